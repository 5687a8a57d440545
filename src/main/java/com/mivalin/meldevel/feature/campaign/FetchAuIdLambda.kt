/*
 * Returns the fetchDateTime result of the view model's auIdRepository.
 */
package com.mivalin.meldevel.feature.campaign

class FetchAuIdLambda(
  private val viewModel: AuoneLinkViewModel,
) {
  suspend fun invokeSuspend() = viewModel.auIdRepository.fetchDateTime()
}
