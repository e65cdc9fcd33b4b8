package app.core

/**
 * Marks a Retrofit call that needs the user's access token; EncryptedAuthInterceptor adds the
 * bearer header only to these calls.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authenticated
