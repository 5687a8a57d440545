/*
 * Parcelable navigation destination for the confirm-region step, wrapping a request that carries
 * the SearchRegion diagnosis scene.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiagnosisConfirmSelectedRegionScreen(
    val request: Request
) : Screen {
    @Parcelize
    data class Request(
        val searchRegionScene: Diagnosis.Scene.SearchRegion
    ) : Parcelable
}
