/*
 * Chooses which paged question feed to stream into a collector, based on an A/B value from remote
 * config, then forwards every PagingData that the chosen Pager produces. The string under
 * ab_top_mix_feed_show is mapped through Variant.fromName. VariantA selects a pickup-question
 * pager filtered by the user's clicked question ids, and any other result selects a VeltaZo pager.
 * The choice is made once per call, so a config change only applies on the next invoke.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import abtest.Variant
import androidx.paging.Pager
import androidx.paging.PagingData
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.paging.PickupQuestionPagingSource
import com.mivalin.meldevel.infra.repository.paging.VeltaZoPagingSource
import domain.UserRepository
import feed.FeedItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PickupFeedFlowLambda(
    private val repository: PickupFeedRepository,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(flow: FlowCollector<PagingData<FeedItem>>, user: User) {
        val remoteConfig = repository.remoteConfigRepository.remoteConfig
        // The lambda is evaluated exactly once, on the next line, so the string is read a single
        // time per call.
        val abTestValue: () -> String = { remoteConfig.getString("ab_top_mix_feed_show") }
        val filter = Variant.fromName(abTestValue())
        flow.emitAll(
            if (filter == Variant.VariantA) {
                val pickupQuestionRepository = repository.pickupQuestionRepository
                // Clicked ids are fetched once, before the Pager is built, so every PagingSource
                // that the factory creates after an invalidation reuses this same list.
                val clickedQuestionIds = userRepository.getClickedQuestionIds()
                // A null initialKey leaves the first load key to the paging source itself.
                Pager(
                    config = PickupQuestionPagingSource.pagingConfig,
                    initialKey = null,
                    pagingSourceFactory = {
                        PickupQuestionPagingSource(
                            clickedQuestionIds,
                            pickupQuestionRepository,
                            user
                        )
                    }
                ).flow
            } else {
                val veltaZoRepository = repository.veltaZoRepository
                Pager(
                    config = VeltaZoPagingSource.pagingConfig,
                    initialKey = null,
                    pagingSourceFactory = {
                        VeltaZoPagingSource(
                            veltaZoRepository,
                            user
                        )
                    }
                ).flow
            }
        )
    }
}
