/*
 * Replaces only dayNightStatus with the given Int; other AppSettingsResource fields are kept.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.AppSettingsResource

fun SetDayNightStatusLambda(dayNightStatus: Int): suspend (AppSettingsResource) -> AppSettingsResource = { data ->
    data.copy(
        dayNightStatus = dayNightStatus
    )
}
