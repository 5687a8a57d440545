/*
 * Runs the diagnosis zip-code search screen. It turns typing, button taps, keyboard actions and
 * the city picked in a child dialog into RegionSearchViewModel events, and it draws the view
 * model's state. The state observer opens the city-choice dialog when two or more candidates
 * arrive, and it hands any finished result to the callback set by bindEvent. After each of these
 * one-shot actions it sends an acknowledging event (ShowedSelectRegionDialog, SetResult), so the
 * view model clears that field and a later emission does not repeat it.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionBinding
import app.meldevel.hideKeyboard

// 診断時に呼び出す地域検索ページ
class DiagnosisSearchRegionFragment : SearchRegionFragmentBase() {

    val viewModel: RegionSearchViewModel by viewModels()

    /**
     * Set by bindEvent. A result that arrives while this is null is still cleared by SetResult, so
     * no caller receives it.
     */
    var finishListener: Listener? = null

    lateinit var binding: DiagnosisSearchRegionBinding

    /**
     * The zip code the flow last held comes back into an empty field (the text watcher hands it on
     * to the view model).
     */
    fun bindEvent(zipCode: ZipCode, onFinish: (Any?) -> Unit) {
        finishListener = Listener(onFinish)
        // The isInitialized check lets bindEvent run before onCreateView without touching an unset
        // lateinit. The empty-field check keeps text the user has already typed.
        if (::binding.isInitialized && zipCode.value.isNotEmpty() && binding.zipCodeEditText.text.isNullOrEmpty()) {
            binding.zipCodeEditText.setText(zipCode.value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiagnosisSearchRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(ShowedScreen.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener(
            SearchRegionClickListener(
                this,
                SearchRegionClickListener.ButtonType.SUBMIT
            )
        )
        binding.cancelButton.setOnClickListener(
            SearchRegionClickListener(
                this,
                SearchRegionClickListener.ButtonType.CANCEL
            )
        )
        binding.zipCodeEditText.addTextChangedListener {
            viewModel.onEvent(InputtedZipCode(it.toString()))
        }
        // Returning false leaves the action unconsumed. Only DONE starts a search; any other
        // action just hides the keyboard.
        binding.zipCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onEvent(SearchDoneAction)
            } else {
                activity?.let { hideKeyboard(it, binding.root) }
            }
            false
        }

        // 子Fragmentからの返り値を受け取る
        childFragmentManager.setFragmentResultListener(
            "SelectRegionDialogFragment",
            viewLifecycleOwner,
            { _, bundle ->
                val selectedCity = bundle.getParcelable<City>(
                    DiagnosisSelectRegionDialogFragment.SELECTED_CITY_KEY
                )
                // A missing or unreadable city in the result bundle is ignored, so the state stays
                // unchanged.
                if (selectedCity != null) {
                    viewModel.onEvent(SelectedRegion(selectedCity))
                }
            }
        )

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            // 複数の候補がある場合は、選択ダイアログを表示する
            if (state.selectableCities.cities.size >= 2) {
                DiagnosisSelectRegionDialogFragment.newInstance(state.selectableCities)
                    .show(childFragmentManager, "SelectRegionDialogFragment")
                // Clears the candidate list so the next state emission does not open the dialog
                // again.
                viewModel.onEvent(ShowedSelectRegionDialog.INSTANCE)
            }
            val resultData = state.resultData
            if (resultData != null) {
                finishListener?.onFinish?.invoke(resultData)
                // Resets resultData to null so a later emission, for example on re-observing, does
                // not call onFinish twice.
                viewModel.onEvent(SetResult.INSTANCE)
            }
        }
    }
}
