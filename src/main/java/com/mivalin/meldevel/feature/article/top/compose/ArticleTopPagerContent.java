/*
 * Captures the arguments of one of three composables (the article top contents, a message editor
 * and a scrollable video screen), so that Compose can call it again with the same values through
 * the two-argument invoke. The constructor chosen sets mode 0, 1 or 2 and packs the values into
 * shared slots whose types vary by mode. invoke unpacks them with that mode's casts and forwards
 * them along with both change masks. A slot read under a mode other than the one that filled it
 * fails with ClassCastException.
 */
package com.mivalin.meldevel.feature.article.top.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import com.mivalin.meldevel.feature.article.top.ArticleTopUiState;
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraComposables2;
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableVideoRouteKt;
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoClickHandler;

import java.util.List;

public final class ArticleTopPagerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Change masks from the first call. invoke ORs 1 into the first mask before both pass through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final boolean enabled;
    public final int mode;
    public final Modifier modifier;
    /**
     * Slot contents for modes 0, 1 and 2: header holds PaddingValues, String, PaddingValues.
     * insets holds ArticleTopUiState, List, WindowInsets. items holds kotlinx.coroutines.a0_2,
     * String, LazyPagingItems.
     */
    public final Object header;
    public final Object insets;
    public final Object items;
    /**
     * listState holds LazyListState, Function0, h5.j. events holds ArticleTopEvents, a Function3,
     * a Function0.
     */
    public final Object listState;
    public final Object events;
    /**
     * onClick holds a Function1 in modes 0 and 1 and a VideoClickHandler in mode 2. recommend and
     * content hold each mode's remaining function or handler values.
     */
    public final kotlin.jvm.functions.Function1 onClick;
    public final ll.f recommend;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final ll.f content;

    /**
     * Builds the mode-2 instance for ScrollableVideoScreen. Only this constructor sets mode 2, and
     * invoke reaches it through the default branch, which any value other than 0 or 1 would also
     * take.
     */
    public ArticleTopPagerContent(Modifier modifier, PaddingValues header, WindowInsets insets, LazyPagingItems items, h5.j listState, boolean enabled, kotlin.jvm.functions.Function0 events, VideoClickHandler onClick, VideoClickHandler recommend, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function2 content, int changedFlags, int changedFlags1) {
        this.mode = 2;
        this.modifier = modifier;
        this.header = header;
        this.insets = insets;
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.events = events;
        this.onClick = onClick;
        this.recommend = recommend;
        this.onRetry = onRetry;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selects which screen composable this lambda renders.
        switch (this.mode) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) this.header;
                ArticleTopUiState articleTopUiState = (ArticleTopUiState) this.insets;
                kotlinx.coroutines.a0_2 coroutineScope = (kotlinx.coroutines.a0_2) this.items;
                LazyListState lazyListState = (LazyListState) this.listState;
                ArticleTopEvents articleTopEvents = (ArticleTopEvents) this.events;
                kotlin.jvm.functions.Function2 screenContent = (kotlin.jvm.functions.Function2) this.content;
                kotlin.jvm.functions.Function1 onRecommend = (kotlin.jvm.functions.Function1) this.recommend;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // onRetry goes before the Function2 content, and onClick and the recommend handler
                // come last, following ArticleTopScreenContents' order rather than the field
                // order.
                ArticleTopRouteKt.ArticleTopScreenContents(this.modifier, paddingValues, articleTopUiState, coroutineScope, lazyListState, this.enabled, articleTopEvents, this.onRetry, screenContent, this.onClick, onRecommend, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                break;
            }
            case 1: {
                String text = (String) this.header;
                List list = (List) this.insets;
                String subText = (String) this.items;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.listState;
                kotlin.jvm.functions.Function3 leadingContent = (kotlin.jvm.functions.Function3) this.events;
                kotlin.jvm.functions.Function3 centerContent = (kotlin.jvm.functions.Function3) this.recommend;
                kotlin.jvm.functions.Function3 trailingContent = (kotlin.jvm.functions.Function3) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The three Function3 values from events, recommend and content go last, in that
                // order, after onRetry, the Function0 and onClick.
                BelroTraComposables2.messageEditor(this.modifier, text, list, subText, this.enabled, this.onRetry, onAction, this.onClick, leadingContent, centerContent, trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                break;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) this.header;
                WindowInsets windowInsets = (WindowInsets) this.insets;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.items;
                h5.j itemId = (h5.j) this.listState;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.events;
                VideoClickHandler videoClickHandler = (VideoClickHandler) this.onClick;
                VideoClickHandler otherVideoClickHandler = (VideoClickHandler) this.recommend;
                kotlin.jvm.functions.Function2 screenContent = (kotlin.jvm.functions.Function2) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two VideoClickHandler values go in the order onClick then recommend,
                // followed by onRetry and the Function2 content.
                ScrollableVideoRouteKt.ScrollableVideoScreen(this.modifier, paddingValues, windowInsets, lazyPagingItems, itemId, this.enabled, onAction, videoClickHandler, otherVideoClickHandler, this.onRetry, screenContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds the mode-0 instance. The UI state goes into insets, the coroutine scope into items
     * and the ArticleTopEvents into events, which mode 0 reads back under those casts.
     */
    public ArticleTopPagerContent(Modifier modifier, PaddingValues header, ArticleTopUiState insets, kotlinx.coroutines.a0_2 items, LazyListState listState, boolean enabled, ArticleTopEvents events, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 recommend, int changedFlags, int changedFlags1) {
        this.mode = 0;
        this.modifier = modifier;
        this.header = header;
        this.insets = insets;
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.events = events;
        this.onRetry = onRetry;
        this.content = content;
        this.onClick = onClick;
        this.recommend = recommend;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Builds the mode-1 instance for the message editor. The Function0 is stored in listState, and
     * the three Function3 values go into events, recommend and content.
     */
    public ArticleTopPagerContent(Modifier modifier, String header, List insets, String items, boolean enabled, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function0 listState, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function3 events, kotlin.jvm.functions.Function3 recommend, kotlin.jvm.functions.Function3 content, int changedFlags, int changedFlags1) {
        this.mode = 1;
        this.modifier = modifier;
        this.header = header;
        this.insets = insets;
        this.items = items;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.listState = listState;
        this.onClick = onClick;
        this.events = events;
        this.recommend = recommend;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }
}
