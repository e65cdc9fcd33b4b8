/*
 * A governance-vote step screen that has the user pick an account and then take part in the
 * current vote. It reads the accounts from a view model shared with the hosting activity. With no
 * accounts it shows a dialog leading back or home; otherwise it fills a list whose taps select an
 * account. The submit button calls proceed(). A proceedState success opens a confirmation dialog
 * whose secondary action calls participateToVote. A participateState value of Participated then
 * makes GovernanceActivity show ChangeWalletFragment.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import io.taltetia.app.R
import io.taltetia.app.ui.governanceVote.GovernanceActivity
import io.taltetia.app.ui.governanceVote.GovernanceVoteViewModel
import io.taltetia.framework.api.request.AlgorandAccount

class GovernanceVoteFragment3 : BaseFragment() {

    /**
     * Assigned at the start of onCreateView; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GovernanceVoteBinding

    // Shared with the hosting activity, so every governance step sees the same state
    private val viewModelDelegate by createViewModelLazy(
        GovernanceVoteViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val viewModel: GovernanceVoteViewModel
        get() = viewModelDelegate

    /**
     * A snapshot of viewModel.accounts taken when the view is created; later changes in the view
     * model are not seen here.
     */
    private var accounts: List<AlgorandAccount>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GovernanceVoteBinding.inflate(inflater, container, false)

        accounts = viewModel.accounts
        if (accounts.isNullOrEmpty()) {
            val config = DialogConfig(
                R.drawable.icon_red_eye,
                getString(R.string.no_wallet),
                getString(R.string.add_wallet),
                getString(R.string.cancel)
            )

            val dialog = PopupDialog(config)
            // onPrimary closes the dialog and goes back through the host only if it is a
            // GovernanceActivity; onSecondary opens home and leaves the dialog showing.
            val listener = object : PopupDialog.Listener {
                override fun onPrimary() {
                    dialog.dismiss()
                    (activity as? GovernanceActivity)?.onBackPressed()
                }

                override fun onSecondary() = Navigator2.openHome(requireContext())
            }

            dialog.setListener(listener)
            dialog.show(childFragmentManager, "noWalletFoundDialog")
        } else showAccountPicker()

        binding.submitButton.setOnClickListener {
            onSubmitClicked(it)
        }

        // A success result moves on only when it is ParticipateState.Participated; any other success
        // value gets the generic error.
        observeResult(
            result = viewModel.participateState,
            lifecycleOwner = viewLifecycleOwner,
            onSuccess = { result ->
                if (result == ParticipateState.Participated) (activity as? GovernanceActivity)?.showFragment(
                    ChangeWalletFragment()
                )
                else requireActivity().showGenericError()
            },
            onError = { error ->
                if (error is WalletAlreadyAssociatedException) {
                    requireActivity().showTextDialog(
                        getString(R.string.change_wallet_error_description),
                        "ErrorDialog"
                    )
                } else requireActivity().showGenericError()
            },
            onLoading = { loading -> setLoading(loading) }
        )

        // Only a VoteCostException produces a dialog; any other proceed error passes without
        // visible feedback.
        observeResult(
            result = viewModel.proceedState,
            lifecycleOwner = viewLifecycleOwner,
            onSuccess = { showFundsDialog() },
            onError = { error ->
                if (error is VoteCostException) {
                    showVoteCostDialog(error.cost)
                }
            }
        )

        return binding.root
    }

    override fun onBackPressed(): Boolean = true

    private fun updateConfirmButton() {
        // The button is enabled only while the view model holds a selected account; each account
        // tap re-runs this check.
        binding.submitButton.isEnabled = viewModel.currentAccount != null
    }

    private fun onSubmitClicked(view: View) {
        // The outcome comes back through proceedState, observed in onCreateView, not through a
        // return value.
        viewModel.proceed()
    }

    private fun showAccountPicker() {
        // When accounts is null the adapter is null too, so the list gets no adapter and no click
        // listener.
        val adapter = accounts?.let {
            GovernanceAccountAdapter(it)
        }

        adapter?.setOnAccountClickListener(object : GovernanceAccountAdapter.OnAccountClickListener {
            override fun onAccountSelected(account: AlgorandAccount) {
                viewModel.selectAccount(account)
                updateConfirmButton()
            }
        })
        binding.accountList.adapter = adapter
    }


    private fun showFundsDialog() {
        // The title formats viewModel.vote?.score, so a missing vote passes null into the format
        // arguments.
        val config = DialogConfig(
            iconRes = R.drawable.icon_eye,
            title = getString(R.string.vote_token, viewModel.vote?.score),
            primaryText = getString(R.string.proceed),
            secondaryText = getString(R.string.cancel)
        )
        val dialog = PopupDialog(config)
        val listener = object : PopupDialog.Listener {

            override fun onPrimary() {
                dialog.dismiss()
            }

            // Participation is requested only when both the current account and the vote id are
            // non-null; otherwise the dialog closes with no request.
            override fun onSecondary() {
                val account = viewModel.currentAccount
                val voteId = viewModel.vote?.id
                if (account != null && voteId != null) {
                    viewModel.participateToVote(account, voteId)
                }
                dialog.dismiss()
            }

        }
        dialog.setListener(listener)
        dialog.show(childFragmentManager, "fundsDialog")
    }

    /**
     * The cost is formatted into the title; onPrimary is empty, so only the secondary action
     * closes this dialog.
     */
    private fun showVoteCostDialog(algoAmount: Double) {
        val config = DialogConfig(
            iconRes = R.drawable.icon_red_eye,
            title = getString(R.string.vote_cost, algoAmount),
            primaryText = getString(R.string.ok)
        )
        val dialog = PopupDialog(config)
        val listener = object : PopupDialog.Listener {

            override fun onPrimary() {}

            override fun onSecondary() {
                dialog.dismiss()
            }

        }
        dialog.setListener(listener)
        dialog.show(childFragmentManager, "fundsDialog")
    }

}
