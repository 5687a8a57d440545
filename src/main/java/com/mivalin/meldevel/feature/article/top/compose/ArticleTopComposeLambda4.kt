package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.tutorial.TutorialNavHost
import app.tutorial.TutorialState

/**
 * Merged content lambda with four captures; [kind] picks the body. 8 is TutorialScaffold's Scaffold content: the
 * tutorial nav host inside the scaffold's padding; the finished diagnosis runs the scaffold's action, back runs its
 * onBack.
 */
class ArticleTopComposeLambda4(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    // Invoked as a composable content lambda (the padding, the Composer and the changed flags).
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? {
        (content as ComposableLambda).invoke(p1, composer as Composer, changed as Int)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (Any?) -> Unit = { p1 ->
        when (kind) {
            8 -> TutorialNavHost(
                modifier = Modifier.padding(p1 as PaddingValues),
                state = first as TutorialState,
                onFinishDiagnosis = second as () -> Unit,
                onBackPressed = third as () -> Unit,
            )
        }
    }
}
