package com.mivalin.meldevel.infra.repository

import app.network.resource.UserFullResource
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.ChildFactory
import com.mivalin.meldevel.mapper.toUser
import kotlinx.coroutines.flow.FlowCollector

class ChildFlowCollector(private val upstream: FlowCollector<Child>) :
    FlowCollector<UserFullResource> {
    override suspend fun emit(value: UserFullResource) {
        val user = value.toUser()
        // With an unset user id, the child comes from ChildFactory instead of the user's own
        // children.
        val emittedChild = when (user.id.isUnset()) {
            true -> ChildFactory.currentChild()
            else -> user.children.current()
        }
        // Exactly one child is emitted for each user value.
        upstream.emit(emittedChild)
    }
}
