/*
 * Captures every argument of one of two screen composables, so that Compose can call the screen
 * again later with the same values through the two-argument invoke, which receives a Composer and
 * an Integer. Each constructor fixes the mode and fills the shared fields. invoke casts the fields
 * back to the types that mode stored and forwards them together with both change masks. The mode
 * and the field contents must agree, because a field cast to the other mode's type throws
 * ClassCastException.
 */
package com.mivalin.meldevel.feature.article.top.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiState;
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryRouteKt;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryFeedCallbacks;
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents;
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

public final class ArticleTopContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Change masks from the first call. invoke replays them each time, with 1 ORed into the first
     * one.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final PaddingValues contentPadding;
    public final boolean hasMore;
    /**
     * The Object fields are shared slots whose content depends on the mode. header holds an ll.q
     * in mode 0 or a QuestionDiscoveryUiState in mode 1, and scope holds a kotlinx.coroutines.a0_2
     * or a UserSuspensionState.
     */
    public final Object header;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int mode;
    public final Modifier modifier;
    public final Object scope;
    public final Object content;
    public final Object categoryEvents;
    public final Object events;
    /**
     * Despite its name, listState holds a LazyListState in mode 0 but a Function0 in mode 1. tab,
     * events, recommendEvents, categoryEvents and content likewise hold mode-1 event objects that
     * don't match their names.
     */
    public final Object listState;
    public final Object recommendEvents;
    public final Object tab;

    /**
     * Builds the mode-1 instance for the question discovery screen. Parameter names follow the
     * field slots rather than the values, so the Function0 passed as listState is the action later
     * forwarded as onAction.
     */
    public ArticleTopContentLambda(Modifier modifier, PaddingValues paddingValues, QuestionDiscoveryUiState header, UserSuspensionState scope, boolean hasMore, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 listState, PickupVeltaZoEvents tab, ChildcareStageVeltaZoEvents events, RecommendVeltaZoEvents recommendEvents, CategoryFeedCallbacks categoryEvents, CategoryChildVeltaZoEvents content, int changedFlags, int changedFlags1) {
        this.mode = 1;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.header = header;
        this.scope = scope;
        this.hasMore = hasMore;
        this.onClick = onClick;
        this.listState = listState;
        this.tab = tab;
        this.events = events;
        this.recommendEvents = recommendEvents;
        this.categoryEvents = categoryEvents;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 renders the article top screen, any other mode the question discovery screen.
        switch (this.mode) {
            case 0: {
                ll.q result = (ll.q) this.header;
                kotlinx.coroutines.a0_2 coroutineScope = (kotlinx.coroutines.a0_2) this.scope;
                LazyListState lazyListState = (LazyListState) this.listState;
                ArticleTopTab articleTopTab = (ArticleTopTab) this.tab;
                ArticleTopEvents articleTopEvents = (ArticleTopEvents) this.events;
                kotlin.jvm.functions.Function2 screenContent = (kotlin.jvm.functions.Function2) this.content;
                kotlin.jvm.functions.Function1 onRecommend = (kotlin.jvm.functions.Function1) this.recommendEvents;
                kotlin.jvm.functions.Function1 onCategory = (kotlin.jvm.functions.Function1) this.categoryEvents;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order differs from the constructor's: the LazyListState goes before
                // hasMore, and onClick comes after the events. The first mask gets 1 ORed in
                // before both masks pass through updateChangedFlags.
                ArticleTopRouteKt.ArticleTopScreen(this.modifier, this.contentPadding, result, coroutineScope, lazyListState, this.hasMore, articleTopTab, articleTopEvents, this.onClick, screenContent, onRecommend, onCategory, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                break;
            }
            default: {
                QuestionDiscoveryUiState questionDiscoveryUiState = (QuestionDiscoveryUiState) this.header;
                UserSuspensionState userSuspensionState = (UserSuspensionState) this.scope;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.listState;
                PickupVeltaZoEvents pickupVeltaZoEvents = (PickupVeltaZoEvents) this.tab;
                ChildcareStageVeltaZoEvents childcareStageVeltaZoEvents = (ChildcareStageVeltaZoEvents) this.events;
                RecommendVeltaZoEvents recommendVeltaZoEvents = (RecommendVeltaZoEvents) this.recommendEvents;
                CategoryFeedCallbacks categoryFeedCallbacks = (CategoryFeedCallbacks) this.categoryEvents;
                CategoryChildVeltaZoEvents categoryChildVeltaZoEvents = (CategoryChildVeltaZoEvents) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here hasMore comes before onClick and before the Function0 from listState,
                // following QuestionDiscoveryScreen's order rather than the mode-0 screen's. The
                // masks are prepared the same way as in mode 0.
                QuestionDiscoveryRouteKt.QuestionDiscoveryScreen(this.modifier, this.contentPadding, questionDiscoveryUiState, userSuspensionState, this.hasMore, this.onClick, onAction, pickupVeltaZoEvents, childcareStageVeltaZoEvents, recommendVeltaZoEvents, categoryFeedCallbacks, categoryChildVeltaZoEvents, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds the mode-0 instance for the article top screen, putting the LazyListState, the tab,
     * the ArticleTopEvents and the Function2 content into the slots that mode 0 reads back.
     */
    public ArticleTopContentLambda(Modifier modifier, PaddingValues paddingValues, ll.q header, kotlinx.coroutines.a0_2 scope, LazyListState listState, boolean hasMore, ArticleTopTab tab, ArticleTopEvents events, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 recommendEvents, kotlin.jvm.functions.Function1 categoryEvents, int changedFlags, int changedFlags1) {
        this.mode = 0;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.header = header;
        this.scope = scope;
        this.listState = listState;
        this.hasMore = hasMore;
        this.tab = tab;
        this.events = events;
        this.onClick = onClick;
        this.content = content;
        this.recommendEvents = recommendEvents;
        this.categoryEvents = categoryEvents;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }
}
