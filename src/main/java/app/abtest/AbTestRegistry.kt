/*
 * Groups A/B test entries into a one-entry single-test list and a four-entry multi-test list, each
 * entry wrapping a variant provider built from a remote config key and an integer argument.
 * allTests joins the two lists, with the single tests first. A separate list of test names sits in
 * the companion object, which is shared by all instances and does not touch remote config.
 */
package app.abtest

import com.mivalin.meldevel.infra.network.remoteconfig.AbTestVariantProvider
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository

/**
 * Every provider reads `remoteConfig.remoteConfig` once, when the registry is constructed.
 */
class AbTestRegistry(remoteConfig: RemoteConfigRepository) {
    /**
     * Holds one entry. Its order within allTests is fixed by the concatenation below, not by any
     * value in the entry.
     */
    val singleTests: List<AbTestEntry> =
        listOf(
            AbTestEntry(
                AbTestVariantProvider(
                    remoteConfig.remoteConfig,
                    "ab_subscription_show",
                    3,
                ),
            ),
        )

    /**
     * Holds four entries in the order listed. That order is kept in allTests, right after the
     * single test.
     */
    val multiTests: List<AbTestEntry> =
        listOf(
            AbTestEntry(
                AbTestVariantProvider(
                    remoteConfig.remoteConfig,
                    "ab_recommend_feed_title",
                    2,
                ),
            ),
            AbTestEntry(
                AbTestVariantProvider(
                    remoteConfig.remoteConfig,
                    "ab_feed_question_answer_count_show",
                    0,
                ),
            ),
            AbTestEntry(
                AbTestVariantProvider(
                    remoteConfig.remoteConfig,
                    "ab_feed_question_overflow_readmore_show",
                    1,
                ),
            ),
            AbTestEntry(
                AbTestVariantProvider(
                    remoteConfig.remoteConfig,
                    "ab_top_mix_feed_show",
                    4,
                ),
            ),
        )

    /**
     * Must stay below both lists, because property initializers run top to bottom. The result is a
     * new five-entry list.
     */
    val allTests = singleTests + multiTests

    companion object {
        @JvmField
        val abTestNames: List<String> =
            listOf(
                "ABPickupRenewalContentsPosition",
                "ABChildcareStageVideos",
                "ABShowTimeQuestionCreated",
            )
    }
}
