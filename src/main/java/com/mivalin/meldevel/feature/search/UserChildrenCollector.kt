/*
 * Collector adapter: each emitted User is passed on as its children to the wrapped collector, in
 * the order received.
 */
package com.mivalin.meldevel.feature.search

import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserChildrenCollector(private val upstream: FlowCollector<Children>) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        upstream.emit(value.children)
    }
}
