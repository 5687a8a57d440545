// QuestionFragment's point-reward check-in chain as it stood: an R8 Rx chain whose steps are merged-lambda
// adapters (RxFunctionAdapter kinds 13-16, PointRewardCallback kinds 1-3, PointRewardRetryHandler) and the R8
// subscribe helper com.amazon.device.ads.r.e, none of which stands in the tree, and `session.attach` (the au ID
// session has no attach). Nothing in the app calls checkInPointReward (the start-up check-in runs through
// QuestionScreenProvider 16 = PointRewardAuthCoroutine). Moved here unchanged, out of the build.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.infra.repository.RxFunctionAdapter
import com.mivalin.meldevel.util.PointRewardCallback
import com.mivalin.meldevel.util.PointRewardRetryHandler
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

internal fun QuestionFragment.checkInPointReward() {
    val activity = requireActivity()
    pointRewardManager.tracker.trackEvent("PointRewardCheckin", mapOf())
    // Shared with the retry handler across resubscriptions
    val retryCount = Ref.IntRef()
    // The session is attached before the check-in chain is built and subscribed.
    pointRewardManager.session.attach(activity)
    val checkIn = Observable.just(Unit)
        .flatMap(RxFunctionAdapter(PointRewardCallback(pointRewardManager, 1), 13))
        .doOnNext(RxFunctionAdapter(PointRewardCallback(pointRewardManager, 2), 14))
        .doOnError(RxFunctionAdapter(PointRewardCallback(pointRewardManager, 3), 15))
        .retryWhen(RxFunctionAdapter(PointRewardRetryHandler(retryCount, pointRewardManager, 0), 16))
        .compose(bindToLifecycle())
    com.amazon.device.ads.r.e(
        checkIn,
        QuestionFragmentEventHandler(this, 6),
        QuestionFragmentEventHandler(this, 7),
    )
}
