package app.core

import java.util.concurrent.ConcurrentHashMap

/**
 * What the app holds in memory about the signed-in user; cleared when the user leaves.
 */
class UserInfoCache private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun clear() = values.clear()

    companion object {
        val instance = UserInfoCache()
    }
}
