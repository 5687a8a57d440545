/*
 * Callable that compares an edited user with the stored one and, only when they differ, updates
 * analytics properties, persists settings and posts a CounterEvent. kind 0 expects a
 * UserEditApiResponse and reads the current user from observeUser; any other kind expects a User
 * and reads the cached full resource.
 */
package app.user

import app.counter.CounterEvent
import app.counter.EventBusHolder
import app.network.resource.UserFullResource
import app.user.api.UserEditApiResponse
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.ValueHolder
import mapper.UserMapper
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

class UserChangeAction(val owner: UserEditor, val kind: Int) : (Any?) -> Any {
  override fun invoke(e: Any?): Any {
    return when(kind) {
      0 -> {
        val response = e as UserEditApiResponse
        // blockingSingle waits on the calling thread for exactly one emission, and value!! throws
        // when no user is held.
        val current = (owner.userRepository as UserRepositoryImpl).observeUser().blockingSingle().value!!
        val updated = response.user
        if (current != updated) {
          owner.tracker.updateUserProperties(updated)
          runBlocking { (owner.userRepository as UserRepositoryImpl).userDataStore.updateSettings(updated) }
          EventBusHolder.eventBus.onNext(CounterEvent())
        }
        Unit
      }
      else -> {
        val newUser = e as User
        val userRepository = owner.userRepository
        val currentUser = UserMapper.toUser((userRepository as UserRepositoryImpl).userCache.get() as UserFullResource)
        val observable = Observable.just(ValueHolder(currentUser))
        val current = observable.blockingSingle().value!!
        if (current != newUser) {
          val source = newUser.source
          // Without a source or resource, tracking and persistence are skipped, but the
          // CounterEvent below still fires.
          if (source != null) {
            val resource = source.userFullResource
            if (resource != null) {
              owner.tracker.updateUserProperties(resource)
              runBlocking { (userRepository as UserRepositoryImpl).userDataStore.updateSettings(resource) }
            }
          }
          EventBusHolder.eventBus.onNext(CounterEvent())
        }
        Unit
      }
    }

  }
}
