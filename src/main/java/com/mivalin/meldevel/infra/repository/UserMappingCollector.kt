/*
 * Wraps a downstream User collector so that each UserFullResource emitted upstream is mapped with
 * UserMapper and forwarded. Values are forwarded one for one and in order.
 */
package com.mivalin.meldevel.infra.repository

import app.network.resource.UserFullResource
import com.mivalin.meldevel.domain.model.user.User
import mapper.UserMapper
import kotlinx.coroutines.flow.FlowCollector

class UserMappingCollector(
    private val downstream: FlowCollector<User>,
) : FlowCollector<UserFullResource> {
    override suspend fun emit(value: UserFullResource) {
        downstream.emit(UserMapper.toUser(value))
    }
}
