// R8 merged these kinds into app.user.api.NavigationRouteProvider: a boxed MamariPoint(-1) (a value class, which Java
// can't construct), a default ExtendedColors of an older shape (35 colours and one Float; today's class has 53 colours
// and two Floats, and MamariTheme's LocalMamariColors has its own default) and the default of savedstate's
// LocalSavedStateRegistryOwner (the library's R8 name `a()`; the library builds its own). Nothing in the app builds
// kinds 4, 16 or 17. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package app.user.api

import androidx.compose.ui.graphics.Color
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt
import app.designsystem.ExtendedColors
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint

internal class NavigationRouteProviderLibraryInlines(@JvmField val routeIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (routeIndex) {
        // A fresh MamariPoint with -1 is created on every call.
        4 -> MamariPoint(-1)
        // Default palette: all 35 colour slots are Color.Unspecified, and the trailing
        // float is 0.0F. A new instance is built on every call.
        16 -> ExtendedColors(
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
            Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, 0.0F,
        )
        else -> LocalSavedStateRegistryOwnerKt.a()
    }
}
