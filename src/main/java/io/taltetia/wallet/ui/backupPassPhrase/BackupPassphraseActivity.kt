/*
 * Shows a passphrase from the launching intent as a list of words and lets the user copy the whole
 * phrase. onCreate reads the intent extra, splits it into words for PassphraseAdapter, hides the
 * content's own action button, and turns the header icon button into a copy action that puts the
 * full unsplit string on the clipboard.
 */
package io.taltetia.wallet.ui.backupPassPhrase

import android.os.Bundle
import android.view.View
import app.core.BaseActivity
import app.core.PassphraseAdapter
import app.core.SpacingItemDecoration
import app.core.copyToClipboard
import io.taltetia.wallet.R
import io.taltetia.wallet.databinding.ActivityBackupPassphraseBinding

class BackupPassphraseActivity : BaseActivity() {

    /**
     * Read once, on first use in onCreate, from the "passPhrase" extra; it is null when the extra
     * or the extras bundle is missing.
     */
    private val passphrase by lazy {
        intent.extras?.getString("passPhrase")
    }

    private lateinit var binding: ActivityBackupPassphraseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupPassphraseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.icLayout.tvTitle.setText(R.string.backup_passphrase_title)

        binding.icLayout.imageViewBack.setOnClickListener {
            finish()
        }

        // One list item per whitespace-separated word of the passphrase
        val words = passphrase!!.split(Regex("\\s+")).toTypedArray()
        val spacing = resources.getDimensionPixelSize(R.dimen.passphrase_spacing)
        // Each array element becomes one item, so "alpha  beta\ngamma" gives three items, and
        // SpacingItemDecoration adds the dimension-resource gap between them.
        binding.passphraseContent.rvPassphrase.adapter = PassphraseAdapter(words)
        binding.passphraseContent.rvPassphrase.addItemDecoration(SpacingItemDecoration(spacing))

        binding.passphraseContent.actionButton.visibility = View.GONE
        binding.icLayout.iconBtn.visibility = View.VISIBLE
        binding.icLayout.iconBtn.setImageResource(R.drawable.ic_copy)
        binding.icLayout.iconBtn.setOnClickListener {
            copyToClipboard(
                "Passphrases",
                passphrase ?: "",
                resources.getString(R.string.passphrase_address_copied)
            )
        }
    }
}
