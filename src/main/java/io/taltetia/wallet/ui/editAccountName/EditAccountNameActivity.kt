/*
 * Lets the user rename the account passed in the intent and reports the outcome in dialogs.
 * onCreate fills the field with the current name, sends the typed text to
 * WalletViewModel.updateAccountName on submit, and observes updateState. On success a dialog is
 * shown and the activity closes when that dialog's callback runs. A duplicate or empty name marks
 * the field with an error background and shows a matching dialog.
 */
package io.taltetia.wallet.ui.editAccountName

import android.os.Bundle
import androidx.activity.viewModels
import app.core.BaseBindingActivity
import app.core.DuplicateAccountException
import app.core.EmptyAccountNameException
import app.core.PasswordVisibilityToggle
import app.core.observeResult
import app.core.showResDialog
import app.core.showResDialogWithCallback
import io.taltetia.wallet.R
import io.taltetia.wallet.databinding.ActivityEditAccountNameBinding
import io.taltetia.wallet.ui.WalletViewModel

class EditAccountNameActivity : BaseBindingActivity() {
    private lateinit var binding: ActivityEditAccountNameBinding

    private val viewModel by viewModels<WalletViewModel>()

    /**
     * Identifies which account to rename; when the extra is absent, an empty string is sent to the
     * view model at submit time.
     */
    private val selectedAccountAddress by lazy {
        intent.extras?.getString("selectedAccountAddress")
    }

    private val selectedAccountName by lazy {
        intent.extras?.getString("selectedAccountName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAccountNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.submitEditName.setOnClickListener {
            // The raw field text is passed without local checks; rejection comes back only through
            // updateState as an exception.
            viewModel.updateAccountName(
                selectedAccountAddress ?: "",
                binding.atvAccountName.text.toString()
            )
        }
        PasswordVisibilityToggle.attach(binding.atvAccountName)
        viewModel.updateState.observeResult(
            this,
            onSuccess = {
                showResDialogWithCallback(
                    R.string.account_updated,
                    "ACCOUNT_UPDATED"
                )
                {
                    // Finishing inside the dialog callback keeps the activity open until the
                    // success dialog reports back.
                    finish()
                }
            },
            onError = {
                when (it) {
                    is DuplicateAccountException -> {
                        binding.atvAccountName.setBackgroundResource(R.drawable.bg_input_error)
                        showResDialog(R.string.account_existing_error, "ACCOUNT_EXISTING_ERROR")
                    }

                    is EmptyAccountNameException -> {
                        binding.atvAccountName.setBackgroundResource(R.drawable.bg_input_error)
                        showResDialog(R.string.empty_account_error, "EMPTY_ACCOUNT_ERROR")
                    }
                }
            })
        binding.icLayout.tvTitle.setText(R.string.edit_account_name_title)

        binding.icLayout.imageViewBack.setOnClickListener { finish() }
        // Prefill only when a name was passed, leaving the field's layout default otherwise.
        if (selectedAccountName != null)
            binding.atvAccountName.setText(selectedAccountName)
    }
}
