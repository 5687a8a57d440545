/*
 * Lets a BelroTraAuthor collector take User values by converting each one with toUserItem before
 * passing it on.
 */
package com.mivalin.meldevel.feature.circle.chat

import app.circle.model.BelroTraAuthor
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserItemFlowCollector(
    private val collector: FlowCollector<BelroTraAuthor>,
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        collector.emit(value.toUserItem())
    }
}
