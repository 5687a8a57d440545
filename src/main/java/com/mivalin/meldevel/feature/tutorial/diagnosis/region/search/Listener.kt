/*
 * Holds the callback that receives the completed search-region diagnosis scene.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

data class Listener(
    val onFinish: (Diagnosis.Scene.SearchRegion) -> Unit
)
