/*
 * A suspend block, launched in a view model scope, that logs one in-feed ad impression through the
 * view model's use case, tagged with the given referrer.
 */
package com.mivalin.meldevel.feature.question.top

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import dorratia.Id
import kotlinx.coroutines.CoroutineScope

class InFeedAdReferrerAction(
  private val viewModel: QuestionTopViewModel,
  private val inFeedAdId: Id,
  private val referrer: ReferrerType,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.inFeedAdUseCase.logInFeedAdShow(inFeedAdId, referrer)
  }
}
