package app.repository

import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.user.User
import point.Point

/** Edits of the signed-in user. */
interface UserUpdateRepository {
    suspend fun updateChildren(children: Children): Pair<User, List<Point>>
}
