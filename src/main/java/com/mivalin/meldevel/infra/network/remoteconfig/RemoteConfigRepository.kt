/*
 * Wraps Firebase Remote Config reads with typed getters, decoders for JSON values, and a StateFlow
 * that re-maps config on activation events. events is the shared signal. FetchAndActivateListener
 * emits to it after a successful fetch, and toSharedFlow builds its flow from it.
 */
package com.mivalin.meldevel.infra.network.remoteconfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn

class RemoteConfigRepository(
    internal val remoteConfig: RemoteConfigStringReader,
    internal val json: kotlinx.serialization.json.Json,
) {

    /**
     * Replays the last event to new collectors and buffers five more; with slow collectors, a full
     * buffer makes emit suspend, while tryEmit returns false.
     */
    val events = MutableSharedFlow<Boolean>(1, 5, BufferOverflow.SUSPEND)
    val sharedEvents: SharedFlow<Boolean> = events.asSharedFlow()

    fun childSolneRel(): RemoteConfigDecoder =
        RemoteConfigDecoder(remoteConfig, "child_cheer_letters", json, 0)

    fun pregnancySolneRel(): RemoteConfigDecoder =
        RemoteConfigDecoder(remoteConfig, "pregnancy_cheer_letters", json, 2)

    /**
     * Reads the limit as a Long and narrows it with toInt, so a value outside Int range wraps
     * around.
     */
    fun tutorialDiagnosisFlow(): RemoteConfigValueSource =
        RemoteConfigValueSource({ remoteConfig.remoteConfig.getLong("video_preview_loop_play_limit").toInt() }, 1)

    /** The pickup feed's section (loop limit of the sponsored video, carousel autoplay on page change, new-user sort). */
    val pickup: com.mivalin.meldevel.feature.question.feed.pickup.PickupRemoteConfig
        get() = com.mivalin.meldevel.feature.question.feed.pickup.PickupRemoteConfig(
            remoteConfig.remoteConfig.getLong("pickup_video_play_loop_limit").toInt(),
            remoteConfig.remoteConfig.getBoolean("pickup_auto_play_carousel_video_with_page_changed"),
            remoteConfig.remoteConfig.getBoolean("pickup_enabled_new_user_top_feed_sort"),
        )

    val isDailyMessageEnabled: Boolean get() = remoteConfig.remoteConfig.getBoolean("pickup_daily_message_enabled")

    /**
     * The my-page lottery banner (link and image); null when unset or not readable, as the
     * decoders above treat a bad value.
     */
    fun myPageLotteryFirstBanner(): LinkImageData? =
        try {
            // Decodes the raw string with the custom serializer; malformed input lands in one of
            // the two catches below.
            json.decodeFromString(LinkImageData.serializer(), remoteConfig.getString("my_page_lottery_first_banner"))
        } catch (e: kotlinx.serialization.SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Builds a RemoteConfigFlow from events and the mapper, then starts the StateFlow with
     * mapper(this) as its initial value. Because a StateFlow drops values equal to the current
     * one, a remap that yields an equal result emits nothing new.
     */
    fun <T : Any> toSharedFlow(
        scope: CoroutineScope,
        started: SharingStarted,
        mapper: (RemoteConfigRepository) -> T,
    ): StateFlow<T> =
        @Suppress("UNCHECKED_CAST")
        (RemoteConfigFlow(
            events,
            mapper,
            this,
        ) as Flow<T>).stateIn(
            scope,
            started,
            mapper.invoke(this)
        )


}
