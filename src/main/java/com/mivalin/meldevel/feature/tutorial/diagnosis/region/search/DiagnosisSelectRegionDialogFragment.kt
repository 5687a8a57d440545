package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.region.Cities
import nd.b_2

class DiagnosisSelectRegionDialogFragment : DialogFragment() {
    /**
     * Read lazily on first use, so the arguments must be set before the dialog is built; a missing
     * "cities" entry throws.
     */
    val cities: Cities by lazy {
        requireNotNull(requireArguments().getParcelable<Cities>("cities"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = layoutInflater.inflate(R.layout.diagnosis_select_region_dialog_title, null)
        val alertDialogBuilder = b_2(requireActivity(), 0)
        val regionList = cities.cities

        // Dialog rows follow the order of cities.cities.
        return alertDialogBuilder
            .c(
                regionList.map { it.displayName }.toTypedArray()
            ) { _, _ ->
            }
            .b(title)
            .create()
    }
}
