/*
 * Maps an integer kind, fixed at construction, to one of many small one-argument functions:
 * Compose transitions, lifecycle and event callbacks, a remote config read and list item keys. At
 * every call, invoke switches on kind and casts the untyped argument to the type that branch
 * expects. If the argument has the wrong type for the kind, the call throws a cast exception
 * rather than returning a default. Kinds 0 to 28 have their own branches, and every other value,
 * negative ones included, falls to the last item key branch.
 */
package app.compose.screens

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.compat.SharedHelpers
import app.compose.util.ItemKeys
import app.content.ContentItem
import app.result.MessageResult
import com.adjust.sdk.Adjust
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.AdjustPauseEffect
import com.mivalin.meldevel.feature.BaseEvent
import com.mivalin.meldevel.feature.Empty
import com.mivalin.meldevel.feature.Loading
import com.mivalin.meldevel.feature.ValueHolder
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository

/**
 * Kind is the only state, so one instance can be reused for any number of calls, and each call
 * runs the same branch.
 */
class NavigationLambdaDispatcher(private val kind: Int) :
    (Any?) -> Any {

    public override fun invoke(it: Any?): Any {
        return when (kind) {
            // Kinds 0 to 11 ignore the argument and return a SharedHelpers transition; several
            // kinds share a helper, for example 0, 4, 7 and 11 all give exitToStart.
            0 -> SharedHelpers.exitToStart()
            1 -> SharedHelpers.enterFromStart()
            2 -> SharedHelpers.exitToEnd()
            3 -> SharedHelpers.enterFromEnd()
            4 -> SharedHelpers.exitToStart()
            5 -> SharedHelpers.exitToEnd()
            6 -> SharedHelpers.enterFromEnd()
            7 -> SharedHelpers.exitToStart()
            8 -> SharedHelpers.enterFromStart()
            9 -> SharedHelpers.exitToEnd()
            10 -> SharedHelpers.enterFromEnd()
            11 -> SharedHelpers.exitToStart()
            // An empty block in a when expression yields Unit, so kind 12 does nothing and returns
            // Unit.
            12 -> {}
            // Returns the argument unchanged once the cast confirms it is a coil.compose.i.
            13 -> it as coil.compose.i
            14 -> {
                var th: Throwable = it as Throwable
                val application: MainApplication = MainApplication.INSTANCE
                // ラップされた例外は原因の方を記録する
                if (th is zk.g_2) {
                    // Because of the non-null assertion, a zk.g_2 with no cause throws
                    // NullPointerException here before anything is recorded.
                    th = th.cause!!
                }
                up.a_2.a.b(th)
                Unit
            }

            15 -> {
                // The cast only checks the receiver type; the block tells the Adjust SDK the app
                // resumed and returns AdjustPauseEffect() as its result.
                it as LifecycleResumePauseEffectScope
                Adjust.onResume()
                AdjustPauseEffect()
            }

            // True only for Empty; Loading and ValueHolder both give false.
            16 -> (it as BaseEvent) is Empty
            17 -> {
                // Example: a ValueHolder holding MessageResult.Message gives true here and its
                // message text in kind 18. NoMessage, Loading and Empty give false here and ""
                // there, and a ValueHolder whose value is not a MessageResult throws on the cast.
                when (val event = it as BaseEvent) {
                    is Loading, is Empty -> false
                    is ValueHolder<*> -> when (event.value as MessageResult) {
                        is MessageResult.Message -> true
                        is MessageResult.NoMessage -> false
                    }
                }
            }

            18 -> {
                when (val event = it as BaseEvent) {
                    is Loading, is Empty -> ""
                    is ValueHolder<*> -> when (val value = event.value as MessageResult) {
                        is MessageResult.Message -> value.message
                        is MessageResult.NoMessage -> ""
                    }
                }
            }

            19 -> {
                // The throwable is cast, then discarded.
                it as Throwable
                Unit
            }

            20 -> {
                val remoteConfigRepository: RemoteConfigRepository = it as RemoteConfigRepository
                // runCatching also catches a failed cast of the provider result to Int, so every
                // failure goes to up.a_2.a.d and the caller gets 0.
                runCatching {
                    (remoteConfigRepository.intSetting().valueProvider as () -> Any?).invoke() as Int
                }.getOrElse { e ->
                    up.a_2.a.d(e)
                    0
                }
            }

            21 -> {
                // Kinds 21, 22 and 25 all give the same cross-fade: the new content fades in while
                // the old fades out.
                fadeIn() togetherWith fadeOut()
            }

            22 -> {
                fadeIn() togetherWith fadeOut()
            }

            23 -> {
                // Kinds 23, 24 and 26 only check that the argument is an Int, and they return a
                // class reference that does not depend on it.
                it as Int
                Article::class
            }

            24 -> {
                it as Int
                ContentItem::class
            }

            25 -> {
                fadeIn() togetherWith fadeOut()
            }

            26 -> {
                it as Int
                Article::class
            }

            // Kinds 27, 28 and every unlisted kind build an item key from the nullable index plus
            // a label that differs per kind.
            27 -> ItemKeys.build(it as Int?, "SecondNewlyPostArticles")
            28 -> ItemKeys.build(it as Int?, "BrandFeatureArticles")
            else -> ItemKeys.build(it as Int?, "DailyMessageArticles")
        }
    }
}
