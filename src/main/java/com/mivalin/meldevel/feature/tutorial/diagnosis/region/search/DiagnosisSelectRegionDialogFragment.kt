/*
 * Lists the given cities in a Material alert dialog with a custom title and returns the tapped
 * city as a fragment result. newInstance puts the cities into the arguments, and the lazy cities
 * property reads them back.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.region.Cities
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DiagnosisSelectRegionDialogFragment : DialogFragment() {
    /**
     * This is read on first access and then cached. requireArguments throws if no arguments were
     * set, and requireNotNull throws if they hold no cities entry.
     */
    val cities: Cities by lazy {
        requireNotNull(requireArguments().getParcelable<Cities>("cities"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = layoutInflater.inflate(R.layout.diagnosis_select_region_dialog_title, null)
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireActivity())
        val regionList = cities.cities

        return alertDialogBuilder
            .setItems(
                regionList.map { it.getDisplayName() }.toTypedArray()
            ) { _, which ->
                // The tapped row goes back to DiagnosisSearchRegionFragment under its request key.
                setFragmentResult("SelectRegionDialogFragment", bundleOf(SELECTED_CITY_KEY to regionList[which]))
            }
            .setCustomTitle(title)
            .create()
    }

    companion object {
        const val SELECTED_CITY_KEY = "RESULT_SELECTED_CITY"

        fun newInstance(cities: Cities) = DiagnosisSelectRegionDialogFragment().apply {
            arguments = bundleOf("cities" to cities)
        }
    }
}
