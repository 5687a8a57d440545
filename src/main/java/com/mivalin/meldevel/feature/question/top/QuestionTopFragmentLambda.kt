package com.mivalin.meldevel.feature.question.top

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.m
import androidx.compose.foundation.text.input.internal.selection.i
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState

import banner.Banner

import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.ArticleTopActions
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.deeplink.DeeplinkLambda
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryListState
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoEvents
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowHandler
import com.mivalin.meldevel.feature.question.show.compose.SetStateAction
import com.mivalin.meldevel.feature.question.top.compose.QuestionTopEvents
import com.mivalin.meldevel.feature.question.top.compose.QuestionTopRoute
import com.mivalin.meldevel.ui.compose.ApiErrorSnackbar
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.util.AnalyticsProvider
import com.mivalin.meldevel.util.AnalyticsTracker

import dailymessage.dailyMessageCheerLetterOpenerDialog

import designsystem.MamariBackground
import designsystem.MamariThemeForMode

import kotlinx.coroutines.CoroutineScope

import mapper.toModel

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composable content and banner callbacks of [QuestionTopFragment], selected by [id].
 */
class QuestionTopFragmentLambda(
    val fragment: QuestionTopFragment,
    val id: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Dispatches on id. Ids 0, 5 and any id above 6 are composable bodies taking (Composer,
     * changed flags); ids 1 to 4 take (Banner, Question.Category); id 6 takes (Banner, User).
     * Passing other argument types for an id throws ClassCastException at the matching cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> run {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping. For example, changed = 2 may skip, while changed = 1
                // forces a run. The skip path must call skipToGroupEnd to keep the group structure
                // intact.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-536987931, changed, -1, "com.mivalin.meldevel.feature.question.top.QuestionTopFragment.onCreateView.<anonymous> (QuestionTopFragment.kt:126)")
                    }
                    // Watches the whole process lifecycle, not the fragment's, so the effect below
                    // depends on the app being in the foreground rather than on this fragment
                    // being shown.
                    val lifecycleState = ProcessLifecycleOwner.get().lifecycle.currentStateAsState(composer, 0)
                    // RESUMED is the highest Lifecycle.State, so this branch runs only while the
                    // process is exactly RESUMED. Leaving RESUMED drops this group, which cancels
                    // the effect; coming back launches it again.
                    if (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
                        // The two branches use distinct group keys so the remembered effect slot
                        // of the resumed branch is never read by the other branch. Both branches
                        // must reach the shared endReplaceGroup below.
                        composer.startReplaceGroup(1345888489)
                        val key = lifecycleState.value
                        // The remembered effect block captures the fragment, so it is rebuilt
                        // whenever a different fragment instance is passed in.
                        val invalid = composer.changedInstance(fragment)
                        var effect = composer.rememberedValue()
                        if (invalid || effect === Composer.Empty) {
                            effect = ProcessResumedEffect(fragment, null)
                            composer.updateRememberedValue(effect)
                        }
                        // Only key restarts the coroutine. A new block remembered after a fragment
                        // change takes effect only when the key changes or this branch re-enters
                        // composition.
                        LaunchedEffect(key, effect as suspend CoroutineScope.() -> Unit, composer, 0)
                    } else {
                        composer.startReplaceGroup(1339776157)
                    }
                    composer.endReplaceGroup()
                    // The theme content is id 5 of this class. The key given to
                    // rememberComposableLambda matches the trace key used in that branch.
                    MamariThemeForMode(false, rememberComposableLambda(-746517369, true, QuestionTopFragmentLambda(fragment, 5), composer, 54), composer, 48, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> run {
                val topBanner = p1 as Banner
                val category = p2 as Question.Category
                // The referrer carries the id of the category the banner was shown in.
                fragment.viewModel.trackTopBannerShow(topBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            2 -> run {
                val topBanner = p1 as Banner
                val category = p2 as Question.Category
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // The banner opens before the tap is tracked.
                fragment.navigator.openBanner(fragment.requireActivity(), topBanner)
                fragment.viewModel.trackTopBannerTap(topBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            3 -> run {
                val childTopBanner = p1 as Banner
                val category = p2 as Question.Category
                // Same tracking as id 1, kept as a separate callback slot for the child-category
                // banner.
                fragment.viewModel.trackTopBannerShow(childTopBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            4 -> run {
                val childTopBanner = p1 as Banner
                val category = p2 as Question.Category
                fragment.navigator.openBanner(fragment.requireActivity(), childTopBanner)
                fragment.viewModel.trackTopBannerTap(childTopBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            5 -> run {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-746517369, changed, -1, "com.mivalin.meldevel.feature.question.top.QuestionTopFragment.onCreateView.<anonymous>.<anonymous> (QuestionTopFragment.kt:134)")
                    }
                    // The background content is the final branch of this class, created with id 7.
                    MamariBackground(null, rememberComposableLambda(1221263682, true, QuestionTopFragmentLambda(fragment, 7), composer, 54), 48, composer, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> run {
                val topBanner = p1 as Banner
                val currentUser = p2 as User
                val tracker = fragment.tracker
                // Placeholder banners are never tracked.
                if (topBanner.isPlaceholderId) {
                    return@run
                }
                // Nothing is dispatched when the current user has an empty id.
                if (currentUser.id.isEmpty()) {
                    return@run
                }
                if (ReferrerType.PickupFeed.equals(ReferrerType.Invalid)) {
                    return@run
                }
                // One event is sent to all four providers in this set.
                tracker.dispatchEvent("TopBannerShow", AnalyticsTracker.buildUserAttributes(topBanner, currentUser), setOf(AnalyticsProvider.MIXPANEL, AnalyticsProvider.FIREBASE, AnalyticsProvider.KARTE, AnalyticsProvider.REPRO))
            }
            else -> run {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1221263682, changed, -1, "com.mivalin.meldevel.feature.question.top.QuestionTopFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (QuestionTopFragment.kt:135)")
                    }
                    val context = composer.consume(LocalContext)
                    // Remembered with no keys, so one UserSuspensionState lives for as long as
                    // this content stays composed. Fragment or context changes do not replace it.
                    var suspensionValue = composer.rememberedValue()
                    if (suspensionValue === Composer.Empty) {
                        suspensionValue = UserSuspensionState()
                        composer.updateRememberedValue(suspensionValue)
                    }
                    val userSuspensionState = suspensionValue as UserSuspensionState
                    if (userSuspensionState.shouldShowError()) {
                        // Distinct group keys keep the snackbar's remembered dismiss action out of
                        // the slot layout of the no-error path.
                        composer.startReplaceGroup(-1420016)
                        var snackbarDismissValue = composer.rememberedValue()
                        if (snackbarDismissValue === Composer.Empty) {
                            // The dismiss action captures only the suspension state, which never
                            // changes here, so it is created once.
                            snackbarDismissValue = ArticleTopActions(userSuspensionState, 3)
                            composer.updateRememberedValue(snackbarDismissValue)
                        }
                        ApiErrorSnackbar(userSuspensionState, snackbarDismissValue as () -> Unit, composer, 390)
                    } else {
                        composer.startReplaceGroup(-7890336)
                    }
                    composer.endReplaceGroup()
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === Composer.Empty) {
                        // This scope is tied to the composition and is cancelled when this content
                        // leaves it. The ScopeItemAction callbacks below launch into it, so they
                        // are rebuilt if the scope instance changes.
                        scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    // Uses the composition's lifecycle owner. The effect in id 0 uses the process
                    // lifecycle instead.
                    val isResumed = composer.consume(LocalLifecycleOwner).lifecycle.currentStateAsState(composer, 0).value.isAtLeast(Lifecycle.State.RESUMED)
                    val visibleState = fragment.state.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                    var cheerLetterValue = composer.rememberedValue()
                    if (cheerLetterValue === Composer.Empty) {
                        // Null means no cheer letter dialog is open. The same holder is handed to
                        // the dialog's dismiss action and to the UiEventHandler below, so both act
                        // on one shared value.
                        cheerLetterValue = mutableStateOf<Pair<CheerLetter, User.Name>?>(null)
                        composer.updateRememberedValue(cheerLetterValue)
                    }
                    val cheerLetterState = cheerLetterValue as MutableState<Pair<CheerLetter, User.Name>?>
                    val openedLetter = cheerLetterState.value
                    if (openedLetter == null) {
                        // Empty group for the no-dialog case, so both branches open and close one
                        // group with distinct keys.
                        composer.startReplaceGroup(-718084)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-718083)
                        val letter = openedLetter.first
                        val senderName = openedLetter.second
                        var letterDismissValue = composer.rememberedValue()
                        if (letterDismissValue === Composer.Empty) {
                            // Captures only the remembered holder, which is created once, so this
                            // action is never rebuilt.
                            letterDismissValue = SetStateAction(cheerLetterState, 4)
                            composer.updateRememberedValue(letterDismissValue)
                        }
                        dailyMessageCheerLetterOpenerDialog(null, senderName, letter, letterDismissValue as () -> Unit, composer, 3072)
                        composer.endReplaceGroup()
                    }
                    // `or` evaluates both sides, unlike `||`. Each changedInstance call reads and
                    // writes its own slot, so both must run on every pass or the later remembered
                    // slots shift out of line.
                    val invalidQuestionClick = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var questionClickValue = composer.rememberedValue()
                    if (invalidQuestionClick || questionClickValue === Composer.Empty) {
                        // One question-click handler shared by every feed below. It is rebuilt
                        // when either the fragment or the context instance changes.
                        questionClickValue = ContextItemAction(fragment, context, 4)
                        composer.updateRememberedValue(questionClickValue)
                    }
                    val onClickQuestion = questionClickValue as (Any?) -> Unit
                    // The interop connection passes nested scroll events from this content to the
                    // enclosing View hierarchy.
                    val modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection(null, composer, 0, 1))
                    // Only bottom padding is set; start, top and end stay zero.
                    val paddingValues = PaddingValues(bottom = 88.dp)
                    val viewModel = fragment.viewModel
                    // Requires both the fragment's state to be true and the lifecycle owner to be
                    // resumed. Both are read on each recomposition.
                    val showSystemMessage = (visibleState.value as Boolean) && isResumed
                    val selectedTab = fragment.viewModel.selectedTab.value as QuestionTopTab
                    // Reading intValue during composition makes this body recompose when the
                    // request code changes.
                    val requestCode = fragment.viewModel.requestCode.intValue

                    // Slots here are positional. Every remember block below runs on every pass in
                    // a fixed order, and only the dialog and snackbar sections are wrapped in
                    // groups. Adding a conditional remember outside a group would misalign all
                    // later slots.
                    var topEventValue = composer.rememberedValue()
                    if (topEventValue === Composer.Empty) {
                        // Remembered with no keys and capturing nothing from the fragment, so it
                        // is built once.
                        topEventValue = QuestionShowHandler(6)
                        composer.updateRememberedValue(topEventValue)
                    }
                    val topEvents = QuestionTopEvents(topEventValue as (Any?) -> Unit)

                    val discoveryViewModel = fragment.viewModel
                    val invalidDiscovery = composer.changedInstance(discoveryViewModel)
                    var discoveryTabValue = composer.rememberedValue()
                    if (invalidDiscovery || discoveryTabValue === Composer.Empty) {
                        // A bound reference to this view model instance. A different view model
                        // instance replaces it.
                        discoveryTabValue = discoveryViewModel::updateReferrerType
                        composer.updateRememberedValue(discoveryTabValue)
                    }
                    val questionDiscoveryEvents = QuestionDiscoveryEvents(discoveryTabValue as (Any?) -> Unit)

                    // Not remembered: this call runs again on every pass through this body.
                    val onTapPickupBanner = m(fragment, context, 25, ReferrerType.PickupFeed)
                    val invalidPickupBanner = composer.changedInstance(fragment)
                    var pickupBannerValue = composer.rememberedValue()
                    if (invalidPickupBanner || pickupBannerValue === Composer.Empty) {
                        // Unlike the category and child banners, pickup banner impressions go
                        // through id 6, which dispatches via fragment.tracker instead of the view
                        // model.
                        pickupBannerValue = QuestionTopFragmentLambda(fragment, 6)
                        composer.updateRememberedValue(pickupBannerValue)
                    }
                    val onShowPickupBanner = pickupBannerValue as (Any?, Any?) -> Unit
                    val invalidPickupScope = composer.changedInstance(scope) or composer.changedInstance(fragment)
                    var pickupScopeValue = composer.rememberedValue()
                    if (invalidPickupScope || pickupScopeValue === Composer.Empty) {
                        pickupScopeValue = ScopeItemAction(scope, fragment, 0)
                        composer.updateRememberedValue(pickupScopeValue)
                    }
                    val pickupScopeAction = pickupScopeValue as (Any?) -> Unit
                    val invalidPickupContext = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var pickupContextValue = composer.rememberedValue()
                    if (invalidPickupContext || pickupContextValue === Composer.Empty) {
                        pickupContextValue = ContextItemAction(fragment, context, 6)
                        composer.updateRememberedValue(pickupContextValue)
                    }
                    val pickupContextAction = pickupContextValue as (Any?) -> Unit
                    val invalidPickupContextSecond = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var pickupContextSecondValue = composer.rememberedValue()
                    if (invalidPickupContextSecond || pickupContextSecondValue === Composer.Empty) {
                        pickupContextSecondValue = ContextItemAction(fragment, context, 7)
                        composer.updateRememberedValue(pickupContextSecondValue)
                    }
                    val pickupContextSecondAction = pickupContextSecondValue as (Any?) -> Unit
                    val invalidPickupContextThird = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var pickupContextThirdValue = composer.rememberedValue()
                    if (invalidPickupContextThird || pickupContextThirdValue === Composer.Empty) {
                        pickupContextThirdValue = ContextItemAction(fragment, context, 8)
                        composer.updateRememberedValue(pickupContextThirdValue)
                    }
                    val pickupContextThirdAction = pickupContextThirdValue as (Any?) -> Unit
                    val invalidPickupReverse = composer.changedInstance(context) or composer.changedInstance(fragment)
                    var pickupReverseValue = composer.rememberedValue()
                    if (invalidPickupReverse || pickupReverseValue === Composer.Empty) {
                        // Arguments are in the reverse order of the other ContextItemAction calls,
                        // and the key checks above follow the same order.
                        pickupReverseValue = ContextItemAction(context, fragment)
                        composer.updateRememberedValue(pickupReverseValue)
                    }
                    val pickupReverseAction = pickupReverseValue as (Any?) -> Unit
                    val invalidCheerLetter = composer.changedInstance(fragment)
                    var pickupCheerLetterValue = composer.rememberedValue()
                    if (invalidCheerLetter || pickupCheerLetterValue === Composer.Empty) {
                        pickupCheerLetterValue = UiEventHandler(21, fragment, cheerLetterState)
                        composer.updateRememberedValue(pickupCheerLetterValue)
                    }
                    val pickupCheerLetterAction = pickupCheerLetterValue as (Any?) -> Unit
                    val invalidPickupScopeSecond = composer.changedInstance(scope) or composer.changedInstance(fragment)
                    var pickupScopeSecondValue = composer.rememberedValue()
                    if (invalidPickupScopeSecond || pickupScopeSecondValue === Composer.Empty) {
                        pickupScopeSecondValue = ScopeItemAction(scope, fragment, 1)
                        composer.updateRememberedValue(pickupScopeSecondValue)
                    }
                    val pickupScopeSecondAction = pickupScopeSecondValue as (Any?) -> Unit
                    val invalidPickupFragment = composer.changedInstance(fragment)
                    var pickupFragmentValue = composer.rememberedValue()
                    if (invalidPickupFragment || pickupFragmentValue === Composer.Empty) {
                        pickupFragmentValue = FragmentItemAction(fragment, 2)
                        composer.updateRememberedValue(pickupFragmentValue)
                    }
                    val pickupFragmentAction = pickupFragmentValue as (Any?) -> Unit
                    val invalidPickupQuestion = composer.changedInstance(fragment)
                    var pickupQuestionValue = composer.rememberedValue()
                    if (invalidPickupQuestion || pickupQuestionValue === Composer.Empty) {
                        pickupQuestionValue = PickupQuestionAction(fragment)
                        composer.updateRememberedValue(pickupQuestionValue)
                    }
                    val pickupQuestionAction = pickupQuestionValue as (Any?, Any?, Any?) -> Unit
                    // The constructor is positional, so the twelve callbacks must stay in this
                    // order.
                    val pickupFeedEvents = PickupVeltaZoEvents(onShowPickupBanner, onTapPickupBanner, onClickQuestion, pickupScopeAction, pickupContextAction, pickupContextSecondAction, pickupContextThirdAction, pickupReverseAction, pickupCheerLetterAction, pickupScopeSecondAction, pickupFragmentAction, pickupQuestionAction)

                    val onTapChildcareBanner = m(fragment, context, 25, ReferrerType.ChildcareStageQuestions)
                    val invalidChildcareDeeplink = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var childcareDeeplinkValue = composer.rememberedValue()
                    if (invalidChildcareDeeplink || childcareDeeplinkValue === Composer.Empty) {
                        childcareDeeplinkValue = DeeplinkLambda(fragment, context, 2)
                        composer.updateRememberedValue(childcareDeeplinkValue)
                    }
                    val childcareDeeplinkAction = childcareDeeplinkValue as (Any?) -> Unit
                    val invalidChildcareScope = composer.changedInstance(scope) or composer.changedInstance(fragment)
                    var childcareScopeValue = composer.rememberedValue()
                    if (invalidChildcareScope || childcareScopeValue === Composer.Empty) {
                        childcareScopeValue = ScopeItemAction(scope, fragment, 2)
                        composer.updateRememberedValue(childcareScopeValue)
                    }
                    val childcareScopeAction = childcareScopeValue as (Any?) -> Unit
                    val invalidChildcareFragment = composer.changedInstance(fragment)
                    var childcareFragmentValue = composer.rememberedValue()
                    if (invalidChildcareFragment || childcareFragmentValue === Composer.Empty) {
                        childcareFragmentValue = FragmentItemAction(fragment, 0)
                        composer.updateRememberedValue(childcareFragmentValue)
                    }
                    val childcareFragmentAction = childcareFragmentValue as (Any?) -> Unit
                    val childcareStageVeltaZoEvents = ChildcareStageVeltaZoEvents(onTapChildcareBanner, onClickQuestion, childcareDeeplinkAction, childcareScopeAction, childcareFragmentAction)

                    val onTapUnansweredBanner = m(fragment, context, 25, ReferrerType.UnansweredFeed)
                    val onTapUnansweredMatchingBanner = m(fragment, context, 25, ReferrerType.UnansweredMatchingFeed)
                    val onTapAnswerRequestBanner = m(fragment, context, 25, ReferrerType.AnswerRequest)
                    val onTapUnansweredFirstBanner = m(fragment, context, 25, ReferrerType.UnansweredFirstQuestion)
                    val invalidUnansweredFirst = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var unansweredFirstValue = composer.rememberedValue()
                    if (invalidUnansweredFirst || unansweredFirstValue === Composer.Empty) {
                        unansweredFirstValue = ContextClickAction(fragment, context, 0)
                        composer.updateRememberedValue(unansweredFirstValue)
                    }
                    val unansweredFirstClick = unansweredFirstValue as () -> Unit
                    val invalidUnansweredSecond = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var unansweredSecondValue = composer.rememberedValue()
                    if (invalidUnansweredSecond || unansweredSecondValue === Composer.Empty) {
                        unansweredSecondValue = ContextClickAction(fragment, context, 1)
                        composer.updateRememberedValue(unansweredSecondValue)
                    }
                    val unansweredSecondClick = unansweredSecondValue as () -> Unit
                    val invalidUnansweredThird = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var unansweredThirdValue = composer.rememberedValue()
                    if (invalidUnansweredThird || unansweredThirdValue === Composer.Empty) {
                        unansweredThirdValue = ContextClickAction(fragment, context, 2)
                        composer.updateRememberedValue(unansweredThirdValue)
                    }
                    val unansweredThirdClick = unansweredThirdValue as () -> Unit
                    val invalidUnansweredFourth = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var unansweredFourthValue = composer.rememberedValue()
                    if (invalidUnansweredFourth || unansweredFourthValue === Composer.Empty) {
                        unansweredFourthValue = ContextClickAction(fragment, context, 3)
                        composer.updateRememberedValue(unansweredFourthValue)
                    }
                    val unansweredFourthClick = unansweredFourthValue as () -> Unit
                    val unansweredVeltaZoEvents = UnansweredVeltaZoEvents(onTapUnansweredBanner, onClickQuestion, onTapUnansweredMatchingBanner, onTapAnswerRequestBanner, onTapUnansweredFirstBanner, unansweredFirstClick, unansweredSecondClick, unansweredThirdClick, unansweredFourthClick)

                    val onTapRegionBanner = m(fragment, context, 25, ReferrerType.RegionFeed)
                    val invalidRegionFirst = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var regionFirstValue = composer.rememberedValue()
                    if (invalidRegionFirst || regionFirstValue === Composer.Empty) {
                        regionFirstValue = ContextClickAction(fragment, context, 4)
                        composer.updateRememberedValue(regionFirstValue)
                    }
                    val regionFirstClick = regionFirstValue as () -> Unit
                    val invalidRegionFragment = composer.changedInstance(fragment)
                    var regionFragmentValue = composer.rememberedValue()
                    if (invalidRegionFragment || regionFragmentValue === Composer.Empty) {
                        regionFragmentValue = FragmentItemAction(fragment, 1)
                        composer.updateRememberedValue(regionFragmentValue)
                    }
                    val regionFragmentAction = regionFragmentValue as (Any?) -> Unit
                    val invalidRegionSecond = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var regionSecondValue = composer.rememberedValue()
                    if (invalidRegionSecond || regionSecondValue === Composer.Empty) {
                        regionSecondValue = ContextClickAction(fragment, context, 5)
                        composer.updateRememberedValue(regionSecondValue)
                    }
                    val regionSecondClick = regionSecondValue as () -> Unit
                    val invalidRegionPair = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var regionPairValue = composer.rememberedValue()
                    if (invalidRegionPair || regionPairValue === Composer.Empty) {
                        // Remembered and rebuilt whenever the fragment or context instance
                        // changes.
                        regionPairValue = i(26, fragment, context)
                        composer.updateRememberedValue(regionPairValue)
                    }
                    val regionPairAction = regionPairValue as (Any?, Any?) -> Unit
                    val invalidRegionContext = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var regionContextValue = composer.rememberedValue()
                    if (invalidRegionContext || regionContextValue === Composer.Empty) {
                        regionContextValue = ContextItemAction(fragment, context, 0)
                        composer.updateRememberedValue(regionContextValue)
                    }
                    val regionContextAction = regionContextValue as (Any?) -> Unit
                    val regionVeltaZoEvents = RegionVeltaZoEvents(onTapRegionBanner, onClickQuestion, regionFirstClick, regionFragmentAction, regionSecondClick, regionPairAction, regionContextAction)

                    val onTapRecommendBanner = m(fragment, context, 25, ReferrerType.RecommendFeed)
                    val invalidRecommendQuestion = composer.changedInstance(fragment)
                    var recommendQuestionValue = composer.rememberedValue()
                    if (invalidRecommendQuestion || recommendQuestionValue === Composer.Empty) {
                        recommendQuestionValue = RecommendQuestionAction(fragment)
                        composer.updateRememberedValue(recommendQuestionValue)
                    }
                    val recommendQuestionAction = recommendQuestionValue as (Any?, Any?, Any?) -> Unit
                    val recommendVeltaZoEvents = RecommendVeltaZoEvents(onTapRecommendBanner, onClickQuestion, recommendQuestionAction)

                    val invalidCategoryShow = composer.changedInstance(fragment)
                    var categoryShowValue = composer.rememberedValue()
                    if (invalidCategoryShow || categoryShowValue === Composer.Empty) {
                        categoryShowValue = QuestionTopFragmentLambda(fragment, 1)
                        composer.updateRememberedValue(categoryShowValue)
                    }
                    val onShowCategoryBanner = categoryShowValue as (Any?, Any?) -> Unit
                    val invalidCategoryTap = composer.changedInstance(fragment)
                    var categoryTapValue = composer.rememberedValue()
                    if (invalidCategoryTap || categoryTapValue === Composer.Empty) {
                        categoryTapValue = QuestionTopFragmentLambda(fragment, 2)
                        composer.updateRememberedValue(categoryTapValue)
                    }
                    val onTapCategoryBanner = categoryTapValue as (Any?, Any?) -> Unit
                    val invalidCategoryContext = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var categoryContextValue = composer.rememberedValue()
                    if (invalidCategoryContext || categoryContextValue === Composer.Empty) {
                        categoryContextValue = ContextItemAction(fragment, context, 1)
                        composer.updateRememberedValue(categoryContextValue)
                    }
                    val categoryContextAction = categoryContextValue as (Any?) -> Unit
                    val invalidCategoryContextSecond = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var categoryContextSecondValue = composer.rememberedValue()
                    if (invalidCategoryContextSecond || categoryContextSecondValue === Composer.Empty) {
                        categoryContextSecondValue = ContextItemAction(fragment, context, 2)
                        composer.updateRememberedValue(categoryContextSecondValue)
                    }
                    val categoryContextSecondAction = categoryContextSecondValue as (Any?) -> Unit
                    val categoryFeedCallbacks = CategoryFeedCallbacks(onShowCategoryBanner, onTapCategoryBanner, categoryContextAction, onClickQuestion, categoryContextSecondAction)

                    val invalidCategoryList = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var categoryListValue = composer.rememberedValue()
                    if (invalidCategoryList || categoryListValue === Composer.Empty) {
                        categoryListValue = ContextItemAction(fragment, context, 3)
                        composer.updateRememberedValue(categoryListValue)
                    }
                    val categoryListAction = categoryListValue as (Any?) -> Unit
                    // The default-category banner in the category list is attributed to the id of
                    // Question.Category.Chat.DEFAULT.
                    val defaultCategoryFeed = ReferrerType.CategoryFeed(Question.Category.Chat.DEFAULT.id.value)
                    val onTapDefaultCategoryBanner = m(fragment, context, 25, defaultCategoryFeed)
                    // The category list reuses the shared question-click handler.
                    val categoryListState = CategoryListState(categoryListAction, onTapDefaultCategoryBanner, onClickQuestion)

                    val invalidChildShow = composer.changedInstance(fragment)
                    var childShowValue = composer.rememberedValue()
                    if (invalidChildShow || childShowValue === Composer.Empty) {
                        childShowValue = QuestionTopFragmentLambda(fragment, 3)
                        composer.updateRememberedValue(childShowValue)
                    }
                    val onShowChildBanner = childShowValue as (Any?, Any?) -> Unit
                    val invalidChildTap = composer.changedInstance(fragment)
                    var childTapValue = composer.rememberedValue()
                    if (invalidChildTap || childTapValue === Composer.Empty) {
                        childTapValue = QuestionTopFragmentLambda(fragment, 4)
                        composer.updateRememberedValue(childTapValue)
                    }
                    val onTapChildBanner = childTapValue as (Any?, Any?) -> Unit
                    val invalidChildContext = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var childContextValue = composer.rememberedValue()
                    if (invalidChildContext || childContextValue === Composer.Empty) {
                        childContextValue = ContextItemAction(fragment, context, 5)
                        composer.updateRememberedValue(childContextValue)
                    }
                    val childContextAction = childContextValue as (Any?) -> Unit
                    val invalidChildDeeplink = composer.changedInstance(fragment) or composer.changedInstance(context)
                    var childDeeplinkValue = composer.rememberedValue()
                    if (invalidChildDeeplink || childDeeplinkValue === Composer.Empty) {
                        childDeeplinkValue = DeeplinkLambda(fragment, context, 1)
                        composer.updateRememberedValue(childDeeplinkValue)
                    }
                    val childDeeplinkAction = childDeeplinkValue as (Any?) -> Unit
                    // The child-category events object is built inline on every pass. Only the
                    // callbacks inside it are remembered.
                    QuestionTopRoute(modifier, paddingValues, viewModel, userSuspensionState, showSystemMessage, topEvents, selectedTab, requestCode, questionDiscoveryEvents, pickupFeedEvents, childcareStageVeltaZoEvents, unansweredVeltaZoEvents, regionVeltaZoEvents, recommendVeltaZoEvents, categoryFeedCallbacks, categoryListState, CategoryChildVeltaZoEvents(onShowChildBanner, onTapChildBanner, childContextAction, onClickQuestion, childDeeplinkAction), composer, 3120, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
