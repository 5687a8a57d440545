package com.mivalin.meldevel.infra.usecase.user

import analytics.Sources
import android.content.res.Resources
import app.counter.CounterEvent
import app.counter.EventBusHolder
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.util.AnalyticsTracker
import app.result.ApiErrorState
import app.result.NetworkErrorState
import app.result.SuccessState
import app.result.UiState
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents
import io.reactivex.Observable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxObservable

class UpdateUserUseCase(
    val resources: Resources,
    val tracker: AnalyticsTracker,
    private val userRepository: ResponseFetcher,
) {
    /**
     * Returns the repository pair unchanged; its second user is tracked, then a CounterEvent is
     * posted. A throw from updateUser skips both.
     */
    suspend fun updateUserAndTrack(user: User, pendingUser: User): Pair<User, User> {
        val response = userRepository.updateUser(user, pendingUser)
        val updatedUser = response.second
        tracker.property.update(Sources(user = updatedUser))
        EventBusHolder.eventBus.onNext(CounterEvent())

        return response
    }

    /**
     * updateUserAndTrack as one UI state, emitted on the main thread (the screens set their LiveData from it): SuccessState with the updated user, or the failure as a
     * NetworkErrorState (failed connection) or ApiErrorState (any other), as UserRepositoryImpl.register
     * maps them.
     */
    fun execute(user: User, pendingUser: User): Observable<UiState> = rxObservable(Dispatchers.Main) {
        send(
            try {
                SuccessState(updateUserAndTrack(user, pendingUser).second, MamariPointGotEvents.Empty)
            } catch (e: IOException) {
                NetworkErrorState(e.message.orEmpty())
            } catch (e: Exception) {
                ApiErrorState(e.message.orEmpty())
            },
        )
    }
}
