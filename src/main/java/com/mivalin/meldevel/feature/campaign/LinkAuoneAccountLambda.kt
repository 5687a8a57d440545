package com.mivalin.meldevel.feature.campaign

import api.error.ApiErrorException
import app.model3.ApiErrorCode
import app.model3.ErrorResult

class LinkAuoneAccountLambda(
  private val viewModel: AuoneLinkViewModel,
  private val auoneToken: String,
) {
  suspend fun invokeSuspend() {
    // Any failure from attachAu, including exceptions that are not API errors, is caught here and
    // sent to errorSubject instead of propagating.
    runCatching {
      viewModel.userLinkedAccountsRepository.attachAu(auoneToken)
    }.onSuccess {
      viewModel.successSubject.onNext(Unit)
      // User properties are re-sent only after a new link; the already-linked path skips this.
      viewModel.tracker.updateUserProperties(null)
    }.onFailure {
      with(it as? ApiErrorException) {
        // Errors that are not API errors are reported with code 0.
        val apiErrorCode = if (this != null) this.errorCode else 0
        // An au ID that is already linked counts as success.
        if (apiErrorCode == ApiErrorCode.USER_LINKED_ACCOUNT_ALREADY_ACCOUNT_LINKED_AUID.code) {
          viewModel.successSubject.onNext(Unit)
        } else {
          viewModel.errorSubject.onNext(ErrorResult(it, apiErrorCode))
        }
      }
    }
  }
}
