package app.tracking

import api.error.ApiErrorDescription
import api.error.ApiErrorException
import com.mivalin.meldevel.ui.compose.SwitchLambda
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import network.api.ErrorMapper
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import java.lang.reflect.Type

/**
 * R8-merged class; [kind] picks the role. Only kind 18 is written here (the other kinds belong to callers
 * elsewhere): the call adapter of ThrowableRxCallAdapterFactory. [payload] is the RxJava2 adapter it
 * wraps; an error of the Completable/Single/Observable it returns is replaced by [createHttpException].
 */
class MultiRoleHandler(private val payload: Any?, private val kind: Int) : CallAdapter<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    private val adapter: CallAdapter<Any, Any>
        get() = when (kind) {
            18 -> payload as CallAdapter<Any, Any>
            else -> throw IllegalArgumentException("kind $kind")
        }

    override fun responseType(): Type = adapter.responseType()

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Any>): Any = when (val adapted = adapter.adapt(call)) {
        is Completable ->
            adapted.onErrorResumeNext(ErrorMapper(adapter, call, 0) as Function<Throwable, CompletableSource>)
        is Single<*> ->
            (adapted as Single<Any>).onErrorResumeNext(ErrorMapper(adapter, call, 1) as Function<Throwable, SingleSource<Any>>)
        is Observable<*> ->
            (adapted as Observable<Any>).onErrorResumeNext(ErrorMapper(adapter, call, 2) as Function<Throwable, ObservableSource<Any>>)
        else -> adapted
    }

    companion object {

        /** The Json of the API error bodies (ContextResources' jsonProvider settings). */
        private val json by lazy { Json { SwitchLambda<Unit>(19)(this) } }

        /**
         * An HTTP error whose body can be read becomes an [ApiErrorException] holding the body's error list;
         * an HTTP error without a body is returned as is; any other error becomes a RuntimeException
         * "url:<url>" with it as cause.
         */
        @JvmStatic
        fun createHttpException(call: Call<*>, throwable: Throwable): Throwable {
            val url = call.request().url.toString()
            if (throwable !is HttpException) return RuntimeException("url:$url", throwable)
            val body = throwable.response()?.errorBody()?.string() ?: return throwable
            return createUrlError(url, body, throwable)
        }

        /** The API error of [requestedUrl]: the error list that [errorBody] holds, with [cause]. */
        @JvmStatic
        fun createUrlError(requestedUrl: String, errorBody: String, cause: Throwable): ApiErrorException =
            ApiErrorException(
                "url:$requestedUrl",
                cause,
                runCatching { json.decodeFromString(ListSerializer(ApiErrorDescription.serializer()), errorBody) }.getOrDefault(emptyList())
            )
    }
}
