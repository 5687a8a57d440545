/*
 * Builds the search filter bottom sheet dialog, binding isBestSwitch and a category list to the
 * activity-scoped SearchStateViewModel. The current user's billing status decides which controls
 * are enabled and which layouts show. Switch toggles write to viewModel.errors, category picks
 * write to viewModel.results, and the clear and apply buttons pass index 0 or 1 to
 * SearchSheetClickListener. The apply button first sets the order filter to Oldest. The show
 * listener and content view are set last, after every binding is wired.
 */
package com.mivalin.meldevel.feature.search

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.model3.QuestionCategoryTab
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.TabCategory
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.util.model.TabCategoryProvider
import app.binding.FilterPanelBindingBase
import javax.inject.Inject
import app.repository.ResponseFetcher

class SearchFilterBottomSheet : SearchFilterBottomSheetBase() {

    /**
     * Scoped to the host activity, so values written here remain after the dialog closes.
     */
    private val viewModel: SearchStateViewModel by activityViewModels()

    @Inject
    lateinit var categoryModel: TabCategoryProvider

    private val categoryService: QuestionCategoryTab by lazy { QuestionCategoryTab.QUESTION_SEARCH }
    private lateinit var binding: FilterPanelBindingBase

    @Inject
    lateinit var userRepository: ResponseFetcher

    var adLayout: com.amazon.device.ads.u? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base dialog is a BottomSheetDialog; otherwise a ClassCastException
        // is thrown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_search_filter_bottom_sheet,
            null,
            false
        )

        // Set before the change listener is attached, so restoring the state does not write it
        // back; a null value leaves the layout default.
        viewModel.errors.value?.let { binding.isBestSwitch.isChecked = it }

        // Any billing status other than Free counts as premium.
        val isPremium =
            userRepository.currentUser.billingStatus != User.BillingStatus.Free

        // Premium users get enabled controls and the filter actions; free users see disabled
        // controls and the subscribe layout instead.
        if (isPremium) {
            binding.aboutFilterUseLayout.visibility = View.GONE
            binding.bestSwitch.isEnabled = true
            binding.isBestSwitch.isEnabled = true
            binding.bestLabel.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.text_primary)
            )
            binding.filterActionLayout.visibility = View.VISIBLE
            binding.premiumSubscribeLayout.visibility = View.GONE

        } else {
            binding.aboutFilterUseLayout.visibility = View.VISIBLE
            binding.bestSwitch.isEnabled = false
            binding.isBestSwitch.isEnabled = false
            binding.bestLabel.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.text_secondary)
            )
            binding.filterActionLayout.visibility = View.GONE
            binding.premiumSubscribeLayout.visibility = View.VISIBLE
        }

        (binding.categoryList.adapter as? TabCategoryAdapter)?.apply {
            isEnabled = isPremium
        }
        binding.categoryList.adapter?.notifyDataSetChanged()

        binding.isBestSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.errors.value = isChecked
        }

        with(binding.categoryList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            val categories = categoryService.getCategories(categoryModel, )

            // The adapter starts with the category currently held in results and is enabled only
            // for premium users.
            val adapter = TabCategoryAdapter(
                categories, viewModel.results.value,
                isPremium
            )
            // Assigning null first makes the value change even when the same category is picked
            // again.
            adapter.listener = { category ->
                viewModel.results.value = null
                viewModel.results.value = category

            }
            this.adapter = adapter

        }
        binding.categoryList.adapter?.notifyDataSetChanged()

        binding.clearFilter.setOnClickListener {
            // Index 0 is passed for the clear button, 1 for the apply button.
            SearchSheetClickListener(this, 0).onClick(it)
        }

        binding.doFilter.setOnClickListener {
            // The order filter is forced to Oldest before the apply handling runs.
            viewModel.orderFilter.value = QueryOrderFilter.Oldest
            SearchSheetClickListener(this, 1).onClick(it)
        }

        dialog.setOnShowListener(
            BottomSheetShowListener()
        )

        // The view was inflated without a parent, so the dialog supplies its container here.
        dialog.setContentView(binding.root)

        return dialog
    }
}
