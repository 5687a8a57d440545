/*
 * Sets only isLookedNovelSearch from the flag; other UserActionResource fields keep their values.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

fun SetLookedNovelSearchLambda(isLooked: Boolean): suspend (UserActionResource) -> UserActionResource = { data ->
    data.copy(
        isLookedNovelSearch = isLooked
    )
}
