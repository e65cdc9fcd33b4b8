package app.core

import androidx.fragment.app.FragmentActivity

/** The activity that hosts the wallets tab (WalletAssetAdapter shows its dialogs over it). */
typealias FragmentHostActivity = FragmentActivity
