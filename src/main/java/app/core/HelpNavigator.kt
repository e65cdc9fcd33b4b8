package app.core

import android.content.Context
import android.content.Intent
import io.taltetia.common.ui.support.SupportActivity

/** The login screens' help: the support page. */
object HelpNavigator {

    fun openHelp(context: Context) {
        context.startActivity(Intent(context, SupportActivity::class.java))
    }
}
