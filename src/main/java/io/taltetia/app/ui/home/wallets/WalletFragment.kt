/*
 * Shows a user's wallet as two tabs when logged in: an account list built by the view model and a
 * collectibles list loaded asynchronously. When logged out it shows an add-wallet sheet instead.
 * showContent is the one place that toggles the containers, empty states and progress indicator.
 * Observers, tab clicks, pull-to-refresh and onResume all route through it, using getSelectedType
 * when they have no explicit tab. Click and refresh listeners are attached only once
 * onLoginStateChanged reports a login, so the tabs stay inert until then.
 */
package io.taltetia.app.ui.home.wallets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import app.core.AddWalletSheet
import app.core.AppNavigation
import app.core.AuthErrorDialog
import app.core.BaseFragment
import app.core.Collectible
import app.core.CollectibleAdapter
import app.core.LoginNavigator
import app.core.SpacingItemDecoration
import app.core.WalletAssetAdapter
import app.core.WalletBinding
import app.core.WalletItem
import app.core.WalletNavigator
import app.core.WalletType
import app.core.observeResult
import app.core.showGenericError
import app.core.showResDialog
import io.taltetia.framework.api.request.AlgorandAccount
import javax.inject.Inject

class WalletFragment : BaseFragment() {
    @Inject
    lateinit var walletNavigator: WalletNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    private val viewModel: WalletViewModel by viewModels()

    private var binding: WalletBinding? = null
    /**
     * Non-null accessor. It throws a NullPointerException before onCreateView or after
     * onDestroyView clears the binding.
     */
    private val requireBinding get() = binding!!
    private var rootView: View? = null

    /**
     * Replaced with the view model's account entities on every resume while logged in.
     */
    var walletItems: List<AlgorandAccount>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WalletBinding.inflate(inflater, container, false)
        rootView = requireBinding.root
        // The success flag chooses between the assets-added dialog and the generic error. Either
        // way, the selected tab is redrawn afterwards. The second lambda handles failure and the
        // third forwards the loading state.
        viewModel.getInitResult().observeResult(viewLifecycleOwner, { success ->
            if (success) {
                requireActivity().showResDialog(R.string.assets_added, "AssetsAddedDialog")
            } else {
                requireActivity().showGenericError()
            }
            showContent(getSelectedType())
        }, {
            requireActivity().showGenericError()
        }, {
            setLoading(it)
        })

        // A null list still switches to the collectibles tab, but with no adapter, and then opens
        // the retry dialog.
        viewModel.getCollectibles().observeResult(viewLifecycleOwner, {
            if (it != null) {
                showContent(WalletType.COLLECTIBLES, it)
            } else {
                showContent(WalletType.COLLECTIBLES)
                showErrorDialog()
            }
        }, {
            showErrorDialog()
        }, {
            setLoading(it)
        })

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no destroyed view. The observers above are bound to
        // viewLifecycleOwner and stop with it.
        binding = null
    }

    private fun onAddClick(v: View) {
        showContent(WalletType.ACCOUNTS)
    }

    private fun onRefreshClick(v: View) {
        viewModel.loadCollectibles()
    }

    /**
     * Starts by hiding both containers and showing progress, then fills one tab. Progress is
     * hidden again before the method returns.
     */
    fun showContent(type: WalletType, collectibles: List<Collectible>? = null) {
        requireBinding.accountsContainer.visibility = View.GONE
        requireBinding.collectiblesContainer.visibility = View.GONE
        requireBinding.progress.visibility = View.VISIBLE
        when (type) {
            WalletType.COLLECTIBLES -> {
                requireBinding.emptyAccounts.root.visibility = View.GONE
                // Both null and non-empty lists show the container, and null leaves the list with
                // no adapter. Only a list of size 0 shows the empty-collectibles view.
                if (collectibles == null || collectibles.isNotEmpty()) {
                    requireBinding.collectiblesContainer.visibility = View.VISIBLE
                    requireBinding.emptyCollectibles.visibility = View.GONE
                    requireBinding.collectiblesList.adapter = collectibles?.let { list ->
                        CollectibleAdapter(list) { url ->
                            AppNavigation.openVideo(requireContext(), url)
                        }
                    }
                } else {
                    requireBinding.emptyCollectibles.visibility = View.VISIBLE
                }
            }
            else -> {
                // Rebuilt from the view model on every call, so each tab switch or refresh gets a
                // new list and adapter.
                val walletList = viewModel.buildWalletList()
                requireBinding.emptyCollectibles.visibility = View.GONE
                if (walletList.isNotEmpty()) {
                    requireBinding.emptyAccounts.root.visibility = View.GONE
                    requireBinding.accountsContainer.visibility = View.VISIBLE
                    // refreshViews lets the adapter request a redraw of the selected tab, which
                    // replaces this adapter with a new one.
                    requireBinding.accountsList.adapter = WalletAssetAdapter(
                        activity,
                        viewModel,
                        childFragmentManager, walletList,
                        showAssetsDetail = {
                            onAccountSelected(it)
                        },
                        refreshViews = {
                            showContent(getSelectedType())
                        }
                    )
                } else {
                    requireBinding.emptyAccounts.root.visibility = View.VISIBLE
                }
            }
        }
        requireBinding.progress.visibility = View.GONE
    }

    private fun onAddAccountMenuClick(item: MenuItem): Boolean {
        // Casts the host to HomeActivity, so any other host throws a ClassCastException.
        loginNavigator.openLogin(activity as HomeActivity)
        return true
    }

    private fun onAddWalletMenuClick(item: MenuItem): Boolean {
        openAddWallet()
        return true
    }

    /**
     * Retry reloads collectibles, and the new result arrives through the observer registered in
     * onCreateView.
     */
    private fun showErrorDialog() {
        val message = getString(R.string.collectibles_error)
        val dialog = AuthErrorDialog(message, R.string.retry)
        dialog.setOnRetryListener {
            viewModel.loadCollectibles()
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "errorDialog")
    }

    private fun showAddWalletSheet() {
        // Wallet content stays hidden while the sheet is up. Both sheet callbacks navigate only
        // when the host is a HomeActivity.
        requireBinding.walletContent.visibility = View.GONE
        val addWallet = AddWalletSheet()
        addWallet.setListener(object : AddWalletSheet.Listener {
            override fun onLearnClick() {
                (activity as? HomeActivity)?.navigateToLearn()
            }

            override fun onDismiss() {
                (activity as? HomeActivity)?.navigateToSensors()
            }

        })
        addWallet.show(childFragmentManager, WalletFragment::class.java.simpleName)
    }

    private fun onCollectiblesRefresh() {
        viewModel.loadCollectibles()
        // The pull spinner is stopped at once; loading progress is shown through setLoading from
        // the observer instead.
        requireBinding.collectiblesRefresh.isRefreshing = false
    }

    private fun onAccountsRefresh() {
        showContent(WalletType.ACCOUNTS)
        requireBinding.accountsRefresh.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        // Compared with true, so a null result is treated as logged out.
        if (isLoggedIn() == true) {
            walletItems = viewModel.getAccountEntities()
            // Only the collectibles tab needs a load here; the accounts tab is built directly in
            // showContent.
            if (getSelectedType() == WalletType.COLLECTIBLES) {
                viewModel.loadCollectibles()
            }
            showContent(getSelectedType())
        }
    }

    override fun onLoginStateChanged(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            showAddWalletSheet()
        } else {
            // Set up here rather than in onCreateView, so spacing and listeners exist only after a
            // logged-in callback.
            requireBinding.accountsList.addItemDecoration(
                SpacingItemDecoration(resources.getDimension(R.dimen.margin_default).toInt())
            )
            requireBinding.accountsTab.setOnClickListener(this::onAddClick)
            // The collectibles tab only starts a reload; the observer switches the view to
            // collectibles once the result arrives.
            requireBinding.collectiblesTab.setOnClickListener(this::onRefreshClick)
            showContent(WalletType.ACCOUNTS)
            requireBinding.collectiblesRefresh.setOnRefreshListener { onCollectiblesRefresh() }
            requireBinding.accountsRefresh.setOnRefreshListener { onAccountsRefresh() }
        }
    }

    @SuppressLint("AlwaysShowAction")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, isAddWallet: Boolean) {
        val item = menu.add("add")
        if (!isAddWallet) {
            item.setIcon(R.drawable.icon_profile)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.setOnMenuItemClickListener(this::onAddAccountMenuClick)
        } else {
            item.setIcon(R.drawable.icon_plus)
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.setOnMenuItemClickListener(this::onAddWalletMenuClick)
        }
    }

    fun openAddWallet() {
        walletNavigator.openAddWallet(requireContext())
    }

    private fun onAccountSelected(item: WalletItem) {
        // Only the account id is passed to the detail screen.
        AppNavigation.openWalletDetail(requireContext(), item.account.id)
    }

    // Falls back to the accounts tab when neither tab is checked or the view is gone.
    private fun getSelectedType(): WalletType {
        if (binding?.accountsTab?.isChecked == true) {
            return WalletType.ACCOUNTS
        } else if (binding?.collectiblesTab?.isChecked == true) {
            return WalletType.COLLECTIBLES
        }
        return WalletType.ACCOUNTS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options-menu callback that adds the action item would not run.
        setHasOptionsMenu(true)
    }
}
