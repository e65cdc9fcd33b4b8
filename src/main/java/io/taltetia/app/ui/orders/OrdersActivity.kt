/*
 * Hosts the order screens in one frame, swapping fragments with slide animations and keeping each
 * one on the back stack. The toolbar back button, the system back key and the home item all go
 * through handleBack. It asks BackHandler fragments first and finishes the activity otherwise.
 * Fragments can also change the toolbar text through setToolbarTitle.
 */
package io.taltetia.app.ui.orders

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.core.BackHandler
import app.core.BaseActivityWithBack
import app.core.OrdersFragment
import io.taltetia.app.R
import io.taltetia.app.databinding.ActivityOrdersBinding

class OrdersActivity : BaseActivityWithBack() {
    companion object

    private val viewModel: OrdersViewModel by viewModels()
    lateinit var binding: ActivityOrdersBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarLayout.titleView.setText(R.string.orders)
        binding.toolbarLayout.backButton.setOnClickListener { handleBack() }
        // After recreation the fragment manager restores the list fragment itself, so it is added
        // only on a fresh start.
        if (savedInstanceState == null) replaceFragment(OrdersFragment(), "ordersListFragment")
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBack()
            return true
        }

        return false
    }

    fun handleBack() {
        // Holds the result of the last BackHandler visited; each one that returns true also pops
        // the back stack.
        var isHandled = false
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BackHandler) {
                isHandled = fragment.onBackPressed()
                if (isHandled) supportFragmentManager.popBackStack()
            }
        }

        if (!isHandled) finish()

    }

    override fun setToolbarTitle(title: String) {
        binding.toolbarLayout.titleView.text = title
    }

    fun showFragment(fragment: Fragment) {
        replaceFragment(fragment)
    }

    fun replaceFragment(fragment: Fragment, tag: String? = null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_left, R.anim.slide_right)
        // Every fragment, the first list fragment included, is added to the back stack; the tag is
        // null unless given.
        transaction.addToBackStack(tag)
            .replace(R.id.frameLayout, fragment)
            .commit()
    }

}
