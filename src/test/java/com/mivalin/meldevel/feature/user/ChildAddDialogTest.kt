package com.mivalin.meldevel.feature.user

import android.widget.Button
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.util.view.DateSpinner
import com.mivalin.meldevel.util.view.HintSpinner
import org.threeten.bp.LocalDate
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChildAddDialogTest {

    /** The child-birthday popup of a link to the forum site's page for it: the birthday and sex chosen are sent as the user's new child, and the screen closes with its dialog. */
    @Test
    fun aChildChosenInThePopupIsSavedOnTheServerAndTheScreenCloses() {
        RunApp.returningUser().use { server ->
            val screen = RunApp.launch("https://forum.example/child_birthday_add") as ChildAddDialogActivity
            val popup = screen.supportFragmentManager.findFragmentByTag(ChildAddDialogFragment::class.java.simpleName) as ChildAddDialogFragment
            val dialog = popup.requireDialog()
            dialog.findViewById<DateSpinner>(R.id.due_date_spinner).date = GregorianCalendar(2024, 4, 6).time
            dialog.findViewById<HintSpinner>(R.id.sex_spinner).setSelection(2)
            RunApp.settle()
            dialog.findViewById<Button>(R.id.update_button).performClick()
            RunApp.settle()
            val child = server.users.values.single().children.single()
            assertEquals(TimeFormat.Date(LocalDate.of(2024, 5, 6)), child.birthday)
            assertEquals(2, child.sex)
            assertTrue(screen.isFinishing)
        }
    }
}
