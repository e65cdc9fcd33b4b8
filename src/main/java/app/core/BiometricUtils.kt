package app.core

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import io.taltetia.app.R

/** The device's biometric unlock (the platform's BiometricPrompt). */
object BiometricUtils {

    /** Whether the device can recognise the user; if not, [onFailure] gets the text that says so. */
    fun ensureAvailable(activity: FragmentActivity, onFailure: (Int) -> Unit): Boolean {
        val manager = activity.getSystemService(BiometricManager::class.java)
        if (manager?.canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) return true
        onFailure(R.string.biometric_unavailable)
        return false
    }

    /**
     * Asks the user to be recognised, under [configurationName] and with [error] (if any) as its
     * text. A refusal, the cancel button and every error end in [onCanceled].
     */
    fun showAuthPrompt(
        activity: FragmentActivity,
        configurationName: String,
        error: String?,
        onAuthenticated: () -> Unit,
        onCanceled: () -> Unit,
    ) {
        val executor = activity.mainExecutor
        val builder = BiometricPrompt.Builder(activity)
            .setTitle(configurationName)
            .setNegativeButton(activity.getString(R.string.cancel), executor) { _, _ -> onCanceled() }
        if (error != null) builder.setDescription(error)
        builder.build().authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) = onAuthenticated()

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) = onCanceled()
        })
    }
}
