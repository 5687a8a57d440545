package com.mivalin.meldevel.feature.article.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.core.h_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.foundation.text.input.internal.a_2
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.viewbinding.ViewBinding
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
import com.mivalin.meldevel.feature.circle.chat.compose.ComposableContentLambda
import com.mivalin.meldevel.feature.circle.chat.compose.ComposeLambda
import com.mivalin.meldevel.feature.home.compose.HomeActionHandler
import com.mivalin.meldevel.feature.home.compose.HomeCard
import com.mivalin.meldevel.feature.question.feed.region.Feed
import com.mivalin.meldevel.feature.question.feed.region.compose.FeedFilterInflater
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionCityHeader
import com.mivalin.meldevel.feature.user.profile.compose.UserProfileDelegateFunction
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoComposables
import com.mivalin.meldevel.feature.video.scrollable.SnackbarActionHandler
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableVideoNavHost
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoScrollableContext
import com.mivalin.meldevel.ui.compose.emptyListContent
import com.mivalin.meldevel.ui.compose.horizontalDashLine
import com.mivalin.meldevel.ui.compose.lazyItemSpace
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.compose.util.ComposeUtils
import dailymessage.dailyMessageCheerLetter
import designsystem.MamariErrorScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import message.DailyMessageItem
import pagingutil.BundleUtils
import regionheader.RegionHeaderState

/**
 * Composable content bodies of several screens; [kind] selects which one [invoke] renders.
 */
class ArticleFeedLambda : Function3<Any?, Any?, Any?, Unit> {
    @JvmField val kind: Int
    @JvmField val subject: Any?
    @JvmField val detail: Any?
    @JvmField val holder: Any?
    @JvmField val extra: Any?
    @JvmField val handler: Any?

    constructor(
        child: Child?,
        paddingValues: PaddingValues?,
        dailyMessage: DailyMessageItem?,
        cheerLetter: CheerLetter?,
        onClickCheerLetter: Function1<*, *>?
    ) {
        kind = 3
        subject = child
        detail = paddingValues
        holder = dailyMessage
        extra = cheerLetter
        handler = onClickCheerLetter
    }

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
     * The field order differs from the next constructor: here the second argument goes to handler
     * and the third to detail. Each kind reads fixed fields in invoke, so a caller must use the
     * constructor whose order matches that kind.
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
     * Here the second argument goes to detail, the third to holder, and the callback to handler.
     * With the wrong constructor, invoke throws ClassCastException on its first cast.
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
        // Kinds 0 to 5 each have a branch, and every other value falls to the video scaffold, so
        // kind 6 from the second constructor lands there. Each branch casts fields to the types it
        // needs, and only kind 3 accepts a null field.
        when (kind) {
            0 -> {
                val loadState = subject as LoadState
                val onShowErrorSnackbar = handler as Function1<Any?, Unit>
                val lazyPagingItems = detail as LazyPagingItems<*>
                val lazyListState = holder as LazyListState
                val selectFavoriteAction = extra as UserProfileDelegateFunction
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 0x11 keeps bit 0 and bit 4. Skipping is possible only when the result is
                // exactly 16; bit 0 set forces execution.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A trace section is opened only while tracing is active, and it is closed at
                    // the end of the same branch.
                    if (isTraceInProgress()) {
                        traceEventStart(-1740774368, changed, -1, "com.mivalin.meldevel.feature.article.feed.ArticleFeedScreen.<anonymous> (FavoriteArticleFeedRoute.kt:60)")
                    }
                    // On Error the error screen replaces the list, and a snackbar effect runs
                    // alongside it.
                    if (loadState is LoadState.Error) {
                        composer.startReplaceGroup(-1973994006)
                        val errorChanged = composer.changed(onShowErrorSnackbar) or composer.changedInstance(loadState)
                        var errorEffect = composer.rememberedValue()
                        if (errorChanged || errorEffect === Composer.Empty) {
                            errorEffect = RefreshErrorHandler(onShowErrorSnackbar, loadState, null)
                            composer.updateRememberedValue(errorEffect)
                        }
                        // The effect is keyed on a constant, so a new error instance does not
                        // restart it while this branch stays composed. Leaving the branch and
                        // re-entering it, for example after a reload, starts it again.
                        LaunchedEffect(true, errorEffect as suspend CoroutineScope.() -> Unit, composer, 6)
                        val itemsChanged = composer.changedInstance(lazyPagingItems)
                        var onClickReload = composer.rememberedValue()
                        // The reload action is rebuilt only when the paging items instance
                        // changes.
                        if (itemsChanged || onClickReload === Composer.Empty) {
                            onClickReload = LazyPagingActions(lazyPagingItems, 1)
                            composer.updateRememberedValue(onClickReload)
                        }
                        MamariErrorScreen(null, false, null, onClickReload as () -> Unit, composer, 0, 7)
                        composer.endReplaceGroup()
                    } else {
                        // Loading is compared by equality and NotLoading by type. Any LoadState
                        // outside Error, Loading and NotLoading throws after opening and closing
                        // an empty group, so the group structure stays balanced.
                        if (loadState != LoadState.Loading && loadState !is LoadState.NotLoading) {
                            composer.startReplaceGroup(-2141888034)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-1973731622)
                        // When the result is empty the placeholder replaces the list, so
                        // lazyListState is not attached to any list in that case.
                        if (BundleUtils.isEmptyResult(lazyPagingItems)) {
                            composer.startReplaceGroup(-1973698545)
                            emptyListContent(null, ArticleFeedComposables.composableLambda, 48, composer, 1)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1973383213)
                            // The interop connection lets this list take part in nested scrolling
                            // with a View-based scrolling parent.
                            val modifierNestedScroll = Modifier.nestedScroll(
                                rememberNestedScrollInteropConnection(null, composer, 0, 1)
                            )
                            // The list content is rebuilt only when the paging items instance or
                            // the favorite action changes; otherwise the remembered builder is
                            // reused.
                            val listChanged = composer.changedInstance(lazyPagingItems) or composer.changed(selectFavoriteAction)
                            var listContent = composer.rememberedValue()
                            if (listChanged || listContent === Composer.Empty) {
                                listContent = h_2(21, lazyPagingItems, selectFavoriteAction)
                                composer.updateRememberedValue(listContent)
                            }
                            LazyColumn(
                                modifierNestedScroll, lazyListState, null, false, null, null, null, false, null,
                                listContent as LazyListScope.() -> Unit, composer, 0, 508
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the content emitted before stays unchanged.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val itemScope = subject as LazyItemScope
                val article = detail as Article
                val position = holder as Int?
                val onClickArticle = handler as Function1<Any?, Unit>
                val onArticleEvent = extra as Function2<Any?, Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-85240626, changed, -1, "com.mivalin.meldevel.feature.article.top.compose.articleTopArticleItems.<anonymous>.<anonymous> (ArticleTopContent.kt:231)")
                    }
                    // animateItem needs the LazyItemScope, which is taken from the stored subject
                    // in this kind and from p1 in kinds 2 and 5.
                    val modifier = with(itemScope) { Modifier.animateItem() }
                    val clickChanged = composer.changed(position) or composer.changed(onClickArticle) or composer.changed(onArticleEvent)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === Composer.Empty) {
                        // The article is not a key, because the click lambda receives the Article
                        // as its parameter. Only position and the two callbacks are captured.
                        onClick = m(position, onClickArticle, 18, onArticleEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    ArticleFeedItem(modifier, article, 0f, 0f, 0f, 0f, null, onClick as (Article) -> Unit, composer, 0, 124)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val content = subject as DailyMessageContent
                val date = handler as Date
                val topAction = detail as TopActionRefAdapter
                val homeAction = holder as HomeActionHandler
                val messageState = extra as MutableState<*>
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits 1-2 (mask 6) describe itemScope. When they are 0 the composer is asked, and
                // 4 is recorded for changed, 2 for same. Mask 0x13 then allows skipping only at
                // 18, that is 16 plus 2 for an unchanged scope.
                val dirty = if ((changed and 6) == 0) changed or (if (!composer.changed(itemScope)) 2 else 4) else changed
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-289246621, dirty, -1, "com.mivalin.meldevel.feature.home.compose.HomeTopContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeRoute.kt:370)")
                    }
                    HomeCard(
                        with(itemScope) { Modifier.animateItem() },
                        0L,
                        0L,
                        rememberComposableLambda(
                            -873057313, true,
                            ComposableContentLambda(content, date, topAction, homeAction, messageState, 3), composer, 54
                        ),
                        composer,
                        3072
                    )
                    // Passes on only itemScope's change bits (mask 0xe) and adds 0x30 for the
                    // constant spacing argument.
                    lazyItemSpace(itemScope, Dp(8f), null, composer, dirty and 0xe or 0x30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val child = subject as Child
                val paddingValues = detail as PaddingValues
                val dailyMessage = holder as DailyMessageItem
                val cheerLetter = extra as CheerLetter?
                val onClickCheerLetter = handler as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-453948531, changed, -1, "com.mivalin.meldevel.feature.home.compose.HomeTopDailyMessageContent.<anonymous>.<anonymous> (HomeTopContent.kt:240)")
                    }
                    // The prefix, the number and the suffix are shown bold in one Row, and the
                    // number takes the primary color.
                    val (prefixText, suffixText) = birthPreSufPair(child, composer)
                    val numberText = birthNumberOfDay(child)
                    val periodText = stringResource(
                        R.string.daily_message_week_pregnancy_or_month_birth_format,
                        arrayOf<Any?>(child.birthInfo.period),
                        composer,
                        0
                    )
                    val columnModifier = Modifier.padding(paddingValues)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = currentCompositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materialize(columnModifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    // Emits the Column's layout node: a new node only while inserting, otherwise
                    // the existing node is reused.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<ComposeUiNode>(composer)
                    val setColumnHash = ComposeUtils.setMeasurePolicyAndLocals(ComposeUiNode, composer, columnPolicy, composer, columnLocals)
                    // The composite key hash is written only on insert or when it differs from the
                    // remembered value, which avoids a redundant set on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateCompositeKeyHash(setColumnHash, columnHash, composer, columnHash)
                    }
                    columnUpdater.set(materializedColumn, ComposeUiNode.SetModifier)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowHash = currentCompositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(Modifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater<ComposeUiNode>(composer)
                    val setRowHash = ComposeUtils.setMeasurePolicyAndLocals(ComposeUiNode, composer, rowPolicy, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeUtils.updateCompositeKeyHash(setRowHash, rowHash, composer, rowHash)
                    }
                    rowUpdater.set(materializedRow, ComposeUiNode.SetModifier)
                    val bodyMedium = MaterialTheme.typography.bodyMedium
                    Text(
                        prefixText, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyMedium, composer, 196608, 0, 65502
                    )
                    val numberStyle = MaterialTheme.typography.bodyMedium
                    val bold = FontWeight.Bold
                    Text(
                        numberText, null, MaterialTheme.colorScheme.primary, 0L, null, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, numberStyle, composer, 196608, 0, 65498
                    )
                    val suffixStyle = MaterialTheme.typography.bodyMedium
                    Text(
                        suffixText, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, suffixStyle, composer, 196608, 0, 65502
                    )
                    Text(
                        periodText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, MaterialTheme.typography.bodyMedium, composer, 0, 0, 65534
                    )
                    // Closes the Row opened above. Every startReusableNode needs its own endNode,
                    // and this one must come before the dash line so that the line lands in the
                    // Column.
                    composer.endNode()
                    // The same 8dp is used for the dash line padding, the divider padding and the
                    // cheer letter's vertical padding.
                    val spacing = 8f
                    val dashModifier = Modifier.padding(vertical = Dp(spacing))
                    val lineWidth = 2f
                    horizontalDashLine(dashModifier, Dp(lineWidth), Dp(lineWidth), 0f, 0L, composer, 438)
                    val titleStyle = MaterialTheme.typography.bodyMedium
                    Text(
                        dailyMessage.title, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 196608, 0, 65502
                    )
                    verticalSpace(ColumnScopeInstance, Dp(4f), null, composer, 54, 2)
                    val bodyStyle = MaterialTheme.typography.bodyMedium
                    // The body is limited to one line (maxLines 1) and cut with an ellipsis.
                    Text(
                        dailyMessage.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        TextOverflow.Ellipsis, false, 1, 0, null, bodyStyle, composer,
                        0, 3120, 55294
                    )
                    // The two keys differ, so the states with and without a cheer letter are
                    // separate groups. An empty group is still started for null so that
                    // endReplaceGroup below always has a match.
                    if (cheerLetter == null) {
                        composer.startReplaceGroup(1869324163)
                    } else {
                        composer.startReplaceGroup(1869324164)
                        HorizontalDivider(Modifier.padding(vertical = Dp(spacing)), 0f, 0L, composer, 6, 6)
                        dailyMessageCheerLetter(
                            Modifier.fillMaxWidth().padding(horizontal = Dp(16f), vertical = Dp(spacing)),
                            cheerLetter,
                            onClickCheerLetter,
                            composer,
                            6
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the Column. It must stay after endReplaceGroup, because the optional
                    // cheer letter group is nested inside this node.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val feed = subject as Feed
                val headerState = detail as RegionHeaderState
                val onHeaderEvent = holder as Function2<Any?, Any?, Unit>
                val onClickCity = handler as Function1<Any?, Unit>
                val onSelectCity = extra as Function1<Any?, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-318395001, changed, -1, "com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZo.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegionVeltaZoPage.kt:163)")
                    }
                    // Created once and kept across recompositions, because it has no keys.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === Composer.Empty) {
                        rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    var rememberedState = composer.rememberedValue()
                    if (rememberedState === Composer.Empty) {
                        // The expanded flag starts false and survives recomposition. Reading it
                        // below means a toggle recomposes the header.
                        rememberedState = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val expandedState = rememberedState as MutableState<Boolean>
                    val cityName: City.Name = feed.uiState.region.city.name
                    val isExpanded = expandedState.value
                    // expandedState is not a key because the remembered state object itself never
                    // changes. Only a new scope or a new onClickCity rebuilds the click lambda.
                    val actionChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(onClickCity)
                    var onClickHeader = composer.rememberedValue()
                    if (actionChanged || onClickHeader === Composer.Empty) {
                        onClickHeader = LaunchTopAction(coroutineScope, expandedState, onClickCity, 2)
                        composer.updateRememberedValue(onClickHeader)
                    }
                    RegionCityHeader(
                        null, cityName, headerState, isExpanded, onHeaderEvent,
                        onClickHeader as () -> Unit, onSelectCity, composer, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val feed = subject as Feed
                val firstAction = handler as () -> Unit
                val secondAction = detail as () -> Unit
                val thirdAction = holder as () -> Unit
                val fourthAction = extra as () -> Unit
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Same rule as the home card: itemScope's change bits are filled in when unknown,
                // so a new scope prevents skipping at the next check.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1272522777, changed, -1, "com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZo.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegionVeltaZoPage.kt:183)")
                    }
                    val spacing = 8f
                    val space = Dp(spacing)
                    // Computed once and reused for all three spacers in this item.
                    val spaceChanged = changed and 0xe or 0x30
                    lazyItemSpace(itemScope, space, null, composer, spaceChanged)
                    val titleModifier = Modifier.padding(horizontal = Dp(spacing))
                    Text(
                        stringResource(R.string.region_question_section_title, composer, 0),
                        titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 48, 0, 131068
                    )
                    lazyItemSpace(itemScope, Dp(spacing), null, composer, spaceChanged)
                    var rememberedInflater = composer.rememberedValue()
                    if (rememberedInflater === Composer.Empty) {
                        // The binding factory is remembered with no keys, so the view is inflated
                        // once. Later changes arrive only through the update lambda.
                        rememberedInflater = FeedFilterInflater.inflate
                        composer.updateRememberedValue(rememberedInflater)
                    }
                    val bindingFactory = rememberedInflater as Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>
                    // The update lambda is rebuilt when the feed or any of the four actions
                    // changes. AndroidViewBinding then reapplies it to the existing binding.
                    val updateChanged = composer.changed(feed) or composer.changed(firstAction) or composer.changed(secondAction) or
                        composer.changed(thirdAction) or composer.changed(fourthAction)
                    var onUpdate = composer.rememberedValue()
                    if (updateChanged || onUpdate === Composer.Empty) {
                        val bindingUpdate = a_2(feed, firstAction, secondAction, thirdAction, fourthAction, 5)
                        composer.updateRememberedValue(bindingUpdate)
                        onUpdate = bindingUpdate
                    }
                    AndroidViewBinding(bindingFactory, null, onUpdate as ViewBinding.() -> Unit, composer, 6, 2)
                    lazyItemSpace(itemScope, Dp(spacing), null, composer, spaceChanged)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val videoState = subject as VideoScrollableContext
                val context = detail as Context
                val onEvent = handler as Function1<Any?, Unit>
                val snackbarHostState = holder as SnackbarHostState
                val onBack = extra as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Here the tracked parameter is the scaffold's paddingValues. A new padding (4)
                // disables skipping, and an unchanged one (2) allows it.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(870104320, changed, -1, "com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoScaffold.<anonymous> (ScrollableVideoActivity.kt:187)")
                    }
                    // The Box is padded by the scaffold padding. The top bar is emitted after the
                    // nav host, so it draws over it.
                    val boxModifier = Modifier.padding(paddingValues)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = currentCompositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBox = composer.materialize(boxModifier)
                    val boxConstructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater<ComposeUiNode>(composer)
                    val setBoxHash = ComposeUtils.setMeasurePolicyAndLocals(ComposeUiNode, composer, boxPolicy, composer, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeUtils.updateCompositeKeyHash(setBoxHash, boxHash, composer, boxHash)
                    }
                    boxUpdater.set(materializedBox, ComposeUiNode.SetModifier)
                    val contentModifier = Modifier.fillMaxSize()
                    val safeDrawing = WindowInsets.safeDrawing
                    // Only the horizontal and bottom safe-drawing insets are passed; the top side
                    // is not.
                    val insets = safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                    val contextChanged = composer.changedInstance(context)
                    var onShowSnackbar = composer.rememberedValue()
                    // Keyed only on context. A different snackbarHostState alone does not rebuild
                    // the handler.
                    if (contextChanged || onShowSnackbar === Composer.Empty) {
                        onShowSnackbar = SnackbarActionHandler(snackbarHostState, context, null)
                        composer.updateRememberedValue(onShowSnackbar)
                    }
                    ScrollableVideoNavHost(
                        videoState, contentModifier, insets, onShowSnackbar as Function2<Any?, Any?, Any?>, onEvent,
                        composer, 48
                    )
                    // A transparent container lets the content under the top bar show through. The
                    // remaining colors are left at 0L.
                    val colors = TopAppBarDefaults.topAppBarColors(
                        Color.Transparent,
                        0L, 0L, 0L, 0L, composer, TopAppBarDefaults.`$stable` shl 15 or 6, 30
                    )
                    TopAppBar(
                        ScrollableVideoComposables.topBarTitle, null,
                        rememberComposableLambda(2108633984, true, ComposeLambda(onBack, 23), composer, 54), null,
                        0f, null, colors, null, composer, 390, 186
                    )
                    composer.endNode()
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
