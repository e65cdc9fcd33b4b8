package io.taltetia.login.ui.account

import android.content.Intent
import android.os.Bundle
import app.core.ActivityAccountBinding
import app.core.BaseActivity
import app.core.DeleteAccountFragment
import app.core.LogoutDialogFragment
import io.taltetia.app.R
import io.taltetia.login.ui.change_password.ChangePasswordActivity

/**
 * The account screen that the profile opens: change the password, log out, or delete the account.
 */
class AccountActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.titleText.setText(R.string.account_title)
        binding.toolbar.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.changePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.logout.setOnClickListener {
            LogoutDialogFragment().show(supportFragmentManager, "LogoutDialog")
        }
        binding.deleteAccount.setOnClickListener {
            DeleteAccountFragment().show(supportFragmentManager, "DeleteAccountDialog")
        }
    }
}
