/*
 * Sets only isLookedMyNovel from the flag; other UserActionResource fields keep their values.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

fun SetLookedMyNovelLambda(isLooked: Boolean): suspend (UserActionResource) -> UserActionResource = { data ->
    data.copy(
        isLookedMyNovel = isLooked
    )
}
