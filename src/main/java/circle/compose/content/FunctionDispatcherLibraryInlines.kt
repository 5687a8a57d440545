// R8 merged these ui-tooling members (androidx.compose.ui.tooling.animation.AnimationSearch, internal to the
// library) into circle.compose.content.FunctionDispatcher as kinds 9 to 11; nothing in the app selects those
// kinds. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package circle.compose.content

import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.data.Group

internal fun functionDispatcherLibraryKind(kind: Int, p1: Any?): Any? = when (kind) {
    9 -> {
        AnimationSearch.j(p1 as Group)
    }
    11 -> {
        AnimationSearch.AnimateContentSizeSearch.b(p1 as Modifier.Element)
    }
    10 -> {
        AnimationSearch.e(p1 as Group)
    }
    else -> null
}
