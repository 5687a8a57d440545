/*
 * Wraps each adapter made by Retrofit's RxJava 2 factory in MultiRoleHandler with 18. Return types
 * that the RxJava factory rejects are left to other factories.
 */
package network.api

import app.tracking.MultiRoleHandler
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ThrowableRxCallAdapterFactory: CallAdapter.Factory() {
    val rxFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter = rxFactory.get(returnType, annotations, retrofit)
        if (adapter != null) {
            return MultiRoleHandler(adapter, 18)
        }

        // This runs only after a null lookup. Repeating it with the same arguments gives null
        // again, so Retrofit tries the next factory.
        return rxFactory.get(returnType, annotations, retrofit)
    }
}
