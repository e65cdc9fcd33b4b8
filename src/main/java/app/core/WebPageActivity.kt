package app.core

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import io.taltetia.app.R

/**
 * A screen that shows one web page: [defaultUrl] under the title [actionBarTitle], with an up
 * arrow when [hasBackAction] is true. Without a URL the page stays empty.
 */
abstract class WebPageActivity : BaseActivity2() {

    abstract val actionBarTitle: Int

    abstract val defaultUrl: String?

    open val hasBackAction: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_page)
        setSupportActionBar(findViewById<Toolbar>(R.id.webPageToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(hasBackAction)
        setTitle(actionBarTitle)
        defaultUrl?.let { findViewById<WebView>(R.id.webPageView).loadUrl(it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

typealias LinkPageActivity = WebPageActivity
typealias BaseLinkActivity = WebPageActivity
