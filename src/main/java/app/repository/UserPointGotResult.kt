/*
 * A MessageState that holds a User together with a MamariPointGotEvents. Its toString labels both
 * fields with Success instead of the class name.
 */
package app.repository

import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents
import com.mivalin.meldevel.domain.model.user.User

data class UserPointGotResult(
    val user: User,
    val mamariPointGotEvents: MamariPointGotEvents,
) : MessageState {
    override fun toString(): String = "Success(user=$user, mamariPointGotEvents=$mamariPointGotEvents)"
}
