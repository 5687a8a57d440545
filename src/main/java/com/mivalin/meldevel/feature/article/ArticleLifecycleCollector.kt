/*
 * Collects the view model's isFavorite flow inside activity.repeatOnStarted, feeding each value to
 * SwitchingFlowCollector case 0, which rebuilds the activity's options menu.
 */
package com.mivalin.meldevel.feature.article

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

suspend fun ArticleLifecycleCollector(activity: ArticleActivity): Unit = activity.repeatOnStarted {
        activity.viewModel.isFavorite.collect(SwitchingFlowCollector(activity, 0))
    }
