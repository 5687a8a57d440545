package com.mivalin.meldevel.feature.question.feed.region.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivalin.meldevel.databinding.ViewRegionFeedFilterBinding

/**
 * Matches the binding's inflate signature; one companion instance can be shared because the class
 * keeps no state.
 */
class FeedFilterInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewRegionFeedFilterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewRegionFeedFilterBinding {

        return ViewRegionFeedFilterBinding.inflate(inflater, parent, attachToParent)
    }

    companion object {
        val inflater = FeedFilterInflater()
    }
}
