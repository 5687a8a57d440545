/*
 * A Parcelable screen destination whose request carries the user-status scene, so that the scene
 * travels with the screen.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.feature.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiagnosisChildDataGuidanceScreen(
    val request: Request
) : Screen {

    /**
     * @property userStatusScene ユーザーステータスのシーン
     */
    @Parcelize
    data class Request(val userStatusScene: Diagnosis.Scene.UserStatus) : Parcelable
}
