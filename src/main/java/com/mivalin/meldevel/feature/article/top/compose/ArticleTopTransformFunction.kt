/*
 * Maps one argument to one result, choosing the mapping by an integer kind fixed at construction.
 * The branches produce list keys from an index and a section name, a class object per index, and
 * keys drawn from chat and circle items. Others give enter and exit animation pairs for
 * AnimatedContent, values read from remote config, a circle top UI state, or Unit for callbacks
 * whose argument is only type-checked. As in the action class, the argument is cast to the type a
 * branch expects, so a mismatched argument throws ClassCastException.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.circle.model.ChatListItem
import app.circle.model.BelroTra
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleListItem
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo
import com.mivalin.meldevel.feature.circle.top.CircleTopUiState
import com.mivalin.meldevel.infra.network.remoteconfig.CircleNotificationConfig
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider
import app.tracking.AuthResult
import user.settings.SponsoredVideo
import app.compat.SharedHelpers
import app.compose.util.ComposeUtils

internal class ArticleTopTransformFunction(
    private val kind: Int,
) : (Any) -> Any? {
    override fun invoke(p0: Any): Any? = when (kind) {
        // Kinds 0–3 and 6 pass the index to concatInt with a section name, so each section yields
        // its own key for the same index.
        0 -> ComposeUtils.concatInt(p0 as Int, "FirstNewlyPreArticles")
        1 -> ComposeUtils.concatInt(p0 as Int, "FirstNewlyPostArticles")
        2 -> ComposeUtils.concatInt(p0 as Int, "RecommendArticles")
        3 -> ComposeUtils.concatInt(p0 as Int, "FeatureArticles")
        // Kinds 4, 5, 7, 8, 20 and 24 only check the argument's type and return Unit.
        4 -> {
            p0 as SponsoredVideo
            Unit
        }
        5 -> {
            p0 as SponsoredVideo
            Unit
        }
        6 -> ComposeUtils.concatInt(p0 as Int, "SecondNewlyPreArticles")
        7 -> {
            p0 as Throwable
            Unit
        }
        8 -> {
            p0 as AuthResult
            Unit
        }
        9 -> {
            (p0 as RemoteConfigRepository).remoteConfig.let {
                RemoteConfigValueProvider(it, "circle_background_image_url", 2).invoke() as String
            }
        }
        10 -> {
            // Kinds 10–13 pair enter and exit animations from the end and start edges. Kinds 27,
            // 28 and the else branch repeat 10, 11 and 12, and the scope argument is only
            // type-checked.
            p0 as AnimatedContentTransitionScope<*>
            SharedHelpers.enterFromEnd()
        }
        11 -> {
            p0 as AnimatedContentTransitionScope<*>
            SharedHelpers.exitToStart()
        }
        12 -> {
            p0 as AnimatedContentTransitionScope<*>
            SharedHelpers.enterFromStart()
        }
        13 -> {
            p0 as AnimatedContentTransitionScope<*>
            SharedHelpers.exitToEnd()
        }
        14 -> {
            p0 as AnimatedContentTransitionScope<*>
            // Kinds 14, 15 and 18 crossfade: the old content fades out while the new one fades in.
            fadeIn() togetherWith fadeOut()
        }
        15 -> {
            p0 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        // Uses the message's messageId as the item's key.
        16 -> {
            (p0 as BelroTra).messageId
        }
        // Kinds 17, 23 and 26 ignore the index and return the same class object for every item.
        17 -> {
            p0 as Int
            BelroTra::class
        }
        18 -> {
            p0 as AnimatedContentTransitionScope<*>
            fadeIn() togetherWith fadeOut()
        }
        19 -> {
            (p0 as ChatListItem).key()
        }
        20 -> {
            p0 as BelroTraThreadInfo
            Unit
        }
        21 -> {
            (p0 as RemoteConfigRepository).let {
                // Builds a CircleNotificationConfig from the repository's remote config and json,
                // then copies its name and notifications into the initial CircleTopUiState.
                CircleNotificationConfig(it.remoteConfig, it.json)
            }.run {
                CircleTopUiState(
                    CircleNotificationInfo(
                        name = name,
                        notifications = notifications,
                    ),
                )
            }
        }
        22 -> {
            (p0 as RemoteConfigRepository).remoteConfig.let {
                RemoteConfigValueProvider(it, "is_visible_circle_member_count", 0).invoke() as Boolean
            }
        }
        23 -> {
            p0 as Int
            CircleListItem::class
        }
        24 -> {
            p0 as Boolean
            Unit
        }
        25 -> {
            (p0 as CircleListItem).circle.id.value
        }
        26 -> {
            p0 as Int
            CircleListItem::class
        }
        27 -> {
            p0 as AnimatedContentTransitionScope<*>
            SharedHelpers.enterFromEnd()
        }
        28 -> {
            p0 as AnimatedContentTransitionScope<*>
            SharedHelpers.exitToStart()
        }
        else -> {
            p0 as AnimatedContentTransitionScope<*>
            SharedHelpers.enterFromStart()
        }
    }
}
