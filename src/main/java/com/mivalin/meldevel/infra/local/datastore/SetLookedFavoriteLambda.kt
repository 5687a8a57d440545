/*
 * Sets only isLookedFavorite from the flag; other UserActionResource fields keep their values.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

fun SetLookedFavoriteLambda(isLooked: Boolean): suspend (UserActionResource) -> UserActionResource = { data ->
    data.copy(
        isLookedFavorite = isLooked
    )
}
