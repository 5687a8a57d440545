/*
 * Adapts six calls into one function type. The stored dispatchId is cast to the receiver type that
 * the branch expects and passed with the cast argument p. Kinds 0 to 4 are matched exactly, and
 * every other value, negatives included, reaches the ScrollState branch, where p must be a Float.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.f0_2

/**
 * Despite its name, dispatchId holds an object, and each branch casts it to a different class.
 */
class DispatchFunction(
    private val dispatchId: Any,
    private val functionKind: Int,
) : (Any?) -> Any? {
    override fun invoke(
        p: Any?,
    ): Any? {
        // functionKind selects which lambda body this instance runs
        when (functionKind) {
            0 -> return `ClickableNode$createPointerInputNodeIfNeeded$1`.a(
                dispatchId as ClickableNode,
                p as Offset,
            )
            1 -> return MarqueeModifierNode.a(
                dispatchId as ContentDrawScope,
                p as DrawScope,
            )
            2 -> return BasicTooltipKt.f(
                dispatchId as BasicTooltipState,
                p as DisposableEffectScope,
            )
            3 -> return BorderModifierNode.c(
                dispatchId as BorderModifierNode,
                p as CacheDrawScope,
            )
            4 -> return ClickableKt.a(dispatchId as f0_2, p as TraversableNode)
            else -> return ScrollState.a(dispatchId as ScrollState, p as Float)
        }
    }
}
