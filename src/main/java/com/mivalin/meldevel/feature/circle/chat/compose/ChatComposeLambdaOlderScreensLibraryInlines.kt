// Kinds of com.mivalin.meldevel.feature.circle.chat.compose.ComposeLambda (the app's merged two-argument composable
// lambda) that nothing in the app builds now: 0 (BelroTraThreadListScreen's chat tab row), 1 (BelroTraThreadRoute's
// message header row), 2 (CircleTopScreen's page tab row), 3 (HomeTopContent's daily message), 4
// (QuestionDiscoveryScreen's tab chips), 6 (QuestionTopScreen's tab items) and 7 (SettingApp's content). Those
// screens build their content in source form now, and these bodies call Compose internals (TabKt, PaddingKt,
// SizeKt, ClickableKt, ComposerKt) and R8 names (h2_2, a0_2, b2_2, k_2) that stand nowhere. Kept here as they were,
// run on the ComposeLambda (branch and fields as before), out of the build, so that the kinds can come back with
// their screens. Kinds 5 and 8 (the post-history tabs and the favorite pager) stay in ComposeLambda.kt.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.g_2
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.h2_2
import androidx.compose.material.u1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabKt
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.d
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import belrotra.header
import belrotra.isProgress
import app.circle.model.BelroTra
import com.mivalin.meldevel.domain.entity.DailyMessageContent
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleDailyMessageContent
import com.mivalin.meldevel.feature.article.top.compose.StateUpdateAction
import com.mivalin.meldevel.feature.article.top.compose.TopContentComposableLambda
import com.mivalin.meldevel.feature.circle.chat.MessageSendState
import com.mivalin.meldevel.feature.circle.top.compose.TopPage
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.dailyMessageContent
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.question.top.compose.QuestionTopTabs
import com.mivalin.meldevel.feature.setting.compose.SettingContent
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.ui.compose.center
import kotlinx.coroutines.a0_2
import kotlinx.coroutines.flow.b2_2
import yl.k_2

/**
 * Composes one of the kinds this extension handles, chosen by branch, and reads that kind's inputs
 * from the ComposeLambda's first to fifth fields. Every kind follows the same pattern. It decides
 * from changed whether to run, wraps the work in trace markers while tracing is on, remembers
 * click handlers keyed on the fields they capture, then calls the screen composable. The composer
 * and changed arrive as Any and are cast in each branch.
 */
internal fun ComposeLambda.invokeOlderScreenKinds(composerIn: Any, changed: Any): Any? {
        // Each branch casts the five fields to the types its kind stores, and a field holding
        // another type throws ClassCastException at its cast. A branch value with no case here, 5
        // and 8 included, throws IllegalArgumentException.
        when (this.branch) {
            0 -> {
                val composer = composerIn as Composer
                val changedAsInt = changed as Int
                // (changedAsInt and 3) != 2 marks the inputs as possibly changed. When that is
                // false and the composer allows skipping, shouldExecute returns false and
                // skipToGroupEnd keeps the content composed last time; every branch uses this same
                // test.
                if (composer.shouldExecute((changedAsInt and 3) != 2, changedAsInt and 1)) {
                    // The trace start runs only while a trace is in progress, and the
                    // traceEventEnd below checks the same flag.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(712255324, changedAsInt, -1, "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadListScreen.<anonymous>.<anonymous> (BelroTraThreadListRoute.kt:241)")
                    }
                    // One Tab is composed per ChatTab entry, in declaration order. The remember
                    // calls inside the loop are matched to their slots by position from one
                    // composition to the next.
                    val entries = ChatTab.entries
                    for (nextIterator in entries) {
                        val chatTab = this.first as ChatTab
                        val itm22 = nextIterator as ChatTab
                        // A tab is selected when it equals the tab in first; if first holds the
                        // second entry, only the second Tab gets true.
                        val booleanValue = chatTab == itm22
                        // Despite its name, colorScheme holds the theme's onSurfaceVariant color,
                        // which is handed to every Tab.
                        val colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU()
                        // The launcher is rebuilt when any input it captures changes: the a0_2
                        // instance in second, the PagerState in third, this tab's ordinal, its
                        // selected flag, or either LazyListState. Using or instead of || keeps
                        // every changed() call running, because each call records its input in the
                        // next slot.
                        var isDirty = composer.changedInstance(this.second as a0_2)
                        val value = this.third as PagerState
                        isDirty = (isDirty or composer.changed(value)) or composer.changed(itm22.ordinal)
                        isDirty = (isDirty or composer.changed(booleanValue)) or composer.changed(this.fourth as LazyListState)
                        val anyObject = composer.changed(this.fifth) or isDirty
                        var rememberedValue = composer.rememberedValue()
                        // Composer.Empty means the slot was never filled, so the first composition
                        // always builds the launcher; after that it is replaced only when a key
                        // changed.
                        if (anyObject || (rememberedValue == Composer.Empty)) {
                            // The remembered PagerScrollLauncher becomes the Tab's click handler.
                            // Branch 2 builds it the same way but with 1 as its last argument.
                            val newObj = PagerScrollLauncher(
                                this.second as a0_2,
                                value,
                                itm22,
                                booleanValue,
                                this.fourth as LazyListState,
                                this.fifth as LazyListState,
                                0
                            )
                            composer.updateRememberedValue(newObj)
                            rememberedValue = newObj
                        }
                        // d(itm22, 8) is rebuilt on every run. rememberComposableLambda under a
                        // fixed key keeps one lambda instance across recompositions while using
                        // the latest block as the Tab's content.
                        val obj = d(itm22, 8)
                        // The Tab gets the selected flag, the launcher cast to a no-argument
                        // function for its click, the content lambda and the onSurfaceVariant
                        // color.
                        TabKt.Tab_wqdebIU(
                            booleanValue,
                            rememberedValue as Function0<Unit>,
                            null,
                            false,
                            ComposableLambdaKt.rememberComposableLambda(-1022414182, true, obj, composer, 54),
                            null,
                            0L,
                            colorScheme,
                            null,
                            composer,
                            24576,
                            364
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping jumps over the whole group, so this pass touches no Tab, launcher
                    // or trace event.
                    composer.skipToGroupEnd()
                }
            }
            // Kind 1 draws one message header. Its fields hold a MessageSendState, a MutableState,
            // a ChatMessageHandler2, the BelroTra and a TopActionRefAdapter.
            1 -> {
                val composer = composerIn as Composer
                val changedAsInt = changed as Int
                if (composer.shouldExecute((changedAsInt and 3) != 2, changedAsInt and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1291107053, changedAsInt, -1, "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraThreadRoute.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BelroTraThreadRoute.kt:348)")
                    }
                    // The header is drawn at 0.8 alpha while isProgress reports true for the send
                    // state in first, and fully opaque otherwise. alpha is outermost in the chain,
                    // so it dims everything inside.
                    val alphaVal = if (isProgress(this.first as MessageSendState, 0)) 0.8f else 1.0f
                    val modifier = Modifier.alpha(alphaVal)
                    val value2 = this.second as MutableState<*>
                    // The tap handler, a StateUpdateAction over the MutableState in second, is
                    // rebuilt only when a different state object is passed, not when the state's
                    // value changes.
                    var anyObject = composer.changed(value2)
                    var rememberedValue = composer.rememberedValue()
                    if (anyObject || (rememberedValue == Composer.Empty)) {
                        val newObj = StateUpdateAction(value2, 9)
                        composer.updateRememberedValue(newObj)
                        rememberedValue = newObj
                    }
                    // The long-click handler below is keyed on third, fourth and fifth together. A
                    // new BelroTra rebuilds it even when the handler objects are the same.
                    anyObject = composer.changed(this.third as ChatMessageHandler2) or composer.changed(this.fourth as BelroTra)
                    val anyObject2 = (anyObject or composer.changed(this.fifth))
                    var rememberedValue2 = composer.rememberedValue()
                    if (anyObject2 || (rememberedValue2 == Composer.Empty)) {
                        val belroTra = this.fourth as BelroTra
                        val itm22 = this.third as ChatMessageHandler2
                        val actionRefAdapter = this.fifth as TopActionRefAdapter
                        // g_2 is built from third, fourth, 11 and fifth and becomes the long-press
                        // action in the chain below.
                        val newObj2 = g_2(itm22, belroTra, 11, actionRefAdapter)
                        composer.updateRememberedValue(newObj2)
                        rememberedValue2 = newObj2
                    }
                    // The chain reads alpha, then combinedClickable with the remembered tap and
                    // long-press handlers, then full width, then 16 dp horizontal and 8 dp
                    // vertical padding. Because padding comes last, the whole padded row takes
                    // presses.
                    val paddedModifier = PaddingKt.padding_VpY3zN4(
                        SizeKt.`fillMaxWidth$default`(
                            ClickableKt.`combinedClickable_hoGz1lA$default`(
                                modifier,
                                false,
                                null,
                                null,
                                null,
                                rememberedValue as Function0<Unit>,
                                null,
                                false,
                                null,
                                rememberedValue2 as Function0<Unit>,
                                239,
                                null
                            ),
                            0.0f,
                            1,
                            null
                        ),
                        Dp.constructor_impl(16f),
                        Dp.constructor_impl(8f)
                    )
                    // The same BelroTra cast as fourth is both a remember key above and the
                    // header's content.
                    header(
                        paddedModifier,
                        this.fourth as BelroTra,
                        0,
                        composer,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 2 repeats kind 0 over the TopPage entries, comparing each page with first and
            // using the same launcher keys. It differs only in the launcher's last argument, 1,
            // and in the number given to d.
            2 -> {
                val composer = composerIn as Composer
                val changedAsInt = changed as Int
                if (composer.shouldExecute((changedAsInt and 3) != 2, changedAsInt and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-218532640, changedAsInt, -1, "com.mivalin.meldevel.feature.circle.top.compose.CircleTopScreen.<anonymous>.<anonymous> (CircleTopRoute.kt:187)")
                    }
                    val entries = TopPage.entries
                    for (nextIterator in entries) {
                        val page = this.first as TopPage
                        val itm22 = nextIterator as TopPage
                        val booleanValue = page == itm22
                        val colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOnSurfaceVariant_0d7_KjU()
                        var isDirty = composer.changedInstance(this.second as a0_2)
                        val value = this.third as PagerState
                        isDirty = (isDirty or composer.changed(value)) or composer.changed(itm22.ordinal)
                        isDirty = (isDirty or composer.changed(booleanValue)) or composer.changed(this.fourth as LazyListState)
                        val anyObject = composer.changed(this.fifth) or isDirty
                        var rememberedValue = composer.rememberedValue()
                        if (anyObject || (rememberedValue == Composer.Empty)) {
                            val newObj = PagerScrollLauncher(
                                this.second as a0_2,
                                value,
                                itm22,
                                booleanValue,
                                this.fourth as LazyListState,
                                this.fifth as LazyListState,
                                1
                            )
                            composer.updateRememberedValue(newObj)
                            rememberedValue = newObj
                        }
                        val obj = d(itm22, 9)
                        TabKt.Tab_wqdebIU(
                            booleanValue,
                            rememberedValue as Function0<Unit>,
                            null,
                            false,
                            ComposableLambdaKt.rememberComposableLambda(-362645645, true, obj, composer, 54),
                            null,
                            0L,
                            colorScheme,
                            null,
                            composer,
                            24576,
                            364
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 3 draws the home daily message. Its fields hold the DailyMessageContent, its
            // Date, a TopActionRefAdapter, a HomeActionHandler and a MutableState.
            3 -> {
                val composer = composerIn as Composer
                val changedAsInt = changed as Int
                if (composer.shouldExecute((changedAsInt and 3) != 2, changedAsInt and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-873057313, changedAsInt, -1, "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:373)")
                    }
                    // The modifier is full width with 16 dp on each side, then 8 dp above and 16
                    // dp below; it reads no field.
                    val modifier = PaddingKt.`padding_qDBjuR0$default`(
                        PaddingKt.`padding_VpY3zN4$default`(
                            SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                            Dp.constructor_impl(16f),
                            0.0f,
                            2,
                            null
                        ),
                        0.0f,
                        Dp.constructor_impl(8f),
                        0.0f,
                        Dp.constructor_impl(16f),
                        5,
                        null
                    )
                    // The kind-4 UiEventHandler captures third and fourth and is keyed on both of
                    // them.
                    var anyObject = composer.changed(this.third as TopActionRefAdapter)
                    val value3 = this.fourth as HomeActionHandler
                    anyObject = anyObject or composer.changed(value3)
                    var rememberedValue = composer.rememberedValue()
                    if (anyObject || (rememberedValue == Composer.Empty)) {
                        val itm22 = this.third as TopActionRefAdapter
                        val homeActionHandler = this.fourth as HomeActionHandler
                        val newObj = UiEventHandler(4, itm22, homeActionHandler)
                        composer.updateRememberedValue(newObj)
                        rememberedValue = newObj
                    }
                    // The kind-5 handler captures third and the MutableState in fifth but is keyed
                    // on third alone. It therefore keeps the fifth it was built with until third
                    // changes.
                    anyObject = composer.changed(this.third as TopActionRefAdapter)
                    var rememberedValue2 = composer.rememberedValue()
                    if (anyObject || (rememberedValue2 == Composer.Empty)) {
                        val itm22 = this.third as TopActionRefAdapter
                        val mutableState = this.fifth as MutableState<*>
                        val newObj2 = UiEventHandler(5, itm22, mutableState)
                        composer.updateRememberedValue(newObj2)
                        rememberedValue2 = newObj2
                    }
                    // The two handlers go to dailyMessageContent in the order they were built, the
                    // kind-4 one first, then the kind-5 one.
                    dailyMessageContent(
                        modifier,
                        null,
                        this.first as DailyMessageContent,
                        this.second as Date,
                        rememberedValue as k_2,
                        rememberedValue2 as k_2,
                        composer,
                        6
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 4 draws the discovery tab chips. Its fields hold the tab list, an a0_2, the
            // selected tab or null, a b2_2 and a k_2.
            4 -> {
                val composer = composerIn as Composer
                val changedAsInt = changed as Int
                if (composer.shouldExecute((changedAsInt and 3) != 2, changedAsInt and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1842210861, changedAsInt, -1, "com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryScreen.<anonymous>.<anonymous>.<anonymous> (QuestionDiscoveryRoute.kt:164)")
                    }
                    val iterator = (this.first as List<QuestionDiscoveryTab>).iterator()
                    while (iterator.hasNext()) {
                        val dailyMessageContent = iterator.next() as QuestionDiscoveryTab
                        // A chip counts as selected when third is non-null and has the same id, so
                        // a different object with an equal id still matches; with third null, no
                        // chip is selected.
                        val selectedTab = this.third as QuestionDiscoveryTab?
                        val isSelected = selectedTab != null && (selectedTab.id == dailyMessageContent.id)
                        // ArticleDailyMessageContent is built anew for every tab on every run,
                        // never remembered. It holds the tab, the second, fourth and fifth fields,
                        // and the selected flag.
                        val obj3 = ArticleDailyMessageContent(
                            dailyMessageContent,
                            this.second as a0_2,
                            this.fourth as b2_2,
                            this.fifth as k_2,
                            isSelected
                        )
                        // center receives the chip as a remembered composable lambda under a fixed
                        // key, and each pass of the loop takes its own slot by position.
                        center(
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-1642387965, true, obj3, composer, 54),
                            composer,
                            48,
                            1
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 6 draws the question top tabs from the list in first, with third as the
            // selected tab.
            6 -> {
                val composer = composerIn as Composer
                val changedAsInt = changed as Int
                if (composer.shouldExecute((changedAsInt and 3) != 2, changedAsInt and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2008973133, changedAsInt, -1, "com.mivalin.meldevel.feature.question.top.compose.QuestionTopScreen.<anonymous>.<anonymous> (QuestionTopRoute.kt:173)")
                    }
                    val iterator = (this.first as List<QuestionTopTab>).iterator()
                    while (iterator.hasNext()) {
                        val tab = iterator.next() as QuestionTopTab
                        // Unlike kind 4, selection here uses equality of the whole tab, and a null
                        // third selects nothing.
                        val booleanValue = (this.third as QuestionTopTab?) == tab
                        // The h2_2 handler captures second, the selected flag, fourth and fifth
                        // but not the tab, and is rebuilt when any of them changes.
                        // changedInstance compares second and fourth by identity.
                        var isDirty = composer.changedInstance(this.second as a0_2)
                        isDirty = (isDirty or composer.changed(booleanValue)) or composer.changedInstance(this.fourth as b2_2)
                        val anyObject = composer.changed(this.fifth) or isDirty
                        var rememberedValue = composer.rememberedValue()
                        if (anyObject || (rememberedValue == Composer.Empty)) {
                            val itm22 = this.second as a0_2
                            val b2 = this.fourth as b2_2
                            val clickCallback = this.fifth as k_2
                            val obj2 = h2_2(itm22, booleanValue, b2, clickCallback)
                            composer.updateRememberedValue(obj2)
                            rememberedValue = obj2
                        }
                        // Each item receives the selected flag, the tab and the remembered handler
                        // cast to k_2.
                        QuestionTopTabs.QuestionTopTabItem(
                            null,
                            booleanValue,
                            tab,
                            rememberedValue as k_2,
                            composer,
                            0
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 7 draws the settings content. Its fields hold a SettingNavigator, a
            // WindowAdaptiveInfo and three k_2 callbacks.
            7 -> {
                val composer = composerIn as Composer
                val changedAsInt = changed as Int
                if (composer.shouldExecute((changedAsInt and 3) != 2, changedAsInt and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-501674142, changedAsInt, -1, "com.mivalin.meldevel.feature.setting.compose.SettingApp.<anonymous> (SettingApp.kt:55)")
                    }
                    // The SnackbarHostState is remembered with no keys, so it is made in the first
                    // composition and reused while this group stays in the composition.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        val newObj = SnackbarHostState()
                        composer.updateRememberedValue(newObj)
                        rememberedValue = newObj
                    }
                    val snackbarHostState = rememberedValue as SnackbarHostState
                    // SettingContent gets the navigator, the snackbar host, the window info and
                    // the three callbacks in field order.
                    SettingContent(
                        null,
                        this.first as SettingNavigator,
                        snackbarHostState,
                        this.second as WindowAdaptiveInfo,
                        this.third as k_2,
                        this.fourth as k_2,
                        this.fifth as k_2,
                        composer,
                        384
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalArgumentException("ComposeLambda kind $branch")
        }
        // Each handled kind reaches this return whether it composed or skipped, so callers always
        // get Unit; any other kind has already thrown.
        return Unit
}
