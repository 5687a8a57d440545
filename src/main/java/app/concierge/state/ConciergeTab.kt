/*
 * Pairs a concierge id with a tab name so a single concierge tab can be identified and compared.
 */
package app.concierge.state

import com.mivalin.meldevel.domain.model.concierge.Concierge

data class ConciergeTab(val conciergeId: Concierge.Id, val tabName: TabName) {

    override fun toString(): String = "Concierge(id=$conciergeId, tabName=$tabName)"

    companion object {
        /**
         * Fallback that uses the unspecified concierge id and an empty tab name.
         */
        val DEFAULT: ConciergeTab =
            ConciergeTab(conciergeId = Concierge.Id.unspecified, tabName = TabName.EMPTY)
    }
}
