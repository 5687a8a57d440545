package com.mivalin.meldevel.feature.question.feed.region

/** A tap on one of the region feed's filter tags. */
internal sealed interface RegionAction {
    data object SelectFirstCity : RegionAction
    data object SelectSecondCity : RegionAction
    data object SelectPrefecture : RegionAction
}
