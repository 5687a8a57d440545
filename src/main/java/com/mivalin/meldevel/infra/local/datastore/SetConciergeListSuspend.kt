/*
 * Replaces the stored active concierge list with the list given at construction.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.network.resource.ConciergeResource
import app.resource.ActiveConciergeListResource

class SetConciergeListSuspend(
  private val conciergeList: List<ConciergeResource>
) : suspend (ActiveConciergeListResource) -> ActiveConciergeListResource {
  /**
   * Builds a fresh resource from the held list alone, so the current value is discarded and not
   * merged.
   */
  override suspend fun invoke(activeConciergeListResource: ActiveConciergeListResource): ActiveConciergeListResource =
    ActiveConciergeListResource(conciergeList = conciergeList)
}
