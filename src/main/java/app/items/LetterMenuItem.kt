/*
 * Menu item of type "letter" carrying the user's name and a cheer letter, which may be null.
 */
package app.items

import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.user.User

class LetterMenuItem constructor(

    override val title: String,

    val cheerLetter: CheerLetter?,

    val userName: User.Name,
) : TypedItem {

    override val type: String
        get() = "letter"
}
