/*
 * Hosts the main screen, with a toolbar and a bottom navigation view both driven by the one
 * NavController of nav_host_fragment. onCreate registers a fresh BouncyCastle provider and sets
 * the thread policy before wiring navigation. It also jumps to the wallets tab when the intent
 * carries a wallet extra. navigateToLearn and navigateToSensors rely on onCreate having set
 * navController.
 */
package io.taltetia.app.ui.home

import android.os.Bundle
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.core.ActivityHomeBinding
import io.taltetia.app.R
import java.security.Security
import org.bouncycastle.jce.provider.BouncyCastleProvider

class HomeActivity : AppCompatActivity() {
    /**
     * Null until onCreate finds it; both navigate methods use !! on it, so calling them earlier
     * throws.
     */
    var navController: NavController? = null
    private lateinit var binding: ActivityHomeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflate view
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // insertProviderAt adds nothing and returns -1 while a provider with the same name is
        // installed, so the existing BC entry must be removed first.
        Security.removeProvider("BC")
        // now add the BouncyCastle provider again
        Security.insertProviderAt(BouncyCastleProvider(), 0)
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build()
        )
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        // toolbar top level pages
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.navigation_sensors,
            R.id.navigation_wallets,
            R.id.navigation_map,
            R.id.navigation_learn,
            R.id.navigation_settings
        )
            .build()

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        NavigationUI.setupActionBarWithNavController(this, navController!!, appBarConfiguration)
        // prevent each list item to redraw
        binding.navView.setOnItemReselectedListener { }
        binding.navView.setupWithNavController(navController!!)

        // open the wallets page when the intent asks for it
        if (intent.getStringExtra("wallet") != null) {
            // Changing the selected item runs the listener set up by setupWithNavController, so
            // this navigates to the wallets destination.
            binding.navView.selectedItemId = R.id.navigation_wallets
        }
    }

    fun navigateToLearn() {
        // Learn opens with a fade animation, while navigateToSensors passes no options.
        navController!!.navigate(
            R.id.navigation_learn, null,
            NavOptions.Builder()
                .setEnterAnim(android.R.animator.fade_in)
                .setExitAnim(android.R.animator.fade_out)
                .build()
        )
    }

    fun navigateToSensors() {
        navController!!.navigate(
            R.id.navigation_sensors, null, null
        )
    }
}
