// Stand-in for a renamed Retrofit converter-factory helper (R8 name gb2, not served under this
// name): f() gives the converter TerabeeApi needs, plain text for String bodies and replies
// (the sensor answers "done") and Gson JSON for every other type.
package app.core

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object gb2 {
    fun f(): Converter.Factory = object : Converter.Factory() {
        private val json = GsonConverterFactory.create()

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() }
            else json.responseBodyConverter(type, annotations, retrofit)

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody>? =
            if (type == String::class.java) Converter<String, RequestBody> { it.toRequestBody("application/json; charset=utf-8".toMediaType()) }
            else json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
