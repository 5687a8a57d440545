/*
 * Returns a transform that sets isNotified to isLooked and copies every other field.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

internal fun NotifiedFlagUpdate(
    isLooked: Boolean,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(isNotified = isLooked)
}
