/*
 * Rebuilds each outgoing request with the log tag plus whatever SIM operator headers the creator
 * appends to the list, then passes the rebuilt request on down the chain.
 */
package app.network

import com.mivalin.meldevel.util.LogTag
import com.mivalin.meldevel.util.RequestHeader
import com.mivalin.meldevel.util.RequestHeaderCreator
import okhttp3.Interceptor
import okhttp3.Response

class BasicHeaderInterceptor(
    val headerCreator: RequestHeaderCreator,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        arrayListOf<RequestHeader>(
            LogTag,
            // userIdは不要
        ).apply {
            headerCreator.addSimOperatorHeaders(this)
        }.forEach {
            // addHeader appends, so a header of the same name already on the request stays beside
            // the new one.
            builder.addHeader(it.name, it.value)
        }

        return chain.proceed(builder.build())
    }
}
