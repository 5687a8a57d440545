/*
 * Builds a DataStore transform that sets only latestLookedArticleTab to datetime and copies every
 * other field.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource
import model.datetime.DateTime as DateTime2

fun DateTimeUpdate(
    datetime: DateTime2,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(
        latestLookedArticleTab = datetime
    )
}
