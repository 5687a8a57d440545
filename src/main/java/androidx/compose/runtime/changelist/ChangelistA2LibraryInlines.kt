// Kind 0 of androidx.compose.runtime.changelist.a_2 (the app's merged three-argument lambda): a slot-table
// operation of the Compose runtime (Operation.TestOperation), under R8 names. The runtime builds its own; nothing in
// the app builds this kind. Kept here as it was, run on the a_2 (a as before), out of the build.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.runtime.changelist

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal fun a_2.invokeLibraryKinds(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (a) {
            // Case 0 takes no composer; p1, p2 and p3 must be an Applier, a SlotWriter and a
            // RememberManager, in that order.
            0 -> Operation.TestOperation.a(
                p1 as Applier<*>,
                p2 as SlotWriter,
                p3 as RememberManager
            )
            else -> null
        }
}
