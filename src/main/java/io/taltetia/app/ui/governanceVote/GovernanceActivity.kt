/*
 * Hosts the governance vote screens in one frame and picks the first screen from the VoteInfo
 * passed under key_vote. Every screen is swapped in with replaceFragment, which also pushes it on
 * the back stack. The back key and the toolbar up arrow both go through popFragmentOrFinish, which
 * asks BackHandler fragments before closing the activity.
 */
package io.taltetia.app.ui.governanceVote

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.core.ActivityGovernanceBinding
import app.core.BackHandler
import app.core.BaseActivity
import app.core.GovernanceVoteFragment
import app.core.GovernanceVoteFragment4
import app.core.GovernanceVoteResultFragment
import app.core.VoteInfo
import io.taltetia.app.R

class GovernanceActivity : BaseActivity() {

    lateinit var binding: ActivityGovernanceBinding
    private var vote: VoteInfo? = null

    fun openUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
    override fun onBackPressed() {
        popFragmentOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGovernanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The same vote, possibly null, is forwarded under the same key to whichever fragment is
        // chosen below.
        intent.extras?.let {
            vote = it.getParcelable("key_vote")
        }
        val data = Bundle().apply {
            putParcelable("key_vote", vote)
        }

        // This runs only on a fresh start. After recreation, the fragment manager restores the
        // shown fragment itself.
        if (savedInstanceState == null) {
            // voted true picks GovernanceVoteFragment, and voted false with an account picks
            // GovernanceVoteResultFragment. Anything else, including a null vote or a null voted,
            // picks GovernanceVoteFragment4.
            if (vote != null && vote?.voted == true) {
                val fragment = GovernanceVoteFragment()
                fragment.arguments = data
                replaceFragment(fragment)
            } else if (vote?.algorandAccount != null && vote?.voted == false) {
                val fragment = GovernanceVoteResultFragment()
                fragment.arguments = data
                replaceFragment(fragment)
            } else {
                val fragment = GovernanceVoteFragment4()
                fragment.arguments = data
                replaceFragment(fragment)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                popFragmentOrFinish()
                true
            }
            else -> false
        }
    }

    fun popFragmentOrFinish() {
        // handled ends up holding only the last BackHandler's answer. With two handlers returning
        // true and then false, one pop happens and the activity still finishes.
        var handled = false
        supportFragmentManager.fragments.forEach {
            if (it is BackHandler) {
                handled = it.onBackPressed()
                if (handled)
                    supportFragmentManager.popBackStack()
            }
        }
        if (!handled) finish()
    }

    fun showFragment(fragment: Fragment) {
        replaceFragment(fragment)
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Custom animations apply only to operations added after this call, so it must come before
        // replace.
        transaction.setCustomAnimations(
            R.anim.slide_left, R.anim.slide_right
        )
        transaction.addToBackStack(null)
        transaction.replace(R.id.frameLayout, fragment)
        transaction.commit()
    }

    companion object
}
