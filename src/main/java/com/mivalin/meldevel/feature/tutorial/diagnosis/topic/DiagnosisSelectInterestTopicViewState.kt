/*
 * Holds a single immutable state of the topic-selection screen. It carries the optional scene
 * result, an error message, visibility and enabled flags for the loading indicators and buttons,
 * and the rows the list shows.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ListItem

data class DiagnosisSelectInterestTopicViewState(
    val resultData: Diagnosis.Scene.SelectInterestTopic?,
    val errorMessage: String,
    val isVisibleInitializingIndicator: Boolean,
    val isVisibleRegisterSelectedTopicsIndicator: Boolean,
    val isVisibleNextButton: Boolean,
    val isVisibleSkipButton: Boolean,
    val isEnabledNextButton: Boolean,
    val itemList: List<ListItem>,
)
