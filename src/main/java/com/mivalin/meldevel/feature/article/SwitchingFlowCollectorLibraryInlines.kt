// R8 merged these collectors into com.mivalin.meldevel.feature.article.SwitchingFlowCollector (the app's merged
// FlowCollector): kind 15 and every id not listed there were Firebase sessions' and RxJava's own internals (the
// sessions settings holder, an Observable operator's onNext). The libraries build their own and nothing in the app
// builds those kinds. Kept here, out of the build, as they were; target is the collector's target, caseId its kind.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.article

import com.google.firebase.sessions.g0_2
import com.google.firebase.sessions.o
import io.reactivex.internal.operators.observable.u0_2

internal object SwitchingFlowCollectorLibraryInlines {
    @Suppress("UNCHECKED_CAST")
    fun emit(target: Any, caseId: Int, value: Any?) {
        when (caseId) {
    15 -> { value as o; with(target as g0_2) { c.set(value) } }
    else -> with(target as u0_2<Any?>) { onNext(value) }
        }
    }
}
