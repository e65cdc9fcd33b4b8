/*
 * Quizzes the user on the positions of words from the activity-scoped WalletCreationViewModel.
 * Each round picks a random position that has not been confirmed yet and shows the shuffles array,
 * reordered, through PassphraseAdapter; each click goes to checkAnswer. A right answer records the
 * position in the view model. After three right answers, the account is saved and the positions
 * are reset. The success dialog's callback then finishes the activity with RESULT_OK and the
 * account extras. A wrong answer shows the hint and starts the view model's timer, and
 * wrongWordState fades the hint out again.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.activityViewModels
import io.taltetia.wallet.ui.walletCreation.WalletCreationActivity
import io.taltetia.wallet.ui.walletCreation.WalletCreationViewModel
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class PassphraseConfirmFragment : BaseFragment() {
    private val viewModel: WalletCreationViewModel by activityViewModels()
    /**
     * The index, from 0 to 24, of the word being asked for. checkAnswer compares the tapped word
     * with passphrases at this index.
     */
    private var correctIndex: Int = 0
    private lateinit var passphrases: Array<String>
    private lateinit var shuffles: Array<String>
    private lateinit var binding: FragmentWalletCreationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletCreationBinding.inflate(inflater, container, false)
        passphrases =viewModel.getMnemonicWords()
        shuffles = viewModel.getMnemonicWords()

        showNextQuestion()

        // Each wrongWordState emission fades the hint from a wrong answer to transparent over 1000
        // ms.
        viewModel.wrongWordState.observe(viewLifecycleOwner) {
            fadeOutHint()
        }

        with(binding.passphraseList) {
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext().dpToPx()
                )
            )
        }
        return binding.root
    }

    /**
     * Going back clears the positions confirmed so far, so the quiz restarts from zero, and then
     * returns true.
     */
    override fun onBackPressed(): Boolean {
        viewModel.resetMnemonicWordIndices()
        return true
    }

    /**
     * Receives the count of confirmed words after a right answer. A count of 1 or 2 sets the
     * toolbar title to the next question string, and any other count leaves the title unchanged.
     */
    private fun showQuestion(state: Int) {
        when (state) {
            1 -> showMessage(getString(R.string.question2))
            2 -> showMessage(getString(R.string.question3))
        }
    }

    private fun fadeOutHint() {
        binding.hintView.animate()
            .alpha(0f)
            .setDuration(1000)
            .setInterpolator(AccelerateInterpolator())
            .start()
    }

    private fun checkAnswer(passphrase: String) {
        if (passphrase == passphrases[correctIndex]) {
            binding.hintView.alpha = 0f
            viewModel.addMnemonicWordIndex(correctIndex)

            // check number of correct answers
            val mnemonicWordIndices = viewModel.mnemonicWordIndices.size

            showQuestion(mnemonicWordIndices)
            if (mnemonicWordIndices == 3) {
                viewModel.addAccountInEncryptedPreferences()
                viewModel.resetMnemonicWordIndices()

                // show passphrase confirmation result
                requireActivity().showResDialog(
                    R.string.wallet_success,
                    "PASSPHRASE_DIALOG",
                    false
                ) {
                    returnResult()
                }
            } else {
                showNextQuestion()
            }
        } else {
            binding.hintView.alpha = 1f
            viewModel.startWrongWordTimer()
        }
    }

    /**
     * Because of the null-safe calls, a missing stored account still finishes with RESULT_OK, with
     * NAME, ADDRESS and MNEMONIC set to null.
     */
    private fun returnResult() {
        val data = Intent().apply {
            val account = viewModel.getStoredAccount()
            putExtra("NAME", account?.name)
            putExtra("ADDRESS", account?.address)
            putExtra("MNEMONIC", account?.mnemonic)
        }
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }

    private fun showMessage(msg: String) {
        (activity as WalletCreationActivity).setToolbarTitle(msg)
    }

    private fun showNextQuestion() {
        binding.background.invalidate()
        binding.wordsContainer.removeAllViews()
        // The loop redraws until the position has not been confirmed yet. For example, with 4 and
        // 17 confirmed, a draw of 17 is retried.
        correctIndex = Random().nextInt(25)
        // check if the word is already guessed correctly
        while (viewModel.mnemonicWordIndices.contains(correctIndex)) {
            correctIndex = Random().nextInt(25)
        }
        val ordinal = (correctIndex + 1).ordinalText(requireContext())
        binding.questionText.text = getString(R.string.word_position_question, ordinal)

        // shuffle and show words
        shuffle(shuffles)
        binding.wordsContainer.addView(binding.passphraseList)
        binding.passphraseList.adapter = PassphraseAdapter(
            shuffles
        ) { checkAnswer(it) }
    }

    /**
     * Shuffles the array in place with Fisher–Yates. For each i from the last index down to 1, the
     * element at i is swapped with one at a random index from 0 to i. An empty or single-word
     * array is left as it is.
     */
    private fun shuffle(words: Array<String>) {
        val rnd: Random = ThreadLocalRandom.current()
        for (i in words.size - 1 downTo 1) {
            val index = rnd.nextInt(i + 1)
            // Simple swap
            val a = words[index]
            words[index] = words[i]
            words[i] = a
        }
    }

    companion object
}
