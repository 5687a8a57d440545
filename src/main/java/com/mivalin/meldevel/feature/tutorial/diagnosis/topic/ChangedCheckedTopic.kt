/*
 * This action carries one topic and its new checked state.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic

import action.InterestTopicsAction

data class ChangedCheckedTopic(val item: TopicItem, val isChecked: Boolean) : InterestTopicsAction()
