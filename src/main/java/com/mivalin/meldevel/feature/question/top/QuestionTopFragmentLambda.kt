/*
 * Builds the Compose content of the question top screen and answers the banner callbacks of its
 * feeds. QuestionTopFragmentLambda is a two-argument function object, and its id picks what it
 * does. Some ids run a composable body through content, passing the Composer and the changed
 * flags. The other ids track a banner impression or tap, or open the tapped banner. The
 * composables nest: QuestionTopTheme runs topLoadUserLambda while the process is resumed, applies
 * the theme and shows QuestionTopBackgroundContent. That function wraps QuestionTopScreen in
 * MamariBackground. QuestionTopScreen builds one event object per feed from the fragment's view
 * model, navigator and handlers, then passes them all to QuestionTopRoute.
 */
package com.mivalin.meldevel.feature.question.top

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.m
import androidx.compose.foundation.text.input.internal.selection.i
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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

import app.dailymessage.DailyMessageCheerLetterOpenerDialog
import app.designsystem.MamariBackground
import app.designsystem.MamariThemeForMode
import app.model4.Banner

import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import question.type.SakuraRecommendedLogic
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.feature.deeplink.DeeplinkLambda
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoEvents as CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoEvents as CategoryListState
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoEvents
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowHandler
import com.mivalin.meldevel.feature.question.top.compose.QuestionTopEvents
import com.mivalin.meldevel.feature.question.top.compose.QuestionTopRoute
import com.mivalin.meldevel.ui.compose.ApiErrorDialog
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker

import mapper.toModel
import com.mivalin.meldevel.feature.question.top.topLoadUserLambda

/**
 * Composable content and banner callbacks of [QuestionTopFragment], selected by [id].
 */
class QuestionTopFragmentLambda(
    val fragment: QuestionTopFragment,
    val id: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Dispatches on id. Ids 0, 5 and any id above 6 are composable bodies taking (Composer,
     * changed flags): [QuestionTopTheme], [QuestionTopBackgroundContent], [QuestionTopScreen]; ids 1 to 4 take (Banner, Question.Category); id 6 takes (Banner, User).
     * Passing other argument types for an id throws ClassCastException at the matching cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            // Id 0 renders the outermost layer, which is the lifecycle effect plus the theme,
            // around the same tree that ids 5 and the default branch render with fewer layers.
            0 -> content(p1, p2) { QuestionTopTheme(fragment) }
            1 -> run {
                val topBanner = p1 as Banner
                val category = p2 as Question.Category
                // The banner is mapped with toModel, and the referrer carries the category's id
                // value. For example, a category whose id value is 3 is tracked as
                // ReferrerType.CategoryFeed(3).
                fragment.viewModel.trackTopBannerShow(topBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            2 -> run {
                val topBanner = p1 as Banner
                val category = p2 as Question.Category
                // The banner opens before the tap is tracked. requireActivity throws
                // IllegalStateException when the fragment has no activity, so in that case the tap
                // is not tracked either.
                fragment.navigator.openBanner(fragment.requireActivity(), topBanner)
                fragment.viewModel.trackTopBannerTap(topBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            3 -> run {
                val childTopBanner = p1 as Banner
                val category = p2 as Question.Category
                // Ids 3 and 4 follow the same steps as ids 1 and 2, applied to the child
                // category's top banner and referring to the category passed in.
                fragment.viewModel.trackTopBannerShow(childTopBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            4 -> run {
                val childTopBanner = p1 as Banner
                val category = p2 as Question.Category
                fragment.navigator.openBanner(fragment.requireActivity(), childTopBanner)
                fragment.viewModel.trackTopBannerTap(childTopBanner.toModel(), ReferrerType.CategoryFeed(category.id.value))
            }
            5 -> content(p1, p2) { QuestionTopBackgroundContent(fragment) }
            6 -> run {
                // Id 6 is the pickup feed's banner impression. Unlike ids 1 and 3, it sends the
                // event through fragment.tracker and not through the view model.
                val topBanner = p1 as Banner
                val currentUser = p2 as User
                val tracker = fragment.tracker
                // A banner with a placeholder id sends no impression.
                if (topBanner.isPlaceholderId) {
                    return@run
                }
                // Nothing is dispatched when the current user has the invalid id.
                if (currentUser.id.isInvalid) {
                    return@run
                }
                if (ReferrerType.PickupFeed.equals(ReferrerType.Invalid)) {
                    return@run
                }
                // The parameters come from both the banner and the user, and the one event goes to
                // the four listed destinations.
                tracker.sendEvent("TopBannerShow", AnalyticsTracker.pickupFeedBannerParams(topBanner, currentUser), setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE, AnalyticsDestination.KARTE, AnalyticsDestination.REPRO))
            }
            else -> content(p1, p2) { QuestionTopScreen(fragment) }
        }
    }

    /**
     * Runs a composable body from a caller that is not composable. It casts the body to a function
     * of (Composer, Int) and passes it the composer and changed flags that invoke received.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}

/** Id 0: the fragment's content (QuestionTopFragment.kt:126). */
@Composable
private fun QuestionTopTheme(fragment: QuestionTopFragment) {
    // currentStateAsState turns the process lifecycle into Compose state, so each lifecycle
    // transition recomposes this function and re-checks the condition below.
    val lifecycleState by ProcessLifecycleOwner.get().lifecycle.currentStateAsState()
    // RESUMED is the highest Lifecycle.State, so the effect (the in-feed ad refresh) runs only
    // while the process is exactly RESUMED; leaving RESUMED cancels it, coming back launches it again.
    if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
        LaunchedEffect(lifecycleState) {
            topLoadUserLambda(fragment)
        }
    }
    // The theme encloses the background layer, so the background and the screen inherit the theme
    // set here.
    MamariThemeForMode(false) {
        QuestionTopBackgroundContent(fragment)
    }
}

/** Id 5: the theme content (QuestionTopFragment.kt:134). */
@Composable
private fun QuestionTopBackgroundContent(fragment: QuestionTopFragment) {
    // Id 5 enters here, so it gets the background and the screen but not the theme or the
    // process-lifecycle effect of id 0.
    MamariBackground {
        QuestionTopScreen(fragment)
    }
}

/** Id 7 and above: the background content (QuestionTopFragment.kt:135). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun QuestionTopScreen(fragment: QuestionTopFragment) {
    // The context is a remember key for many handlers below, so a different context rebuilds those
    // handlers.
    val context = LocalContext.current
    // One UserSuspensionState lives for as long as this content stays composed.
    val userSuspensionState = remember { UserSuspensionState() }
    // The dialog appears only while the state reports an error, and confirming calls clearError on
    // that same state. The state is also passed to QuestionTopRoute.
    if (userSuspensionState.shouldShowError) {
        ApiErrorDialog(
            apiErrorState = userSuspensionState,
            onClickedConfirm = { userSuspensionState.clearError() },
        )
    }
    // Tied to the composition; the TopAdClickHandler callbacks below launch into it.
    val scope = rememberCoroutineScope()
    // Uses the composition's lifecycle owner; the effect of id 0 uses the process lifecycle.
    val isResumed = LocalLifecycleOwner.current.lifecycle.currentStateAsState().value.isAtLeast(Lifecycle.State.RESUMED)
    // collectAsStateWithLifecycle collects fragment.state only while the lifecycle is at least
    // STARTED, and keeps the last value when it drops below.
    val visibleState = fragment.state.collectAsStateWithLifecycle()
    // Null means no cheer letter dialog is open. The same holder is handed to the dialog's dismiss
    // action and to the UiEventHandler below.
    val cheerLetterState = remember { mutableStateOf<Pair<CheerLetter, User.Name>?>(null) }
    // When a letter and sender name are set, the dialog shows them, and dismissing it sets the
    // holder back to null, which closes it.
    cheerLetterState.value?.let { (letter, senderName) ->
        DailyMessageCheerLetterOpenerDialog(
            userName = senderName,
            cheerLetter = letter,
            onDismissRequest = { cheerLetterState.value = null },
        )
    }
    // One question-click handler shared by every feed below.
    val onClickQuestion = remember(fragment, context) { QuestionTopClickHandler(fragment, context, 4) as (Any?) -> Unit }
    // The interop connection lets scrolling inside this Compose tree take part in nested scrolling
    // with an enclosing View-based scrolling parent.
    val modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection())
    val paddingValues = PaddingValues(bottom = 88.dp)
    val viewModel = fragment.viewModel
    // Requires both the fragment's state to be true and the lifecycle owner to be resumed.
    val showSystemMessage = visibleState.value && isResumed
    val selectedTab = viewModel.selectedTab.value
    val requestCode = viewModel.requestCode.intValue

    // Remembered without keys, so one handler serves the whole time this content stays composed.
    val topEvents = QuestionTopEvents(remember { QuestionShowHandler(6) as (Any?) -> Unit })
    // Discovery events change the view model's referrer type through a method reference that is
    // remembered per view model.
    val questionDiscoveryEvents = QuestionDiscoveryEvents(remember(viewModel) { viewModel::updateReferrerType })

    // Opens the tapped question with the feed's referrer; built again on every pass.
    val openQuestion = { referrer: ReferrerType ->
        { question: Question -> fragment.navigator.openQuestion(context, question.id.value, referrer) }
    }
    // The pickup feed hands on the tapped row (VeltaZoItem), whose question is opened.
    val onTapPickupBanner: (Any?) -> Unit = { openQuestion(ReferrerType.PickupFeed)((it as VeltaZoItem).question) }
    // The arguments are positional, and many share the type (Any?) -> Unit. Swapping two of them
    // still compiles, but it wires the wrong action to a feed event, so the order must follow
    // PickupVeltaZoEvents.
    val pickupFeedEvents = PickupVeltaZoEvents(
        // Pickup banner impressions go through id 6, which dispatches via fragment.tracker instead
        // of the view model.
        remember(fragment) { QuestionTopFragmentLambda(fragment, 6) },
        onTapPickupBanner,
        onClickQuestion,
        remember(scope, fragment) { TopAdClickHandler(scope, fragment, 0) as (Any?) -> Unit },
        remember(fragment, context) { QuestionTopClickHandler(fragment, context, 6) as (Any?) -> Unit },
        remember(fragment, context) { QuestionTopClickHandler(fragment, context, 7) as (Any?) -> Unit },
        remember(fragment, context) { QuestionTopClickHandler(fragment, context, 8) as (Any?) -> Unit },
        remember(context, fragment) { QuestionTopClickHandler(context, fragment) as (Any?) -> Unit },
        remember(fragment) { UiEventHandler(21, fragment, cheerLetterState) as (Any?) -> Unit },
        remember(scope, fragment) { TopAdClickHandler(scope, fragment, 1) as (Any?) -> Unit },
        remember(fragment) { QuestionTopActionHandler(fragment, 2) as (Any?) -> Unit },
        // The feed reports a tapped question as (index, question, logic's value); the logger takes them in its own order.
        remember(fragment) { { index: Int, question: Any?, logic: String? -> MixQuestionClickLogger(fragment)(question as Question, SakuraRecommendedLogic(logic.orEmpty()), index) } },
    )

    // A tapped childcare row opens its question with the ChildcareStageQuestions referrer. This
    // callback and openQuestion are not remembered, so they are built again on every pass.
    val childcareStageVeltaZoEvents = ChildcareStageVeltaZoEvents(
        { item -> openQuestion(ReferrerType.ChildcareStageQuestions)(item.question) },
        onClickQuestion,
        remember(fragment, context) { DeeplinkLambda(fragment, context, 2) as (Any?) -> Unit },
        remember(scope, fragment) { TopAdClickHandler(scope, fragment, 2) as (Any?) -> Unit },
        remember(fragment) { QuestionTopActionHandler(fragment, 0) as (Any?) -> Unit },
    )

    // Each question-opening callback gets its own referrer, so the opened question records which
    // unanswered section it came from. The TopNavigationAction ids 0 to 3 are zero-argument
    // actions.
    val unansweredVeltaZoEvents = UnansweredVeltaZoEvents(
        openQuestion(ReferrerType.UnansweredFeed),
        onClickQuestion,
        openQuestion(ReferrerType.UnansweredMatchingFeed),
        openQuestion(ReferrerType.AnswerRequest),
        openQuestion(ReferrerType.UnansweredFirstQuestion),
        remember(fragment, context) { TopNavigationAction(fragment, context, 0) as () -> Unit },
        remember(fragment, context) { TopNavigationAction(fragment, context, 1) as () -> Unit },
        remember(fragment, context) { TopNavigationAction(fragment, context, 2) as () -> Unit },
        remember(fragment, context) { TopNavigationAction(fragment, context, 3) as () -> Unit },
    )

    // The first callback comes from m with fragment, context, 25 and ReferrerType.RegionFeed. It
    // is not remembered, and TopNavigationAction continues here with ids 4 and 5.
    val regionVeltaZoEvents = RegionVeltaZoEvents(
        m(fragment, context, 25, ReferrerType.RegionFeed),
        onClickQuestion,
        remember(fragment, context) { TopNavigationAction(fragment, context, 4) as () -> Unit },
        remember(fragment) { QuestionTopActionHandler(fragment, 1) as (Any?) -> Unit },
        remember(fragment, context) { TopNavigationAction(fragment, context, 5) as () -> Unit },
        remember(fragment.viewModel, context) { i(26, fragment.viewModel, context) as (Any?, Any?) -> Unit },
        remember(fragment, context) { QuestionTopClickHandler(fragment, context, 0) as (Any?) -> Unit },
    )

    // The logger is cast to take three untyped arguments, so the feed must pass values of the
    // types the logger expects.
    val recommendVeltaZoEvents = RecommendVeltaZoEvents(
        openQuestion(ReferrerType.RecommendFeed),
        onClickQuestion,
        remember(fragment) { RecommendQuestionClickLogger(fragment) as (Any?, Any?, Any?) -> Unit },
    )

    // Ids 1 and 2 of QuestionTopFragmentLambda become this feed's top-banner impression and tap
    // callbacks, and each is remembered per fragment.
    val categoryFeedCallbacks = CategoryFeedCallbacks(
        remember(fragment) { QuestionTopFragmentLambda(fragment, 1) },
        remember(fragment) { QuestionTopFragmentLambda(fragment, 2) },
        remember(fragment, context) { QuestionTopClickHandler(fragment, context, 1) as (Any?) -> Unit },
        onClickQuestion,
        remember(fragment, context) { QuestionTopClickHandler(fragment, context, 2) as (Any?) -> Unit },
    )

    val categoryListAction = remember(fragment, context) { QuestionTopClickHandler(fragment, context, 3) as (Any?) -> Unit }
    // The referrer is fixed to the Chat category's id value, and it does not depend on the
    // category being shown.
    val onTapDefaultCategoryBanner = openQuestion(ReferrerType.CategoryFeed(Question.Category.Chat.id.value))
    val categoryListState = CategoryListState(categoryListAction, onTapDefaultCategoryBanner, onClickQuestion)

    // The child banner reuses the category-feed tracking through ids 3 and 4, so a change to how
    // banners are tracked must be made in both branches.
    val onShowChildBanner = remember(fragment) { QuestionTopFragmentLambda(fragment, 3) }
    val onTapChildBanner = remember(fragment) { QuestionTopFragmentLambda(fragment, 4) }
    val childContextAction = remember(fragment, context) { QuestionTopClickHandler(fragment, context, 5) as (Any?) -> Unit }
    // The same DeeplinkLambda class serves the childcare feed with id 2, while this child-category
    // list uses id 1.
    val childDeeplinkAction = remember(fragment, context) { DeeplinkLambda(fragment, context, 1) as (Any?) -> Unit }
    // The child-category events object is built on every pass; only its callbacks are remembered.
    QuestionTopRoute(
        modifier = modifier,
        values = paddingValues,
        viewModel = viewModel,
        userSuspensionState = userSuspensionState,
        isSelected = showSystemMessage,
        events = topEvents,
        tab = selectedTab,
        tabIndex = requestCode,
        discoveryEvents = questionDiscoveryEvents,
        pickupEvents = pickupFeedEvents,
        childcareEvents = childcareStageVeltaZoEvents,
        unansweredEvents = unansweredVeltaZoEvents,
        regionEvents = regionVeltaZoEvents,
        recommendEvents = recommendVeltaZoEvents,
        categoryCallbacks = categoryFeedCallbacks,
        categoryListState = categoryListState,
        categoryChildEvents = CategoryChildVeltaZoEvents(onShowChildBanner, onTapChildBanner, childContextAction, onClickQuestion, childDeeplinkAction),
    )
}
