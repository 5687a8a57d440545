/*
 * Shows a spinner-style date picker limited to a date range read from the fragment arguments, and
 * sends the chosen date back through the Fragment Result API. The initial value must be in the
 * arguments under "K_INITIAL_VALUE" before the dialog is created. Its requestKey names the result
 * channel, and its passData is returned unchanged alongside the selection so the receiver can tell
 * which request the answer belongs to.
 */
package app.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.util.view.DatePickerDialogInitialValue
import com.mivalin.meldevel.util.view.DatePickerDialogResultValue

/**
 * 日付設定ダイアログ
 */
public class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Read lazily, so the arguments are touched only once the fragment is attached; missing
     * arguments or a missing value throws IllegalStateException.
     */
    private val initialValue by lazy {
        checkNotNull(requireArguments().getParcelable<DatePickerDialogInitialValue>("K_INITIAL_VALUE"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val minDate: Date = initialValue.minDate
        val maxDate: Date = initialValue.maxDate
        // With no preselected date, the picker opens on the lower bound of the range.
        val initiallySelectedDate: Date = initialValue.initiallySelectedDate ?: initialValue.minDate

        return DatePickerDialog(
            requireActivity(),
            R.style.Theme_DatePicker_Spinner
        ).apply {
            setTitle(null)
            // Both bounds are set before updateDate, so the initial date is shown within the
            // allowed range.
            datePicker.minDate = minDate.toTimestamp()
            datePicker.maxDate = maxDate.toTimestamp()
            datePicker.updateDate(
                initiallySelectedDate.year,
                initiallySelectedDate.month - 1, // Javaの時間設定ダイアログは月を 0-index で扱う
                initiallySelectedDate.days
            )
            setOnDateSetListener(this@DatePickerDialogFragment)
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val result =
            DatePickerDialogResultValue(
                selectedDate = Date.of(
                    year = year,
                    month = month + 1, // Javaは月を 0-index で扱っているので 1足す
                    day = dayOfMonth
                ),
                passData = initialValue.passData
            )
        // The result is stored under "RESULT_VALUE", and only listeners registered for the same
        // requestKey receive it.
        setFragmentResult(initialValue.requestKey, bundleOf(K_RESULT_VALUE to result))
    }

    public companion object {
        private const val K_RESULT_VALUE = "RESULT_VALUE"
    }
}
