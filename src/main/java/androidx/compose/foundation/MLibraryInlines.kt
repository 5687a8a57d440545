// R8 merged these lambdas into androidx.compose.foundation.m (the app's merged one-argument lambda): kinds 0 to 14 of
// its invoke are Compose, Lifecycle, Navigation and Room internals (tooltip semantics, staggered-grid placement, text
// selection, LiveData and lifecycle effects, Navigator, FragmentNavigator, Room's auto-closing database). The
// libraries build their own and nothing in the app builds those kinds. Kept here, out of the build, as they were;
// b, c and d are m's captured values, a its kind.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.internal.i0_2
import kotlin.jvm.internal.j0_2
import kotlinx.coroutines.CoroutineScope

internal object MLibraryInlines {
    @Suppress("UNCHECKED_CAST")
    fun invoke(a: Int, b: Any?, c: Any?, d: Any?, arg: Any?): Any? {
        return when (a) {
            0 -> BasicTooltipKt.c(b as String, c as CoroutineScope, d as BasicTooltipState, arg as SemanticsPropertyReceiver)
            1 -> LazyStaggeredGridMeasureKt.c(b as List<*>, c as LazyStaggeredGridMeasureContext, d as LazyLayoutMeasureScope, arg as Placeable.PlacementScope)
            2 -> LazyStaggeredGridMeasureKt.a(b as LazyStaggeredGridMeasureContext, c as ArrayList<*>, d as LazyLayoutMeasureScope, arg as Placeable.PlacementScope)
            3 -> TextFieldSelectionState.k(b as Function0<*>, c as TextFieldSelectionState, d as Function0<*>, arg as Offset)
            4 -> TextFieldSelectionState.a(b as i0_2, c as TextFieldSelectionState, d as i0_2, arg as Offset)
            5 -> TextFieldSelectionState_androidKt.b(b as TextFieldSelectionState, c as CoroutineScope, d as Context, arg as TextContextMenuBuilderScope)
            6 -> LiveDataAdapterKt.a(b as LiveData<*>, c as LifecycleOwner, d as MutableState<*>, arg as DisposableEffectScope)
            7 -> AndroidViewBindingKt.d(b as Function1<*, *>, c as Fragment, d as Context, arg as View)
            // arg is passed on without a cast, so this case accepts any value.
            8 -> Transformations.e(b as Function1<*, *>, c as j0_2, d as MediatorLiveData<*>, arg)
            9 -> LifecycleEffectKt.c(b as LifecycleOwner, c as Lifecycle.Event, d as State<*>, arg as DisposableEffectScope)
            10 -> LifecycleEffectKt.e(b as LifecycleOwner, c as LifecycleStartStopEffectScope, d as Function1<*, *>, arg as DisposableEffectScope)
            11 -> LifecycleEffectKt.s(b as LifecycleOwner, c as LifecycleResumePauseEffectScope, d as Function1<*, *>, arg as DisposableEffectScope)
            12 -> Navigator.b(b as Navigator<*>, c as NavOptions?, d as Navigator.Extras?, arg as NavBackStackEntry)
            13 -> FragmentNavigator.e(b as FragmentNavigator, c as Fragment, d as NavBackStackEntry, arg as LifecycleOwner)
            // The second and third values may be null. Only the first value and the database are
            // required.
            14 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(b as String, c as String?, d as Array<Any?>?, arg as SupportSQLiteDatabase)
            else -> throw IllegalArgumentException("kind $a")
        }
    }
}
