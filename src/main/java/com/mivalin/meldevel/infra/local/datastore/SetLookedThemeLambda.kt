/*
 * Sets only isLookedTheme from the flag; other UserActionResource fields keep their values.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

fun SetLookedThemeLambda(isLooked: Boolean): suspend (UserActionResource) -> UserActionResource = { data ->
    data.copy(
        isLookedTheme = isLooked
    )
}
