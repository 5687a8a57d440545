package repository

import com.mivalin.meldevel.domain.model.child.Child
import dailymessage.DailyMessage

/** The daily message of each of the user's children, the child first. */
interface ChildRepositoryContract {
    suspend fun fetchChildren(): List<Pair<Child, DailyMessage>>
}
