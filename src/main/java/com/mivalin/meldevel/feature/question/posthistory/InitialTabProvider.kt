/*
 * Wraps the activity's starting tab in a new Compose mutable state.
 */
package com.mivalin.meldevel.feature.question.posthistory

import androidx.compose.runtime.mutableStateOf

internal fun InitialTabProvider(activity: QuestionPostHistoryActivity) = mutableStateOf(activity.selectedTab)
