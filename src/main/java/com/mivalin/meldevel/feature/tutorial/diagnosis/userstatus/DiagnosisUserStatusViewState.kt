/*
 * A snapshot emitted by uiState, built in one place from the answers, the saved result, the error
 * message and the in-flight flag. Equal snapshots are not emitted again.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis

data class DiagnosisUserStatusViewState(
    val resultData: Diagnosis.Scene.UserStatus?,
    val errorMessage: String?,
    val isVisibleProgress: Boolean,
    val pregnancyQuestionStatus: Diagnosis.Scene.UserStatus.Questions.PregnancyQuestion.PregnancyStatus,
    val hasChildQuestionStatus: Diagnosis.Scene.UserStatus.Questions.HasChildQuestion.HasChildStatus,
    val isEnabledNextButton: Boolean,
)
