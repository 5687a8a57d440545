/*
 * Forwards every Call operation to delegate unchanged, except enqueue, which routes results
 * through an ErrorWrappingCallback. The companion's wrapException rebuilds a failure so it carries
 * the request URL. HTTP errors with a readable error body go to MultiRoleHandler, and non-HTTP
 * failures become a RuntimeException.
 */
package network.api

import app.compose.util.ComposeUtils
import app.tracking.ErrorWrappingCallback
import app.tracking.MultiRoleHandler
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ErrorWrappingCall<T>(val delegate: Call<T>) : Call<T> {
    /**
     * The clone comes from the delegate itself, so enqueue on it passes callbacks through without
     * wrapping.
     */
    override fun clone(): Call<T> {
        return delegate.clone()
    }

    /**
     * Synchronous execution returns the delegate's response, or its exception, untouched.
     */
    override fun execute(): Response<T> {
        return delegate.execute()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    override fun enqueue(callback: Callback<T>) {
        // The wrapper gets both the caller's callback and this call, not the raw delegate.
        val wrappedCallback = ErrorWrappingCallback<T>(callback, this)
        delegate.enqueue(wrappedCallback)
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun cancel() {
        delegate.cancel()
    }

    companion object {
        fun <T> wrapException(wrapper: ErrorWrappingCall<T>, call: Call<T>, e: Throwable): Exception {
            // The URL is read first so that both rebuilt errors can carry it.
            val url = call.request().url.toString()
            if (e is HttpException) {
                val response = e.response()
                if (response != null) {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // ResponseBody.string() reads the whole body and closes it, so this error
                        // body cannot be read again.
                        val body = errorBody.string()
                        if (body != null) {
                            return MultiRoleHandler.createUrlError(url, body, e)
                        }
                    }
                }
                // An HttpException with no response or no error body is returned as it is.
                return e
            } else {
                // Other failures, such as an IOException, are wrapped with e kept as the cause.
                return RuntimeException(ComposeUtils.concatStrings("url:", url), e)
            }
        }
    }
}
