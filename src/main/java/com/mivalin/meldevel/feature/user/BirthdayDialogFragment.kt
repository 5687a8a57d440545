/*
 * Shows a birthday picker dialog that the user cannot cancel. The spinner runs from 1 January 1900
 * to MaxDate() and starts at DEFAULT_DATE. Every user action (a date change while the dialog is
 * visible, add or close) goes to the activity-scoped UserBirthdayAddViewModel as an event, and the
 * fragment holds no date itself. It observes the view model's error state to show and acknowledge
 * messages, and it dismisses itself on any finish event. The default date is reported last, after
 * the observers are attached.
 */
package com.mivalin.meldevel.feature.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.DialogBaseBinding2
import date.MaxDate
import app.model3.MinDate
import app.ui.DateSetCallback
import com.mivalin.meldevel.R
import network.api.showError
import java.util.Calendar

class BirthdayDialogFragment: HiltEntryPointDialogFragment() {

    companion object {
        /**
         * Created once with the class, so the spinner and the initial DefaultBirthdayEvent both
         * get this same object.
         */
        @JvmField val DEFAULT_DATE = MinDate()
    }

    /**
     * Scoped to the host activity, so it outlives the dialog and is shared with the activity's
     * other screens.
     */
    val viewModel by activityViewModels<UserBirthdayAddViewModel>()
    private lateinit var binding: DialogBaseBinding2


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here, and onViewCreated relies on it having been set.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_birthday_add_dialog, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.birthdaySpinner.date = DEFAULT_DATE
        val maxDatePeriod = Calendar.getInstance().apply{
            time = MaxDate()
        }
        binding.birthdaySpinner.maxDate = maxDatePeriod
        val minDatePeriod = Calendar.getInstance().apply{
            set(1900, Calendar.JANUARY, 1)
        }
        binding.birthdaySpinner.minDate = minDatePeriod

        binding.birthdaySpinner.onDateChangeListener = DateSetCallback { date ->
            // only forward changes while the view is shown
            if (view.isShown) {
                // Each change builds a new Calendar from the picked Date.
                viewModel.handleEvent(SelectBirthdayEvent(Calendar.getInstance().apply{ time = date }))
            }
        }

        binding.addButton.setOnClickListener {
            viewModel.handleEvent(AddButtonClickedEvent())
        }

        binding.closeButton.setOnClickListener {
            viewModel.handleEvent(CloseButtonClickedEvent())
        }

        // Back presses and outside taps no longer close it, so it closes only through
        // finishEvents.
        isCancelable = false

        viewModel.errorState.observe(viewLifecycleOwner) {
            // An empty message means there is no error; after showing a message, ErrorMessageShown
            // acknowledges it to the view model.
            if (it.errorMessage.isNotEmpty()) {
                showError(Throwable(it.errorMessage), requireContext(), null)
                viewModel.handleEvent(ErrorMessageShown.INSTANCE)
            }
        }

        viewModel.finishEvents.observe(viewLifecycleOwner) {
            // Any emitted value closes the dialog, and its content is ignored.
            dismiss()
        }

        viewModel.handleEvent(DefaultBirthdayEvent(DEFAULT_DATE))
    }
}
