package com.mivalin.meldevel.feature.question.feed.region

/** The region feed before the first user arrives. */
internal data object Empty : RegionBase()
