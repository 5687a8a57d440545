// R8 merged these lambdas into androidx.compose.animation.core.AccountAdapter (the app's merged zero-argument
// callback): kinds 0 to 7 are library internals under R8 names (animateValueAsState's channel send, the staggered
// grid's item provider, TextFieldSelectionState's handle, ComposerImpl's movable content, Recomposer's invalidation,
// CompositionErrorContextImpl, NavController's navigator state pop and DialogHost's dismiss). The libraries build
// their own and nothing in the app builds those kinds. Kept here as they were, run on the AccountAdapter (kind,
// target and arg as before), out of the build.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.animation.core

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.channels.n

internal fun AccountAdapter.invokeLibraryKinds(): Any? {
        return when (kind) {
            0 -> AnimateAsStateKt.a(target as n<Any?>, arg)
            1 -> LazyStaggeredGridItemProviderKt.b(target as State<Any?>, arg as LazyStaggeredGridState)
            2 -> TextFieldSelectionState.b(target as TextFieldSelectionState, arg as Handle)
            3 -> ComposerImpl.a(target as ComposerImpl, arg as MovableContentStateReference)
            4 -> Recomposer.d(target as MutableScatterSet<Any>, arg as ControlledComposition)
            5 -> CompositionErrorContextImpl.b(target as CompositionErrorContextImpl, arg)
            6 -> NavController.NavControllerNavigatorState.a(
                target as NavController.NavControllerNavigatorState,
                arg as NavBackStackEntry
            )
            7 -> DialogHostKt.d(target as DialogNavigator, arg as NavBackStackEntry)
            else -> throw IllegalArgumentException("kind $kind")
        }
}
