/*
 * Maps each User from upstream to its autoplay setting and emits that downstream; a null or
 * non-User value makes the cast throw.
 */
package com.mivalin.meldevel.feature.setting

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserConfigCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit((value as User).configuration.autoPlaySetting)
    }
}
