/*
 * Hosts the diagnosis step where parents enter their children. Row taps, sex chips and birthday
 * taps become intents to ChildDataViewModel, and one state observer drives the list, the Next
 * button, the progress indicator, the date picker, the error toast and the delivery of the result.
 * The picker data, the error message and the result are each acted on and then acknowledged with
 * an intent, so the next emission of the same state does not repeat them.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.binding.ChildListBinding2
import app.ui.DatePickerDialogFragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.QuestionClickListener
import com.mivalin.meldevel.feature.setting.CallbackAdapter
import com.mivalin.meldevel.util.view.DatePickerDialogInitialValue

/**
 * 診断の子ども情報入力ページ。
 * The list rows, Next button and progress follow the view model's state; the finished scene is
 * handed to the flow through [bindEvent]'s callback.
 */
class DiagnosisChildDataFragment : HiltBaseFragment() {

    // The compiled form of `by viewModels()`: the fragment itself owns the store.
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentProvider(this)))

    /**
     * The store, factory and creation extras all read the same ownerLazy, so all three resolve
     * against one owner.
     */
    internal val viewModel: ChildDataViewModel by ViewModelLazy(
        ChildDataViewModel::class,
        ViewModelStoreProvider(ownerLazy),
        ViewModelFactoryProvider(this, ownerLazy),
        CreationExtrasProvider(ownerLazy),
    )

    /**
     * While no listener is bound, a finished scene is not delivered (SetResult still clears it).
     */
    var listener: Listener? = null

    private lateinit var binding: ChildListBinding2

    /**
     * Each call replaces the earlier listener, so only the latest callback receives the finished
     * scene.
     */
    fun bindEvent(onFinish: (Any?) -> Unit) {
        listener = Listener(onFinish)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.diagnosis_child_data, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add runs DiagnosisChildProducer with kind 0, while every other row action becomes an
        // intent that carries the tapped item.
        val adapter = DiagnosisChildDataAdapter(
            onAddChildClick = { DiagnosisChildProducer(this, 0).invoke() },
            onRemoveChildClick = { item -> viewModel.onIntent(RemoveButtonClicked(item)) },
            onSexChecked = { item, checkedId ->
                when (checkedId) {
                    // A checkedId that matches none of the three chips sends no intent.
                    R.id.sex_boy_chip -> viewModel.onIntent(SelectedBoyChip(item))
                    R.id.sex_girl_chip -> viewModel.onIntent(SelectedGirlChip(item))
                    R.id.sex_unknown_chip -> viewModel.onIntent(SelectedUnknownChip(item))
                }
            },
            onBirthdayClick = { item -> viewModel.onIntent(BirthdayPullDownClicked(item)) },
        )
        binding.recyclerView.adapter = adapter
        binding.loadMoreButton.setOnClickListener(QuestionClickListener(this, 16))
        // The picker answers under this fragment's request key; CallbackAdapter kind 1 hands the
        // chosen date to the view model.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY_BIRTHDAY, viewLifecycleOwner, CallbackAdapter(this, 1))

        // This runs on each emission while the view lifecycle is active, so every one-shot field
        // below needs its acknowledgement.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.itemList)
            binding.loadMoreButton.isEnabled = state.isEnabledNextButton
            binding.loadingIndicator.visibility = if (state.isVisibleProgress) View.VISIBLE else View.GONE
            val picker = state.selectChildBirthdayPickerData
            if (picker != null) {
                DatePickerDialogFragment().apply {
                    arguments = bundleOf(
                        "K_INITIAL_VALUE" to DatePickerDialogInitialValue(
                            requestKey = REQUEST_KEY_BIRTHDAY,
                            minDate = picker.minDate,
                            maxDate = picker.maxDate,
                            initiallySelectedDate = picker.selectedDate,
                            passData = bundleOf("DATE_PICKER_PASS_DATA_KEY_CHILD" to picker.child),
                        ),
                    )
                }.show(childFragmentManager, REQUEST_KEY_BIRTHDAY)
                // Clears the picker data so a later emission does not open a second dialog.
                viewModel.onIntent(ShowedSelectChildBirthdayPickerDialog.instance)
            }
            val errorMessage = state.errorMessage
            // A null or empty message shows no toast and sends no acknowledgement.
            if (!errorMessage.isNullOrEmpty()) {
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                viewModel.onIntent(ShowedErrorMessage.instance)
            }
            val resultData = state.resultData
            // The finished scene is delivered once and then cleared.
            if (resultData != null) {
                listener?.onFinish?.invoke(resultData)
                viewModel.onIntent(SetResult.instance)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, not only the first.
        viewModel.onIntent(ShowedScreen.instance)
    }

    companion object {
        /**
         * One key serves as both the dialog tag and the result request key, so the picker's answer
         * reaches the listener registered in onViewCreated.
         */
        private const val REQUEST_KEY_BIRTHDAY = "DiagnosisChildDataBirthday"
    }
}
