/*
 * Holds a User together with its MamariPointGotEvents as a successful UiState, and prints both
 * fields under the Success label.
 */
package app.result

import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents
import com.mivalin.meldevel.domain.model.user.User

data class SuccessState(
    val user: User,
    val mamariPointGotEvents: MamariPointGotEvents,
) : UiState {
    override fun toString() = "Success(user=$user, mamariPointGotEvents=$mamariPointGotEvents)"
}
