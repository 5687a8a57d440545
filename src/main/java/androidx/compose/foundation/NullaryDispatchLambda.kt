/*
 * Both operands are captured at construction, and invoke takes no argument. functionKind picks one
 * of three calls, with any value besides 0 and 1 reaching FocusableNode.a. The casts differ per
 * branch, so the fields must match the kind.
 */
package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.j0_2

class NullaryDispatchLambda(
    private val functionKind: Int,
    private val receiver: Any,
    private val arg: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        // functionKind selects which lambda body this instance runs
        when (functionKind) {
            0 -> return BackgroundNode.a(
                receiver as BackgroundNode,
                arg as ContentDrawScope,
            )
            1 -> return MarqueeModifierNode.c(
                receiver as MarqueeSpacing,
                arg as MarqueeModifierNode,
            )
            else -> return FocusableNode.a(receiver as j0_2, arg as FocusableNode)
        }
    }
}
