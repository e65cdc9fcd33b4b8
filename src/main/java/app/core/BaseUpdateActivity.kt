/*
 * Base activity that, on each resume, asks its view model for an app-update state and a
 * biometric-lock state, and answers each with a dialog. It also runs the sign-in flow: biometric
 * check or an offer to enrol, then onAuthContinue. Results arrive through the two observers set up
 * in onCreate, and onPause writes the check times back to the view model. Subclasses steer the
 * flow by overriding shouldRefreshOnResume, navigateHome and onUpdateDismissed.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import io.taltetia.common.ui.appUpdate.AppUpdateViewModel
import javax.inject.Inject

abstract class BaseUpdateActivity : BaseActivity2() {

    /**
     * Scoped to this activity, so both observers and every check call share one instance.
     */
    private val viewModel: AppUpdateViewModel by viewModels()

    /**
     * Set by injection; it must be in place before the auth-error dialog's callback runs.
     */
    @set:Inject
    internal lateinit var loginNavigator: LoginNavigator

    /**
     * Only ever assigned, never cleared, so showAuthError shows at most one such dialog for each
     * activity instance.
     */
    private var authErrorDialog: AuthErrorDialog? = null

    @set:Inject
    internal lateinit var isWearable: BooleanWrapper

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-blocking state shows the optional dialog with shouldDismiss true, and a blocking
        // state shows the blocking one; other states and all errors are ignored.
        observeResult(viewModel.updateState, this, onSuccess = {
            AppLogger.log("Update state received")
            when (it) {
                is NonBlockingUpdateState -> showNonBlockingUpdateDialog(url = it.url, true)
                is BlockingUpdateState -> showBlockingUpdateDialog(url = it.url)
                else -> {}
            }
        }, onError = {})

        // When the lock is on, the dialog is shown and the system prompt starts at once; its retry
        // starts the prompt again.
        observeResult(viewModel.biometricState, this, onSuccess = { isEnabled ->
            if (isEnabled) {
                BiometricPromptDialog().apply {
                    setListener(object : BiometricPromptDialog.Listener {
                        override fun onRetry() {
                            // this@apply is the dialog, since plain this here is the listener
                            // object.
                            showBiometricPrompt(this@apply)
                        }
                    })
                    show(supportFragmentManager, "biometricBlockingDialog")
                    showBiometricPrompt(this)
                }
            }
        }, onError = {})
    }

    @CallSuper
    override fun onPause() {
        // The loader is hidden before the pause goes through to super.
        setLoaderVisible(false)
        super.onPause()
        // Both check times are stamped after super.onPause, with the moment the screen was left.
        viewModel.setLastBiometricCheckTime(System.currentTimeMillis())
        viewModel.setLastUpdateCheckTime(System.currentTimeMillis())
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // A subclass that returns false skips both checks on every resume, so neither observer is
        // triggered from here.
        if (shouldRefreshOnResume()) {
            viewModel.checkForUpdate()
            viewModel.checkForBiometric()
        }
    }

    open fun shouldRefreshOnResume() = true

    /**
     * The prompt is shown only when biometrics are enabled and ensureAvailable returns true;
     * success continues and cancel calls onUpdateDismissed. In every other case, including when
     * ensureAvailable returns false, the flow continues at once.
     */
    open fun requestBiometricAuth() {
        if (viewModel.isBiometricEnabled) {
            // onFailure shows a resource dialog tagged BiometricNotEnabledDialog.
            if (BiometricUtils.ensureAvailable(
                    activity = this,
                    onFailure = { showResDialog(it, tag = "BiometricNotEnabledDialog") }
                )
            ) {
                BiometricUtils.showAuthPrompt(
                    activity = this,
                    configurationName = getString(Str.biometric_configuration_name),
                    error = null,
                    onAuthenticated = {
                        onAuthContinue()
                    },
                    onCanceled = {
                        onUpdateDismissed()
                    },
                )
                // Returning here means onAuthContinue runs only from the prompt's result, not also
                // straight away.
                return
            }
        }
        onAuthContinue()
    }

    /** After the biometric check or enrolment: a screen that signs the user in goes home. */
    open fun onAuthContinue() = navigateHome()

    /** Opens home; the screens that sign the user in say how. */
    open fun navigateHome() {}

    /** A sign-in succeeded: offer biometric unlock, then continue (onAuthContinue). */
    fun onLoginSuccess() = offerBiometricEnrollment()

    /**
     * Hook for a cancelled prompt in requestBiometricAuth; it does nothing by default.
     */
    open fun onUpdateDismissed() {}

    open fun offerBiometricEnrollment() {
        // && short-circuits: when biometrics are already on, ensureAvailable and its failure
        // dialog are skipped and the flow goes straight to onAuthContinue.
        if (!viewModel.isBiometricEnabled && BiometricUtils.ensureAvailable(
                this,
                onFailure = {
                    showResDialog(it, tag = "BiometricNotEnabledDialog")
                }
            )
        ) {
            EnableBiometricDialog(getString(Str.enable_biometric_popup_text_login)).apply {
                // Not cancelable, so the user must choose confirm or cancel to move on.
                isCancelable = false
                setListener(object : EnableBiometricDialog.Listener {
                    override fun onConfirmed() {
                        // On success both the biometric and wallet flags are set, the dialog is
                        // dismissed and the flow continues; a cancelled prompt does nothing and
                        // leaves the dialog up for another try.
                        BiometricUtils.showAuthPrompt(activity = this@BaseUpdateActivity,
                            configurationName = this@BaseUpdateActivity.getString(Str.biometric_configuration_name),
                            error = null,
                            onAuthenticated = {
                                viewModel.setBiometricEnabled(true)
                                viewModel.setWalletFlag(true)
                                dismiss()
                                onAuthContinue()
                            },
                            onCanceled = {})
                    }

                    override fun cancel() {
                        this@apply.dismiss()
                        onAuthContinue()
                    }
                })
                show(supportFragmentManager, "EnableBiometric")
            }

        } else {
            onAuthContinue()
        }
    }

    override fun showAuthError() {
        // A second auth error while a dialog already exists is dropped.
        if (authErrorDialog != null) {
            return
        }
        authErrorDialog = AuthErrorDialog.newInstance(
            errorMessage = getString(Str.auth_error),
            showCancel = false,
        ) {
            // Confirming goes to login and finishes this activity.
            loginNavigator.navigateToLogin(
                from = this,
                activityFinish = true
            )
        }
        authErrorDialog?.show(supportFragmentManager, "AUTH_ERROR")
    }

    fun showBlockingUpdateDialog(url: String) {
        ConfirmDialog(
            description = getString(Str.new_update_blocking),
            isBlocking = true
        ).also { blockingDialog ->
            blockingDialog.setListener(object : ConfirmDialog.Listener {
                override fun onConfirmed() {
                    // Opens the URL; unlike the non-blocking dialog, this listener never dismisses
                    // the dialog itself.
                    startViewIntent(url = url)
                }

                override fun onCancelled() {
                    // Intentionally left blank
                }
            })
        }.show(supportFragmentManager, "BlockingDialog")
    }

    /**
     * shouldDismiss is nullable, and only true dismisses the dialog on confirm, before the URL
     * opens; false (the default) and null leave it up. onCancel, when given, runs on cancel.
     */
    fun showNonBlockingUpdateDialog(
        url: String,
        shouldDismiss: Boolean? = false,
        onCancel: (() -> Unit)? = null
    ) {
        ConfirmDialog(getString(Str.new_update_nonBlocking), isBlocking = false).also { blockingDialog ->
            blockingDialog.setListener(object : ConfirmDialog.Listener {
                override fun onConfirmed() {
                    if (shouldDismiss == true) {
                        blockingDialog.dismiss()
                    }
                    startViewIntent(url)
                }

                override fun onCancelled() {
                    onCancel?.invoke()
                }
            })
        }.show(supportFragmentManager, "NonBlockingDialog")
    }

    /**
     * Success dismisses the given dialog; cancel leaves it showing, so the dialog's retry is the
     * way back in.
     */
    private fun showBiometricPrompt(dialog: BiometricPromptDialog) {
        BiometricUtils.showAuthPrompt(
            activity = this,
            configurationName = getString(Str.biometric_configuration_name),
            error = null,
            onAuthenticated = {
                dialog.dismiss()
            },
            onCanceled = {},
        )
    }

    private fun startViewIntent(url: String) {
        // Uri.parse does not validate the string, so it is handed on as is to whatever app handles
        // ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}

/** The activity bases the screens name: each checks for updates, biometrics and the session. */
typealias BaseActivity = BaseUpdateActivity
typealias SharedBaseActivity = BaseUpdateActivity
typealias BaseBindingActivity = BaseUpdateActivity
typealias BaseToolbarActivity = BaseUpdateActivity
typealias BaseActivityWithBack = BaseUpdateActivity
