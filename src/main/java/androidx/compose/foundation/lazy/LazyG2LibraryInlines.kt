// R8 merged these lambdas into androidx.compose.foundation.lazy.g_2 (the app's merged no-argument lambda): kinds 0 to
// 5 of its invoke are Compose, Lifecycle and Room internals (lazy-list item provider, pager, bring-into-view,
// slot-table operation, dropUnlessLifecycle, Room's connection driver). The libraries build their own and nothing in
// the app builds those kinds. Kept here, out of the build, as they were; p1, p2 and p4 are g_2's captured values, p3
// its kind.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager

internal object LazyG2LibraryInlines {
    @Suppress("UNCHECKED_CAST")
    fun invoke(p1: Any?, p2: Any?, p3: Int, p4: Any?): Any? {
        when (p3) {
            // Branches 0–5 only forward the three captured values, in order, to their helper.
            0 -> { return LazyListItemProviderKt.b(p1 as State<Int>, p2 as LazyListState, p4 as LazyItemScopeImpl) }
            1 -> { return LazyLayoutPagerKt.c(p1 as State<Int?>, p2 as State<Int?>, p4 as () -> Int) }
            2 -> { return BringIntoViewResponderNode.a(p1 as BringIntoViewResponderNode, p2 as LayoutCoordinates, p4 as () -> Rect?) }
            3 -> { return OperationKt.a(p1 as Anchor, p2 as SlotWriter, p4 as OperationErrorContext) }
            4 -> { return DropUnlessLifecycleKt.a(p1 as LifecycleOwner, p2 as Lifecycle.State, p4 as () -> Unit) }
            5 -> { return BaseRoomConnectionManager.DriverWrapper.a(p1 as BaseRoomConnectionManager, p2 as BaseRoomConnectionManager.DriverWrapper, p4 as String) }
        }
        throw IllegalArgumentException("kind $p3")
    }
}
