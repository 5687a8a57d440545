// R8 merged these library providers (navigation's NavHostController / NavHostFragment saved-state providers and
// lifecycle's SavedStateHandleImpl provider, internal to the libraries) into app.state.SavedStateBundleProvider as
// types 1 to 3 (any type but 0 fell to SavedStateHandleImpl); nothing in the app creates those types. Moved here,
// out of the build, as they were (the Java branches, written as Kotlin).
// sources.txt leaves this file out of the build.
package app.state

import android.os.Bundle
import androidx.lifecycle.internal.SavedStateHandleImpl
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

internal fun savedStateBundleProviderLibraryType(type: Int, value: Any?): Bundle = when (type) {
    1 -> NavHostFragment.d(value as NavHostController)
    2 -> NavHostFragment.b(value as NavHostFragment)
    else -> SavedStateHandleImpl.a(value as SavedStateHandleImpl)
}
