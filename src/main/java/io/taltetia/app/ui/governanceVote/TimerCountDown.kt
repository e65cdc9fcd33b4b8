/*
 * Shows a live hours, minutes and seconds countdown to a given instant inside a custom layout.
 * startCountDown works out the milliseconds left, cancels any running timer and starts a new
 * one-second CountDownTimer whose ticks rewrite the three text views of the binding. stopCountDown
 * cancels it.
 */
package io.taltetia.app.ui.governanceVote

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.TimerCountdownBinding
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit

class TimerCountDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the countdown's text views sit inside this layout.
     */
    val binding =
        TimerCountdownBinding.inflate(LayoutInflater.from(context), this)

    private var countDownTimer: CountDownTimer? = null

    fun startCountDown(dateTime: String) {
        val finishMilliSeconds =
            Instant.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val presentMillisecond =
            Instant.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Despite its name, this holds milliseconds and is the timer's total length; if the end
        // has passed, it is zero or less and the timer finishes at once, leaving the texts as they
        // were.
        val seconds = finishMilliSeconds - presentMillisecond
        // Cancelling first keeps two timers from writing to the same texts.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Hours are not capped at a day; for 3,725,000 ms left this gives 01h, then 62 -
                // 60 gives 02m and 3725 - 3720 gives 05s.
                val hours = String.format(
                    "%02dh",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                )

                val minutes = String.format(
                    "%02dm",
                    (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ))
                )

                val second = String.format(
                    "%02ds",
                    (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            ))
                )
                binding.hoursText.text = hours
                binding.minutesText.text = minutes
                binding.secondsText.text = second
            }

            override fun onFinish() {}
        }.start()

    }

    fun stopCountDown() {
        countDownTimer?.cancel()
    }

}
