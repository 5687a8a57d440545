/*
 * Bundles the A/B test decider, user fetcher, linked-account and concierge repositories, remote
 * config and analytics tracker into one holder that UserFetchMapper reads.
 */
package com.mivalin.meldevel.infra.usecase.app

import app.abtest.AbTestGroupDecider
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.repository.ConciergeRepository
import com.mivalin.meldevel.infra.repository.UserLinkedAccountsRepository
import com.mivalin.meldevel.util.AnalyticsTracker
import app.repository.ResponseFetcher


/**
 * Holds references only, so mappers given the same instance share one set of repositories and
 * tracker.
 */
class AppDependencies(
    val abTestGroupDecider: AbTestGroupDecider,
    val userRepository: ResponseFetcher,
    val userLinkedAccountsRepository: UserLinkedAccountsRepository,
    val remoteConfig: RemoteConfigRepository,
    val tracker: AnalyticsTracker,
    val conciergeRepository: ConciergeRepository,
)
