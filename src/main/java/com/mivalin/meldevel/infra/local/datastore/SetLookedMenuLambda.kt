/*
 * Writes the flag into isLookedMenu only; other UserActionResource fields stay unchanged.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

fun SetLookedMenuLambda(isLooked: Boolean): suspend (UserActionResource) -> UserActionResource = { data ->
    data.copy(
        isLookedMenu = isLooked
    )
}
