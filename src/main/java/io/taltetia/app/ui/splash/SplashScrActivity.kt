/*
 * Runs a full-screen splash that reacts first to the view model's update check and then to its
 * user-state check. The events observer either shows an update dialog or runs checkUserState
 * straight away, and a network failure also goes on to that check. An authenticated user goes
 * through biometric auth, which ends in onAuthContinue opening home; any other user state opens
 * login. The login and home paths both finish this activity.
 */
package io.taltetia.app.ui.splash

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import app.core.ActivitySplashBinding
import app.core.BaseSplashActivity
import app.core.BlockingUpdate
import app.core.HomeNavigator
import app.core.NetworkException
import app.core.RetryEvent
import app.core.RetryableError
import app.core.UserAuthenticated
import app.core.UserNotAuthenticated
import app.core.UserRequiresLogin
import app.core.observeResult
import app.core.showGenericError
import dagger.hilt.android.AndroidEntryPoint
import io.taltetia.app.R
import javax.inject.Inject

@AndroidEntryPoint
class SplashScrActivity : BaseSplashActivity() {

    private val viewModel: SplashViewModel by viewModels()
    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var homeNavigator: HomeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the inflate-and-set steps below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )

        binding = ActivitySplashBinding.inflate(this.layoutInflater)
        // MULTIPLY tints the logo's pixels by blueColor and keeps its transparent areas.
        binding.logoImage.setColorFilter(getColor(R.color.blueColor), PorterDuff.Mode.MULTIPLY)
        // Lets the user start biometric auth again by hand once onUpdateDismissed has made the
        // button visible.
        binding.continueButton.setOnClickListener {
            requestBiometricAuth()
        }
        setContentView(binding.root)

        viewModel.userState.observeResult(this, { userState ->
            when (userState) {
                UserAuthenticated -> requestBiometricAuth()
                UserNotAuthenticated -> run {
                    loginNavigator.navigateToLogin(from = this, activityFinish = true)
                    finish()
                }

                // Handled the same way as UserNotAuthenticated: login opens, then finish removes
                // the splash from the back stack.
                UserRequiresLogin -> run {
                    loginNavigator.navigateToLogin(
                        from = this,
                        activityFinish = true,
                    )
                    finish()
                }
            }
        }, onError = {
            showGenericError()
        })


        viewModel.events.observeResult(this, { event ->
            when (event) {
                is RetryableError -> {
                    showNonBlockingUpdateDialog(
                        event.url,
                        onCancel = {
                            viewModel.checkUserState()
                        },
                    )
                }

                is BlockingUpdate -> {
                    showBlockingUpdateDialog(event.url)
                }

                is RetryEvent -> {
                    viewModel.checkUserState()
                }
            }
        }, onError = { error ->
            if (error is NetworkException) {
                viewModel.checkUserState()
            } else {
                showGenericError()
            }
        })
    }

    override fun onUpdateDismissed() {
        // Shows the progress bar and the continue button so the user can go on after closing an
        // update dialog.
        binding.progressBar.visibility = View.VISIBLE
        binding.continueButton.visibility = View.VISIBLE
    }

    override fun shouldRefreshOnResume(): Boolean = false

    /**
     * Finishing after opening home means pressing back from home does not return to the splash.
     */
    override fun onAuthContinue() {
        homeNavigator.navigateHome(this)
        finish()
    }
}
