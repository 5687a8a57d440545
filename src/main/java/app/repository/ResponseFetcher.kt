package app.repository

import app.network.resource.UserFullResource
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.ValueHolder
import com.mivalin.meldevel.domain.model.user.Email
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import app.model2.UserActivity
import notification.UserFeatures

/** The signed-in user as the use cases and helpers that the DI hands the user repository (UserRepositoryImpl) read it. */
interface ResponseFetcher {
    /** The stored user, once; the holder's value is the stored resource. */
    fun user(): Observable<ValueHolder<UserFullResource?>>

    suspend fun getUuid(): User.Uuid

    /** Registers a new user on the server and stores it on this device. */
    suspend fun register(advertisingId: String?, uuid: String): UserFetchState

    /** The stored user as the domain user, on every change of the store. */
    val userState: Flow<User>

    /** The stored user as the domain user, read when asked (blocking). */
    val currentUser: User

    /** The stored user as the domain user. */
    suspend fun getCurrentUser(): User

    /** Saves on the server what [pendingUser] changes in [user]; the pair is the user before the edit and the saved user. */
    suspend fun updateUser(user: User, pendingUser: User): Pair<User, User>

    /** The stored user as the server knows it now, saved again; null while no user is stored on this device. */
    suspend fun verifyAccount(): User?

    /** The signed-in user's activity counts. */
    suspend fun fetchActivityCount(): UserActivity

    /** Mails a transfer token to [email]: ApiSuccess, or ErrorState with the failure's message. */
    suspend fun createTransferToken(email: Email): Result

    /**
     * The ids of the questions the user looked at lately (at most 50), which the recommended feed is picked for.
     * Works only when the fetcher is a UserRepositoryImpl (any other makes the cast throw).
     */
    suspend fun fetchLookedQuestionIds(): List<Question.Id> =
        (this as UserRepositoryImpl).getFilteredQuestionIds(50, false).map { Question.Id(it) }

    /** The user's feature settings as the server holds them (user/feature/list.json). */
    suspend fun fetchUserFeatures(): UserFeatures

    /** Saves [features] on the server (user/feature/edit.json); the answer is the settings it now holds. */
    suspend fun saveNotificationSettings(features: UserFeatures): UserFeatures
}
