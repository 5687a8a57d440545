/*
 * Rebuilds each request with a fuller header set: the log tag, app and API version, and the
 * creator's basic auth credential, plus the user ID and SIM operator headers the creator appends.
 */
package app.network

import com.mivalin.meldevel.util.ApiVersionHeader
import com.mivalin.meldevel.util.AppVersionHeader
import com.mivalin.meldevel.util.LogTag
import com.mivalin.meldevel.util.RequestHeader
import com.mivalin.meldevel.util.RequestHeaderCreator
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    val headerCreator: RequestHeaderCreator,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        arrayListOf<RequestHeader>(
            LogTag,
            AppVersionHeader.INSTANCE,
            ApiVersionHeader.INSTANCE,
            headerCreator.basicAuthCredential,
        ).apply {
            // The creator fills this list in place, so these headers come after the four fixed
            // entries and are added in that order.
            headerCreator.addUserIdHeader(this)
            headerCreator.addSimOperatorHeaders(this)
        }.forEach {
            builder.addHeader(it.name, it.value)
        }

        return chain.proceed(builder.build())
    }
}
