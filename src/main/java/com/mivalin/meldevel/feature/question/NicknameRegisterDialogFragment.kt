/*
 * Shows a nickname entry dialog that shares the activity-scoped QuestionViewModel with its host.
 * onCreateView first hands the passed add type to the view model, then inflates the form and
 * attaches click, text-change and LiveData handlers, each built with a numeric code. From then on
 * the view model's LiveData drives the dialog's state through those observers. The view model is
 * used before any view exists, so the add type must be set on it first.
 */
package com.mivalin.meldevel.feature.question

import app.model3.AddType
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.campaign.DispatchingTextWatcher
import android.app.ProgressDialog
import app.binding.ConfirmFormBaseBinding

/**
 * ニックネーム登録ダイアログ
 */
class NicknameRegisterDialogFragment : HiltDialogFragmentBase() {

    internal lateinit var binding: ConfirmFormBaseBinding

    /**
     * Scoped to the host activity, so the dialog and the question screen read and write the same
     * instance.
     */
    internal val viewModel: QuestionViewModel by activityViewModels()

    // ACTION_TYPE (the AddType ordinal) that the question screen passes.
    private val actionType: AddType by lazy { NicknameRegisterValueProvider(this, 0).invoke() as AddType }

    /**
     * Created only on first access, so it is never built if nothing reads it.
     */
    internal val progressDialogLazy = lazy { NicknameRegisterValueProvider(this, 1).invoke() as ProgressDialog }

    private val title: String by lazy {
        // Empty when the dialog has no arguments or no "title" entry.
        arguments?.getString("title").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.apply {
            addType = actionType
            // Registers the shared view model as an observer of this dialog's lifecycle.
            lifecycle.addObserver(this)
        }
        // style
        setStyle(STYLE_NO_TITLE, R.style.NicknameRegisterDialogStyle)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        // view
        binding = DataBindingUtil.inflate<ConfirmFormBaseBinding>(
            layoutInflater,
            R.layout.fragment_default_nickname_edit_dialog,
            null,
            false
        ).also {
            // The keyboard is forced visible only when the input actually takes focus.
            if (it.input.requestFocus()) {
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
            it.confirmButton.setOnClickListener(
                NicknameEditClickListener(this@NicknameRegisterDialogFragment, 0)
            )
            it.cancelButton.setOnClickListener(
                NicknameEditClickListener(
                    this@NicknameRegisterDialogFragment,
                    1
                )
            )
            it.input.addTextChangedListener(DispatchingTextWatcher(this@NicknameRegisterDialogFragment, 3))
        }

        // LiveData
        viewModel.apply {
            // Only whether the text is non-blank is passed on, so whitespace-only input counts as
            // empty.
            text.observe(viewLifecycleOwner) {
                NicknameRegisterObserver(this@NicknameRegisterDialogFragment, 1)(it.isNotBlank())
            }
            displayText.observe(viewLifecycleOwner) {
                NicknameRegisterObserver(this@NicknameRegisterDialogFragment, 0)(it)
            }
            loading.observe(viewLifecycleOwner) {
                NicknameRegisterObserver(this@NicknameRegisterDialogFragment, 2)(it)
            }
            navigateEvent.observe(viewLifecycleOwner) {
                NicknameRegisterObserver(this@NicknameRegisterDialogFragment, 3)(it)
            }
            refreshEvent.observe(viewLifecycleOwner) {
                NicknameRegisterObserver(this@NicknameRegisterDialogFragment, 4)(it)
            }
            closeEvent.observe(viewLifecycleOwner) { type ->
                NicknameRegisterObserver(this@NicknameRegisterDialogFragment, 5)(type)
            }
        }

        return binding.root
    }
}
