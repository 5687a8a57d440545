// Kinds 0 to 2 of androidx.compose.foundation.lazy.staggeredgrid.b_2 (the app's merged two-argument lambda): the
// lazy staggered grid's slot-size calculations and the text-field selection's drag handler, library internals under
// R8 names. The libraries build their own; nothing in the app builds these kinds. Kept here as they were, run on the
// b_2 (first, second, third as before), out of the build.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.i0_2

internal fun b_2.invokeLibraryKinds(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 differ only in the arrangement they pass: horizontal spacing here and
            // vertical spacing in the next line.
            0 -> return LazyStaggeredGridDslKt.c(first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Horizontal, p1 as Density, p2 as Constraints)
            1 -> return LazyStaggeredGridDslKt.b(first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Vertical, p1 as Density, p2 as Constraints)
            2 -> return TextFieldSelectionState.g(first as i0_2, second as TextFieldSelectionState, third as i0_2, p1 as PointerInputChange, p2 as Offset)
        }
        return null
}
