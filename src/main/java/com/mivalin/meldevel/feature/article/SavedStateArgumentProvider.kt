/*
 * Turns a saved-state entry or a typed navigation route into the argument one screen needs. The
 * integer given at construction selects the case. Reading happens only when the instance is
 * invoked.
 */
package com.mivalin.meldevel.feature.article

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import circle.navigation.CircleShowRoute
import circle.chat.navigation.BelroTraRoute
import circle.chat.navigation.BelroTraThreadRoute
import circle.chat.navigation.CircleThreadListRoute
import app.circle.model.CircleId
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.user.TransferUserByEmailLoginToken
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceScreen
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm.DiagnosisConfirmSelectedRegionScreen
import app.tutorial.navigation.VelmeNixEmailVerifyRoute

/**
 * Reads a navigation argument from [savedStateHandle]; [caseIndex] selects which one.
 */
class SavedStateArgumentProvider(val savedStateHandle: SavedStateHandle, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            // Case 0 reads a Long key and wraps it as an article id. A missing value throws
            // instead of returning null.
            0 -> Article.Id(
                savedStateHandle.get<Long>("arg_key_article_id")
                    ?: throw IllegalStateException("SavedStateHandle has null value for key: [arg_key_article_id]")
            )
            // Cases 1, 2, 4 and 5 decode different route classes but all wrap the circleId in
            // CircleId.
            1 -> CircleId(savedStateHandle.toRoute<CircleThreadListRoute>().circleId)
            2 -> CircleId(savedStateHandle.toRoute<BelroTraThreadRoute>().circleId)
            // Case 3 decodes the same route as case 2 but returns its threadId unwrapped.
            3 -> savedStateHandle.toRoute<BelroTraThreadRoute>().threadId
            4 -> CircleId(savedStateHandle.toRoute<BelroTraRoute>().circleId)
            5 -> CircleId(savedStateHandle.toRoute<CircleShowRoute>().circleId)
            6 -> TransferUserByEmailLoginToken(savedStateHandle.toRoute<VelmeNixEmailVerifyRoute>().token)
            // Case 7 and every other index, including negative ones, read the same
            // "screen_request" key but as different Request types.
            7 -> savedStateHandle.get<DiagnosisChildDataGuidanceScreen.Request>("screen_request")
                ?: throw IllegalStateException("SavedStateHandle has null value for key: [screen_request]")
            else -> savedStateHandle.get<DiagnosisConfirmSelectedRegionScreen.Request>("screen_request")
                ?: throw IllegalStateException("SavedStateHandle has null value for key: [screen_request]")
        }
    }
}
