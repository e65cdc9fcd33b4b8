/*
 * Shows the user's referral code with copy and info actions, and lets the user pick one of their
 * accounts and submit it as the referral account. Account taps update the view model's selection.
 * The update button reads that selection and starts the request, whose updateStatus result shows a
 * success dialog, a generic error or the loader. The account list is read once at creation, so the
 * adapter and the visibility of the list and button reflect that snapshot.
 */
package io.taltetia.common.ui.myReferral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.core.AccountListAdapter
import app.core.AuthErrorDialog
import app.core.B
import app.core.BaseActivity
import app.core.ReferralCodeBinding
import app.core.TextRes
import app.core.ViewIds
import app.core.copyToClipboard
import app.core.observeResult
import app.core.showGenericError
import app.core.showResDialogWithCallback
import com.jakewharton.rxbinding4.view.clicks
import io.taltetia.framework.api.request.AlgorandAccount
import java.util.concurrent.TimeUnit

class ReferralCodeActivity : BaseActivity() {
    private lateinit var binding: ReferralCodeBinding
    private val viewModel by viewModels<UserReferralViewModel>()

    private var referrals: List<AlgorandAccount>? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferralCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)

        // The view model getter queries the wallet repository on every access, so the list is
        // captured here once and reused by populateReferrals.
        referrals = viewModel.referrals
        val referralCode = viewModel.referralCode
        binding.referralCodeText.setText(referralCode)
        binding.toolbarLayout.titleText.setText(TextRes.referralCodeTitle)
        binding.toolbarLayout.backButton.setOnClickListener(::onBackClicked)
        // Taps within 500 ms of an accepted tap are dropped, so a quick double tap opens only one
        // info dialog.
        binding.info.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(::onInfoClicked)
        binding.copyButton.setOnClickListener(::onCopyClicked)
        binding.updateButton.setOnClickListener(::onUpdateClicked)
        populateReferrals()

        // A true result confirms with a dialog whose dismiss does nothing; a false result and an
        // error both show the generic error.
        viewModel.updateStatus.observeResult(
            lifecycleOwner = this,
            onSuccess = {
                if (it) {
                    showResDialogWithCallback(
                        stringRes = TextRes.referralAccountUpdated,
                        tag = "UPDATED_SUCCESS",
                        onDismiss = NoOpAction,
                    )
                } else {
                    showGenericError()
                }
            },
            onError = { showGenericError() },
            onLoading = { setLoaderVisible(it) }
        )
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onInfoClicked(sn: Unit) {
        showInfoDialog()
    }


    private fun onCopyClicked(view: View) {
        val code = binding.referralCodeText.text.toString()
        val label = resources.getString(TextRes.codeSuccessfullyCopied)
        copyToClipboard("Referral", code, label)
    }

    private fun onUpdateClicked(view: View) {
        submitReferralAccount()
    }

    private fun populateReferrals() {
        val adapter = referrals?.let { accounts ->
            AccountListAdapter(accounts, allowChange = true).apply {
                setOnAccountClickListener { account -> viewModel.selectAccount(account.address) }
            }
        }
        // With no account list available, the adapter is null and the list gets no adapter.
        binding.accountList.setAdapter(adapter)

        // Hidden only when the account list is known to be empty
        binding.accountsLayout.isVisible = referrals?.isEmpty() != true
        // A null list gives null from isEmpty, which is not true, so the list and button stay
        // visible. An empty list hides them, and any accounts show them.
        binding.updateButton.isVisible = referrals?.isEmpty() != true
    }

    private fun showInfoDialog() {
        val title = getString(TextRes.referralCodeInfo)
        val message = TextRes.infoDialogText
        val dialog = AuthErrorDialog(title, message)

        val listener = InfoDialogCloseListener(dialog)
        dialog.setCloseListener(listener)
        dialog.show(B().k(), "InfoDialog")
    }

    private fun submitReferralAccount() {
        // Without a selected account the tap does nothing and no message is shown.
        val selectedAccount = viewModel.selectedAccount.account ?: return
        viewModel.updateReferralAccount(selectedAccount)
    }
}
