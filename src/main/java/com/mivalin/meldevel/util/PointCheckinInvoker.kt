/*
 * Picks one check-in step by type. Type 0 returns the session auId, 1 checks in with that auId and
 * returns the result, and 2 updates the point UI state. Any other type treats the argument,
 * otherwise unused, as an error.
 */
package com.mivalin.meldevel.util

import api.error.ApiErrorException
import kotlinx.coroutines.runBlocking

/**
 * type に応じて、チェックイン処理の各段階を行う。
 */
class PointCheckinInvoker(val viewModel: CampaignStateChecker, val type: Int) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    when (type) {
      0 -> {
        return viewModel.session.auId
      }
      1 -> {
        val repository = viewModel.pointRewardRepository
        return repository.checkIn(viewModel.session.auId)
      }
      2 -> {
        runBlocking {
          viewModel.updatePointUiState { copy(requestProgress = true) }

          viewModel.updatePointUiState {
            copy(requestProgress = false, requestSuccess = true)
          }
        }
      }
      else -> {
        // A non-Throwable argument throws ClassCastException here.
        val error = value as Throwable

        if (error is ApiErrorException) {
          val reason = error.apiErrors.firstOrNull()?.message.orEmpty()
          viewModel.tracker.trackEvent(
            "PointRewardCheckinError",
            mapOf("Reason" to reason),
          )
        }
      }
    }
    return Unit
  }
}
