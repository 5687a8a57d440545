package com.mivalin.meldevel.feature.user

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.binding.EditFormBaseBinding
import app.model3.ChildBirthdayPopupTrigger
import app.model3.Gender
import app.ui.DateSetCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer

/**
 * The child birthday popup: asks for a child's birthday (or due date) and sex. The "type" argument is the
 * ChildBirthdayPopupTrigger ordinal that chose the description. The update button hands the filled handler to
 * [listener], which saves the child and dismisses the dialog.
 */
class ChildAddDialogFragment : HiltDialogFragment() {
    // Set by HiltDialogFragment.inject() on attach.
    lateinit var childBirthdayAddViewModel: ChildBirthdayAddHandler

    var listener: UserDataListener? = null

    /** Told when the dialog goes away (saved, cancelled or dismissed), not when it is only recreated. */
    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity?.isChangingConfigurations != true) dismissListener?.onDismiss()
    }

    fun requireViewModel(): ChildBirthdayAddHandler = childBirthdayAddViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = requireViewModel()
        viewModel.type = DiagnosisChildProducer(this, 6).invoke() as ChildBirthdayPopupTrigger
        val binding = DataBindingUtil.inflate<EditFormBaseBinding>(layoutInflater, R.layout.list_item_child_birthday_add, null, false)
        binding.root.findViewById<TextView>(R.id.description).setText(viewModel.type.descriptionResId)
        binding.dueDateSpinner.onDateChangeListener = DateSetCallback { date ->
            // The field is set before onNext so subscribers reading birthday see the new date.
            viewModel.birthday = date
            viewModel.birthdaySubject.onNext(date)
        }
        binding.sexSpinner.setAdapterWithHint(Gender.asNames(requireContext()))
        binding.sexSpinner.setSelection(binding.sexSpinner.adapter.count)
        binding.sexSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The hint is the last item and selects no sex.
                val gender = Gender.getEntries().getOrNull(position) ?: return
                viewModel.sexCode = gender.code
                viewModel.sexSubject.onNext(gender.code)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.updateButton.setOnClickListener { listener?.onUserSelected(viewModel) }
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }

    companion object {
        fun newInstance(type: ChildBirthdayPopupTrigger) =
            ChildAddDialogFragment().apply { arguments = bundleOf("type" to type.ordinal) }
    }
}
