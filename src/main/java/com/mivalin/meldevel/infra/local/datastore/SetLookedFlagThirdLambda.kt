package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

/**
 * Sets isLookedTheme; the rest of the user action data is untouched.
 */
fun SetLookedFlagThirdLambda(isLooked: Boolean): suspend (UserActionResource) -> UserActionResource = { data ->
    data.copy(
        isLookedTheme = isLooked
    )
}
