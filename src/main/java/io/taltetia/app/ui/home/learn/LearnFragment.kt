/*
 * Shows the Learn page, where four buttons each open a fixed web address through ACTION_VIEW. A
 * profile icon in the toolbar hands the hosting HomeActivity to the injected loginNavigator.
 * onCreate turns on options-menu support, without which onCreateOptionsMenu would not be called.
 */
package io.taltetia.app.ui.home.learn

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.core.BaseFragment
import app.core.FragmentLearnBinding
import app.core.LoginNavigator
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import javax.inject.Inject

class LearnFragment : BaseFragment() {
    private lateinit var binding: FragmentLearnBinding
    /**
     * Must be injected before the profile icon is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginNavigator: LoginNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLearnBinding.inflate(inflater, container, false)
        binding.helpCenter.setOnClickListener { openUrl("https://support.sensorhub.example/hc/en-gb") }
        binding.explorer.setOnClickListener { openUrl("https://explorer.sensorhub.example/") }
        binding.website.setOnClickListener { openUrl("https://sensorhub.example/") }
        binding.whitePaper.setOnClickListener { openUrl("https://www.sensorhub.example/white-paper/index-h5.html") }

        return binding.root
    }

    private fun openUrl(url: String) {
        // The system picks a browser or other app that handles the parsed link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @SuppressLint("AlwaysShowAction")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A fragment that is added but hidden adds no icon, so only the visible page puts one on
        // the shared toolbar.
        if (!isHidden) {
            menu.add("add").apply {
                setIcon(R.drawable.icon_profile)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    // Requires the host to be HomeActivity, since the cast throws otherwise;
                    // returning true marks the tap as handled.
                    loginNavigator.navigateToLogin(activity as HomeActivity)
                    true
                }
            }
        }
    }
}
