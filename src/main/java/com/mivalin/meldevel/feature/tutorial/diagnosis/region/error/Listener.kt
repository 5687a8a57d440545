/*
 * Callback that receives the error step's completed scene when the user continues.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.error

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

data class Listener(val onFinish: (Diagnosis.Scene.SearchRegionError) -> Unit)
