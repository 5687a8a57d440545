package com.mivalin.meldevel.ui.compose

import abtest.AbTestVariant
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.infra.network.remoteconfig.AbTestVariantProvider
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

/**
 * Several one-argument lambdas of the app merged into one class; [kind] picks the body.
 * R is the result the caller's function type expects (Int for the slide offsets, Unit for the rest).
 *
 * - 0-2: slide offsets of SharedHelpers' transitions, from the full width: 0 is off the start edge,
 *   1 and 2 off the end edge.
 * - 10: the error sink of subscribeInBackground when the caller gives none: the error is logged.
 * - 17-20: the settings of the `Json { }` instances that ContextResources provides (switchLambda17Provider,
 *   switchLambda18Provider, jsonProvider and switchLambda20Provider). 17 reads what older versions stored in
 *   SharedPreferences (PrefsToProtoMigration) and 18 the JSON data stores (SerializationFunction); both read JSON
 *   written by other app versions, so keys they no longer know are skipped. 19 backs the Retrofit converters and
 *   the API error bodies: the server adds fields the resources don't hold, and leaves out nullable ones
 *   (GetPointResource.point, the nullable fields of app.network.resource without a default).
 * - 23: FeatureFlagViewModel's mapper: the question feed's A/B tests (answer count, overflow "read more"), shown for
 *   the users in group "a".
 */
class SwitchLambda<R>(private val kind: Int) : (Any?) -> R {

    @OptIn(ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R = when (kind) {
        0 -> -(p1 as Int)
        1, 2 -> p1 as Int
        10 -> Timber.e(p1 as Throwable)
        17, 18, 20 -> {
            (p1 as JsonBuilder).ignoreUnknownKeys = true
        }
        19 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.explicitNulls = false
        }
        23 -> (p1 as RemoteConfigRepository).remoteConfig.let {
            VeltaZoRemoteConfigState(
                AbTestVariantProvider(it, "ab_feed_question_answer_count_show", 0).resolveVariant() == AbTestVariant.VariantA,
                AbTestVariantProvider(it, "ab_feed_question_overflow_readmore_show", 1).resolveVariant() == AbTestVariant.VariantA,
            )
        }
        else -> throw IllegalArgumentException("kind $kind")
    } as R
}
