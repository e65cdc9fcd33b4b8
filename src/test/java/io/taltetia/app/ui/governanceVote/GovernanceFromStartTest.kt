package io.taltetia.app.ui.governanceVote

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.ChangeWalletFragment
import app.core.GovernanceVoteFragment
import app.core.GovernanceVoteFragment3
import app.core.GovernanceVoteFragment4
import app.core.PopupBinding
import app.core.VoteConfirmBinding
import app.core.VotePercentages
import com.algorand.algosdk.account.Account
import io.taltetia.app.FromStart
import io.taltetia.app.R
import io.taltetia.app.ui.home.HomeActivity
import io.taltetia.framework.api.request.AlgorandAccount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/** The governance vote from the launcher: take part with a wallet that can pay for it, then vote. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GovernanceFromStartTest {
    private val start = FromStart()
    private val mail = "voter@example.org"

    @After
    fun tearDown() = start.stop()

    private inline fun <reified F : Fragment> GovernanceActivity.step(): F =
        start.await { start.settle(); supportFragmentManager.findFragmentById(R.id.frameLayout) as? F }

    private fun Fragment.dialog(tag: String): View =
        start.await { start.settle(); (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view }

    /** The vote card of the sensor list opens the vote; the user starts a new one. */
    private fun newVote(home: HomeActivity): GovernanceActivity {
        val list = start.await { start.settle(); home.findViewById<RecyclerView>(R.id.sensorsRecyclerView) }
        start.row(list) { it.findViewById<View>(R.id.voteTitle) != null }.performClick()
        val governance: GovernanceActivity = start.follow()
        governance.step<GovernanceVoteFragment4>().requireView().findViewById<View>(R.id.newVoteButton).performClick()
        return governance
    }

    @Test
    fun aWalletTakesPartOnlyWithEnoughAlgoAndVotesWithTheTokensOfItsScore() {
        val wallet = Account().let { AlgorandAccount("Voter", it.address.toString(), it.toMnemonic()) }
        // The user's two sensors on the backend give a score of 2.
        start.account(mail)
        val state = start.server.state
        val me = state.accounts.getValue(mail)
        state.grantLicence(mail, "OUT-1", "Outdoor licence", 1, 1, 2, false)
        listOf("OUT-0001", "OUT-0002").forEach { state.activate(me, it, wallet.address, 45.46, 9.19, "OUT-1") }
        val home: HomeActivity = start.launch()
        runBlocking { start.graph.walletRepository().addAccount(wallet) }
        val vote = state.activeVote(me)
        val yes = vote["wallet1"] as String

        val governance = newVote(home)
        val pick = governance.step<GovernanceVoteFragment3>()
        start.row(pick.requireView().findViewById(R.id.accountList)) { true }.performClick()

        // No Algo: the vote's cost is shown and nothing is joined.
        pick.requireView().findViewById<View>(R.id.submitButton).performClick()
        val cost = PopupBinding.bind(pick.dialog("fundsDialog"))
        assertEquals(governance.getString(R.string.vote_cost, 0.202), cost.title.text.toString())
        assertNull(me.voteAccount)
        (pick.childFragmentManager.findFragmentByTag("fundsDialog") as DialogFragment).dismiss()

        start.node.fund(wallet.address, 1_000_000)
        pick.requireView().findViewById<View>(R.id.submitButton).performClick()
        val join = PopupBinding.bind(pick.dialog("fundsDialog"))
        assertEquals(governance.getString(R.string.vote_token, 2), join.title.text.toString())
        join.secondaryButton.performClick()
        val cast = governance.step<ChangeWalletFragment>()
        assertEquals(wallet.address, me.voteAccount)
        assertEquals(governance.getString(R.string.vote_power, "2"), cast.requireView().findViewById<TextView>(R.id.votePower).text.toString())

        // Before any vote is cast, each option has nought per cent.
        val no = vote["wallet2"] as String
        assertEquals(VotePercentages(0, 0), runBlocking { start.graph.voteRepository().getVotePercentages(yes, no, vote["nft"] as Long) })
        cast.requireView().findViewById<View>(R.id.optionAButton).performClick()
        VoteConfirmBinding.bind(cast.dialog("VoteConfirmDialog")).confirmButton.performClick()
        governance.step<GovernanceVoteFragment>()
        assertEquals(2L, start.node.holding(yes, vote["nft"] as Long))
        assertNotNull(me.voteTx)
    }

    @Test
    fun withNoWalletOnThisDeviceTheVoteOffersToAddOneAndStillDoesWhenTurned() {
        start.account(mail)
        val state = start.server.state
        state.grantLicence(mail, "OUT-1", "Outdoor licence", 1, 1, 1, false)
        state.activate(state.accounts.getValue(mail), "OUT-0001", Account().address.toString(), 45.46, 9.19, "OUT-1")
        val governance = newVote(start.launch())
        val offer = PopupBinding.bind(governance.step<GovernanceVoteFragment3>().dialog("noWalletFoundDialog"))
        assertEquals(governance.getString(R.string.no_wallet), offer.title.text.toString())

        val turned = FromStart.turn(governance)
        val again = PopupBinding.bind(turned.step<GovernanceVoteFragment3>().dialog("noWalletFoundDialog"))
        assertEquals(governance.getString(R.string.no_wallet), again.title.text.toString())
    }
}
