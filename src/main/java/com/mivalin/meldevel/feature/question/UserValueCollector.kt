/*
 * Forwards each emitted user's billing status, which may be null, to the downstream collector,
 * acting as a map step.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserValueCollector(val downstream: FlowCollector<User.BillingStatus?>) :
    FlowCollector<User> {
    override suspend fun emit(value: User) {
        downstream.emit(value.billingStatus)
    }
}
