/*
 * Runs the search-filter coach mark step and checks that its fragment stays until the next button
 * is tapped, after which it is removed and the step emits one value and completes.
 */
package app.model3

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.mivalin.meldevel.R
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoachMarkStepTest {

    @Test
    fun theCoachMarkShowsUntilItsNextButtonIsTappedThenTheStepCompletes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Subscribing through test() runs buildCoachMark with the emitter, so the step reports to
        // this observer.
        val observer = Observable.create<Any> { CoachMarkStep.buildCoachMark(activity, CoachMarkStep.SearchFilter, it) }.test()
        // The fragment transaction runs on the main looper, so the looper must be idled before the
        // tag lookup.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentByTag("SearchFilterGoodAnswer")
        assertNotNull(fragment)
        observer.assertNotComplete()

        fragment!!.requireView().findViewById<TextView>(R.id.coach_mark_next_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("SearchFilterGoodAnswer"))
        assertEquals(1, observer.valueCount())
        observer.assertComplete()
    }
}
