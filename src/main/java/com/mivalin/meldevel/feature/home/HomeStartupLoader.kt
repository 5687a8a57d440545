/*
 * Starts every home section load at once, each in its own coroutine in the caller's scope, so they
 * run independently and finish in any order.
 */
package com.mivalin.meldevel.feature.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeStartupLoader(
    private val viewModel: HomeViewModel,
) {
    fun load(scope: CoroutineScope): Job {
        // 質問一覧
        scope.launch {
            LoadFeedTask(viewModel).run()
        }

        scope.launch {
            LoadCirclesTask(viewModel).run()
        }

        // デイリーメッセージ
        scope.launch {
            LoadDailyMessageTask(viewModel).run()
        }

        scope.launch {
            LoadCouponsTask(viewModel).run()
        }

        scope.launch {
            viewModel.loadHomeData()
        }
        scope.launch {
            viewModel.loadHomeItems()
        }
        scope.launch {
            viewModel.loadHomeBanner()
        }
        // Only the loadHomeFeed job is returned; joining it does not wait for the other seven
        // launches.
        return scope.launch {
            viewModel.loadHomeFeed()
        }
    }
}
