/*
 * Bundles the recommend feed's three tap callbacks, letting the route receive them together and
 * pass each one on to the screen.
 */
package com.mivalin.meldevel.feature.question.feed.recommend.compose

import com.mivalin.meldevel.domain.model.question.Question
import question.type.SakuraRecommendedLogic as RecommendLogic

data class RecommendVeltaZoEvents(
    val onClickedQuestion: (Question) -> Unit,
    val onClickedUserIcon: (question: Question) -> Unit,
    val onTrackSakuraFeed: (Question, RecommendLogic, Int) -> Unit,
)
