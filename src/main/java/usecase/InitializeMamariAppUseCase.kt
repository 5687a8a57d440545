@file:Suppress("UNCHECKED_CAST")

package usecase

import app.repository.ErrorOutcome
import app.repository.UserOutcome
import app.repository.UserSuccess
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigTask
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.usecase.app.AppDependencies
import com.mivalin.meldevel.infra.usecase.app.UserFetchMapper
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxMaybe

/**
 * The app's start-up work, run by the root screen each time it has not succeeded yet: the remote-config update
 * listener, the stored user's verification, the user's analytics properties, the A/B test groups, and, for a known
 * user, the concierge list and the linked accounts (UserFetchMapper kinds 0, 1 and 2, in that order).
 */
class InitializeMamariAppUseCase(private val dependencies: AppDependencies) {

    operator fun invoke(): Single<InitializeMamariAppResult> =
        rxMaybe { verifyUser() }
            .doOnSubscribe { RemoteConfigTask(dependencies, 1).run() }
            .toObservable()
            .doOnNext { outcome -> UserFetchMapper(dependencies, 0)(outcome) }
            .concatMap { outcome -> UserFetchMapper(dependencies, 1)(outcome) as Observable<UserOutcome> }
            .concatMap { outcome -> UserFetchMapper(dependencies, 2)(outcome) as Observable<UserOutcome> }
            .lastElement()
            .map<InitializeMamariAppResult> { outcome ->
                // Only a failed verification of a stored user fails the start.
                if (outcome is ErrorOutcome) InitializeMamariAppResult.Failure(outcome.message) else InitializeMamariAppResult.Success
            }
            // A device where nobody has registered yet has no user to verify: the root screen goes on to the tutorial.
            .toSingle(InitializeMamariAppResult.Success)
            .onErrorReturn { e -> InitializeMamariAppResult.Failure(e.message ?: e.toString()) }

    /** The stored user as the server verifies it, or null when no user is stored on this device. */
    private suspend fun verifyUser(): UserOutcome? =
        try {
            (dependencies.userRepository as UserRepositoryImpl).verifyAccount()?.let { UserSuccess(it) }
        } catch (e: Exception) {
            ErrorOutcome(e.message ?: e.toString())
        }
}
