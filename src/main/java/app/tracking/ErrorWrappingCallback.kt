package app.tracking

import network.api.ErrorWrappingCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The callback that [ErrorWrappingCall.enqueue] gives its delegate: results reach [callback] as [wrapper]'s. A
 * failure, and a response that is not successful (as an HttpException), reach it as the error that
 * [ErrorWrappingCall.wrapException] makes of them, which names the requested URL.
 */
class ErrorWrappingCallback<T>(
    private val callback: Callback<T>,
    private val wrapper: ErrorWrappingCall<T>,
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            callback.onResponse(wrapper, response)
        } else {
            callback.onFailure(wrapper, ErrorWrappingCall.wrapException(wrapper, call, HttpException(response)))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        callback.onFailure(wrapper, ErrorWrappingCall.wrapException(wrapper, call, t))
    }
}
