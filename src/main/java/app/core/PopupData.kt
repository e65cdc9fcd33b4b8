package app.core

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * What PopupDialog shows: an icon, a message, a primary button (hidden without [primaryText]) and
 * a secondary button (GovernanceVoteFragment3's vote-cost popup gives it no text).
 */
data class PopupData(
    @DrawableRes val iconRes: Int,
    val title: String,
    val primaryText: String?,
    val secondaryText: String? = null,
) : Serializable

/** ChangeWalletActivity's name for the no-wallet popup. */
typealias NoWalletInfo = PopupData

/** GovernanceVoteFragment3's name for the same popup. */
typealias DialogConfig = PopupData
