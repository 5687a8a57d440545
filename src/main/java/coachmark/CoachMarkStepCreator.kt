package coachmark

import com.google.android.material.chip.ChipGroup
import com.mivalin.meldevel.R

/**
 * Merged listener; [kind] selects its role. Kind 6 is the region feed's filter chip listener (the
 * text-input a_2 kind 5 sets it on the chip group): checking the prefecture chip, the first city
 * chip or the second city chip calls [first], [second] or [third]. (Kind 11, which the out-of-build
 * app/tasks2/BidLoadTask builds, is an ad SDK's own callback and is not written here.)
 */
class CoachMarkStepCreator(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : ChipGroup.OnCheckedStateChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        // A single-selection group reports at most one id; no checked chip calls nothing.
        when (checkedIds.firstOrNull()) {
            R.id.prefecture_filter_chip -> (first as () -> Any?).invoke()
            R.id.first_city_filter_chip -> (second as () -> Any?).invoke()
            R.id.second_city_filter_chip -> (third as () -> Any?).invoke()
        }
    }
}
