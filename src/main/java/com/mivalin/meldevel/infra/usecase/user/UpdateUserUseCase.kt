package com.mivalin.meldevel.infra.usecase.user

import analytics.Sources
import android.content.res.Resources
import app.counter.CounterEvent
import app.counter.EventBusHolder
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.util.AnalyticsTracker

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
}
