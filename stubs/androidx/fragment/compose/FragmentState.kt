// Stand-in for androidx.fragment.compose.FragmentState / rememberFragmentState (fragment-compose, not
// served; in its own file as in the library, so Java sees FragmentStateKt).
package androidx.fragment.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment

/** The saved state of a fragment shown by [AndroidFragment], kept while it is out of composition. */
class FragmentState(var state: Fragment.SavedState? = null)

@Composable
fun rememberFragmentState(): FragmentState = remember { FragmentState() }
