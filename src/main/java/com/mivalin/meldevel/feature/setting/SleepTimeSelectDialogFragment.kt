/*
 * Single-choice dialog for picking a sleep time from choices passed in its arguments. A picked
 * item or a cancellation goes to the host as a Result under "RESULT_SLEEP_TIME_SELECT", with
 * request key "REQUEST_SLEEP_TIME_SELECT". The host must listen under that same key.
 */
package com.mivalin.meldevel.feature.setting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.parcelize.Parcelize

class SleepTimeSelectDialogFragment : DialogFragment() {
    /**
     * Resolved on first use in onCreateDialog and cast there to SleepTimeSelectDialogInitialValue;
     * any other value throws.
     */
    private val initialValue by lazy { ActionLambda(this, 26).invoke() }

    /**
     * Parcelable so either case can travel in the result Bundle.
     */
    sealed class Result : Parcelable {
        @Parcelize
        data class SelectedSleepTime(val value: String) : Result()

        @Parcelize
        data object Canceled : Result()
    }

    /**
     * Back press or an outside tap reports Canceled here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            "REQUEST_SLEEP_TIME_SELECT", bundleOf(
                "RESULT_SLEEP_TIME_SELECT" to Result.Canceled
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An index of -1 opens the list with nothing checked.
        val selectableStrings = (initialValue as SleepTimeSelectDialogInitialValue).selectableSleepTime
        val selectedIndex = (initialValue as SleepTimeSelectDialogInitialValue).selectedIndex
        // E.g. choices ["22:00", "23:00"] with selectedIndex 1 open with the second item checked,
        // and tapping the first reports SelectedSleepTime("22:00").
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.select))
            .setSingleChoiceItems(
                selectableStrings.toTypedArray(),
                selectedIndex
            ) { dialog, which ->
                setFragmentResult(
                    "REQUEST_SLEEP_TIME_SELECT", bundleOf(
                        "RESULT_SLEEP_TIME_SELECT" to Result.SelectedSleepTime(
                            selectableStrings[which]
                        )
                    )
                )
                // Picking an item reports and closes at once. The negative button dismisses
                // without cancelling, so it reports Canceled itself.
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                setFragmentResult(
                    "REQUEST_SLEEP_TIME_SELECT", bundleOf(
                        "RESULT_SLEEP_TIME_SELECT" to Result.Canceled
                    )
                )
                dialog.dismiss()
            }
            .create()
    }
}
