package app.core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import io.taltetia.app.R

/**
 * The account line of an account item: its name and address, and the options button ([dotTV])
 * that opens the account's dialog.
 */
class AccountRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameTV = TextView(context)
    private val addressTV = TextView(context)
    val dotTV = TextView(context)

    init {
        orientation = HORIZONTAL
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(nameTV)
        texts.addView(addressTV)
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        dotTV.setText(R.string.wallet_account_options)
        dotTV.setTextColor(context.getColor(R.color.wallet_action))
        addView(dotTV)
    }

    /** Shows the account's name and address. */
    fun bindAccount(details: Pair<String, String>) {
        nameTV.text = details.first
        addressTV.text = details.second
    }
}
