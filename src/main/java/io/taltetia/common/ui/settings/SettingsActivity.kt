/*
 * Hosts the settings fragment in a container below a toolbar that shows the settings title and a
 * back button.
 */
package io.taltetia.common.ui.settings

import android.os.Bundle
import androidx.fragment.app.commit
import app.core.BaseActivity
import app.core.SettingsActivityBinding
import app.core.TextRes
import app.core.ViewIds

class SettingsActivity : BaseActivity() {
    private lateinit var binding: SettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state keeps that instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(ViewIds.settings_container, SettingsFragment())
            }
        }
        binding.toolbar.title.setText(TextRes.settings_title)
        // The toolbar's back button behaves the same as the system back action.
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
    }
}
