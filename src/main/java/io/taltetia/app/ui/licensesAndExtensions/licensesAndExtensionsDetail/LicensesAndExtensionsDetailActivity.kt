/*
 * Shows a titled, pull-to-refresh list of license or extension details. The launching intent's
 * extras choose the title, and the list comes from LicensesExtensionsViewModel. Loads start on
 * resume, on swipe and when the adapter asks for another page. Each result arrives through
 * detailState, which fills the adapter, shows a generic error or stops the refresh spinner.
 */
package io.taltetia.app.ui.licensesAndExtensions.licensesAndExtensionsDetail

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.core.BaseActivity
import app.core.LicensesAdapter
import app.core.observeResult
import app.core.showGenericError
import io.taltetia.app.R
import io.taltetia.app.databinding.ActivityLicensesAndExtensionsDetailBinding
import io.taltetia.app.ui.licensesAndExtensions.LicensesExtensionsViewModel

class LicensesAndExtensionsDetailActivity : BaseActivity() {
    companion object

    /**
     * These stay null when the intent has no extras; the title then falls to the extensions text
     * with quantity 0.
     */
    var years: Int? = null
    var type: Int? = null
    var isLicenses: Boolean? = null

    private val viewModel: LicensesExtensionsViewModel by viewModels()
    private lateinit var binding: ActivityLicensesAndExtensionsDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLicensesAndExtensionsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // Bundle.getInt and getBoolean return 0 and false for missing keys, so when extras exist
        // these fields are never null.
        intent.extras?.let {
            years = it.getInt("years")
            type = it.getInt("type")
            isLicenses = it.getBoolean("isLicenses")
        }

        // The quantity picks the plural form for the locale, while type and years fill the format
        // arguments in that order.
        if (isLicenses == true) binding.titleView.text =
            resources.getQuantityString(R.plurals.licensesTypeYear, years ?: 0, type, years)
        else binding.titleView.text =
            resources.getQuantityString(R.plurals.extensionsTypeYear, years ?: 0, type, years)

        binding.swipeRefresh.setOnRefreshListener { viewModel.getLicensesAndExtensionsDetail() }

        val adapter = LicensesAdapter()
        binding.recyclerView.adapter = adapter
        adapter.paginationListener = { viewModel.getLicensesAndExtensionsDetail(it.page) }

        observeResult(viewModel.detailState, this, {
            adapter.setItems(it)

        }, {
            showGenericError()
        }) {
            // The last callback receives a flag, and once it is false the swipe spinner is
            // stopped.
            if (!it) binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return false
    }


    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes to the foreground, including right after onCreate.
        viewModel.getLicensesAndExtensionsDetail()
    }
}
