/*
 * Runs one of several composable slot bodies for lazy list items or a Box, chosen by itemId, with
 * the composer and the change flags passed in as untyped arguments. Every branch has the same
 * shape: it asks the composer whether the body must run, wraps the body in optional trace events,
 * and otherwise skips to the group end so the earlier output is kept. Most branches just invoke
 * slotContent, and branch 0 adds a 16.dp item spacer after it. Branch 6 does not draw slotContent;
 * it uses it as the click target of a lottery banner. Only branch 0 accepts a null slotContent;
 * the branches that invoke it through !! throw NullPointerException on null.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.url.https.appwebview.AllAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.appwebview.lottery.LotteryAppWebViewUrl
import com.mivalin.meldevel.domain.model.url.https.s3.ShowLotteryTopBannerS3ImageHttpsUrl
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopCallbackAdapter
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileLotteryAppealBanner
import com.mivalin.meldevel.ui.compose.lazyItemSpace
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Compiled form of several composable item lambdas; itemId selects which one runs.
class ComposeItemLambda(
    @JvmField val itemId: Int,
    @JvmField val slotContent: Function2<Composer, Int, Unit>?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiver scope (LazyItemScope, or BoxScope in the else branch), p2 is the Composer
     * and p3 holds the Int change flags. The casts throw ClassCastException if a caller passes
     * other types.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        when (itemId) {
            0 -> {
                val `$this$items` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                var `$dirty` = p3 as Int
                // Bits 1-2 (mask 6) hold the scope's change state. When they are 0 the state is
                // unknown, so the composer compares the scope itself and records 4 (changed) or 2
                // (unchanged). For example, p3 = 0 with an unchanged scope gives $dirty = 2.
                if (`$dirty` and 6 == 0) {
                    `$dirty` = `$dirty` or if (`$composer`.changed(`$this$items`)) 4 else 2
                }
                // The first argument is false only when the masked bits equal 18, meaning the
                // scope is known unchanged (2), bit 4 is set and bit 0 is clear. Continuing the
                // example, 2 and 19 = 2, which is not 18, so the body runs. Bit 0 is passed as the
                // force flag.
                if (`$composer`.shouldExecute(
                        `$dirty` and 19 != 18,
                        `$dirty` and 1,
                    )
                ) {
                    // Trace events are emitted only while a trace is being recorded; the string
                    // names the source location shown in the trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1236223616,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTraThreadListRoute.kt:504)",
                        )
                    }
                    val content = slotContent
                    // The two paths open replace groups with different keys, so composition treats
                    // content-present and content-absent as separate groups instead of reusing
                    // one's slots for the other. Either path is closed by the single
                    // endReplaceGroup below.
                    if (content == null) {
                        `$composer`.startReplaceGroup(-1006783045)
                    } else {
                        `$composer`.startReplaceGroup(-1006783044)
                        content.invoke(
                            `$composer`,
                            0,
                        )
                    }
                    `$composer`.endReplaceGroup()
                    lazyItemSpace(
                        `$this$items`,
                        16.dp,
                        null,
                        `$composer`,
                        `$dirty` and 14 or 48,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // This is reached when the composer reports no change and is skipping; the
                    // group's earlier output stays as it was.
                    `$composer`.skipToGroupEnd()
                }
            }
            1 -> {
                val `$this$items` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                // Only mask 17 is used here, because this body never reads the scope and so never
                // compares it. For example, p3 = 16 gives 16 and 17 = 16, which makes the body a
                // candidate for skipping.
                if (`$composer`.shouldExecute(
                        `$dirty` and 17 != 16,
                        `$dirty` and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            998657931,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.feature.question.feed.childcare.compose.childcareStageVeltaZoItems.<anonymous> (ChildcareStageVeltaZo.kt:44)",
                        )
                    }
                    // slotContent must be non-null in this branch. It is invoked with change flags
                    // 0, so the slot treats its own state as unknown.
                    slotContent!!.invoke(
                        `$composer`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            2 -> {
                val `$this$items` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                // Uses the same skip check and slot call as branch 1; only the trace key and label
                // differ.
                if (`$composer`.shouldExecute(
                        `$dirty` and 17 != 16,
                        `$dirty` and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1387154865,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.veltaZoItems.<anonymous> (VeltaZo.kt:457)",
                        )
                    }
                    slotContent!!.invoke(
                        `$composer`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            3 -> {
                // The receiver is the sticky header's item scope; the body does not read it.
                val `$this$sticky` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                if (`$composer`.shouldExecute(
                        `$dirty` and 17 != 16,
                        `$dirty` and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2135846252,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.veltaZoItems.<anonymous> (VeltaZo.kt:401)",
                        )
                    }
                    slotContent!!.invoke(
                        `$composer`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            4 -> {
                val `$this$items` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                // Uses the same pattern as branch 1, for the post history list items.
                if (`$composer`.shouldExecute(
                        `$dirty` and 17 != 16,
                        `$dirty` and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -494280491,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.feature.question.posthistory.compose.questionPostHistoryConciergeItems.<anonymous> (QuestionPostHistoryConcierge.kt:55)",
                        )
                    }
                    slotContent!!.invoke(
                        `$composer`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            5 -> {
                val `$this$items` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                // Uses the same pattern as branch 1, for the profile answers paging items.
                if (`$composer`.shouldExecute(
                        `$dirty` and 17 != 16,
                        `$dirty` and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1359780108,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.answer.compose.ProfileAnswersPagingItems.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileAnswer.kt:225)",
                        )
                    }
                    slotContent!!.invoke(
                        `$composer`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            6 -> {
                val `$this$item` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                var `$dirty` = p3 as Int
                // As in branch 0, the item scope is compared when its change bits are unknown,
                // because the body reads it for animateItem.
                if (`$dirty` and 6 == 0) {
                    `$dirty` = `$dirty` or if (`$composer`.changed(`$this$item`)) 4 else 2
                }
                if (`$composer`.shouldExecute(
                        `$dirty` and 19 != 18,
                        `$dirty` and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            298872878,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.MyProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyProfileRoute.kt:392)",
                        )
                    }
                    // animateItem is a LazyItemScope member, so it is called inside with(scope) to
                    // give the banner item placement animations.
                    val modifier = with(`$this$item`) { Modifier.animateItem() }
                    // The banner image URL is read from a fixed value object, not from a
                    // composition input, so it does not affect the skip check.
                    val imageHttpsUrl = ShowLotteryTopBannerS3ImageHttpsUrl.value
                    val appWebViewUrl =
                        AllAppWebViewUrl("https://qa-app-webview.example").appendPath2("lottery").value
                    LotteryAppWebViewUrl(appWebViewUrl)
                    // consume(LocalContext) reads the current Context from the composition in
                    // order to resolve the banner's content description from string resources.
                    @OptIn(InternalComposeApi::class)
                    val imageDescription = `$composer`.consume(LocalContext).getString(
                        R.string.content_description_lottery_appeal_second,
                    )
                    val content = slotContent
                    // The click handler is cached in the composer's remembered slot. It is rebuilt
                    // only when slotContent differs from the last composition or nothing is stored
                    // yet (Composer.Empty). Recompositions with the same content therefore pass
                    // the banner the same handler instance.
                    val changed = `$composer`.changed(content)
                    var onClick = `$composer`.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = ArticleTopCallbackAdapter(5, content)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    // The remembered value is typed Any? and is cast back to a one-argument
                    // function for the banner's click parameter.
                    @Suppress("UNCHECKED_CAST")
                    MyProfileLotteryAppealBanner(
                        modifier,
                        imageHttpsUrl,
                        appWebViewUrl,
                        imageDescription,
                        onClick as (Any?) -> Unit,
                        `$composer`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            else -> {
                // This branch covers every itemId not matched above, including any negative id,
                // and runs in a BoxScope rather than in a lazy item.
                val `$this$Center` = p1 as BoxScope
                val `$composer` = p2 as Composer
                val `$dirty` = p3 as Int
                if (`$composer`.shouldExecute(
                        `$dirty` and 17 != 16,
                        `$dirty` and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -425591631,
                            `$dirty`,
                            -1,
                            "com.mivalin.meldevel.ui.compose.EmptyListContent.<anonymous> (Common.kt:144)",
                        )
                    }
                    // Uses the same skip rule as branches 1-5; the Box slot is drawn with change
                    // flags 0.
                    slotContent!!.invoke(
                        `$composer`,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
    }
}
