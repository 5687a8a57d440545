/*
 * Supplies a Retrofit call adapter only for service methods that return a parameterized Call.
 * Every other return type gets null, so Retrofit goes on to the next registered factory.
 */
package network.api

import fe.SwitchableHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class DirectCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) !== Call::class.java) {
            return null
        }
        // A raw Call has no type argument to read, so it is declined here.
        if (returnType !is ParameterizedType) {
            return null
        }
        // For Call<User> this is User. It is read as an upper bound and passed with 18 to
        // SwitchableHandler.
        val callType = getParameterUpperBound(0, returnType)
        return SwitchableHandler(callType, 18)
    }
}
