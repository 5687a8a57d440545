/*
 * A one-argument function whose kind picks the helper that receives the two stored values and p1.
 * Kinds 0 and 1 pass them, with p1 as a MatchResult, to HandwritingGestureApi34.a and .c. Every
 * other kind passes a semantics node, receiver and AnnotatedString to
 * CoreTextFieldSemanticsModifierNode.d.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

import kotlin.jvm.internal.h0_2

// Several lambda bodies share this class; [kind] selects the one that runs.
class l_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                HandwritingGestureApi34.a(first as h0_2, second as h0_2, p1 as MatchResult)
            }

            1 -> {
                HandwritingGestureApi34.c(first as h0_2, second as h0_2, p1 as MatchResult)
            }

            else -> {
                CoreTextFieldSemanticsModifierNode.d(
                    first as CoreTextFieldSemanticsModifierNode,
                    second as SemanticsPropertyReceiver,
                    p1 as AnnotatedString,
                )
            }
        }
}
