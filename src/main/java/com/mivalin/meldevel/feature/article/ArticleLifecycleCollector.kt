package com.mivalin.meldevel.feature.article

import com.mivalin.meldevel.util.extension.androidx.collectWhileStarted

/**
 * The menu flow is collected only while the activity is started.
 */
suspend fun ArticleLifecycleCollector(activity: ArticleActivity): Unit = activity.collectWhileStarted {
        activity.viewModel.invalidateMenuFlow.collect(SwitchingFlowCollector(activity, 0))
    }
