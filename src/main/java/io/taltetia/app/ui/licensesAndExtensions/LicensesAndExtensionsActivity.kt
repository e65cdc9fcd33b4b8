/*
 * Shows a two-tab screen for licenses and extensions, backed by a single fetch from the view
 * model. Each successful result is cached in licensesData and drawn for whichever tab is checked.
 * Tab clicks redraw from that cache without a new request, while pull-to-refresh and every resume
 * ask the view model to fetch again. When loading finishes, both refresh spinners stop.
 */
package io.taltetia.app.ui.licensesAndExtensions

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.core.ActivityLicensesBinding
import app.core.BaseActivity
import app.core.ItemKind
import app.core.LicenseAdapter
import app.core.LicensesAndExtensions
import app.core.ReportNavigator
import app.core.observeResult
import app.core.showGenericError
import io.taltetia.app.R
import javax.inject.Inject

class LicensesAndExtensionsActivity : BaseActivity() {

    private val viewModel: LicensesExtensionsViewModel by viewModels()

    // One adapter is shared by both tabs and re-bound on every tab switch
    private val adapter = LicenseAdapter()

    private lateinit var binding: ActivityLicensesBinding

    /**
     * Opens the report screen when an item is clicked, provided the detail feature is enabled.
     */
    @Inject
    lateinit var licensesAndExtensionsNavigator: ReportNavigator

    /**
     * Read from the checked state of the tab views on each access, so binding must be inflated
     * first; if neither tab is checked it falls back to LICENSES.
     */
    private val selectedTab: ItemKind
        get() = when {
            binding.content.licensesTab.isChecked -> ItemKind.LICENSES
            binding.content.extensionsTab.isChecked -> ItemKind.EXTENSIONS
            else -> ItemKind.LICENSES
        }

    /**
     * Last successful result, so a tab switch can redraw without fetching; it stays null until the
     * first success, and renderTab shows null as empty lists.
     */
    private var licensesData: LicensesAndExtensions? = null
    /**
     * The clicked view is ignored: both tab handlers render whichever tab is now checked.
     */
    private fun onLicensesTabClick(view: View) {
        renderTab(selectedTab, licensesData)
    }

    private fun onExtensionsTabClick(view: View) {
        renderTab(selectedTab, licensesData)
    }

    /**
     * Both refresh handlers request the same combined data, so refreshing one tab reloads the
     * lists for both tabs.
     */
    private fun refreshLicenses() {
        viewModel.getLicensesAndExtensions()
    }

    private fun refreshExtensions() {
        viewModel.getLicensesAndExtensions()
    }


    /**
     * Shows one tab's container and hides the other's, points the shared adapter at that tab's
     * list, and swaps in the empty view when the list has no items. For example, null data on the
     * EXTENSIONS tab gives an empty list, so extensionsEmptyView is shown and extensionsContainer
     * is hidden.
     */
    private fun renderTab(tab: ItemKind, data: LicensesAndExtensions?) {
        when (tab) {
            ItemKind.LICENSES -> {
                val list = data?.licenses ?: emptyList()

                binding.content.extensionsContainer.visibility = View.GONE
                adapter.setMode(ItemKind.LICENSES)
                adapter.setItems(list)
                // The feature flag is checked once, when the tab is drawn, so the listener is
                // attached only while detail is enabled. The last argument to openReport is true
                // on this tab and false on the extensions tab.
                if (viewModel.isDetailEnabled) {
                    adapter.setLicenseClickListener { item ->
                        licensesAndExtensionsNavigator.openReport(this, item.type.id, item.duration, true)
                    }
                }
                binding.content.licensesContainer.visibility = View.VISIBLE
                binding.content.licensesList.adapter = adapter
                binding.content.extensionsEmptyView.visibility = View.GONE
                if (list.isEmpty()) {
                    binding.content.licensesEmptyView.visibility = View.VISIBLE
                    binding.content.licensesContainer.visibility = View.GONE
                } else {
                    binding.content.licensesEmptyView.visibility = View.GONE
                    binding.content.licensesContainer.visibility = View.VISIBLE
                }
            }

            ItemKind.EXTENSIONS -> {
                val list = data?.extensions ?: emptyList()
                binding.content.extensionsContainer.visibility = View.VISIBLE
                binding.content.licensesContainer.visibility = View.GONE
                adapter.setMode(ItemKind.EXTENSIONS)
                adapter.setItems(list)
                // Unlike the licenses branch, this listener is always attached and the feature
                // flag is checked at click time.
                adapter.setLicenseClickListener { item ->
                    if (viewModel.isDetailEnabled) {
                        licensesAndExtensionsNavigator.openReport(this, item.type.id, item.duration, false)
                    }
                }
                binding.content.extensionsList.adapter = adapter
                binding.content.licensesEmptyView.visibility = View.GONE
                if (list.isEmpty()) {
                    binding.content.extensionsEmptyView.visibility = View.VISIBLE
                    binding.content.extensionsContainer.visibility = View.GONE
                } else {
                    binding.content.extensionsEmptyView.visibility = View.GONE
                    binding.content.extensionsContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The observer is registered here, before onResume issues the first request, so the first
     * result reaches renderTab.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivityLicensesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.content.licensesTab.setOnClickListener(::onLicensesTabClick)
        binding.content.extensionsTab.setOnClickListener(::onExtensionsTabClick)

        binding.content.licensesRefresh.setOnRefreshListener(::refreshLicenses)
        binding.content.extensionsRefresh.setOnRefreshListener(::refreshExtensions)

        // On success the data is cached before rendering, so later tab clicks reuse it. On error a
        // generic error is shown and the earlier cache is left in place. When loading turns false,
        // both spinners stop, because either tab's refresh triggers this same request.
        observeResult(viewModel.licensesState, this, onSuccess = {
            licensesData = it
            renderTab(selectedTab, it)
        }, onError = { showGenericError() }, onLoading = {
            if (!it) {
                binding.content.licensesRefresh.isRefreshing = false
                binding.content.extensionsRefresh.isRefreshing = false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> false
        }
    }

    /**
     * Fetches again on every resume, including the first start, so the data is reloaded whenever
     * the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getLicensesAndExtensions()
    }
}
