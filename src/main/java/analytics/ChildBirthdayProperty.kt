/*
 * Gives Karte one child's birthday under a key numbered by the child's 1-based position.
 */
package analytics

import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.ChildBirthdayFactory

internal class ChildBirthdayProperty(child: Child, index: Int) : KarteAttribute<String> {
    override val key = "Child_${index}_Birthday_date"

    override val isOptional: Boolean = true

    override val text: String? = run {
        val birthday = child.birthday
        val text = when (index) {
            1, 2, 3, 4, 5 -> {
                // Only positions 1 to 5 with a birthday other than unknownBirthday() yield a date.
                // Position 6 gets "", which ifEmpty turns into null, so the tracker skips it.
                if (birthday != ChildBirthdayFactory.unknownBirthday()) birthday.date.format("yyyyMMdd") else ""
            }
            else -> ""
        }
        text.ifEmpty { null }
    }
}
