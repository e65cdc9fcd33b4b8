package app.core

import io.taltetia.app.R

/** Paddings and sizes of the debug menu's rows. */
object Dimens {
    val paddingSmall = R.dimen.padding_small
    val paddingMedium = R.dimen.padding_medium
    val paddingLarge = R.dimen.padding_large
    val contentPadding = R.dimen.padding_medium
    val buttonPadding = R.dimen.padding_small
    val horizontalPadding = R.dimen.padding_medium
    val horizontalPaddingWithIcon = R.dimen.padding_large
    val iconPadding = R.dimen.padding_small
    val textCellPadding = R.dimen.padding_medium
    val textCellIconPadding = R.dimen.padding_small
    val sectionHeaderPadding = R.dimen.padding_medium
    val sectionHeaderIconPadding = R.dimen.padding_small
    val minimumSize = R.dimen.minimum_touch_size
}
