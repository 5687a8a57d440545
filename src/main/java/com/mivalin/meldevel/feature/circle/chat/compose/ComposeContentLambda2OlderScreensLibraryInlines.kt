// The older screens' cases of feature.circle.chat.compose.ComposeContentLambda2, which nothing in the app builds now
// (the app builds case 3 only, the favorites feed's content, in FavoriteVeltaZoPageCompose): case 0 (the chat's
// send of a composed message, SendComposedMessageAction), cases 1/2 (feed lists through R8's a_2 content) and case 4
// (a contraception visible setting with ContraceptionVisibleSettingModel / settingcontent.VisibleSettingContent and
// R8's g_2). Their pieces stand nowhere in the tree.
// Kept here as the class stood, renamed, out of the build, so that the cases can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.internal.a_2
import androidx.compose.foundation.text.o0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.navigation.compose.g_2
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.article.feed.PagingItemsAction
import com.mivalin.meldevel.feature.circle.chat.BelroTraUiState
import com.mivalin.meldevel.feature.question.feed.favorite.FavoriteFeedComposables
import com.mivalin.meldevel.feature.question.feed.favorite.ListStateEffect
import com.mivalin.meldevel.feature.question.feed.favorite.LoadErrorEffect
import com.mivalin.meldevel.feature.setting.contraception.ContraceptionVisibleSettingModel
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileAnswerClickHandler as ProfileItemListener
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction as ProfileItemOptions
import com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler
import com.mivalin.meldevel.ui.compose.emptyListContent
import app.veltazo.VeltaZoRemoteConfigState as FeedDateFormat
import errorscreen.ErrorScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pagingutil.isEmpty
import settingcontent.VisibleSettingContent

/**
 * Holds the captured values of several screen lambdas; [caseIndex] selects which one runs.
 */
class ComposeContentLambda2OlderScreenKinds private constructor(
    private val caseIndex: Int,
    private val onRefresh: Function1<*, *>,
    private val onLoad: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    private val list: Any?
) : Function3<Any?, Any?, Any?, Unit?> {

    /**
     * Used by cases 1 and 2, whose caseIndex the caller passes: state goes to primary, values to
     * secondary, items to tertiary and dateFormat to quaternary, while list and onLoad keep their
     * own slots, as the two branches read them back.
     */
    constructor(
        state: LazyListState,
        values: PaddingValues,
        items: Any?,
        dateFormat: FeedDateFormat,
        list: List<*>,
        onRefresh: Function1<*, *>,
        onLoad: Function1<*, *>,
        caseIndex: Int
    ) : this(caseIndex, onRefresh, onLoad, state, values, items, dateFormat, list)

    /**
     * Fixes caseIndex at 4 and stores settingModel in onLoad, coroutineScope in primary, the
     * enabled State in secondary, the checked MutableState in tertiary, pendingSelection in
     * quaternary and uiEventHandler in list; the composable's else branch casts them back from
     * these same slots.
     */
    constructor(
        isAutoFetchLocation: MutableState<*>,
        pendingSelection: MutableState<*>,
        isAutoFetchLocationEnabled: State<*>,
        settingModel: ContraceptionVisibleSettingModel,
        uiEventHandler: UiEventHandler,
        coroutineScope: CoroutineScope,
        onRefresh: Function1<*, *>
    ) : this(
        4,
        onRefresh,
        settingModel,
        coroutineScope,
        isAutoFetchLocationEnabled,
        isAutoFetchLocation,
        pendingSelection,
        uiEventHandler
    )

    /**
     * Fixes caseIndex at 3 with loadState in primary, items in secondary, listState in onLoad,
     * dateFormat in tertiary and the two profile handlers in quaternary and list, the slots the
     * case 3 branch casts back.
     */
    constructor(
        loadState: LoadState,
        onRefresh: Function1<*, *>,
        items: LazyPagingItems<*>,
        listState: LazyListState,
        dateFormat: FeedDateFormat,
        profileListener: ProfileItemListener,
        profileOptions: ProfileItemOptions
    ) : this(3, onRefresh, listState, loadState, items, dateFormat, profileListener, profileOptions)

    /**
     * Fixes caseIndex at 0; onRequestThreadId lands in onRefresh and onError in onLoad, while
     * scope, state, isSending, lastAttemptedMessage and onSendMessage fill primary, secondary,
     * tertiary, quaternary and list.
     */
    internal constructor(
        scope: CoroutineScope,
        state: BelroTraUiState,
        onRequestThreadId: Function1<*, *>,
        isSending: MutableState<*>,
        onSendMessage: Function4<*, *, *, *, *>,
        lastAttemptedMessage: MutableState<*>,
        onError: Function1<*, *>
    ) : this(0, onRequestThreadId, onError, scope, state, isSending, lastAttemptedMessage, onSendMessage)

    // Sends the composed message and its images from a coroutine (caseIndex 0).
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        // These casts follow the slot layout set by the case 0 constructor, so the fields must
        // come from that constructor for them to succeed.
        val scope = primary as CoroutineScope
        val state = secondary as BelroTraUiState
        val isSending = tertiary as MutableState<*>
        val onSendMessage = list as Function4<*, *, *, *, *>
        val lastAttemptedMessage = quaternary as MutableState<*>
        val onError = onLoad as Function1<*, *>
        // The arguments arrive untyped: p1 must be the message text, p2 the list of image Uris and
        // p3 whether the image filter is on; any other type throws a ClassCastException here.
        val message = p1 as String
        val imageUris = p2 as List<Uri>
        val isImageFilterApplied = p3 as Boolean
        // The send runs as a coroutine in scope, so invoke returns at once;
        // SendComposedMessageAction is the coroutine's block and receives every captured value,
        // with onRequestThreadId coming from the onRefresh slot.
        scope.launch(
            block = SendComposedMessageAction(
                state = state,
                imageUris = imageUris,
                onRequestThreadId = onRefresh,
                message = message,
                isImageFilterApplied = isImageFilterApplied,
                isSending = isSending,
                onSendMessage = onSendMessage,
                lastAttemptedMessage = lastAttemptedMessage,
                onError = onError,
            )
        )
    }

    // Composable content of the feed, favorite feed and contraception setting screens.
    @Composable
    operator fun invoke(p1: Any?) {
        // Chooses the content from caseIndex: 1 and 2 build plain lists, 3 adds load state
        // handling, and every other value, 0 included, falls to the setting branch, which needs p1
        // to be PaddingValues.
        when (caseIndex) {
            1 -> {
                val state = primary as LazyListState
                val paddingValues = secondary as PaddingValues
                val pagingFlow = tertiary as LazyPagingItems<*>
                val dateFormat = quaternary as FeedDateFormat
                val onShowImageViolationMessage = list as List<*>
                val onShowImageViolationMessage2 = onLoad as Function1<*, *>
                // The list content is remembered on its five inputs, so the LazyColumn scope
                // lambda is rebuilt only when one of them changes; the trailing number goes to a_2
                // as given.
                LazyColumn(
                    state = state,
                    contentPadding = paddingValues,
                    content = remember(
                        pagingFlow,
                        dateFormat,
                        onShowImageViolationMessage,
                        onRefresh,
                        onShowImageViolationMessage2
                    ) {
                        a_2(
                            pagingFlow,
                            dateFormat,
                            onShowImageViolationMessage,
                            onRefresh,
                            onShowImageViolationMessage2,
                            4
                        )
                    }
                )
            }

            2 -> {
                val listState = primary as LazyListState
                val contentPadding = secondary as PaddingValues
                val conversationWindows = tertiary as List<*>
                val currentUserId = quaternary as FeedDateFormat
                val groupMembers = list as List<*>
                val onSendMessage = onLoad as Function1<*, *>
                // Same shape as case 1, reading the same slots under other names and passing a
                // different trailing number.
                LazyColumn(
                    state = listState,
                    contentPadding = contentPadding,
                    content = remember(
                        conversationWindows,
                        currentUserId,
                        groupMembers,
                        onRefresh,
                        onSendMessage
                    ) {
                        a_2(
                            conversationWindows,
                            currentUserId,
                            groupMembers,
                            onRefresh,
                            onSendMessage,
                            3
                        )
                    }
                )
            }

            3 -> {
                val state = primary as LoadState
                val items = secondary as LazyPagingItems<*>
                val listState = onLoad as LazyListState
                val dateFormat = tertiary as FeedDateFormat
                val profileListener = quaternary as ProfileItemListener
                val profileOptions = list as ProfileItemOptions
                // Only Error shows the error screen; Loading and NotLoading both lead to the list
                // or its empty content.
                val isError = state is LoadState.Error
                if (isError) {
                    // Keyed on the constant true, this effect starts once when the error branch
                    // enters composition and does not restart for a later Error while the branch
                    // stays composed; the remembered LoadErrorEffect gets onRefresh and the state.
                    LaunchedEffect(true, remember(onRefresh, state) { LoadErrorEffect(onRefresh, state) })

                    // The retry action is remembered per items instance, so recomposition hands
                    // ErrorScreen the same object.
                    val onRetry = remember(items) { PagingItemsAction(items, 6) }
                    ErrorScreen(onRetry = onRetry)
                } else {
                    // Loading is a single object and is compared with ==, while NotLoading carries
                    // whether the end of pagination was reached, so it is matched by type.
                    val isLoadingOrLoaded = state == LoadState.Loading || state is LoadState.NotLoading
                    if (isLoadingOrLoaded) {
                        // When isEmpty reports no items, the favorite feed's empty content shows
                        // instead of the list.
                        if (isEmpty(items)) {
                            emptyListContent(content = FavoriteFeedComposables.favoriteFeedContent)
                        } else {
                            // Keyed on state, this effect restarts whenever the load state
                            // changes, for example from Loading to NotLoading, running
                            // ListStateEffect with the list state again.
                            LaunchedEffect(state, remember(listState) { ListStateEffect(listState) })
                            // The nested scroll connection passes the list's scrolling on to an
                            // enclosing Android View parent that takes part in nested scrolling.
                            val touchEventPropagator = rememberNestedScrollInteropConnection()
                            val listModifier = Modifier
                                .nestedScroll(connection = touchEventPropagator)
                            LazyColumn(
                                modifier = listModifier,
                                state = listState,
                                content = remember(items, dateFormat, profileListener, profileOptions) {
                                    // As in cases 1 and 2, the row content is rebuilt only when
                                    // items, dateFormat or either profile handler changes.
                                    o0_2(items, dateFormat, profileListener, profileOptions, 12)
                                }
                            )
                        }
                    } else {
                        // LoadState has only the Error, Loading and NotLoading subclasses, so this
                        // branch is not reached.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            else -> {
                val isAutoFetchLocationEnabled = secondary as State<*>
                val isAutoFetchLocation = tertiary as MutableState<*>
                val coroutineScope = primary as CoroutineScope
                val settingModel = onLoad as ContraceptionVisibleSettingModel
                val pendingSelection = quaternary as MutableState<*>
                val uiEventHandler = list as UiEventHandler
                // This branch takes its padding from the composable's argument and applies it
                // after fillMaxWidth, so the row spans the width inside that padding.
                val paddingValues = p1 as PaddingValues
                val modifier = Modifier.fillMaxWidth()
                    .padding(paddingValues)
                // Both values are cast to Boolean, so a null or non-Boolean value in either state
                // throws here; enabled comes from the read-only State and checked from the
                // MutableState.
                val enabled = isAutoFetchLocationEnabled.value as Boolean
                val checked = isAutoFetchLocation.value as Boolean
                // The change handler is remembered on four keys only; pendingSelection,
                // isAutoFetchLocation and uiEventHandler are not keys, so a handler built earlier
                // keeps the instances it first captured.
                val onChange = remember(onRefresh, isAutoFetchLocationEnabled, coroutineScope, settingModel) {
                    g_2(
                        pendingSelection,
                        isAutoFetchLocation,
                        isAutoFetchLocationEnabled,
                        settingModel,
                        uiEventHandler,
                        coroutineScope,
                        onRefresh
                    )
                }
                // The enabled and checked values are read during composition, so a change to
                // either state recomposes this row with the new values.
                VisibleSettingContent(modifier, enabled, checked, onChange)
            }
        }
    }
}
