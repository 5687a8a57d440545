/*
 * A single suspending call replaces the user's children and returns the updated user together with
 * its point-got events.
 */
package app.repository

import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent

/** Edits of the signed-in user. */
interface UserUpdateRepository {
    suspend fun updateChildren(children: Children): Pair<User, List<MamariPointGotEvent>>
}
