package circle.compose.content

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.navigation.PopUpToBuilder
import app.compat.SharedHelpers
import app.dailymessage.Zero
import com.mivalin.meldevel.domain.model.question.Question

// Each kind selects one of several small, unrelated callbacks sharing this class.
internal class FunctionDispatcher(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds not listed (9 to 11 included) fall to the else branch. Empty branches return Unit.
     */
    override fun invoke(p1: Any?) = when (kind) {
        3 -> {

        }
        5 -> {

        }
        1 -> {

        }
        7 -> {

        }
        0 -> {
            fadeIn().togetherWith(fadeOut())
        }
        6 -> {

        }
        28 -> {
            SharedHelpers.exitToEnd()
        }
        27 -> {
            SharedHelpers.enterFromStart()
        }
        4 -> {

        }
        25 -> {
            0L
        }
        2 -> {
            false
        }
        23 -> {

            // Throws ClassCastException if p1 is not a Char.
            p1 as Char in '0'..'9'
        }
        17 -> {
            p1 == null
        }
        20 -> {
            // Accepts either case of the letter.
            p1 == 'T' || p1 == 't'
        }
        21, 22 -> {

            p1 == ':'
        }
        16 -> {
            TextView::class.java.isInstance(p1)
        }
        18, 19 -> {

            p1 == '-'
        }
        24 -> {
            // Two lowercase hex digits per byte: 10 gives "0a", and -1 gives "ff" because Byte
            // formats as unsigned.
            String.format("%02x", p1 as Byte)
        }
        // inclusive = true also pops the target destination itself.
        13 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        14 -> {
            (p1 as Sequence<*>).iterator()
        }
        // Kinds 9 to 11 were ui-tooling's internal AnimationSearch predicates, which nothing in the
        // app selects: moved to FunctionDispatcherLibraryInlines.kt.
        26 -> {
            Zero
            Unit
        }
        8 -> {
            Question.Tag::class
        }
        15 -> {
            p1
        }
        12 -> {

            p1 as String
        }
        else -> {

            SharedHelpers.enterFromEnd()
        }
    }
}
