/*
 * Checks that relative times are cut down, not rounded: 150 seconds is two and a half minutes yet
 * reads "2 minutes ago", and 7,500 seconds (two hours five minutes) reads "2 hours ago".
 */
package app.datetime

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The relative time the question screens show under a post: whole seconds, minutes or hours. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DateFormatsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Dates come from the current clock, so the few milliseconds until formatting do not cross a
     * unit boundary.
     */
    private fun ago(seconds: Long) = Date(System.currentTimeMillis() - seconds * 1000L)

    @Test
    fun relativeTimeTruncatesToTheLargestUnitUnderADay() {
        assertEquals("30 seconds ago", DateFormats.formatRelative(context, ago(30)))
        assertEquals("2 minutes ago", DateFormats.formatRelative(context, ago(150)))
        assertEquals("2 hours ago", DateFormats.formatRelative(context, ago(7_500)))
    }
}
