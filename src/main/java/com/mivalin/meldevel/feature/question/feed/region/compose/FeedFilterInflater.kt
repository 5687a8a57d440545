/*
 * Inflates view_region_feed_filter through DataBindingUtil and returns it as the aliased binding
 * type. It is a function object, so the shared instance can be passed as an inflate lambda.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.CityFilterBinding as ViewRegionFeedFilterBinding
import com.mivalin.meldevel.R

class FeedFilterInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewRegionFeedFilterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewRegionFeedFilterBinding {

        return DataBindingUtil.inflate(inflater, R.layout.view_region_feed_filter, parent, attachToParent)
    }

    companion object {
        /**
         * One instance is reused by callers, since the class keeps no state.
         */
        val inflater = FeedFilterInflater()
    }
}
