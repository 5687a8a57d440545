package user

import app.network.resource.UserFullResource
import com.mivalin.meldevel.ContextResources
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.domain.model.user.User
import mapper.toUser

/**
 * The user stored on this device, read from the user store of the singleton component.
 */
object AppUserStore {
    /** Null until a user has registered on this device: the store then still holds its default, id -1. */
    val currentUser: User?
        get() {
            val stored = (MainApplication.instance.appComponent as ContextResources)
                .userDataStoreProvider.get().readDataBlocking() as UserFullResource
            return if (stored.id == -1) null else toUser(stored)
        }
}
