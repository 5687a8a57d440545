/*
 * Returns a transform that sets isProcessed to isLooked and copies every other field.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

internal fun ProcessedFlagUpdate(
    isLooked: Boolean,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(isProcessed = isLooked)
}
