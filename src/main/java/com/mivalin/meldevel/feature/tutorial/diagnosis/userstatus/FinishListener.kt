/*
 * Wraps the callback that receives the saved status; toString prints it as Listener.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

data class FinishListener(val onFinish: (Diagnosis.Scene.UserStatus) -> Unit) {
    override fun toString(): String = "Listener(onFinish=$onFinish)"
}
