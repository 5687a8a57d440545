package com.mivalin.meldevel.feature.circle.top

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * サークル情報の再取得処理を並行して起動し、最後に起動したジョブを返す。
 */
internal fun CoroutineScope.refreshCirclesBlock(viewModel: CircleTopViewModel): Job {
    // This job is not returned, so cancelling the returned job leaves the circle refresh running.
    launch { viewModel.refreshCircleInfo() }
    return launch { viewModel.loadLinksEffect() }
}
