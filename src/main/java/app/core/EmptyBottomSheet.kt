/*
 * Declares a bottom sheet that adds nothing to its base.
 */
package app.core

class EmptyBottomSheet : BaseBottomSheet<EmptyBinding>(false)
