/*
 * Handles taps on the sleep-mode screen. BACK closes the activity. TIME turns the activity's time
 * options into display strings and shows a single-choice dialog, with the row at the ordinal of
 * timeSubject's current value preselected.
 */
package com.mivalin.meldevel.activity

import android.app.AlertDialog
import android.view.View
import app.core.common.activity.SleepTimeDialogListener
import com.mivalin.meldevel.R

class SleepModeClickListener(
    private val kind: Kind,
    private val activity: SleepModeSettingActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            SleepModeClickListener.Kind.BACK -> activity.finish()
            SleepModeClickListener.Kind.TIME -> {
                // timeSubject must already hold a value here, or the !! on its value throws;
                // onCreate seeds it before any tap can be handled.
                val timeList = activity.timeOptions()
                val timeStringList: MutableList<String> = mutableListOf()
                for (time in timeList) {
                    timeStringList.add(activity.resources.getString(time.displayTextId))
                }
                val arrayList = timeStringList.toList()
                val selectedArray = arrayList.toTypedArray()
                // SleepTimeDialogListener gets the same string list, so its indexes match the rows
                // shown.
                val dialog = AlertDialog.Builder(activity)
                dialog.setTitle(activity.getString(R.string.select))
                    .setSingleChoiceItems(selectedArray, activity.timeSubject.value!!.ordinal,
                        SleepTimeDialogListener(activity, arrayList))
                    .setNegativeButton(activity.getString(R.string.cancel), null)
                    .show()
            }
        }
    }

    enum class Kind {
        BACK,
        TIME,
        ;
    }
}
