/*
 * Stores eight untyped arguments, a changed-flags Int and a kind number, and on invoke casts the
 * arguments back to the parameter types of the composable that kind selects and calls it again
 * with the given Composer. Kind 0 forwards to ComposableLambdaImpl.q with b and the incoming flags
 * passed through; every other kind calls one screen-level composable with updateChangedFlags(b or
 * 1) and returns UnitValue.INSTANCE. The primary constructor takes the kind last, and the
 * secondary one fixes it at 5. Arguments whose types don't match the chosen kind fail only when
 * invoke casts them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import base.UnitValue
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopScreens
import com.mivalin.meldevel.feature.question.feed.unanswered.UnansweredQuestionsViewModel
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoScreens
import com.mivalin.meldevel.feature.question.posthistory.QuestionPostHistoryScreens
import com.mivalin.meldevel.feature.question.posthistory.compose.QuestionHistoryTab
import com.mivalin.meldevel.feature.setting.compose.SettingNavigator
import com.mivalin.meldevel.feature.setting.compose.SettingScreens
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.user.profile.answer.compose.ProfileAnswerScreens
import com.mivalin.meldevel.feature.user.profile.compose.DispatchingAction
import com.mivalin.meldevel.feature.user.profile.compose.ProfileNavigationAction
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableVideoScreens
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoClickHandler
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import functions.Action
import functions.Callback2
import functions.ClickCallback
import kotlinx.coroutines.a0_2
import kotlinx.coroutines.flow.w2_2
import media.PlayerHolder
import mutetagscreen.MuteTagScreens
import app.veltazo.FeatureFlagViewModel
import app.tutorial.OpenQuestionAction
import app.tutorial.VelmeNixBackAction
import app.tutorial.TutorialNavigationAction
import tutorialscreens.VelmeNixEmailInputScreens
import tutorialscreens.VelmeNixEmailVerifyScreens

/**
 * Restart lambda that re-invokes one of several composables, chosen by [a],
 * with the eight captured arguments and the captured changed flags [b].
 */
class e_2(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    seventh: Any?,
    eighth: Any?,
    changed: Int,
    kind: Int
) : Callback2 {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own, and any other value, negatives
     * included, falls to the last branch.
     */
    @JvmField val a: Int = kind
    /**
     * c_3 through j_2 keep the arguments in constructor order, and each branch reads them
     * positionally, so one field is a different parameter per kind: c_3 is the lambda for kind 0,
     * window info for kind 3 and a navigator for kind 4.
     */
    @JvmField val c_3: Any? = first
    @JvmField val d: Any? = second
    @JvmField val e: Any? = third
    @JvmField val f: Any? = fourth
    @JvmField val g: Any? = fifth
    @JvmField val h: Any? = sixth
    @JvmField val i_2: Any? = seventh
    @JvmField val j_2: Any? = eighth
    /**
     * Changed flags captured from the original call; kind 0 hands it on unchanged, while the other
     * kinds set its lowest bit first, so b = 6 becomes updateChangedFlags(7).
     */
    @JvmField val b: Int = changed

    /**
     * Fixes the kind at 5, so these arguments always land in the profile answers branch, whose
     * casts read them in this same order.
     */
    constructor(
        modifier: Modifier,
        contentPadding: PaddingValues,
        state: LazyListState,
        items: LazyPagingItems<*>,
        onBackClick: ClickCallback,
        onSortClick: ClickCallback,
        onSearchClick: ClickCallback,
        content: Callback2,
        changed: Int
    ) : this(modifier, contentPadding, state, items, onBackClick, onSortClick, onSearchClick, content, changed, 5)

    /**
     * composerValue must be a Composer and flagsValue an Int; only kind 0 uses the flags value,
     * while the other kinds cast it as a type check and use b instead.
     */
    override fun invoke(composerValue: Any?, flagsValue: Any?): Any? {
        when (a) {
            0 -> {
                // Kind 0 passes the seven remaining captured values, b, the composer and the
                // incoming flags to ComposableLambdaImpl.q and returns whatever q returns.
                val lambda = c_3 as ComposableLambdaImpl
                val composer = composerValue as Composer
                val changedFlags = flagsValue as Int
                return ComposableLambdaImpl.q(lambda, d, e, f, g, h, i_2, j_2, b, composer, changedFlags)
            }
            1 -> {
                // Kind 1 expects four Strings between the modifier and two click callbacks, with
                // an Action last.
                val modifier = c_3 as Modifier
                val firstText = d as String
                val secondText = e as String
                val thirdText = f as String
                val fourthText = g as String
                val onFirstClick = h as ClickCallback
                val onSecondClick = i_2 as ClickCallback
                val action = j_2 as Action
                val composer = composerValue as Composer
                flagsValue as Int
                CircleTopScreens.CircleTopSearchBar(modifier, firstText, secondText, thirdText, fourthText, onFirstClick,
                        onSecondClick, action, composer, updateChangedFlags(b or 1))
                // Branches 1 onward return the shared UnitValue.INSTANCE, not a value from the
                // composable.
                return UnitValue.INSTANCE
            }
            2 -> {
                // Kind 2 reads two view models in e and f and the list state in g, followed by an
                // a0_2 value, the events object and the suspension state.
                val modifier = c_3 as Modifier
                val contentPadding = d as PaddingValues
                val viewModel = e as UnansweredQuestionsViewModel
                val featureFlags = f as FeatureFlagViewModel
                val listState = g as LazyListState
                val scope = h as a0_2
                val events = i_2 as UnansweredVeltaZoEvents
                val suspensionState = j_2 as UserSuspensionState
                val composer = composerValue as Composer
                flagsValue as Int
                UnansweredVeltaZoScreens.UnansweredVeltaZoRoute(modifier, contentPadding, viewModel, featureFlags,
                        listState, scope, events, suspensionState, composer, updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
            3 -> {
                // Kind 3 starts with window info instead of a Modifier, and f through j_2 are five
                // click callbacks.
                val windowInfo = c_3 as WindowAdaptiveInfo
                val action = d as Action
                val tab = e as QuestionHistoryTab
                val onFirstClick = f as ClickCallback
                val onSecondClick = g as ClickCallback
                val onThirdClick = h as ClickCallback
                val onFourthClick = i_2 as ClickCallback
                val onFifthClick = j_2 as ClickCallback
                val composer = composerValue as Composer
                flagsValue as Int
                QuestionPostHistoryScreens.QuestionPostHistoryScaffold(windowInfo, action, tab, onFirstClick, onSecondClick,
                        onThirdClick, onFourthClick, onFifthClick, composer, updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
            4 -> {
                // Kind 4 puts the navigator first and the Modifier second, unlike most screen
                // branches, whose Modifier comes first.
                val navigator = c_3 as SettingNavigator
                val modifier = d as Modifier
                val onFirstClick = e as ClickCallback
                val onSecondClick = f as ClickCallback
                val onThirdClick = g as ClickCallback
                val onFourthClick = h as ClickCallback
                val onFifthClick = i_2 as ClickCallback
                val onSixthClick = j_2 as ClickCallback
                val composer = composerValue as Composer
                flagsValue as Int
                SettingScreens.SettingNavHost(navigator, modifier, onFirstClick, onSecondClick, onThirdClick, onFourthClick,
                        onFifthClick, onSixthClick, composer, updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
            5 -> {
                // Kind 5 reads exactly the order the secondary constructor writes: modifier,
                // padding, list state, paging items, three click callbacks and the content lambda.
                val modifier = c_3 as Modifier
                val contentPadding = d as PaddingValues
                val state = e as LazyListState
                val items = f as LazyPagingItems<*>
                val onBackClick = g as ClickCallback
                val onSortClick = h as ClickCallback
                val onSearchClick = i_2 as ClickCallback
                val content = j_2 as Callback2
                val composer = composerValue as Composer
                flagsValue as Int
                ProfileAnswerScreens.ProfileAnswersPagingItems(modifier, contentPadding, state, items, onBackClick,
                        onSortClick, onSearchClick, content, composer, updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
            6 -> {
                // Kind 6 takes two VideoClickHandlers in h and i_2 and a content Callback2 last.
                val modifier = c_3 as Modifier
                val insets = d as WindowInsets
                val referrerType = e as ReferrerType
                val viewModel = f as ScrollableVideoViewModel
                val playerHolder = g as PlayerHolder
                val firstHandler = h as VideoClickHandler
                val secondHandler = i_2 as VideoClickHandler
                val content = j_2 as Callback2
                val composer = composerValue as Composer
                flagsValue as Int
                ScrollableVideoScreens.ScrollableVideoRoute(modifier, insets, referrerType, viewModel, playerHolder,
                        firstHandler, secondHandler, content, composer, updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
            7 -> {
                val modifier = c_3 as Modifier
                val addState = d as AddState
                // Kind 7 casts e to State<*> with no value type, so the state's contents are not
                // checked here.
                val state = e as State<*>
                val onFirstClick = f as ClickCallback
                val onSecondClick = g as ClickCallback
                val onThirdClick = h as ClickCallback
                val onFourthClick = i_2 as ClickCallback
                val action = j_2 as Action
                val composer = composerValue as Composer
                flagsValue as Int
                MuteTagScreens.MuteTagSettingScreen(modifier, addState, state, onFirstClick, onSecondClick, onThirdClick,
                        onFourthClick, action, composer, updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
            8 -> {
                // Kind 8 reads d as a w2_2 and e as the back action, then one callback, three
                // Actions and the navigation action.
                val modifier = c_3 as Modifier
                val stateFlow = d as w2_2
                val params = e as VelmeNixBackAction
                val onClick = f as ClickCallback
                val firstAction = g as Action
                val secondAction = h as Action
                val thirdAction = i_2 as Action
                val navigationAction = j_2 as TutorialNavigationAction
                val composer = composerValue as Composer
                flagsValue as Int
                VelmeNixEmailInputScreens.VelmeNixEmailInputScreen(modifier, stateFlow, params, onClick,
                        firstAction, secondAction, thirdAction, navigationAction, composer, updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
            else -> {
                // Reached for every kind outside 0 to 8, so a wrong kind number is caught only if
                // these casts fail.
                val modifier = c_3 as Modifier
                val stateFlow = d as w2_2
                val firstAction = e as Action
                val secondAction = f as Action
                val openQuestionAction = g as OpenQuestionAction
                val navigationAction = h as ProfileNavigationAction
                val dispatchingAction = i_2 as DispatchingAction
                val thirdAction = j_2 as Action
                val composer = composerValue as Composer
                flagsValue as Int
                // Unlike branch 8, this branch takes no VelmeNixBackAction. Its fields e and f
                // are read as Actions, and g to i_2 are read as profile-related actions.
                VelmeNixEmailVerifyScreens.VelmeNixEmailVerifyScreen(modifier, stateFlow, firstAction,
                        secondAction, openQuestionAction, navigationAction, dispatchingAction, thirdAction, composer,
                        updateChangedFlags(b or 1))
                return UnitValue.INSTANCE
            }
        }
    }
}
