package app.core

/** The address of the wallet account picked on a screen, null until one is picked. */
class SelectedAccount(var account: String? = null)
