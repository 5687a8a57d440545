package network.api

import app.tracking.MultiRoleHandler
import cl.ErrorSupplier
import dc.HttpErrorHandler
import retrofit2.Call
import retrofit2.CallAdapter
import wk.RxObservable
import yl.ClickCallback

class ErrorMapper<R : Any>(
    adapter: CallAdapter<R, *>,
    val call: Call<R>,
    val mode: Int,
) : ClickCallback {
    /**
     * The argument must be a Throwable; any other type throws ClassCastException here.
     */
    override fun invoke(t: Any): Any {
        val throwable = t as Throwable
        // Modes 0 to 2 build the error with MultiRoleHandler, mode 3 and above with
        // HttpErrorHandler. Each group goes Completable, Single, Observable. Negative modes and
        // modes above 4 reach the last branch.
        return when (mode) {
            0 -> {
                io.reactivex.internal.operators.completable.b_2(MultiRoleHandler.createHttpException(call, throwable), 1)
            }
            1 -> {
                // For Single
                io.reactivex.internal.operators.single.b_2(
                    ErrorSupplier(MultiRoleHandler.createHttpException(call, throwable), 0),
                    1,
                )
            }
            2 -> {
                RxObservable.error<R>(MultiRoleHandler.createHttpException(call, throwable))
            }
            3 -> {
                io.reactivex.internal.operators.completable.b_2(HttpErrorHandler.createHttpError(call, throwable), 1)
            }
            4 -> {
                io.reactivex.internal.operators.single.b_2(
                    ErrorSupplier(HttpErrorHandler.createHttpError(call, throwable), 0),
                    1,
                )
            }
            else -> {
                RxObservable.error<R>(HttpErrorHandler.createHttpError(call, throwable))
            }
        }
    }
}
