package app.repository

import app.model2.UserActivity
import com.mivalin.meldevel.domain.model.user.User

/** Another user's profile as the server gives it: the user and their activity counts. */
interface UserDataSource {
    suspend fun showUser(userId: User.Id): User

    suspend fun getUserActivity(userId: User.Id): UserActivity
}
