// Kinds 0 and 1 of androidx.compose.foundation.text.input.internal.selection.i (the app's merged two-argument
// lambda): Compose's text-selection context-menu builder and a slot-table operation of the Compose runtime, under
// R8 names. The libraries build their own; nothing in the app builds these kinds. Kept here as they were, run on the
// i (first, second as before), out of the build.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.text.input.internal.selection

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import kotlinx.coroutines.a0_2

@Suppress("UNCHECKED_CAST")
internal fun i.invokeLibraryKinds(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // first: TextFieldSelectionState, second: coroutine scope of the context menu
            0 -> TextFieldSelectionState_androidKt.e(
                first as TextFieldSelectionState,
                second as a0_2,
                p2 as Context,
                p1 as TextContextMenuBuilderScope,
            )

            // The arguments are passed through unchanged, and p1 must be an Int.
            1 -> ComposerKt.b(
                first as RememberManager,
                second as SlotWriter,
                p1 as Int,
                p2,
            )
            else -> null
        }
}
