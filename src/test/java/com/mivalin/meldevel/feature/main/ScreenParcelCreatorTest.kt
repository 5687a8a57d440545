package com.mivalin.meldevel.feature.main

import android.os.Parcel
import app.model3.ChildBirthdayPopupTrigger
import com.mivalin.meldevel.feature.user.ChildAddInitialValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The child-add screen's start value survives the trip through a Parcel (an Intent extra), with and
 * without the trigger that opened it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenParcelCreatorTest {

    @Test
    fun childAddInitialValueRoundTripsWithAndWithoutTrigger() {
        for (value in listOf(ChildAddInitialValue(ChildBirthdayPopupTrigger.DEEPLINK), ChildAddInitialValue(null))) {
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            assertEquals(value, ChildAddInitialValue.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
