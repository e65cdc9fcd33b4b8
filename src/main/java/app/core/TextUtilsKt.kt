package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.security.MessageDigest

/**
 * Opens the Url with a view intent in a new task.
 *
 * @param context
 */
fun String.openUrl(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
    // NEW_TASK lets a context that is not an Activity start the activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

// Hashing the input with the given algorithm and returning the digest as a hex string.
fun hashString(input: String, algorithm: String): String {
    val bytes = MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
    // Each byte gives two lowercase hex digits, negative ones included, so SHA-256 yields 64
    // characters.
    return bytes.fold("") { str, it -> str + "%02x".format(it) }
}

// True when the string is empty or does not match the e-mail pattern.
fun String.isInvalidEmail(): Boolean {
    val emailRegex =
        "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)" +
            "*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?"

    return (!emailRegex.toRegex().matches(this) || this.isEmpty())
}

fun String.isValidEmail(): Boolean = !isInvalidEmail()

// True when the string is empty or does not match the strong password pattern.
fun String.isWeakPassword(): Boolean {
    // matches() needs the whole string to fit: a digit, a letter, one listed symbol, and 8 or more
    // characters; "abc12345" counts as weak.
    val strongPasswordRegex =
        "^(?=.*[0-9])" + "(?=.*[a-zA-Z])" + "(?=.*[.!@#\$%^&*+=?-]).{8,}"

    return (!strongPasswordRegex.toRegex().matches(this) || this.isEmpty())
}

// Hashing the string to SHA-256 using hashString().
fun String.sha256(): String = hashString(this, "SHA-256")
