// Stand-in for androidx.fragment.compose.AndroidFragment / rememberFragmentState (fragment-compose, not
// served): hosts a Fragment of the given class in a FragmentContainerView inside composition, through the
// hosting FragmentActivity's fragment manager, keeps its saved state across leaving composition, and hands
// the fragment to onUpdate.
package androidx.fragment.compose

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

@Composable
inline fun <reified T : Fragment> AndroidFragment(
    modifier: Modifier = Modifier,
    fragmentState: FragmentState = rememberFragmentState(),
    arguments: Bundle = Bundle.EMPTY,
    noinline onUpdate: (T) -> Unit = { },
) {
    AndroidFragment(T::class.java, modifier, fragmentState, arguments, onUpdate)
}

@Composable
fun <T : Fragment> AndroidFragment(
    clazz: Class<T>,
    modifier: Modifier = Modifier,
    fragmentState: FragmentState = rememberFragmentState(),
    arguments: Bundle = Bundle.EMPTY,
    onUpdate: (T) -> Unit = { },
) {
    val context = LocalContext.current
    // This stub always uses the hosting activity's supportFragmentManager, even when the
    // composable sits inside a fragment. The library uses the enclosing fragment's
    // childFragmentManager when there is one, so here the hosted fragment becomes a sibling of
    // that fragment rather than its child.
    val fragmentManager = context.findFragmentActivity().supportFragmentManager
    val containerId = rememberSaveable { View.generateViewId() }
    val container = remember(context, containerId) { FragmentContainerView(context).apply { id = containerId } }
    val update = rememberUpdatedState(onUpdate)

    AndroidView(factory = { container }, modifier = modifier)

    DisposableEffect(fragmentManager, clazz, containerId) {
        val fragment = fragmentManager.findFragmentById(containerId)
            ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, clazz.name).apply {
                setInitialSavedState(fragmentState.state)
                setArguments(arguments)
                fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(containerId, this)
                    .commitNow()
            }
        // Handed to onUpdate once, as it is added (as the library does), not again on each recomposition.
        @Suppress("UNCHECKED_CAST")
        update.value(fragment as T)
        onDispose {
            if (!fragmentManager.isStateSaved) {
                fragmentState.state = fragmentManager.saveFragmentInstanceState(fragment)
                fragmentManager.beginTransaction().remove(fragment).commitNow()
            }
        }
    }
}

private fun Context.findFragmentActivity(): FragmentActivity {
    var current: Context = this
    while (current !is FragmentActivity) {
        current = (current as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("AndroidFragment needs a FragmentActivity context")
    }
    return current
}
