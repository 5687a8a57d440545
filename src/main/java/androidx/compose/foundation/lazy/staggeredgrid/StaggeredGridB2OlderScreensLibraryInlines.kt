// Kinds 4, 6 to 11, 13 to 17 and the default kind (18) of androidx.compose.foundation.lazy.staggeredgrid.b_2 (the
// app's merged two-argument lambda): the compiled composable bodies of older screens (the older BelroTraActivity
// frame, the circle top and circle thread banners, question show menus and answers, the user profile banners and
// block list, article top pager, auto-play setting, ...), written against the Compose runtime's Java-facing names
// (ComposerKt, PaddingKt, RowKt, RowScopeInstance, ...) and against pieces that stand nowhere in the tree. Nothing in
// the start's knot builds these kinds (circle/chat/navigation/CircleThreadContent, outside the knot, builds 18).
// Kept here as they were, run on the b_2 (first, second, third as before), out of the build, so that they can come
// back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.h_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.g_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.i
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TabKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
import androidx.navigation.Navigator
import androidx.navigation.compose.NavHostControllerKt
import announcement.AnnouncementStatus
import announcement.CityAnnouncement
import answer.AnswerReply
import chatmodel.ChatMessage
import circle.compose.content.ChatComposableLambdas
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.feed.FeedTextComposable
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposables
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivity
import com.mivalin.meldevel.feature.circle.chat.BelroTraSwitchMap
import com.mivalin.meldevel.feature.circle.chat.ScreenContentLambda
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraComposeContent
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraSendAction
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopCallbacks
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopContentKt
import com.mivalin.meldevel.feature.home.compose.HomeLambdas
import com.mivalin.meldevel.feature.question.AutoPlaySettingClickHandler
import com.mivalin.meldevel.feature.question.feed.region.compose.FeedRegionComposables
import com.mivalin.meldevel.feature.question.show.compose.AnswerClickAction
import com.mivalin.meldevel.feature.question.show.compose.MenuComposables
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowCommonKt
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAlvoNoView
import com.mivalin.meldevel.feature.question.showhistory.ScaffoldContent
import com.mivalin.meldevel.feature.setting.lightdark.compose.ComposeLambda
import com.mivalin.meldevel.feature.user.favorite.FavoriteKind
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import com.mivalin.meldevel.feature.user.profile.compose.BlockComposables
import com.mivalin.meldevel.feature.user.profile.compose.FirstBannerTapped
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.feature.user.profile.compose.ProfilePageTab
import com.mivalin.meldevel.feature.user.profile.compose.SecondBannerTapped
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileCallbackReference
import com.mivalin.meldevel.ui.compose.BannerState
import com.mivalin.meldevel.ui.compose.CommonKt
import com.google.android.gms.ads.admanager.AdManagerAdView
import effects.ScreenEffects
import frame.AppFrame
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import nodes.NodeUpdates

/**
 * Each instance holds three captured values (first, second, third) and a kind, and invoke picks
 * the body by kind. Most kinds are composable bodies that read the Composer from p1 and the
 * changed flags from p2. Kind 15 instead reads a URL string and a ProfilePageTab. Any kind not
 * listed falls into the else branch, so a wrong kind lands in the ad-banner body rather than
 * failing fast, and its casts throw ClassCastException when the captured values don't fit.
 */
internal class StaggeredGridB2OlderScreens(val first: Any?, val second: Any?, val kind: Int, val third: Any?) {
    /**
     * p1 and p2 change meaning by kind: Composer and Int flags for the composable kinds, URL and
     * tab for kind 15. A caller must pass the pair that matches the kind it built.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            4 -> {
                // The activity supplies the view model's text flow, the circle, thread and message
                // ids, and the window. It is also handed to AppFrame.Content and
                // ScreenContentLambda.
                val activity = first as BelroTraActivity
                val user = second as User
                // The ad view may be null. It is not read in this body; it is only passed on to
                // ScreenContentLambda.
                val adView = third as AdManagerAdView?
                val composer = p1 as Composer
                // changed carries the caller's change flags. Its low two bits decide below whether
                // this body runs or is skipped.
                val changed = p2 as Int
                // shouldExecute gets whether the low two bits differ from 2, plus the lowest bit.
                // For example, changed = 3 gives 3 != 2, so the body runs; changed = 2 gives false
                // with bit 0 clear, so the composer may skip to the group end when nothing else
                // forces a pass.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Every traceEventStart below is paired with a traceEventEnd on the same path.
                    // Both sit behind isTraceInProgress, so tracing costs nothing when it is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(850634078, changed, -1,
                            "com.mivalin.meldevel.feature.circle.chat.BelroTraActivity.onCreate.<anonymous> (BelroTraActivity.kt:173)")
                    }
                    // Screen effects are applied first, before any state is read, on every pass
                    // that executes.
                    ScreenEffects.Apply(null, composer, 0)
                    // The view model's text flow becomes a State that follows the lifecycle. A new
                    // emission recomposes this body, and through it may rebuild BelroTraState with
                    // the new text.
                    val textState = FlowExtKt.collectAsStateWithLifecycle(activity.viewModel.textFlow as StateFlow<*>,
                        null as LifecycleOwner?, null as Lifecycle.State?, null as CoroutineContext?, composer, 0, 7)
                    // These three ids are read from the activity on each pass. They are keys for
                    // BelroTraState below, so a changed id yields a new state object.
                    val circleId = activity.circleId
                    val threadId = activity.threadId
                    val messageId = activity.messageId
                    if (ComposerKt.isTraceInProgress()) {
                        // This section opens a nested trace around the keyboard-visibility state,
                        // closed by the traceEventEnd after the rememberUpdatedState call.
                        ComposerKt.traceEventStart(-672367736, 0, -1,
                            "com.mivalin.meldevel.ui.compose.rememberImeVisibleState (Window.kt:12)")
                    }
                    // This call runs on every executed pass, not only the first, and it changes
                    // the activity window, not the composition.
                    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                    // The flag is true when the IME inset's bottom, measured in the current
                    // density, is above zero. For example, a bottom of 0 px gives false and 300 px
                    // gives true. rememberUpdatedState keeps one State object and updates its
                    // value, so the keyboard opening does not change the instance passed to
                    // BelroTraState.
                    val imeVisibleState = SnapshotStateKt.rememberUpdatedState(
                        WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6)
                            .getBottom(composer.consume(CompositionLocalsKt.getLocalDensity())) > 0,
                        composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The flow's value may be null, and the null goes into BelroTraState and its
                    // change check as it is.
                    val text = textState.value as String?
                    val navController = NavHostControllerKt.rememberNavController(arrayOf<Navigator<*>>(), composer, 0)
                    // The scope is created only while the slot is empty and is never rebuilt. It
                    // stays the same object across passes, so it does not by itself invalidate
                    // BelroTraState.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === Composer.Companion.getEmpty()) {
                        // The scope is created inside the composition, so it is tied to this call
                        // site's lifetime in the composition. A fresh scope would only come after
                        // the slot is dropped and inserted again.
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    // The cast is what the remembered slot holds: either the scope just made or
                    // the one stored on an earlier pass.
                    val coroutineScope = rememberedScope as CoroutineScope
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1517370789, 0, -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.rememberBelroTraState (BelroTraState.kt:39)")
                    }
                    // Any of these eight inputs changing builds a new BelroTraState. The plain
                    // `or` makes every changed() call run, so each input keeps its own slot on
                    // every pass.
                    val invalid = composer.changed(navController) or composer.changed(coroutineScope) or composer.changed(circleId) or
                        composer.changed(threadId) or composer.changed(messageId) or composer.changed(imeVisibleState) or
                        composer.changed(text) or composer.changed(user)
                    // This slot comes right after the scope's slot. Reading remembered values in a
                    // fixed order is what keeps each value in its own slot, so the order of these
                    // blocks must not change.
                    var rememberedState = composer.rememberedValue()
                    if (invalid || rememberedState === Composer.Companion.getEmpty()) {
                        // The text, ids and user are taken as they are at this pass. A later
                        // change to any of them yields a whole new BelroTraState rather than a
                        // mutation of the old one.
                        rememberedState = BelroTraState(navController, coroutineScope, circleId, threadId, messageId, imeVisibleState, text, user)
                        composer.updateRememberedValue(rememberedState)
                    }
                    // From here on, everything reads the remembered state, not the local values,
                    // so the screen always sees the inputs of the last rebuild.
                    val belroTraState = rememberedState as BelroTraState
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                    // The IME state is read back from BelroTraState, so the content lambda gets
                    // the same State object the screen state holds.
                    val chatImeVisibleState = belroTraState.imeVisibleState
                    // The first two switch-map branches of the current screen turn the frame flag on.
                    val screen = belroTraState.currentScreen(composer, 0)
                    // The switch map turns the screen's ordinal into a branch index.
                    val switchIndex = if (screen == null) -1 else BelroTraSwitchMap.screenSwitchMap[screen.ordinal]
                    var enabledForScreen = false
                    if (switchIndex != -1) {
                        // Index 1 or 2 sets the flag true, and 3, 4 or 5 leave it false. For
                        // example, index 2 shows the frame flag and index 4 hides it.
                        if (switchIndex != 1 && switchIndex != 2) {
                            if (switchIndex != 3 && switchIndex != 4 && switchIndex != 5) {
                                // Any other index, such as 0 or 6, from a map that does not match
                                // the screen enum, throws rather than choosing a flag.
                                throw NoWhenBranchMatchedException()
                            }
                        } else {
                            enabledForScreen = true
                        }
                    }
                    // The frame receives the activity, the flag computed above and the screen
                    // content. rememberComposableLambda keeps one lambda instance across passes
                    // and swaps its body, so the frame is not handed a new lambda object each
                    // pass.
                    AppFrame.Content(activity, null, enabledForScreen, null,
                        ComposableLambdaKt.rememberComposableLambda(-1027922432, true,
                            ScreenContentLambda(activity, belroTraState, adView, chatImeVisibleState, 0), composer, 54),
                        composer, 24576, 5)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // The inputs are unchanged, so the whole group is skipped. Any remembered
                    // scope and state stay as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // The field state is read for its text and is a key for two of the three
                // remembered callbacks.
                val messageFieldState = first as TextFieldState
                val sendMessage = second as (Any?) -> Any?
                val focusManager = third as FocusManager
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1487680229, changed, -1,
                            "com.mivalin.meldevel.feature.circle.top.compose.CircleTopScreen.<anonymous>.<anonymous>.<anonymous> (CircleTopRoute.kt:221)")
                    }
                    // The modifier fills the width, with 16dp horizontal and 8dp vertical padding.
                    val modifier = PaddingKt.padding_VpY3zN4(SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0f, 1, null),
                        Dp.constructor_impl(16f), Dp.constructor_impl(8f))
                    // The text is copied into a plain String on each pass. A typed character
                    // recomposes this body through the field state, and SearchField receives a new
                    // string.
                    val message = messageFieldState.text.toString()
                    // The plain or makes both changed() calls run every pass, so both keep their
                    // slots even when the first already reports a change.
                    val valueInvalid = composer.changed(messageFieldState) or composer.changed(sendMessage)
                    var onValueChanged = composer.rememberedValue()
                    if (valueInvalid || onValueChanged === Composer.Companion.getEmpty()) {
                        // The value-change callback is built with kind 28 over the field state and
                        // sendMessage. It is rebuilt only when one of those two changes.
                        onValueChanged = h_2(28, messageFieldState, sendMessage)
                        composer.updateRememberedValue(onValueChanged)
                    }
                    // changedInstance compares the focus manager by identity, while sendMessage is
                    // compared with changed.
                    val focusInvalid = composer.changedInstance(focusManager) or composer.changed(sendMessage)
                    var onKeyboardAction = composer.rememberedValue()
                    if (focusInvalid || onKeyboardAction === Composer.Companion.getEmpty()) {
                        // The keyboard-action callback is built with kind 29 over the focus
                        // manager and sendMessage.
                        onKeyboardAction = h_2(29, focusManager, sendMessage)
                        composer.updateRememberedValue(onKeyboardAction)
                    }
                    // The send callback has the same two keys as the value-change callback, but it
                    // keeps its own remembered slot. Merging the two checks would shift every slot
                    // after it.
                    val sendInvalid = composer.changed(messageFieldState) or composer.changed(sendMessage)
                    var onSend = composer.rememberedValue()
                    if (sendInvalid || onSend === Composer.Companion.getEmpty()) {
                        // The send callback is built with kind 18 over the field state and
                        // sendMessage.
                        onSend = androidx.compose.animation.core.b_2(18, messageFieldState, sendMessage)
                        composer.updateRememberedValue(onSend)
                    }
                    // The three remembered callbacks are passed in the order value change,
                    // keyboard action, send. Their casts must match what SearchField expects, or
                    // the call throws ClassCastException.
                    CircleTopContentKt.SearchField(modifier, message, null, null, null,
                        onValueChanged as (Any?) -> Any?, onKeyboardAction as (Any?) -> Any?, onSend as () -> Unit, composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Both the content lambda and the remembered click handler read topAction. The
                // click handler also reads action.
                val topAction = first as TopActionRefAdapter
                val action = second as ActionLambda
                // The click listener reaches only the content lambda, not the remembered onClick.
                val clickListener = third as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(180224018, changed, -1,
                            "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:304)")
                    }
                    val companion = Modifier.Companion
                    // Only vertical padding of 12dp is given; the horizontal padding keeps its
                    // default.
                    val modifier = PaddingKt.`padding_VpY3zN4$default`(companion, 0f, Dp.constructor_impl(12f), 1, null)
                    val centerVertically = Alignment.Companion.getCenterVertically()
                    // The row starts its children at the leading edge and centres them vertically.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48)
                    // The composite key hash is stored on the node below, but only when the node
                    // is new or the stored hash differs.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is materialised against the composer before the node is opened,
                    // so composed modifiers read this call site's locals.
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // invalidApplier throws when no applier is present, so the node calls below
                    // never run without one.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On the first pass the node is created; on later passes the existing node is
                    // reused.
                    composer.startReusableNode()
                    // While inserting, a new node is created; otherwise the existing one is used,
                    // so the row is not rebuilt on each pass.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The measure policy and the composition locals are applied to the node
                    // through the updater.
                    val setKeyHash = NodeUpdates.applyPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    // For example, on the first pass inserting is true and the hash is set. Later
                    // it is set again only when the stored value no longer equals hashCode.
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        NodeUpdates.applyKeyHash(setKeyHash, hashCode, updater, hashCode)
                    }
                    // The materialised modifier is set on the node last, after the policy and
                    // locals.
                    Updater.set_impl(updater, materializedModifier, nodeCompanion.getSetModifier())
                    val instance = RowScopeInstance.INSTANCE
                    val localContentColor = ContentColorKt.getLocalContentColor()
                    val theme = MaterialTheme.INSTANCE
                    val themeStable = MaterialTheme.`$stable`
                    // Only the content inside this provider sees the onSurfaceVariant colour as
                    // its content colour. The text and button that follow keep the outer colour.
                    CompositionLocalKt.CompositionLocalProvider(
                        localContentColor.provides(Color.box_impl(theme.getColorScheme(composer, themeStable).getOnSurfaceVariant_0d7_KjU())),
                        ComposableLambdaKt.rememberComposableLambda(361536310, true,
                            androidx.compose.foundation.text.input.internal.selection.i(11, topAction, clickListener), composer, 54),
                        composer, ProvidedValue.`$stable` or 0x30)
                    // A weight of 1 gives the description text all width left over by the fixed
                    // children.
                    val weightedModifier = RowScope.`weight$default`(instance, companion, 1f, false, 2, null)
                    // The semantics block has no keys, so it is built once and kept while this
                    // slot lives.
                    var textSemantics = composer.rememberedValue()
                    if (textSemantics === Composer.Companion.getEmpty()) {
                        textSemantics = CircleTopCallbacks(11)
                        composer.updateRememberedValue(textSemantics)
                    }
                    val textModifier = SemanticsModifierKt.`semantics$default`(weightedModifier, false,
                        textSemantics as (SemanticsPropertyReceiver) -> Unit, 1, null)
                    // The description is looked up from resources on each pass, so it follows a
                    // configuration change.
                    val description = StringResources_androidKt.stringResource(R.string.home_tab_default_setting_description, composer, 0)
                    val bodySmall = theme.getTypography(composer, themeStable).getBodySmall()
                    // The text is drawn bold in the primary colour with the bodySmall style, and
                    // uses the weighted modifier with its semantics.
                    TextKt.Text__4IGK_g(description, textModifier, theme.getColorScheme(composer, themeStable).getPrimary_0d7_KjU(), 0L,
                        null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodySmall, composer, 196608, 0, 65496)
                    // An 8dp spacer sits between the text and the button.
                    CommonKt.RowSpacer(Dp.constructor_impl(8f), 54, instance, composer, null)
                    // The button's semantics block is the second keyless slot, built once just
                    // like the text's.
                    var buttonSemantics = composer.rememberedValue()
                    if (buttonSemantics === Composer.Companion.getEmpty()) {
                        buttonSemantics = CircleTopCallbacks(12)
                        composer.updateRememberedValue(buttonSemantics)
                    }
                    val buttonModifier = SemanticsModifierKt.`semantics$default`(companion, false,
                        buttonSemantics as (SemanticsPropertyReceiver) -> Unit, 1, null)
                    // The click handler is rebuilt when topAction or action changes. The click
                    // listener is not a key here.
                    val invalid = composer.changed(topAction) or composer.changed(action)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Companion.getEmpty()) {
                        // The click handler is built with kind 23 over topAction and action.
                        onClick = androidx.compose.animation.core.b_2(23, topAction, action)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonKt.OutlinedButton(onClick as () -> Unit, buttonModifier, false, null, null, null, null, null, null,
                        HomeLambdas.settingButtonContent, composer, 805306368, 508)
                    // A 16dp spacer closes the row after the button.
                    CommonKt.RowSpacer(Dp.constructor_impl(16f), 54, instance, composer, null)
                    // endNode closes the node opened by startReusableNode. Every pass that opens
                    // the node must close it, or the composer's group stack falls out of step.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // The city name is formatted into the section title.
                val cityName = first as City.Name
                val announcement = second as CityAnnouncement
                // The click listener and the announcement are both keys for the button's handler.
                val clickListener = third as (Any?) -> Any?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-688628240, changed, -1,
                            "com.mivalin.meldevel.feature.question.feed.region.compose.CityAnnouncementFeed.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegionVeltaZoPage.kt:495)")
                    }
                    val companion = Modifier.Companion
                    // The row is at least 48dp tall, with 8dp horizontal padding and the default
                    // vertical padding.
                    val modifier = PaddingKt.`padding_VpY3zN4$default`(
                        SizeKt.`heightIn_VpY3zN4$default`(companion, Dp.constructor_impl(48f), 0f, 2, null),
                        Dp.constructor_impl(8f), 0f, 2, null)
                    val centerVertically = Alignment.Companion.getCenterVertically()
                    val policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setKeyHash = NodeUpdates.applyPolicyAndLocals(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        NodeUpdates.applyKeyHash(setKeyHash, hashCode, updater, hashCode)
                    }
                    Updater.set_impl(updater, materializedModifier, nodeCompanion.getSetModifier())
                    val instance = RowScopeInstance.INSTANCE
                    // The title string takes the city name's value as its single format argument.
                    TextKt.Text__4IGK_g(
                        StringResources_androidKt.stringResource(R.string.city_announcement_content_section_title,
                            arrayOf<Any?>(cityName.value), composer, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    // The weighted spacer pushes any button to the end of the row.
                    SpacerKt.Spacer(RowScope.`weight$default`(instance, companion, 1f, false, 2, null), composer, 0)
                    // The button is shown only for a valid announcement; any other status shows
                    // nothing after the spacer.
                    if (announcement.status == AnnouncementStatus.VALID) {
                        // Each branch opens a replace group with its own key. When the status
                        // flips, the composer discards the old branch's slots instead of reusing
                        // them for the other branch.
                        composer.startReplaceGroup(-1729157004)
                        // The announcement is compared by identity. An equal but new announcement
                        // object rebuilds the handler.
                        val invalid = composer.changed(clickListener) or composer.changedInstance(announcement)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Companion.getEmpty()) {
                            // The handler is built with kind 7 over the click listener and the
                            // announcement.
                            onClick = AutoPlaySettingClickHandler(7, clickListener, announcement)
                            composer.updateRememberedValue(onClick)
                        }
                        ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                            FeedRegionComposables.announcementButtonContent, composer, 805306368, 510)
                    } else {
                        // The empty branch still opens a group, so the single endReplaceGroup
                        // below matches either branch.
                        composer.startReplaceGroup(-1749342282)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // The reply action and the reply are the keys of the menu button's handler. The
                // question is read only for its closed flag.
                val replyAction = first as (Any?, Any?) -> Any?
                val reply = second as AnswerReply
                val question = third as Question
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-368264621, changed, -1,
                            "com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerOthersReplyFooter.<anonymous>.<anonymous> (QuestionShowAnswerReply.kt:247)")
                    }
                    // The reply is compared by identity, and the action with changed.
                    val invalid = composer.changed(replyAction) or composer.changedInstance(reply)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Companion.getEmpty()) {
                        // The handler is built over the reply action and the reply, with 1 as its
                        // last argument.
                        onClick = AnswerClickAction(replyAction, reply, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    // The menu icon button is always shown, whether or not the question is closed.
                    IconButtonKt.IconButton(onClick as () -> Unit, null, false, null, null,
                        MenuComposables.menuIcon, composer, 196608, 30)
                    // The footer label is shown only while the question is open. A closed question
                    // gets an empty group with a different key.
                    if (!question.isClosed) {
                        composer.startReplaceGroup(-1624448496)
                        QuestionShowCommonKt.ReplyFooterLabel(null, reply.label, composer, 0, 1)
                    } else {
                        composer.startReplaceGroup(-1634819825)
                    }
                    // This one endReplaceGroup closes whichever group the branch above opened.
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // This kind does no skip check of its own. The composer and the flags go straight
                // to content, which must do its own group handling.
                QuestionShowAlvoNoView.content(first as QuestionShowAlvoNoView, second as CoroutineScope,
                    third as MutableState<*>, p1 as Composer, p2 as Int)
                return Unit
            }
            11 -> {
                // The selected tab's value is read as a Number and compared with each tab's index.
                val selectedTab = first as State<*>
                val coroutineScope = second as CoroutineScope
                val pagerState = third as PagerState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(878637802, changed, -1,
                            "com.mivalin.meldevel.feature.user.favorite.FavoritePagerTab.<anonymous> (FavoriteScreen.kt:86)")
                    }
                    // The entries form a fixed enum list, so every pass runs the same number of
                    // iterations, and each tab reads back its own remembered click handler in
                    // order.
                    FavoriteKind.entries.forEachIndexed { index, tab ->
                        val selected = (selectedTab.value as Number).toInt() == index
                        // The keys are the scope, the pager state and the tab's ordinal. The
                        // ordinal differs per iteration, so each slot holds its own tab's handler.
                        val invalid = composer.changedInstance(coroutineScope) or composer.changed(pagerState) or
                            composer.changed(tab.ordinal)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Companion.getEmpty()) {
                            // The handler is built with kind 19 over the scope, the pager state
                            // and the tab.
                            onClick = g_2(coroutineScope, pagerState, 19, tab)
                            composer.updateRememberedValue(onClick)
                        }
                        // Each tab uses the colour scheme's outline colour and a remembered label
                        // lambda for its entry.
                        TabKt.Tab_wqdebIU(selected, onClick as () -> Unit, null, false,
                            ComposableLambdaKt.rememberComposableLambda(2078497752, true, TaggedLambda(tab, 0), composer, 54),
                            null, 0L,
                            MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`).getOutline_0d7_KjU(),
                            null, composer, 24576, 364)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // The state drives the title content, and onBack and the dispatcher drive the
                // second lambda.
                val state = first as MutableState<*>
                val onBack = second as () -> Unit
                val dispatcher = third as OnBackPressedDispatcher
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1073609153, changed, -1,
                            "com.mivalin.meldevel.feature.user.profile.UserProfileScaffold.<anonymous> (UserProfileActivity.kt:143)")
                    }
                    // The top app bar gets two remembered composable lambdas: a title built from
                    // the state, and a second built from onBack and the dispatcher.
                    AppBarKt.TopAppBar_GHTll3U(
                        ComposableLambdaKt.rememberComposableLambda(-1744331131, true, BelroTraComposeContent(state, 3), composer, 54),
                        null,
                        ComposableLambdaKt.rememberComposableLambda(-1460345593, true, ScaffoldContent(onBack, dispatcher, 7), composer, 54),
                        null, 0f, null, null, null, composer, 390, 250)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val datePickerState = first as DatePickerState
                val callbackState = second as MutableState<*>
                val showState = third as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1075812921, changed, -1,
                            "com.mivalin.meldevel.feature.user.profile.compose.EditBornChildDialog.<anonymous> (BornChildDialog.kt:91)")
                    }
                    // Only the date-picker state is a key. The two MutableState holders are
                    // captured when the handler is built, so a new holder object passed later does
                    // not rebuild it.
                    val invalid = composer.changed(datePickerState)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Companion.getEmpty()) {
                        // The confirm handler is built with kind 20 over the date-picker state and
                        // the two holders.
                        onClick = g_2(datePickerState, callbackState, 20, showState)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button shows the confirm content and calls the remembered handler.
                    ButtonKt.Button(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        BlockComposables.confirmButtonContent, composer, 805306368, 510)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // onBannerClick is told which banner was tapped, then openUrl opens the URL with
                // the launcher.
                val onBannerClick = first as (Any?) -> Any?
                val openUrl = second as UserProfileCallbackReference
                val launcher = third as ManagedActivityResultLauncher<*, *>
                // This kind is not composable. p1 is the banner's URL and p2 its tab, not a
                // Composer and flags.
                val url = p1 as String
                val bannerType = p2 as ProfilePageTab
                // The when covers both tabs, so each tab maps to exactly one tap event.
                val event = when (bannerType) {
                    ProfilePageTab.First -> FirstBannerTapped
                    ProfilePageTab.Second -> SecondBannerTapped
                }
                // The event is sent before the URL is opened. If it throws, the URL is not opened.
                onBannerClick.invoke(event)
                openUrl.invoke(url, launcher)
                return Unit
            }
            16 -> {
                // The row scope is needed for the weight modifier, so this body only works inside
                // a row.
                val rowScope = first as RowScope
                val text = second as String
                val fontWeight = third as FontWeight
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1889195165, changed, -1,
                            "com.mivalin.meldevel.ui.compose.ProgressWithinSwitch.<anonymous>.<anonymous> (Common.kt:421)")
                    }
                    // A weight of 1 lets the text take the row's free width, drawn with the given
                    // font weight.
                    TextKt.Text__4IGK_g(text,
                        RowScope.`weight$default`(rowScope, Modifier.Companion, 1f, false, 2, null), 0L, 0L,
                        null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131036)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                // The state, onShow and message are all keys of the show button's handler.
                val state = first as MutableState<*>
                val onShow = second as (Any?) -> Any?
                val message = third as ChatMessage
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1911578836, changed, -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.message.BelroTraMessageBodySensitiveImage.<anonymous> (BelroTraMessageBody.kt:310)")
                    }
                    // The plain or runs all three changed() calls, so each key keeps its slot on
                    // every pass.
                    val invalid = composer.changed(state) or composer.changed(onShow) or composer.changed(message)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Companion.getEmpty()) {
                        // The handler is built over onShow, the message and the state, with 2 as
                        // its last argument.
                        onClick = BelroTraSendAction(onShow, message, state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // The text button shows the chat's show-button content and calls the
                    // remembered handler.
                    ButtonKt.TextButton(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                        ChatComposableLambdas.showButtonContent, composer, 805306368, 510)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This body is the default kind, reached by any kind not listed above. A null ad
                // view shows nothing.
                val adView = first as AdManagerAdView?
                val state = second as State<*>
                val bannerState = third as BannerState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1946761352, changed, -1,
                            "com.mivalin.meldevel.feature.circle.chat.compose.navigation.circleThread.<anonymous>.<anonymous> (BelroTraNavigation.kt:438)")
                    }
                    // The null and non-null branches open groups with different keys. An ad view
                    // that appears or goes away replaces the slots instead of reusing them.
                    if (adView == null) {
                        composer.startReplaceGroup(-1023995058)
                    } else {
                        composer.startReplaceGroup(-1023995057)
                        // For example, with an ad view and the state at false, a divider and a
                        // surface with the banner are drawn; with the state at true, only an empty
                        // group is left.
                        if (!(state.value as Boolean)) {
                            composer.startReplaceGroup(-722287672)
                            DividerKt.HorizontalDivider_9IZ8Weo(null, 0f, 0L, composer, 0, 7)
                            // The surface's content is a remembered lambda over the ad view and
                            // the banner state, built with kind 20.
                            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0f, 0f, null,
                                ComposableLambdaKt.rememberComposableLambda(-1449886437, true,
                                    ComposeLambda(20, adView, bannerState), composer, 54),
                                composer, 12582912, 127)
                        } else {
                            composer.startReplaceGroup(-740283203)
                        }
                        // This closes the inner group opened for either state value.
                        composer.endReplaceGroup()
                    }
                    // This closes the outer group opened for either ad-view branch, so the groups
                    // stay balanced on every path.
                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
