package app.abtest

import com.mivalin.meldevel.infra.network.remoteconfig.AbTestVariantProvider
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository

/**
 * Every provider reads `remoteConfig.config` once, when the registry is constructed. The second
 * argument to each `ErrorState` differs in type, so it selects a different constructor overload.
 */
class AbTestRegistry(remoteConfig: RemoteConfigRepository) {
    val singleTests: List<ErrorState> =
        listOf(
            ErrorState(
                AbTestVariantProvider(
                    remoteConfig.config,
                    "ab_subscription_show",
                    3,
                ),
                '\u0000',
            ),
        )

    val multiTests: List<ErrorState> =
        listOf(
            ErrorState(
                AbTestVariantProvider(
                    remoteConfig.config,
                    "ab_recommend_feed_title",
                    2,
                ),
                0.toByte(),
            ),
            ErrorState(
                AbTestVariantProvider(
                    remoteConfig.config,
                    "ab_feed_question_answer_count_show",
                    0,
                ),
            ),
            ErrorState(
                AbTestVariantProvider(
                    remoteConfig.config,
                    "ab_feed_question_overflow_readmore_show",
                    1,
                ),
                0,
            ),
            ErrorState(
                AbTestVariantProvider(
                    remoteConfig.config,
                    "ab_top_mix_feed_show",
                    4,
                ),
                0.toShort(),
            ),
        )

    /**
     * Built once at construction. The single test comes first, followed by the four multi tests in
     * their listed order.
     */
    val allTests = singleTests + multiTests

    companion object {
        /**
         * Exposed to Java as a static field with no getter. The list is independent of the remote
         * config keys above.
         */
        @JvmField
        val abTestNames: List<String> =
            listOf(
                "ABPickupRenewalContentsPosition",
                "ABChildcareStageVideos",
                "ABShowTimeQuestionCreated",
            )
    }
}
