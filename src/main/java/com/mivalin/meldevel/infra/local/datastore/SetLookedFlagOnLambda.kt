/*
 * Writes the flag into isLookedOn only; other UserActionResource fields stay unchanged.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

fun SetLookedFlagOnLambda(isLooked: Boolean): suspend (UserActionResource) -> UserActionResource = { data ->
    data.copy(
        isLookedOn = isLooked
    )
}
