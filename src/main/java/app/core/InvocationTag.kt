package app.core

import java.lang.reflect.Method
import retrofit2.Invocation

/**
 * The tag Retrofit puts on each request it builds: the interface method it came from.
 */
typealias InvocationTag = Invocation

val Invocation.method: Method get() = method()
