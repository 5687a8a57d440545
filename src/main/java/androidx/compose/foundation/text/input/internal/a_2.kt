/*
 * Packs several one-argument callbacks into one function type, with kind, fixed by the
 * constructor, choosing the body that invoke runs. Each constructor fills five untyped slots in a
 * different order, so every branch casts them back to the types its constructor stored, and a
 * mismatch throws ClassCastException. The branches add question feed rows to a LazyListScope, bind
 * region filter chips on a data binding, register the settings route on a NavGraphBuilder, or
 * route chat clicks and message menu choices to their callbacks. Kinds 3, 4 and 5 have no typed
 * constructor, so only the six-argument one can build them.
 */
package androidx.compose.foundation.text.input.internal

import android.os.Bundle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.LazyPagingItems

import app.circle.model.BelroTra
import app.circle.model.contentType
import app.circle.model.CircleId
import coachmark.CoachMarkStepCreator
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as QuestionItem
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.user.User.Id
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMessageOthersMenuItem
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraUserIconClick
import com.mivalin.meldevel.feature.question.feed.region.Feed
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoItems
import com.mivalin.meldevel.feature.question.feed.compose.veltaZoPagingItems
import com.mivalin.meldevel.feature.question.feed.region.compose.IndexedClickListener
import com.mivalin.meldevel.feature.question.feed.region.compose.bindRegionChip
import com.mivalin.meldevel.feature.article.top.compose.settingTopDestinationContent
import feed.FeedItem as QuestionFeedListItem
import com.mivalin.meldevel.feature.search.SearchHistoryEntryPoint
import app.binding.AbstractChipFilterBinding
import app.veltazo.VeltaZoRemoteConfigState
import app.setting.nav.SettingTopRoute
import app.util2.AppUtils

import kotlin.jvm.internal.FunctionReference

// Several lambda bodies share this class; [kind] selects the one that runs.
class a_2 : (Any?) -> Any? {
    /**
     * invoke matches 2, 3, 4, 5 and 7 explicitly; every other value, 8 included, runs the else
     * branch, which reads the slots as the kind 8 constructor fills them.
     */
    val kind: Int
    /**
     * Slot names do not describe their content: receiver holds the graph lambda in kind 7, the
     * search state in kind 6, a chat in kind 8 and the user-ID click reference in kind 2.
     */
    val receiver: Any?
    val secondary: Any?
    val tertiaryCallback: Any?
    val primaryCallback: Any?
    val secondaryCallback: Any?

    constructor(
        buildGraph: (NavGraphBuilder) -> Unit,
        modifier: Modifier,
        primaryAction: (Any?) -> Any?,
        secondaryAction: (Any?) -> Any?,
        tertiaryAction: (Any?) -> Any?,
    ) {
        kind = 7
        receiver = buildGraph
        secondary = modifier
        primaryCallback = primaryAction
        secondaryCallback = secondaryAction
        tertiaryCallback = tertiaryAction
    }

    constructor(
        state: SearchHistoryEntryPoint,
        onSelectedQuery: (Any?) -> Any?,
        onClickedDeleteSearchHistory: () -> Any?,
        onSelectedSuggestedQuery: (Any?) -> Any?,
        onSelectedHintQuery: (Any?) -> Any?,
    ) {
        kind = 6
        receiver = state
        primaryCallback = onSelectedQuery
        // Kind 6 keeps its no-argument delete callback in secondary, leaving the three
        // one-argument callbacks in the callback slots.
        secondary = onClickedDeleteSearchHistory
        secondaryCallback = onSelectedSuggestedQuery
        tertiaryCallback = onSelectedHintQuery
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int,
    ) {
        // Arguments map by position to receiver, secondary, tertiaryCallback, primaryCallback,
        // secondaryCallback, so the third lands in tertiaryCallback ahead of the primary one; for
        // kind 3 that order is items, config, question IDs, primary action, secondary action.
        this.kind = kind
        receiver = first
        secondary = second
        tertiaryCallback = third
        primaryCallback = fourth
        secondaryCallback = fifth
    }

    constructor(
        onReply: (Any?) -> Any?,
        chat: BelroTra,
        onThread: ((Any?) -> Any?)?,
        onViolationReport: (Any?) -> Any?,
        menuVisible: MutableState<Boolean>,
    ) {
        kind = 8
        primaryCallback = onReply
        receiver = chat
        // onThread may be null; invoke then skips the THREAD action but still closes the menu.
        secondaryCallback = onThread
        secondary = onViolationReport
        tertiaryCallback = menuVisible
    }

    constructor(
        onUserIdClick: (Any?) -> Any?,
        onUserIconClick: (Any?) -> Any?,
        circleId: CircleId,
        chat: BelroTra,
        label: String,
    ) {
        kind = 2
        // Both callbacks are cast to FunctionReference here, so a lambda of another type fails at construction
        // rather than on click.
        receiver = onUserIdClick as FunctionReference
        secondary = onUserIconClick as FunctionReference
        tertiaryCallback = circleId
        primaryCallback = chat
        secondaryCallback = label
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 were Compose's text-input adapter and Navigation's NavControllerImpl lambdas
            // that R8 merged in here; the libraries build their own and nothing in the app builds them (they stand in
            // TextInputA2LibraryInlines.kt, out of the build).
            2 -> {
                // Kind 2 handles a tap on a user in a chat message: the ID callback gets the
                // tapped id first, then the icon callback gets a BelroTraUserIconClick bundling
                // circle, message ID, tapped id, content type, parent message ID and label.
                val onUserIdClick = receiver as FunctionReference
                val onUserIconClick = secondary as FunctionReference
                val circleId = tertiaryCallback as CircleId
                val chat = primaryCallback as BelroTra
                val label = secondaryCallback as String
                // p1 must be a User.Id.
                val id = p1 as Id
                (onUserIdClick as (Any?) -> Any?).invoke(id)
                // parentMessage may be null, in which case the parent ID passed on is null rather
                // than a failure.
                val parent = chat.message.parentMessage
                (onUserIconClick as (Any?) -> Any?).invoke(
                    BelroTraUserIconClick(circleId, chat.messageId, id, chat.message.contentType(), parent?.messageId, label),
                )
                return Unit
            }

            3 -> {
                // Kinds 3 and 4 differ only in source: 3 adds a fixed list and 4 adds
                // LazyPagingItems. The element-type casts below are unchecked, so a list of the
                // wrong element type fails only when its elements are used.
                val items = receiver as List<*>
                val config = secondary as VeltaZoRemoteConfigState
                val questionIds = tertiaryCallback as List<*>
                val primaryAction = primaryCallback as (Any?) -> Any?
                val secondaryAction = secondaryCallback as (Any?) -> Any?
                (p1 as LazyListScope).veltaZoItems(
                    items as List<QuestionFeedListItem>,
                    config,
                    questionIds as List<VeltaZoAdStock>,
                    primaryAction as (QuestionItem) -> Unit,
                    secondaryAction as (User) -> Unit,
                )
                return Unit
            }

            4 -> {
                val items = receiver as LazyPagingItems<*>
                val config = secondary as VeltaZoRemoteConfigState
                val questionIds = tertiaryCallback as List<*>
                val primaryAction = primaryCallback as (Any?) -> Any?
                val secondaryAction = secondaryCallback as (Any?) -> Any?
                (p1 as LazyListScope).veltaZoPagingItems(
                    items as LazyPagingItems<QuestionFeedListItem>,
                    config,
                    questionIds as List<VeltaZoAdStock>,
                    primaryAction as (QuestionItem) -> Unit,
                    secondaryAction as (User) -> Unit,
                )
                return Unit
            }

            5 -> {
                val feed = receiver as Feed
                val onPrefectureSelected = secondary as () -> Any?
                val onFirstCitySelected = tertiaryCallback as () -> Any?
                val onSecondCitySelected = primaryCallback as () -> Any?
                val onClickAddCity = secondaryCallback as () -> Any?
                val binding = p1 as AbstractChipFilterBinding
                // Tags and chips do not pair by position: the prefecture tag binds chipSecond, the
                // first city chipFirst and the second city chipThird, while chipAll serves as the
                // add-city chip.
                val filterTags = feed.filterTags
                val prefectureTag = filterTags.prefectureTag
                val firstCityTag = filterTags.firstCityTag
                val secondCityTag = filterTags.secondCityTag

                val prefectureChip = binding.chipSecond
                val addCityChip = binding.chipAll

                bindRegionChip(prefectureTag, prefectureChip)

                val firstCityChip = binding.chipFirst
                bindRegionChip(firstCityTag, firstCityChip)

                val secondCityChip = binding.chipThird
                bindRegionChip(secondCityTag, secondCityChip)

                val chipGroup = binding.chipGroup
                // The default is chosen only while no chip is checked (-1), so an existing check
                // survives rebinding. The order is prefecture, first city, then second city, and
                // prefecture also wins when none is selected; for example, only the second city
                // selected gives second_city_filter_chip.
                if (chipGroup.checkedChipId == -1) {
                    val prefectureSelected = prefectureTag.isSelected
                    var checkedId = R.id.prefecture_filter_chip
                    if (!prefectureSelected) {
                        if (firstCityTag.isSelected) {
                            checkedId = R.id.first_city_filter_chip
                        } else if (secondCityTag.isSelected) {
                            checkedId = R.id.second_city_filter_chip
                        }
                    }

                    chipGroup.check(checkedId)
                }

                // The listener is replaced on every bind and gets only the three selection
                // callbacks; onClickAddCity goes to the add chip instead.
                chipGroup.setOnCheckedStateChangeListener(
                    CoachMarkStepCreator(onPrefectureSelected, onFirstCitySelected, 6, onSecondCitySelected),
                )

                // When the add-city tag is hidden, the chip also loses its click listener, so a
                // listener from an earlier bind cannot fire.
                if (filterTags.addCityTag.isVisible) {
                    AppUtils.show(addCityChip)
                    addCityChip.setOnClickListener(IndexedClickListener(onClickAddCity, 0))
                } else {
                    AppUtils.setGone(addCityChip)
                    addCityChip.setOnClickListener(null)
                }

                // Applies pending binding changes now rather than on the next frame, so chip state
                // is current when invoke returns.
                binding.executePendingBindings()
                return Unit
            }

            // Kind 6 (the search screen's history/suggestion rows, built by a searchui.searchBarContent that stands
            // nowhere) is in TextInputA2OlderScreensLibraryInlines.kt, out of the build.
            7 -> {
                val buildGraph = receiver as (NavGraphBuilder) -> Unit
                val modifier = secondary as Modifier
                val primaryAction = primaryCallback as (Any?) -> Any?
                val secondaryAction = secondaryCallback as (Any?) -> Any?
                val tertiaryAction = tertiaryCallback as (Any?) -> Any?
                val builder = p1 as NavGraphBuilder
                // The settings destination is registered before buildGraph runs, so it is added
                // ahead of any destinations the caller's lambda declares.
                builder.composable<SettingTopRoute>(
                    content = settingTopDestinationContent(modifier, primaryAction as (Any?) -> Unit, secondaryAction as (Any?) -> Unit, tertiaryAction as (Any?) -> Unit),
                )
                buildGraph.invoke(builder)
                return Unit
            }

            else -> {
                val onReply = primaryCallback as (Any?) -> Any?
                val chat = receiver as BelroTra
                val onThread = secondaryCallback as ((Any?) -> Any?)?
                val onViolationReport = secondary as (Any?) -> Any?
                val menuVisible = tertiaryCallback as MutableState<Boolean>
                // Each menu item calls its callback with the chat; an item outside the three
                // throws before the menu is closed.
                val item = p1 as BelroTraMessageOthersMenuItem
                if (item == BelroTraMessageOthersMenuItem.REPLY) {
                    onReply.invoke(chat)
                } else if (item == BelroTraMessageOthersMenuItem.THREAD) {
                    onThread?.invoke(chat)
                } else if (item == BelroTraMessageOthersMenuItem.VIOLATION_REPORT) {
                    onViolationReport.invoke(chat)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Runs after whichever callback ran, including a THREAD choice with a null
                // onThread, and hides the menu.
                menuVisible.value = false
                return Unit
            }
        }
    }
}
