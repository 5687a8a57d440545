/*
 * Turns successful 204 and 205 replies whose body is missing or empty into 200 replies carrying
 * one shared empty text body; every other response passes through unchanged.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object NoContentInterceptor : Interceptor {
    // 空のBodyをcacheしておく
    val emptyBody = "".toResponseBody("text/plain".toMediaType())

    override fun intercept(chain: Interceptor.Chain): Response {
        val res = chain.proceed(chain.request())
        if (!res.isSuccessful) return res
        if (res.code != 204 && res.code != 205) return res

        return when {
            res.body == null -> res.newBuilder().code(200).body(emptyBody).build()
            // contentLength returns -1 when the length is unknown, so that case is also treated as
            // empty and rewritten to 200.
            res.body!!.contentLength() <= 0 -> res.newBuilder().code(200).body(emptyBody).build()
            else -> res
        }
    }
}
