package com.mivalin.meldevel.feature.setting.contraception

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each user to whether contraception content is visible to them (as
 * ContraceptionVisibleSettingViewModel's contraceptionVisible does); FeedFlow's default mode.
 */
class ContraceptionVisibleFlowMapper(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    /**
     * Throws ClassCastException if an upstream value is not a User.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit((value as User).configuration.isContraceptionVisible)
    }
}
