/*
 * Maps each user profile screen to a title string resource and a route class, with baseRoute
 * defaulting to route.
 */
package app.compose.screens

import androidx.annotation.StringRes
import com.mivalin.meldevel.R
import kotlin.reflect.KClass

enum class UserProfileScreen(
    @param:StringRes val titleTextId: Int,
    val route: KClass<*>,
    val baseRoute: KClass<*> = route,
) {
    USER_PROFILE_TOP(
        titleTextId = R.string.empty,
        route = UserProfileTopRoute::class,
    ),
}
