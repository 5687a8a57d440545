/*
 * A no-argument function forwarding its two stored values to a helper chosen by kind. Kind 0
 * passes a TextFieldCoreModifierNode and ref to `TextFieldCoreModifierNode$startCursorJob$1`.a.
 * Kind 1 passes a selection state and decorator node to the pointer-input helper. Kind 2 passes a
 * state and OutputTransformation to TransformedTextFieldState.a. Any other kind passes a
 * CodepointTransformation to TransformedTextFieldState.c.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.h0_2

// Several lambda bodies share this class; [kind] selects the one that runs.
class q(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                `TextFieldCoreModifierNode$startCursorJob$1`.a(first as TextFieldCoreModifierNode, second as h0_2)
            }

            1 -> {
                `TextFieldDecoratorModifierNode$pointerInputNode$1$1`.a(
                    first as TextFieldSelectionState,
                    second as TextFieldDecoratorModifierNode,
                )
            }

            2 -> {
                TransformedTextFieldState.a(first as TransformedTextFieldState, second as OutputTransformation)
            }

            else -> {
                TransformedTextFieldState.c(first as TransformedTextFieldState, second as CodepointTransformation)
            }
        }
}
