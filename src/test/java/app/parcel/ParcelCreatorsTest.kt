package app.parcel

import android.os.Parcel
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionAddWebViewInitialValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The concierge question screen's arguments come back from a parcel as they were written, also
 * without a referrer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ParcelCreatorsTest {

    @Test
    fun conciergeArgumentsWithoutReferrerSurviveParcelling() {
        val value = ConciergeQuestionAddWebViewInitialValue(5, null)
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(value, ConciergeQuestionAddWebViewInitialValue.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
