/*
 * Reacts to child spinner selections by storing the chosen child's birthday, converted to a date,
 * in the add screen's view model.
 */
package com.mivalin.meldevel.feature.question

import android.view.View
import android.widget.AdapterView
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import dateconversion.toJavaDate as toBirthDate

internal class ChildSelectionListener(
    private val activity: QuestionAddActivity,
    private val children: List<ChildFullResource>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        activity.binding.apply {
            // Positions past the spinner adapter's last item are ignored; with 3 entries, position
            // 3 leaves the stored birthday unchanged.
            if (position > childAgeSpinner.adapter.count - 1) {
                // Do nothing
            } else {
                activity.viewModel.childBirthdayDate = children[position].birthday.toBirthDate()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // NO OP
    }
}
