package mapper

import app.network.resource.SolneRelResource
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User
import solnerel.SolneRel

/** Maps the remote-config cheer letters into the domain's. */
object CheerLetterMapper {
    /**
     * A value that could not be decoded (null) gives no letters; null entries are dropped, and a sender without a user
     * id gets the invalid id -1.
     */
    @JvmStatic
    fun toSolneRel(resource: SolneRelResource?): SolneRel =
        SolneRel(
            resource?.cheerLetterResources.orEmpty().filterNotNull().map {
                CheerLetter(
                    id = CheerLetter.Id(it.id),
                    elapsedDays = CheerLetter.ElapsedDays(it.day),
                    contents = CheerLetter.Contents(it.contents),
                    sender = CheerLetter.Sender(
                        userId = User.Id(it.sender.userId ?: -1),
                        childrenAgeText = CheerLetter.Sender.ChildrenAgeText(it.sender.childrenAgeText.orEmpty()),
                    ),
                )
            }
        )
}
