/*
 * Implements a three-argument function whose invoke draws one of several screen bodies in Compose.
 * The integer kind, fixed at construction, decides which body is drawn. Each constructor stores up
 * to five untyped values in the shared fields subject, detail, holder, extra and handler, and each
 * branch casts those fields back to the types it expects, so a caller must put every value in the
 * field its branch reads. The runtime passes the receiver, Composer and change flags to invoke,
 * which forwards them unchanged through content to the chosen branch's composable body.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.mivalin.meldevel.feature.article.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.CaptureDispatchFunction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.foundation.text.input.internal.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.viewbinding.ViewBinding
import app.designsystem.MamariErrorScreen
import torrenix.birthNumberOfDay
import torrenix.birthPreSufPair
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.DailyMessageContent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.article.top.compose.LaunchTopAction
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeCard
import com.mivalin.meldevel.feature.home.compose.HomeTopDailyMessageContent
import com.mivalin.meldevel.feature.question.feed.region.Feed
import com.mivalin.meldevel.feature.question.feed.region.compose.FeedFilterInflater
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoComposables
import com.mivalin.meldevel.feature.video.scrollable.SnackbarActionHandler
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableVideoNavHost
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext
import com.mivalin.meldevel.ui.compose.EmptyListContent
import com.mivalin.meldevel.ui.compose.HorizontalDashLine
import com.mivalin.meldevel.ui.compose.Space
import app.dailymessage.DailyMessageCheerLetter
import dailymessage.DailyMessage
import paging.isEmptyResult

/**
 * Composable content bodies of several screens; [kind] selects which one [invoke] renders.
 */
class ArticleFeedLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kinds 0, 1, 2, 3 and 5 have their own branches, and kind 4 draws nothing. Any other value,
     * including 6, falls through to the video screen branch.
     */
    @JvmField val kind: Int
    /**
     * The five payload fields are typed Any? because their meaning depends on kind. A branch that
     * casts a field to a type the field doesn't hold fails during composition, not at
     * construction.
     */
    @JvmField val subject: Any?
    @JvmField val detail: Any?
    @JvmField val holder: Any?
    @JvmField val extra: Any?
    @JvmField val handler: Any?

    constructor(
        child: Child?,
        paddingValues: PaddingValues?,
        dailyMessage: DailyMessage?,
        cheerLetter: CheerLetter?,
        onClickCheerLetter: Function1<*, *>?
    ) {
        // Kind 3 draws the home-top daily message body. The cheer-letter click callback goes to
        // handler, where branch 3 reads it, and cheerLetter may be null because that branch casts
        // it to CheerLetter?.
        kind = 3
        subject = child
        detail = paddingValues
        holder = dailyMessage
        extra = cheerLetter
        handler = onClickCheerLetter
    }

    /**
     * No numbered branch matches kind 6, so invoke's else branch renders this video screen body.
     * Here onEvent goes to handler, the snackbar state to holder, and onBack to extra.
     */
    constructor(
        videoState: VideoScrollableContext?,
        context: Context?,
        onEvent: Function1<*, *>?,
        snackbarHostState: SnackbarHostState?,
        onBack: Function0<*>?
    ) {
        kind = 6
        subject = videoState
        detail = context
        handler = onEvent
        holder = snackbarHostState
        extra = onBack
    }

    /**
     * The second argument goes to handler and the third to detail, which is the order branches 0,
     * 2 and 5 read them in. For example, kind 0 expects a LoadState, an error callback,
     * LazyPagingItems, a LazyListState and a UserProfileDelegateFunction, in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        subject = first
        handler = second
        detail = third
        holder = fourth
        extra = fifth
    }

    /**
     * Here the second and third arguments go to detail and holder, and the callback goes to
     * handler. Branch 1 reads them in this layout: item scope, article, nullable position, click
     * callback, and a two-argument event function in extra.
     */
    constructor(first: Any?, second: Any?, third: Any?, callback: Function1<*, *>?, function: Function<*>?, kind: Int) {
        this.kind = kind
        subject = first
        detail = second
        holder = third
        handler = callback
        extra = function
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Every branch hands the three arguments to content unchanged, so all the field casts run
        // inside composition. Where a body takes a parameter, that parameter is the receiver
        // argument: the lazy item scope in branches 2 and 5, and the padding values in the else
        // branch.
        when (kind) {
            // FavoriteArticleFeedRoute.kt:60
            0 -> content(p1, p2, p3) {
                // Favorite article feed: depending on the refresh load state, this draws an error
                // screen, the empty-list content, or the paged list.
                val loadState = subject as LoadState
                val onShowErrorSnackbar = handler as Function1<Any?, Unit>
                val lazyPagingItems = detail as LazyPagingItems<*>
                val lazyListState = holder as LazyListState
                val selectFavoriteAction = extra as UserProfileDelegateFunction
                if (loadState is LoadState.Error) {
                    // The handler is keyed on both the callback and the load state, so a new Error
                    // instance produces a new handler object.
                    val errorEffect = remember(onShowErrorSnackbar, loadState) {
                        RefreshErrorHandler(onShowErrorSnackbar, loadState)
                    }
                    // The constant key means the effect launches once each time this error branch
                    // enters composition. A different Error that follows while the branch stays
                    // composed does not relaunch it.
                    LaunchedEffect(true) { errorEffect.handle() }
                    // This is kept per LazyPagingItems instance and invoked on each retry click
                    // from the error screen.
                    val onClickReload = remember(lazyPagingItems) { LazyPagingActions(lazyPagingItems, 1) }
                    MamariErrorScreen(onRetryClicked = { onClickReload.invoke() })
                } else {
                    // Loading is compared by equality and NotLoading by type. Any LoadState
                    // outside Error, Loading and NotLoading throws.
                    if (loadState != LoadState.Loading && loadState !is LoadState.NotLoading) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The empty check runs for both Loading and NotLoading, since either state
                    // reaches this point.
                    if (lazyPagingItems.isEmptyResult()) {
                        EmptyListContent { ArticleFeedComposables.composableLambda.invoke(currentComposer, 0) }
                    } else {
                        // The interop connection lets the list's scrolling take part in nested
                        // scrolling with a View-based parent.
                        val modifierNestedScroll = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
                        // The list content is rebuilt only when the paging items or the favorite
                        // action change; otherwise the same content object is reused across
                        // recompositions.
                        val listContent = remember(lazyPagingItems, selectFavoriteAction) {
                            CaptureDispatchFunction(21, lazyPagingItems, selectFavoriteAction)
                        }
                        LazyColumn(
                            modifier = modifierNestedScroll,
                            state = lazyListState,
                            content = listContent as LazyListScope.() -> Unit,
                        )
                    }
                }
            }
            // ArticleTopContent.kt:231
            1 -> content(p1, p2, p3) {
                // One article row of the top list. The holder value may be null, which is why
                // position is read as Int?.
                val itemScope = subject as LazyItemScope
                val article = detail as Article
                val position = holder as Int?
                val onClickArticle = handler as Function1<Any?, Unit>
                val onArticleEvent = extra as Function2<Any?, Any?, Unit>
                // animateItem is an extension on LazyItemScope, so it needs the item scope passed
                // in as the receiver argument.
                val modifier = with(itemScope) { Modifier.animateItem() }
                // The click handler is keyed on the position and both callbacks, so it is rebuilt
                // whenever any of the three changes.
                val onClick = remember(position, onClickArticle, onArticleEvent) {
                    m(position, onClickArticle, 18, onArticleEvent)
                }
                ArticleFeedItem(modifier = modifier, article = article, onClickedArticle = onClick as (Article) -> Unit)
            }
            // HomeRoute.kt:370
            2 -> content(p1, p2, p3) { scope ->
                val content = subject as DailyMessageContent
                // Fields are read in the generic constructor's layout: subject, handler, detail,
                // holder, extra.
                val date = handler as Date
                val topAction = detail as TopActionRefAdapter
                val homeAction = holder as HomeActionHandler
                val messageState = extra as MutableState<*>
                // The receiver argument is the lazy item scope, which HomeCard's animateItem
                // modifier and the trailing Space both need.
                val itemScope = scope as LazyItemScope
                // The card body: the day's message (a click goes to the home handler) and its cheer
                // letter, which opening puts into messageState (HomeRoute's cheer-letter dialog state).
                HomeCard(with(itemScope) { Modifier.animateItem() }) {
                    HomeTopDailyMessageContent(
                        modifier = Modifier,
                        content = content,
                        date = date,
                        onClickedMessage = { homeAction(it) },
                        onClickedOpenLetter = {
                            (messageState as MutableState<Any?>).value = it
                        },
                    )
                }
                // This 8 dp space sits after the card inside the same lazy item, so it separates
                // the card from whatever item follows.
                with(itemScope) { Space(8.dp) }
            }
            // HomeTopContent.kt:240
            3 -> content(p1, p2, p3) {
                // Home top daily message header: a birth line, a dashed separator, the message
                // title and one-line body, then the cheer letter when one exists.
                val child = subject as Child
                val paddingValues = detail as PaddingValues
                val dailyMessage = holder as DailyMessage
                val cheerLetter = extra as CheerLetter?
                val onClickCheerLetter = handler as Function1<Any?, Unit>
                // The birth text is split into prefix, number and suffix so that only the number
                // is drawn in the primary color while all three stay bold.
                val (prefixText, suffixText) = child.birthPreSufPair()
                val numberText = child.birthNumberOfDay()
                // The formatted period text follows the suffix on the same row without bold
                // weight.
                val periodText = stringResource(
                    R.string.daily_message_week_pregnancy_or_month_birth_format,
                    child.birthday.display,
                )
                Column(Modifier.padding(paddingValues)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(prefixText, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                        Text(
                            numberText,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(suffixText, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                        Text(periodText, style = MaterialTheme.typography.bodyMedium)
                    }
                    // Both dash and gap are 2 dp, with 8 dp of space above and below the line.
                    HorizontalDashLine(Modifier.padding(vertical = 8.dp), dashOn = 2.dp, dashOff = 2.dp)
                    Text(dailyMessage.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    Space(4.dp)
                    // The body is limited to one line and cut with an ellipsis.
                    Text(
                        dailyMessage.message,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Without a cheer letter, neither the divider nor the letter row is drawn, so
                    // the column ends at the message body.
                    if (cheerLetter != null) {
                        HorizontalDivider(Modifier.padding(vertical = 8.dp))
                        DailyMessageCheerLetter(
                            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            cheerLetter,
                            onClickCheerLetter,
                        )
                    }
                }
            }
            // Kind 4 (an older region feed page's city header) stands in
            // ArticleFeedLambdaOlderScreensLibraryInlines.kt (out of the build); nothing builds it.
            4 -> Unit
            // RegionVeltaZoPage.kt:183
            5 -> content(p1, p2, p3) { scope ->
                val feed = subject as Feed
                // Region page section: spacing, a heading, spacing, a View-based feed filter
                // hosted through AndroidView, then spacing again. Fields follow the generic
                // constructor's layout, so the first action comes from handler.
                val firstAction = handler as () -> Unit
                val secondAction = detail as () -> Unit
                val thirdAction = holder as () -> Unit
                val fourthAction = extra as () -> Unit
                // The receiver argument is the lazy item scope, which the Space calls are made
                // with.
                val itemScope = scope as LazyItemScope
                with(itemScope) { Space(8.dp) }
                Text(
                    stringResource(R.string.region_question_section_title),
                    Modifier.padding(horizontal = 8.dp),
                )
                with(itemScope) { Space(8.dp) }
                // This is remembered with no keys, so the inflater read on first composition stays
                // for the lifetime of this item.
                val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = remember { FeedFilterInflater.inflater }
                // The update lambda is rebuilt when the feed or any of the four actions changes;
                // the view then reapplies it to the existing binding.
                val onUpdate = remember(feed, firstAction, secondAction, thirdAction, fourthAction) {
                    a_2(feed, firstAction, secondAction, thirdAction, fourthAction, 5)
                } as ViewBinding.() -> Unit
                // The binding made by the factory is kept for the update lambda (AndroidViewBinding's
                // work, done on AndroidView).
                val binding = remember { arrayOfNulls<ViewBinding>(1) }
                // The factory inflates into a new FrameLayout used only as the parent argument,
                // with attach set to false. It stores the binding in the array and returns the
                // binding's root. Update runs after creation and again when recomposition supplies
                // a new onUpdate; the null check covers the case where no binding is stored yet.
                AndroidView(
                    factory = { context ->
                        bindingFactory(LayoutInflater.from(context), FrameLayout(context), false).also { binding[0] = it }.root
                    },
                    update = { binding[0]?.onUpdate() },
                )
                // This closing 8 dp space separates the filter view from the next lazy item.
                with(itemScope) { Space(8.dp) }
            }
            // ScrollableVideoActivity.kt:187
            else -> content(p1, p2, p3) { padding ->
                val videoState = subject as VideoScrollableContext
                val context = detail as Context
                val onEvent = handler as Function1<Any?, Unit>
                val snackbarHostState = holder as SnackbarHostState
                val onBack = extra as () -> Unit
                val paddingValues = padding as PaddingValues
                Box(Modifier.padding(paddingValues)) {
                    // The nav host receives only the horizontal and bottom safe-drawing insets.
                    // The top area is covered by the TopAppBar, which is drawn later in the same
                    // Box.
                    val insets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                    // The snackbar handler is keyed only on the context, so a different
                    // snackbarHostState paired with the same context keeps the earlier handler.
                    val onShowSnackbar = remember(context) { SnackbarActionHandler(snackbarHostState, context) }
                    // This is drawn first in the Box, so the top bar placed after it is layered
                    // above the video content.
                    ScrollableVideoNavHost(
                        videoState, Modifier.fillMaxSize(), insets, { onShowSnackbar(it) }, onEvent,
                    )
                    // A transparent container lets the content under the top bar show through.
                    TopAppBar(
                        title = { ScrollableVideoComposables.emptyTitleLambda.invoke(currentComposer, 0) },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                // The back icon is auto-mirrored, so it flips direction in
                                // right-to-left layouts, and its content description comes from a
                                // string resource.
                                Icon(Icons.AutoMirrored.Outlined.ArrowBack, stringResource(R.string.content_description_back))
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                    )
                }
            }
        }
    }

    /**
     * Runs body with the receiver, Composer and change flags this lambda was invoked with. A
     * composable lambda with one parameter is compiled to a (receiver, Composer, Int) function,
     * which is how the runtime calls it too.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(receiver: Any?, composer: Any?, changed: Any?, body: @Composable (Any?) -> Unit) {
        (body as ComposableLambda)(receiver, composer as Composer, changed as Int)
    }
}
