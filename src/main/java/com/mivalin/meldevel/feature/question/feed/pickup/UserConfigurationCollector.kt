/*
 * Adapts an auto-play-setting collector to accept User values, so downstream receives only each
 * user's configuration.autoPlaySetting.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserConfigurationCollector(
    private val upstream: FlowCollector<User.Configuration.AutoPlaySetting>
) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        upstream.emit(value.configuration.autoPlaySetting)
    }
}
