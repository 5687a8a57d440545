/*
 * Adapts a collector of auto-play settings so it accepts User values, forwarding each user's
 * configuration auto-play setting to the wrapped collector.
 */
package com.mivalin.meldevel.feature.article.top

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class ArticleTopConfigurationCollector(private val upstream: FlowCollector<User.Configuration.AutoPlaySetting>) :
    FlowCollector<User> {
    override suspend fun emit(value: User) = upstream.emit(value.configuration.autoPlaySetting)
}
