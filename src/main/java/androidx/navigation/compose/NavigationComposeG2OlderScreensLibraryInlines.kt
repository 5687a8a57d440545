// Kinds 1, 2, 3, 5 and 6 of androidx.navigation.compose.g_2 (the app's merged one-argument lambda) with their
// constructors: 1 = the circle top's notification and joined-circle rows, 2 = a VeltaZo header with its items, 3 = the
// settings nested graph (SettingNavHost's settingGraph builds it in source form now), 5 = the block-user list, 6 = a
// user profile page. Nothing in the start's knot builds them (com/mivalin/meldevel/feature/circle/chat/
// ScreenLambdaAdapter, outside the knot, builds 1, 2 and 5); many of their pieces stand nowhere (ArticleTopComposeAction,
// ArticleTopErrorContent/FallbackContent, ItemContentTypeLambda, CircleTopLambda, IndexKeyLambda, ListItemKeyLambda,
// ProfileHeaderLambda, BlockUserPreviews, ChildKeyLambda, UserProfileComposables, veltaZoHeader, o0_2). Kept here as the
// class stood, renamed, out of the build, so that the kinds can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.navigation.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import app.block.BlockRelationStatus
import com.mivalin.meldevel.feature.article.feed.ArticleFeedContentLambda
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopComposeAction
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopErrorContent
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopFallbackContent
import com.mivalin.meldevel.feature.article.top.compose.ItemContentTypeLambda
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo
import com.mivalin.meldevel.feature.circle.top.JoinedCirclesState
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopDefaultLambdas
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopItemLambda
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopLambda
import com.mivalin.meldevel.feature.circle.top.compose.IndexKeyLambda
import com.mivalin.meldevel.feature.circle.top.compose.ListItemKeyLambda
import com.mivalin.meldevel.feature.circle.top.compose.ProfileHeaderLambda
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputFragment
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputListener
import com.mivalin.meldevel.feature.login.email.input.UiStateObserver
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyListener
import com.mivalin.meldevel.feature.login.email.verify.LoginEmailVerifyTokenFragment
import com.mivalin.meldevel.feature.login.email.verify.ViewLifecycleUiStateCollector
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoItemsLambda
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoHeader
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoItems
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingViewModel
import com.mivalin.meldevel.feature.setting.contraception.DisableVisibilityEffect
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DispatchingLambda
import com.mivalin.meldevel.feature.user.block.BlockUserUiState
import com.mivalin.meldevel.feature.user.block.compose.BlockUserPreviews
import com.mivalin.meldevel.feature.user.profile.UserProfileUiState
import com.mivalin.meldevel.feature.user.profile.compose.ChildKeyLambda
import com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction
import com.mivalin.meldevel.feature.user.profile.compose.ProfileItemLambda
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileComposables
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.veltazo.VeltaZoRemoteConfigState
import app.setting.nav.SettingBaseRoute
import app.setting.nav.SettingTopRoute
import tutorial.LoginEmailInputHandler
import tutorial.LoginEmailVerifyHandler
import app.tutorial.VelmeNixBackAction
import app.util3.AppUtils

/** Function object shared by several screens; [a] selects which body [invoke] runs. */
class NavigationComposeG2OlderScreens : Function1<Any?, Any?> {
    /**
     * Kind tag, fixed by whichever constructor ran; invoke switches on it. Kinds 1 to 7 each have
     * their own branch, and any other value, 0 included, falls to the last branch, which reads the
     * slots as the email-verify screen's values.
     */
    val a: Int
    /**
     * Slot b is the only one typed as a function, so every constructor must put a function here.
     * Each branch casts it back to the shape it expects: Function1 in most branches,
     * DispatchingAction in the last one.
     */
    val b: Function<*>
    /**
     * Slots g, c_3, h, d, e and f have no fixed meaning. Each constructor fills them in its own
     * order, and the branch for its kind must cast them back in that same order, or invoke fails
     * with a ClassCastException. For example, kind 4 stores its CoroutineScope in c_3 while kind 1
     * stores it in h.
     */
    val g: Any?
    val c_3: Any?
    val h: Any?
    val d: Any?
    val e: Any?
    val f: Any?

    constructor(
        toggleState: MutableState<Boolean>,
        effectState: MutableState<Boolean>,
        checkedState: State<Boolean>,
        viewModel: ContraceptionVisibleSettingViewModel,
        suspensionState: UserSuspensionState,
        coroutineScope: CoroutineScope,
        onCheckedChange: Function1<*, *>,
    ) {
        // Kind 4, the contraception visibility toggle. Invoke later reads b as the check callback,
        // g as the checked state, c_3 as the scope, h and d as the two boolean flags, and e and f
        // as the view model and the suspension state.
        a = 4
        b = onCheckedChange
        g = checkedState
        c_3 = coroutineScope
        h = toggleState
        d = effectState
        e = viewModel
        f = suspensionState
    }

    /**
     * Kind 1, the circle top list. c_3 and d hold the notification info and the joined-circle
     * state, e and f hold the two row actions, and g, h and b hold the error action, the scope and
     * the error callback that the error row receives.
     */
    constructor(
        notificationInfo: CircleNotificationInfo,
        joinedCircles: JoinedCirclesState,
        notificationAction: ArticleTopActionFunction,
        circleAction: ArticleTopActionFunction,
        errorAction: Function2<*, *, *>,
        coroutineScope: CoroutineScope,
        errorCallback: Function1<*, *>,
    ) {
        a = 1
        c_3 = notificationInfo
        d = joinedCircles
        e = notificationAction
        f = circleAction
        g = errorAction
        h = coroutineScope
        b = errorCallback
    }

    /**
     * Kind 6, a user profile page. d may be null, and invoke only hides the normal sections when
     * it is non-null and blocked, so a null relation shows the full page.
     */
    constructor(
        uiState: UserProfileUiState,
        blockRelation: BlockRelationStatus?,
        headerAction: ArticleTopComposeAction,
        onEvent: Function1<*, *>,
        headerState: MutableState<*>,
        errorState: MutableState<Throwable?>,
        onClickQuestion: DispatchingLambda,
    ) {
        a = 6
        c_3 = uiState
        d = blockRelation
        e = headerAction
        b = onEvent
        h = headerState
        f = errorState
        g = onClickQuestion
    }

    /**
     * General constructor: the caller picks the kind and supplies values in slot order c_3, d, b,
     * e, f, g, h. Unlike the typed constructors, it ties no type to the kind, so the values passed
     * must match what that kind's branch casts them to. Here b, e and f must be functions.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        callback: Function<*>,
        tertiary: Function<*>,
        quaternary: Function<*>,
        state: Any?,
        extra: Any?,
        kind: Int,
    ) {
        a = kind
        c_3 = primary
        d = secondary
        b = callback
        e = tertiary
        f = quaternary
        g = state
        h = extra
    }

    /**
     * Kind 2, a VeltaZo header followed by its question items. The title, both question lists, the
     * remote config, the foundation state and the two click callbacks go unchanged into
     * veltaZoHeader and veltaZoItems.
     */
    constructor(
        title: String,
        questions: List<*>,
        remoteConfig: VeltaZoRemoteConfigState,
        extraQuestions: List<*>,
        foundationState: m,
        onClick: Function1<*, *>,
        onItemClick: Function3<*, *, *, *>,
    ) {
        a = 2
        c_3 = title
        d = questions
        e = remoteConfig
        f = extraQuestions
        g = foundationState
        b = onClick
        h = onItemClick
    }

    /**
     * Kind 7, the login email input fragment. c_3 holds the UI state flow that invoke will
     * collect, d and e go to the listener, and b, f, g and h are the four callbacks wrapped into
     * the fragment's listener.
     */
    constructor(
        uiState: StateFlow<*>,
        inputHandler: LoginEmailInputHandler,
        loginParams: VelmeNixBackAction,
        onChangedEmailText: Function1<*, *>,
        onClickedPostButton: Function0<*>,
        onShowedErrorMessage: Function0<*>,
        onNavigatedScreen: Function0<*>,
    ) {
        a = 7
        c_3 = uiState
        d = inputHandler
        e = loginParams
        b = onChangedEmailText
        f = onClickedPostButton
        g = onShowedErrorMessage
        h = onNavigatedScreen
    }

    /**
     * Kind 5, the block-user list. A null Result is allowed here; invoke shows a default preview
     * row until a Result is supplied.
     */
    constructor(
        blockUsers: Result<BlockUserUiState>?,
        coroutineScope: CoroutineScope,
        itemAction: Function2<*, *, *>,
        itemCallback: Function1<*, *>,
        messageCallback: Function1<*, *>,
        confirmAction: Function2<*, *, *>,
        retryCallback: Function1<*, *>,
    ) {
        a = 5
        c_3 = blockUsers
        d = coroutineScope
        g = itemAction
        b = itemCallback
        e = messageCallback
        h = confirmAction
        f = retryCallback
    }

    /**
     * Kind 3, the settings nested graph. b, e and f are the three section-item click callbacks,
     * and c_3, d, g and h are the navigation callbacks and navigator used to build the
     * destinations.
     */
    constructor(
        onClickedSettingSectionItem: Function1<*, *>,
        onClickedGuideSectionItem: Function1<*, *>,
        onClickedOtherSectionItem: Function1<*, *>,
        onNavigate: Function1<*, *>,
        onBack: Function1<*, *>,
        navigator: SettingNavigator,
        onFinish: Function1<*, *>,
    ) {
        a = 3
        b = onClickedSettingSectionItem
        e = onClickedGuideSectionItem
        f = onClickedOtherSectionItem
        c_3 = onNavigate
        d = onBack
        g = navigator
        h = onFinish
    }

    /**
     * Several branches cast to generic types such as State<Boolean> or Function1<Any?, Any?>,
     * whose type arguments cannot be checked at run time. A wrong argument type therefore fails
     * only later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The meaning of p1 differs by kind. It is a LazyListScope for kinds 1, 2, 5 and 6, a
        // NavGraphBuilder for kind 3, and a login fragment for kind 7 and the last branch. Kind 4
        // never reads p1.
        when (a) {
            // Kind 0 was NavHost's own transition lambda (a Navigation-Compose internal) that R8 merged
            // in here; the library builds its own and nothing in the app builds that kind (it stands in
            // NavigationComposeG2LibraryInlines.kt, out of the build).
            1 -> {
                // All slot casts run before any item is added, so a slot of the wrong type fails
                // before the list is changed.
                val notificationInfo = c_3 as CircleNotificationInfo
                val joinedCircles = d as JoinedCirclesState
                val notificationAction = e as ArticleTopActionFunction
                val circleAction = f as ArticleTopActionFunction
                val errorAction = g as Function2<*, *, *>
                val coroutineScope = h as CoroutineScope
                val errorCallback = b as Function1<*, *>
                val lazyListScope = p1 as LazyListScope

                // The notification row is added only when a notification exists. Its fixed key
                // lets the lazy list treat it as the same item across rebuilds.
                val notification = notificationInfo.notification
                if (notification != null) {
                    lazyListScope.item(
                        key = "CircleTopNotification",
                        content = composableLambdaInstance(
                            1971750617,
                            true,
                            CircleTopItemLambda(notification, notificationAction, 1),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                }

                val circles = joinedCircles.circles
                // When circles is null there is no result yet. Ten placeholder rows stand in, each
                // keyed and typed through IndexKeyLambda.
                if (circles == null) {
                    lazyListScope.items(
                        count = 10,
                        key = IndexKeyLambda(1),
                        contentType = IndexKeyLambda(2),
                        itemContent = CircleTopDefaultLambdas.skeletonItem,
                    )
                } else {
                    // A failure takes precedence: a Result holding an exception gives one
                    // ErrorLayout row and no circle rows. getOrThrow below runs only on a success,
                    // so it does not throw.
                    val error = circles.exceptionOrNull()
                    if (error == null) {
                        val list = circles.getOrThrow()
                        // Worked cases: an empty success list gives the single EmptyLayout row. A
                        // success list of three circles gives three rows, keyed through
                        // ListItemKeyLambda over that same list.
                        if (list.isEmpty()) {
                            lazyListScope.item(key = "EmptyLayout", content = CircleTopDefaultLambdas.emptyLayout)
                        } else {
                            // The modifier, the unread map and the member-count flag are read once
                            // here and captured by the one row lambda shared by every row.
                            val itemModifier = Modifier.fillMaxWidth()
                            val circleThreadUnreadMap = joinedCircles.circleThreadUnreadMap
                            val showMemberCount = joinedCircles.showMemberCount
                            lazyListScope.items(
                                count = list.size,
                                key = ListItemKeyLambda(list, 0),
                                contentType = ItemContentTypeLambda(23),
                                itemContent = composableLambdaInstance(
                                    -47966557,
                                    true,
                                    CircleTopLambda(list, circleThreadUnreadMap, itemModifier, showMemberCount, circleAction),
                                ) as @Composable LazyItemScope.(Int) -> Unit,
                            )
                        }
                    } else {
                        // The error row receives the exception itself, together with the error
                        // action, scope and callback stored at construction.
                        lazyListScope.item(
                            key = "ErrorLayout",
                            content = composableLambdaInstance(
                                -819801139,
                                true,
                                ArticleTopErrorContent(error, errorAction, coroutineScope, errorCallback, 4),
                            ) as @Composable LazyItemScope.() -> Unit,
                        )
                    }
                }
            }

            // The header call comes before the items call, so the title row always precedes the
            // question rows in the list.
            2 -> {
                val title = c_3 as String
                val questions = d as List<*>
                val remoteConfig = e as VeltaZoRemoteConfigState
                val extraQuestions = f as List<*>
                val foundationState = g as m
                val onClick = b as Function1<*, *>
                val onItemClick = h as Function3<*, *, *, *>
                val lazyListScope = p1 as LazyListScope
                lazyListScope.veltaZoHeader(Modifier, title)
                lazyListScope.veltaZoItems(questions, remoteConfig, extraQuestions, foundationState, onClick, onItemClick, 136)
            }

            // Nothing is laid out in this branch; it registers a nested navigation graph on the
            // builder passed in as p1.
            3 -> {
                val onClickedSettingSectionItem = b as Function1<*, *>
                val onClickedGuideSectionItem = e as Function1<*, *>
                val onClickedOtherSectionItem = f as Function1<*, *>
                val onNavigate = c_3 as Function1<*, *>
                val onBack = d as Function1<*, *>
                val navigator = g as SettingNavigator
                val onFinish = h as Function1<*, *>
                val builder = p1 as NavGraphBuilder

                // destinations is built first because the next call takes it as its first
                // argument, together with the three section callbacks. The result becomes the
                // builder lambda handed to navigation below.
                val destinations = androidx.compose.foundation.text.o0_2(onNavigate, onBack, navigator, onFinish, 13)
                val modifier = Modifier
                val graphBuilder = androidx.compose.foundation.text.input.internal.a_2(
                    destinations,
                    modifier,
                    onClickedSettingSectionItem,
                    onClickedGuideSectionItem,
                    onClickedOtherSectionItem,
                )
                // The graph starts at SettingTopRoute and is registered under the SettingBaseRoute
                // class, with an empty type map and no deep links. The five nulls leave the
                // remaining optional arguments unset.
                builder.navigation(
                    SettingTopRoute,
                    SettingBaseRoute::class,
                    emptyMap(),
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    graphBuilder,
                )
            }

            // Kind 4 acts as a click handler rather than a list builder.
            4 -> {
                val onCheckedChange = b as Function1<Any?, Any?>
                val checkedState = g as State<Boolean>
                val coroutineScope = c_3 as CoroutineScope
                val toggleState = h as MutableState<Boolean>
                val effectState = d as MutableState<Boolean>
                val viewModel = e as ContraceptionVisibleSettingViewModel
                val suspensionState = f as UserSuspensionState
                // The callback runs before the branch, and the branch re-reads checkedState.value
                // afterwards, so if the callback changes the state, the branch acts on the new
                // value. Example: if checked reads true, the disable effect is launched; if it
                // reads false, only toggleState is set to true.
                onCheckedChange(checkedState.value)
                if (checkedState.value) {
                    // The effect runs in the supplied scope and receives effectState, the view
                    // model and the suspension state, so it can update the flag it was given.
                    coroutineScope.launch(block = DisableVisibilityEffect(effectState, viewModel, suspensionState, null))
                } else {
                    toggleState.value = true
                }
            }

            // blockUsers takes three forms: null, a failure or a success, and each gives different
            // rows.
            5 -> {
                val blockUsers = c_3 as Result<BlockUserUiState>?
                val coroutineScope = d as CoroutineScope
                val itemAction = g as Function2<*, *, *>
                val itemCallback = b as Function1<*, *>
                val messageCallback = e as Function1<*, *>
                val confirmAction = h as Function2<*, *, *>
                val retryCallback = f as Function1<*, *>
                val lazyListScope = p1 as LazyListScope
                // With no Result yet, one default preview row with no key is shown.
                if (blockUsers == null) {
                    lazyListScope.item(content = BlockUserPreviews.previewDefault)
                } else {
                    // Worked cases: a success with an empty user list gives one previewBlocked
                    // row. A success with four users gives four rows keyed through
                    // DispatchingLambda over the state. A failure gives one fallback row carrying
                    // the retry and message callbacks.
                    if (blockUsers.exceptionOrNull() == null) {
                        val uiState = blockUsers.getOrThrow()
                        if (uiState.userListWithBlocked.isEmpty()) {
                            lazyListScope.item(content = BlockUserPreviews.previewBlocked)
                        } else {
                            lazyListScope.items(
                                count = uiState.userListWithBlocked.size,
                                key = DispatchingLambda(uiState, 11),
                                itemContent = composableLambdaInstance(
                                    -371548402,
                                    true,
                                    VeltaZoItemsLambda(uiState, coroutineScope, itemAction, itemCallback, messageCallback, confirmAction),
                                ) as @Composable LazyItemScope.(Int) -> Unit,
                            )
                        }
                    } else {
                        lazyListScope.item(
                            content = composableLambdaInstance(
                                1803108667,
                                true,
                                ArticleTopFallbackContent(coroutineScope, retryCallback, 20, messageCallback),
                            ) as @Composable LazyItemScope.() -> Unit,
                        )
                    }
                }
            }

            // The profile list is built top to bottom in a fixed order: an optional own-profile
            // notice, then the header, then either the blocked label or the full sections.
            6 -> {
                val uiState = c_3 as UserProfileUiState
                val blockRelation = d as BlockRelationStatus?
                val headerAction = e as ArticleTopComposeAction
                val onEvent = b as Function1<*, *>
                val headerState = h as MutableState<*>
                val errorState = f as MutableState<Throwable?>
                val onClickQuestion = g as DispatchingLambda
                val lazyListScope = p1 as LazyListScope

                // On one's own profile, a notice row precedes the header.
                if (uiState.isMyself) {
                    lazyListScope.item(key = "myself_notice", content = UserProfileComposables.myselfNotice)
                }

                // The header is added for every profile, whether blocked or not.
                lazyListScope.item(
                    key = "profile_header",
                    content = composableLambdaInstance(
                        1116349771,
                        true,
                        ProfileHeaderLambda(uiState, blockRelation, headerAction, onEvent, headerState, errorState, 3),
                    ) as @Composable LazyItemScope.() -> Unit,
                )

                // The full sections are replaced by the label only for another user whose relation
                // is known and blocked. A null blockRelation, an unblocked user or one's own
                // profile all take the else branch.
                if (!uiState.isMyself && blockRelation != null && blockRelation.isBlocked) {
                    lazyListScope.item(key = "blocked_user_label", content = UserProfileComposables.blockedUserLabel)
                } else {
                    lazyListScope.item(
                        key = "activities",
                        content = composableLambdaInstance(1750745446, true, ProfileItemLambda(uiState, errorState, 1))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                    lazyListScope.item(
                        key = "user_description",
                        content = composableLambdaInstance(-811010019, true, ProfileItemLambda(uiState, errorState, 2))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                    lazyListScope.item(
                        key = "user_description_footer",
                        content = composableLambdaInstance(-1114867554, true, ProfileItemLambda(uiState, errorState, 3))
                            as @Composable LazyItemScope.() -> Unit,
                    )

                    // A null user adds no children rows. A failed user load writes the error into
                    // errorState, the same state object that the header and section rows receive.
                    val userResult = uiState.user
                    if (userResult != null) {
                        val error = userResult.exceptionOrNull()
                        if (error == null) {
                            val user = userResult.getOrThrow()
                            // takeIf turns an empty children list into null, so a user with zero
                            // children gets neither the header nor any rows. With two children,
                            // one header and two rows follow.
                            val children = user.children.takeIf { it.children.isNotEmpty() }
                            if (children != null) {
                                lazyListScope.item(
                                    key = "children_header",
                                    content = composableLambdaInstance(
                                        -2059927528,
                                        true,
                                        androidx.navigation.serialization.b_2(user, 24),
                                    ) as @Composable LazyItemScope.() -> Unit,
                                )
                                lazyListScope.items(
                                    count = children.children.size,
                                    key = ChildKeyLambda(children, 0),
                                    itemContent = composableLambdaInstance(
                                        495869039,
                                        true,
                                        androidx.compose.ui.text.platform.a_2(children, 3),
                                    ) as @Composable LazyItemScope.(Int) -> Unit,
                                )
                            }
                        } else {
                            // This write happens while the list is being described, not from a
                            // click, so it takes effect as the items are built.
                            errorState.value = error
                        }
                    }

                    // The answered-questions header is added before the question result is
                    // checked, so it appears with the skeleton, empty, error and success cases
                    // alike.
                    lazyListScope.item(
                        key = "answered_questions_header",
                        content = composableLambdaInstance(-1418725089, true, ProfileItemLambda(uiState, errorState, 0))
                            as @Composable LazyItemScope.() -> Unit,
                    )

                    val answeredQuestions = uiState.answeredQuestions
                    // With no answered-question result yet, the skeleton row stands in.
                    if (answeredQuestions == null) {
                        lazyListScope.item(
                            key = "answered_questions_skeleton",
                            content = UserProfileComposables.answeredQuestionsSkeleton,
                        )
                    } else {
                        // Both the no-result case and the error case use the key
                        // answered_questions_skeleton. They cannot occur in the same pass, so the
                        // key stays unique within the list, as lazy list keys must be.
                        val error = answeredQuestions.exceptionOrNull()
                        if (error == null) {
                            val questions = answeredQuestions.getOrThrow()
                            if (questions.isNotEmpty()) {
                                // One row is added per answered question, keyed through
                                // ListItemKeyLambda. ArticleFeedContentLambda receives the whole
                                // list and the question click handler.
                                lazyListScope.items(
                                    count = questions.size,
                                    key = ListItemKeyLambda(questions, 7),
                                    itemContent = composableLambdaInstance(
                                        594687282,
                                        true,
                                        ArticleFeedContentLambda(11, questions, onClickQuestion),
                                    ) as @Composable LazyItemScope.(Int) -> Unit,
                                )
                            } else {
                                lazyListScope.item(
                                    key = "answered_questions_empty",
                                    content = UserProfileComposables.answeredQuestionsEmpty,
                                )
                            }
                        } else {
                            // A failure does two things: it records the error in errorState and
                            // shows the error skeleton row in place of questions.
                            errorState.value = error
                            lazyListScope.item(
                                key = "answered_questions_skeleton",
                                content = UserProfileComposables.answeredQuestionsErrorSkeleton,
                            )
                        }
                    }
                }
            }

            // The login input fragment is wired here rather than laid out; p1 is the fragment.
            7 -> {
                val uiState = c_3 as StateFlow<*>
                val inputHandler = d as LoginEmailInputHandler
                val loginParams = e as VelmeNixBackAction
                val onChangedEmailText = b as Function1<*, *>
                val onClickedPostButton = f as Function0<*>
                val onShowedErrorMessage = g as Function0<*>
                val onNavigatedScreen = h as Function0<*>
                val fragment = p1 as LoginEmailInputFragment

                // The listener is assigned before collection starts, so the handler is already in
                // place when the launched collector first delivers a UI state.
                fragment.listener = LoginEmailInputListener(
                    inputHandler,
                    loginParams,
                    onChangedEmailText,
                    onClickedPostButton,
                    onShowedErrorMessage,
                    onNavigatedScreen,
                )
                // The collector is launched in the scope that AppUtils gives for this fragment, so
                // it runs only as long as that scope does.
                AppUtils.coroutineScope(fragment).launch(block = UiStateObserver(fragment, uiState, null))
            }

            else -> {
                // Every kind without its own branch ends here. The slots must then hold: a
                // StateFlow in c_3, the verify handler in d, a DispatchingAction in b, a
                // ProfileNavigationAction in e, and Function0 callbacks in f, g and h.
                val uiState = c_3 as StateFlow<*>
                val verifyHandler = d as LoginEmailVerifyHandler
                val dispatchingAction = b as DispatchingAction
                val navigationAction = e as ProfileNavigationAction
                val onBack = f as Function0<*>
                val onClickedNextButton = g as Function0<*>
                val onNavigatedScreen = h as Function0<*>
                val fragment = p1 as LoginEmailVerifyTokenFragment

                // Same order as kind 7: the listener is set first, then the collector of the UI
                // state is launched in the fragment's scope.
                fragment.listener = LoginEmailVerifyListener(
                    verifyHandler,
                    dispatchingAction,
                    navigationAction,
                    onBack,
                    onClickedNextButton,
                    onNavigatedScreen,
                )
                AppUtils.coroutineScope(fragment).launch(block = ViewLifecycleUiStateCollector(fragment, uiState, null))
            }
        }
        // No branch returns early, so invoke yields Unit for every kind.
        return Unit
    }
}
