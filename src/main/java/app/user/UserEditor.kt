/*
 * Sends a user edit through the repository's API service and maps the reply with CallbackAdapter.
 * For each mapped item it runs UserChangeAction kind 1, which treats the item as a User and syncs
 * local state when it differs.
 */
package app.user

import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.setting.CallbackAdapter
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.AnalyticsTracker
import app.user.api.UserEditApiRequestBody
import io.reactivex.Observable

class UserEditor(
    val userRepository: ResponseFetcher,
    val tracker: AnalyticsTracker,
) {
    /**
     * userRepository must be a UserRepositoryImpl, or the cast throws before any request is built.
     */
    @Suppress("UNCHECKED_CAST")
    fun editUser(params: UserEditApiRequestBody): Observable<User> {
        return ((userRepository as UserRepositoryImpl).apiService.editRx(params)
            .map(
                CallbackAdapter(
                    ComposeCallbackDispatcher(20),
                    26
                )
            )
            .doOnNext(
                ResultAdapter(
                    UserChangeAction(
                        this,
                        1
                    )
                )
            )) as Observable<User>
    }
}
