/*
 * Converts each emitted user resource into one child and forwards it to the wrapped collector.
 */
package com.mivalin.meldevel.infra.repository

import app.network.resource.UserFullResource
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.ChildFactory
import mapper.toUser
import kotlinx.coroutines.flow.FlowCollector

class ChildFlowCollector(private val upstream: FlowCollector<Child>) :
    FlowCollector<UserFullResource> {
    override suspend fun emit(value: UserFullResource) {
        val user = toUser(value)
        // An invalid user id falls back to the factory's current child; otherwise first() throws
        // if the child list is empty.
        val emittedChild = when (user.id.isInvalid) {
            true -> ChildFactory.currentChild()
            else -> user.children.first()
        }
        upstream.emit(emittedChild)
    }
}
