/*
 * Sign-up screen that wires the header, the email, password and referral inputs, and the login and
 * terms links, then reacts to two request states from SignUpViewModel. termsState supplies the
 * configuration that the terms and privacy links use. A tap on sign up checks the terms box
 * locally, then hands the three texts to the view model. loadingState then either logs in with the
 * same credentials, shows a generic error, or goes through showError. showError relies on
 * getErrorMessageRes and getErrorFields to map the same exception types.
 */
package io.taltetia.login.ui.signup

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import app.core.BaseActivity
import app.core.HomeNavigator
import app.core.ConfigurationEntity
import app.core.Navigator
import app.core.SensorGroup
import app.core.SessionStore
import app.core.StringRes
import app.core.AlreadyExistException
import app.core.ApiException
import app.core.DefaultQueryRequest
import app.core.DefaultViewModel
import app.core.InvalidPasswordError
import app.core.observeResult
import app.core.SignUpBinding
import app.core.InvalidEmailError
import app.core.DefaultPolicy
import app.core.bindInput
import app.core.bindLink
import app.core.bindToggle
import app.core.showGenericError
import app.core.showResDialog
import javax.inject.Inject

class SignUpActivity : BaseActivity() {

    private lateinit var binding : SignUpBinding
    private val viewModel by viewModels<SignUpViewModel>()
    @Inject
    lateinit var settingsNavigator: Navigator
    @Inject
    lateinit var homeNavigator: HomeNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignUpBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.header.title.setText(StringRes.signUpTitle)
        // Skip is offered only when the session is not connected; tapping it clears the session
        // before navigateHome opens home and finishes this screen.
        binding.header.skipContainer.visibility = if (SessionStore.instance.value.isConnected()) View.GONE else View.VISIBLE
        binding.header.skipContainer.setOnClickListener {
            SessionStore.clearSession()
            navigateHome()
        }
        binding.header.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.includeRegister.atvPasswordLog.bindInput()
        binding.includeRegister.atvEmailLog.bindInput()
        binding.includeRegister.tvReferral.bindInput()
        binding.includeRegister.loginLink.setOnClickListener {
            loginNavigator.openLogin(this@SignUpActivity)
        }
        binding.includeRegister.signUpButton.setOnClickListener {
            attemptSignUp()
        }
        binding.includeRegister.buttonEye.bindToggle(binding.includeRegister.atvPasswordLog)
        binding.includeRegister.referralButton.setOnClickListener {
            showResDialog(StringRes.referralCodeInfo, "ReferralCodeDialog")
        }
        binding.includeRegister.loginLabel.bindLink {
            loginNavigator.navigateToLogin(this, true)
        }
        // termsState is requested in the view model's init, so bindTerms runs whenever that
        // request succeeds.
        viewModel.termsState.observeResult(
            lifecycleOwner = this,
            onSuccess = { bindTerms(it) }
        )
        viewModel.loadingState.observeResult(
            lifecycleOwner = this,
            onSuccess = {
                if (it) {
                    // The fields are read again at success time, so login uses whatever text they
                    // hold then, not a copy taken when sign up was pressed.
                    loginNavigator.login(this, binding.includeRegister.atvEmailLog.text.toString(), binding.includeRegister.atvPasswordLog.text.toString())
                    finish()
                } else {
                    // A request that completes with false is treated as a failure, but no field is
                    // marked.
                    showGenericError()
                }
            },
            onError = {
                showError(it as? ApiException)
            },
            onLoading = {
                setLoaderVisible(it)
            }
        )
    }

    private fun bindTerms(ref : ConfigurationEntity) {
        binding.includeRegister.termsConditionText.bindLink(
            {
                // A missing termsInfo or URL is passed on as an empty string rather than null.
                settingsNavigator.openTerms(this, ref.termsInfo?.termsUrl ?: "")
            },
            {
                settingsNavigator.openPrivacy(this, ref.termsInfo?.privacyUrl ?: "")
            }
        )
    }
    private fun attemptSignUp() {
        // An unchecked box never reaches the view model; DefaultPolicy shows termsNotAccepted, and
        // getErrorFields has no branch for it, so no field is marked.
        if (!binding.includeRegister.termsCheckBox.isChecked)  {
            showError(DefaultPolicy())
        } else {
            viewModel.signUp(binding.includeRegister.atvEmailLog.text.toString(),binding.includeRegister.atvPasswordLog.text.toString(), binding.includeRegister.tvReferral.text.toString() )
        }
    }

    override fun navigateHome() {
        homeNavigator.openHome(this)
        finish()
    }
    /**
     * Keep this in step with getErrorFields. For example, DefaultViewModel (bad email and weak
     * password together) gives invalidEmailAndPassword here and marks both fields there. Null or
     * any unlisted type falls back to genericError.
     */
    private fun getErrorMessageRes(error: ApiException?) = when (error) {
        is InvalidEmailError -> StringRes.invalidEmail
        is InvalidPasswordError -> StringRes.invalidReferral
        is AlreadyExistException -> StringRes.alreadyExists
        is DefaultViewModel -> StringRes.invalidEmailAndPassword
        is DefaultQueryRequest -> StringRes.invalidPassword
        is DefaultPolicy -> StringRes.termsNotAccepted
        else -> StringRes.genericError
    }

    private fun getErrorFields(error: ApiException?): List<android.widget.EditText> {
        return when (error) {
            is InvalidEmailError -> listOf(binding.includeRegister.atvEmailLog)
            is InvalidPasswordError -> listOf(binding.includeRegister.tvReferral)
            is DefaultViewModel -> listOf(binding.includeRegister.atvPasswordLog, binding.includeRegister.atvEmailLog)
            is DefaultQueryRequest -> listOf(binding.includeRegister.atvPasswordLog)
            else -> emptyList()
        }
    }

    /**
     * The dialog is shown first, then each mapped field gets the error background; an empty list
     * leaves every field as it was.
     */
    private fun showError(error: ApiException?) {
        val fields = getErrorFields(error)
        showResDialog(getErrorMessageRes(error), "ErrorDialog")
        fields.forEach {
            it.setBackgroundResource(SensorGroup.errorFieldBackground)
        }
    }

}
