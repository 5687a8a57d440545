/*
 * Turns a user fetch result into a follow-up step chosen by kind. The Any return depends on kind:
 * Unit for 0, an Observable for every other kind.
 */
package com.mivalin.meldevel.infra.usecase.app

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.rxSingle
import kotlin.coroutines.EmptyCoroutineContext
import app.repository.UserOutcome
import app.repository.UserSuccess

class UserFetchMapper(
    val dependencies: AppDependencies,
    val kind: Int,
) : (UserOutcome) -> Any {

    // kind 0 reports the fetched user, 1 waits for the A/B test groups, any other value loads the extra user state
    override fun invoke(result: UserOutcome): Any =
        when (kind) {
            0 -> {
                if (result is UserSuccess) {
                    // The tracker is updated only for a success whose full resource is non-null;
                    // anything else is skipped.
                    result.user.source?.userFullResource?.let { dependencies.tracker.updateUserProperties(it) }
                }
                Unit
            }
            // Emits the original result only after the A/B pipeline finishes; if the pipeline
            // fails, subscribers get that error instead.
            1 -> dependencies.abTestGroupDecider.buildPipeline().andThen(Observable.just(result))
            else ->
                if (result is UserSuccess) {
                    val conciergeSync = rxSingle(EmptyCoroutineContext) {
                        dependencies.conciergeRepository.syncConciergeList()
                    }.toObservable()
                    val linkedSingle = rxSingle(EmptyCoroutineContext) {
                        dependencies.userLinkedAccountsRepository.fetchStatus()
                    }.toObservable()
                    // Each single emits once, so combineLatest emits the unchanged result once,
                    // after both the concierge sync and the linked-account status finish. A
                    // failure in either still yields the result.
                    Observable.combineLatest(conciergeSync, linkedSingle, BiFunction<Any, Any, UserOutcome> { _, _ -> result })
                        .onErrorReturn { result }
                } else {
                    // Non-success results skip both loads and pass through unchanged.
                    Observable.just(result)
                }
        }
}
