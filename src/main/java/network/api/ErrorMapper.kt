/*
 * Maps a throwable from a Retrofit call into an RxJava error source of the type the caller
 * expects. An integer mode picks both the error factory and whether a Completable, Single or
 * Observable is returned.
 */
package network.api

import app.tracking.MultiRoleHandler
import dc.HttpErrorHandler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Call
import retrofit2.CallAdapter

class ErrorMapper<R : Any>(
    adapter: CallAdapter<R, *>,
    val call: Call<R>,
    val mode: Int,
) : Function<Throwable, Any> {
    /**
     * Gives the error source that replaces the failed call's.
     */
    override fun apply(throwable: Throwable): Any {
        // Modes 0 to 2 build the error with MultiRoleHandler and modes from 3 up use
        // HttpErrorHandler. Each trio runs Completable, Single, Observable, so mode 4 gives
        // Single.error.
        return when (mode) {
            0 -> {
                Completable.error(MultiRoleHandler.createHttpException(call, throwable))
            }
            1 -> {
                // For Single
                Single.error<R>(MultiRoleHandler.createHttpException(call, throwable))
            }
            2 -> {
                Observable.error<R>(MultiRoleHandler.createHttpException(call, throwable))
            }
            3 -> {
                Completable.error(HttpErrorHandler.createHttpError(call, throwable))
            }
            4 -> {
                Single.error<R>(HttpErrorHandler.createHttpError(call, throwable))
            }
            else -> {
                // Any unmatched mode, including negatives and values above 5, ends here with an
                // Observable error from HttpErrorHandler.
                Observable.error<R>(HttpErrorHandler.createHttpError(call, throwable))
            }
        }
    }
}
