/*
 * Runs a callback and then returns true, and creates a live value preset to an initial value.
 */
package app.core

inline fun invokeAndReturnTrue(callback: () -> Unit): Boolean {
    callback()
    return true
}

fun <T> createLiveData(initialValue: T): MutableLiveValue<T> {
    val liveValue = MutableLiveValue<T>()
    liveValue.setValue(initialValue)
    return liveValue
}
