/*
 * Returns a transform that sets only latestLookedPartnerCampaignTab to datetime; all other fields
 * are copied unchanged.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource
import model.datetime.DateTime as DateTime2

fun SentTimeUpdate(
    datetime: DateTime2,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(
        latestLookedPartnerCampaignTab = datetime
    )
}
