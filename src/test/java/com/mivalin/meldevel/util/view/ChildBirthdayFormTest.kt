/*
 * Inflates the child birthday list item with a Material theme and checks two views of the bound
 * form. The first is the sex spinner's item count after a hint is added. The second is the due
 * date spinner's round trip through its date picker dialog to its date, its text and its listener.
 */
package com.mivalin.meldevel.util.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.binding.EditFormBinding
import com.mivalin.meldevel.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChildBirthdayFormTest {

    @Test
    fun dueDatePickedInTheDialogReachesTheSpinnerAndTheHintIsNoChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The wrapper lays a MaterialComponents theme over the activity, which the layout's
        // Material views need in order to inflate.
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // cloneInContext makes the inflater use the themed context.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater.cloneInContext(context), R.layout.list_item_child_birthday_add, null, false,
        )
        assertTrue(binding is EditFormBinding)
        val form = binding as EditFormBinding

        // The hint is appended after the choices and is not one of them.
        form.sexSpinner.setAdapterWithHint(listOf("Boy", "Girl"))
        assertEquals(2, form.sexSpinner.adapter.count)

        // A click opens the picker; its chosen day becomes the spinner's date, shown as text.
        val spinner = form.dueDateSpinner
        val listened = mutableListOf<java.util.Date>()
        // Records each date the spinner reports.
        spinner.onDateChangeListener = app.ui.DateSetCallback { listened += it }
        spinner.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months count from zero, so JULY is 6.
        dialog.updateDate(2024, Calendar.JULY, 9)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending main-looper work so the dialog's result is delivered before the checks.
        ShadowLooper.idleMainLooper()

        val picked = Calendar.getInstance().apply { time = spinner.date!! }
        assertEquals(listOf(2024, Calendar.JULY, 9), listOf(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)))
        // The text shows year, month and day, with month and day padded to two digits.
        assertEquals("2024年07月09日", spinner.text.toString())
        // The listener got exactly one call, with the same date the spinner holds.
        assertEquals(listOf(spinner.date), listened)
    }
}
