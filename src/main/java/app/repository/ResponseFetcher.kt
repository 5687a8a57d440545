package app.repository

import app.network.resource.UserFullResource
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.util.ValueHolder
import io.reactivex.Observable

/** The signed-in user as the use cases and helpers that the DI hands the user repository (UserRepositoryImpl) read it. */
interface ResponseFetcher {
    /** The stored user, once; the holder's value is the stored resource. */
    fun user(): Observable<ValueHolder<UserFullResource?>>

    suspend fun getUuid(): User.Uuid

    /** Registers a new user on the server and stores it on this device. */
    suspend fun register(advertisingId: String?, uuid: String): UserFetchState
}
