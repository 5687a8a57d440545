/*
 * Holds the home screen's nav controller, optional URL-to-Intent function and coroutine scope, and
 * opens a question screen by starting an activity from the nav controller's context.
 * rememberHomeTopState keeps one instance across recompositions. Equality, hashing and toString
 * use exactly the three constructor values, as a data class would.
 */
package com.mivalin.meldevel.feature.home.compose

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.QuestionShowIntentFactory
import kotlinx.coroutines.CoroutineScope

internal class HomeTopState(
    val navController: NavHostController,
    val intentByUrl: ((String) -> Intent)?,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Taken once at construction, so it stays the nav controller's context for the state's
     * lifetime.
     */
    val context: Context = navController.context
    /**
     * Starts as null and is left out of equals, hashCode and toString, so two states that differ
     * only in selection are equal.
     */
    val selectedItem = mutableStateOf<Int?>(null)
    fun openQuestion(
        questionId: Question.Id,
        referrerType: ReferrerType,
    ) {
        context.startActivity(
            QuestionShowIntentFactory.createIntent(
                context = context,
                questionId = questionId.value,
                referrer = referrerType,
            ),
        )
    }

    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeTopState) return false

        if (navController != other.navController) return false
        if (intentByUrl != other.intentByUrl) return false
        if (coroutineScope != other.coroutineScope) return false

        return true
    }

    @Suppress("detekt:MagicNumber")
    override fun hashCode(): Int {
        // Uses the usual 31 multiplier; a null intentByUrl contributes 0, matching equals, which
        // treats two nulls as equal.
        var result = navController.hashCode()
        result = 31 * result + (intentByUrl?.hashCode() ?: 0)
        result = 31 * result + coroutineScope.hashCode()
        return result
    }

    override fun toString(): String =
        "HomeTopState(navController=$navController, intentByUrl=$intentByUrl, coroutineScope=$coroutineScope)"
}

/** The home screen's navigation state, kept across recompositions (the first url handler is kept). */
@Composable
internal fun rememberHomeTopState(
    intentByUrl: ((String) -> Intent)?,
    coroutineScope: CoroutineScope,
    navController: NavHostController = rememberNavController(),
): HomeTopState = remember(navController, coroutineScope) {
    // Rebuilt only when navController or coroutineScope changes; intentByUrl is not a remember
    // key.
    HomeTopState(navController, intentByUrl, coroutineScope)
}
