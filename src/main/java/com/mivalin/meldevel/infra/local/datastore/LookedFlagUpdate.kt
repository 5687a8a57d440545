/*
 * Returns a transform that sets only isLookedSearchFilterCoachMark and copies every other field.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

internal fun LookedFlagUpdate(
    isLooked: Boolean,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(isLookedSearchFilterCoachMark = isLooked)
}
