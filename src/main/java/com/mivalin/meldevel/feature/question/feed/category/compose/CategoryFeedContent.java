/*
 * Holds every argument of one of two feed composables so Compose can call it again when its scope
 * is recomposed. Each constructor fixes variant and fills one shared set of fields, some under
 * names that belong to the other composable. invoke casts the Object-typed category and onEmpty
 * fields back according to variant. Both branches reuse the stored flag words, setting bit 0 of
 * the first before each passes through updateChangedFlags, and return Unit.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import java.util.List;

import ll.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for two feed composables; {@code variant} selects the one that is restarted.
 */
public final class CategoryFeedContent implements Function2 {
    /**
     * Fixed by the constructor that was used: 0 restarts VeltaZoList and 1 restarts
     * CategoryVeltaZoScreen. The casts in invoke hold only if this matches how the fields
     * were filled.
     */
    public final int variant;

    /**
     * Builds the variant 0 instance for VeltaZoList; category must be a List and onEmpty a
     * one-argument function, since invoke casts them back to those types.
     */
    public CategoryFeedContent(Modifier modifier, PaddingValues contentPadding, l2.f density,
                               List sdk, LazyPagingItems items, LazyListState listState,
                               UserSuspensionState uiConfig, j6.a_2 veltazoConfig,
                               List category, boolean isScreenLevel,
                               Function2 onItemClick, kotlin.jvm.functions.Function1 onLoad, kotlin.jvm.functions.Function1 onRefresh,
                               Function2 onAction, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onEmpty,
                               int changedFlags, int changedFlags2) {
        this.variant = 0;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.density = density;
        this.sdk = sdk;
        this.items = items;
        this.listState = listState;
        this.uiConfig = uiConfig;
        this.veltazoConfig = veltazoConfig;
        this.category = category;
        this.isScreenLevel = isScreenLevel;
        this.onItemClick = onItemClick;
        this.onLoad = onLoad;
        this.onRefresh = onRefresh;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.onEmpty = onEmpty;
        // The two flag words are stored as received; the adjustment happens in invoke, on every
        // restart.
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final l2.f density;
    /**
     * Passed as a List in both variants; in variant 1 it holds the questions argument.
     */
    public final List sdk;
    public final LazyPagingItems items;
    public final LazyListState listState;
    public final UserSuspensionState uiConfig;
    public final j6.a_2 veltazoConfig;
    /**
     * Typed as Object because it holds a List in variant 0 and a Question.Category in variant 1.
     */
    public final Object category;
    /**
     * Passed as isScreenLevel in variant 0 and carries the showHeader flag in variant 1.
     */
    public final boolean isScreenLevel;
    public final Function2 onItemClick;
    public final kotlin.jvm.functions.Function1 onLoad;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final Function2 onAction;
    public final kotlin.jvm.functions.Function1 onRetry;
    /**
     * Holds a kotlin.jvm.functions.Function1 in variant 0 and a Function0 in variant 1. The cast in invoke must follow the
     * variant.
     */
    public final kotlin.Function onEmpty;
    /**
     * First of two changed-flag words; invoke sets its bit 0 before passing it on.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed through updateChangedFlags without extra bits.
     */
    public final int changedFlags2;

    /**
     * Restarts the composable chosen by variant with the given Composer and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object forced) {
        // Only 0 is matched; any other value, which only the second constructor sets, as 1, takes
        // the default branch.
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Bit 0 is set on the first word only, then both words go through
                // updateChangedFlags before being passed as the last two arguments.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Arguments follow the variant 0 constructor's parameter order; category and
                // onEmpty are cast back to List and one-argument function, so a field filled with
                // another type would fail here with ClassCastException.
                PickupVeltaZoLaunchedEffect.VeltaZoList(
                        this.modifier,
                        this.contentPadding,
                        this.density,
                        this.sdk,
                        this.items,
                        this.listState,
                        this.uiConfig,
                        this.veltazoConfig,
                        (List) this.category,
                        this.isScreenLevel,
                        this.onItemClick,
                        this.onLoad,
                        this.onRefresh,
                        this.onAction,
                        this.onRetry,
                        (kotlin.jvm.functions.Function1) this.onEmpty,
                        composer2,
                        updateChangedFlags,
                        updateChangedFlags2);
                break;
            }
            default: {
                // The Composer cast and flag handling match variant 0 exactly; only the target and
                // its argument order differ.
                Composer composer2 = (Composer) composer;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // The argument order differs from variant 0. isScreenLevel comes before
                // veltazoConfig, sdk comes after it, and onEmpty comes before onRetry.
                CategoryVeltaZoKt.CategoryVeltaZoScreen(
                        this.modifier,
                        this.contentPadding,
                        this.density,
                        (Question.Category) this.category,
                        this.items,
                        this.listState,
                        this.uiConfig,
                        this.isScreenLevel,
                        this.veltazoConfig,
                        this.sdk,
                        this.onItemClick,
                        this.onLoad,
                        this.onRefresh,
                        this.onAction,
                        (Function0) this.onEmpty,
                        this.onRetry,
                        composer2,
                        updateChangedFlags,
                        updateChangedFlags2);
                break;
            }
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Builds the variant 1 instance for CategoryVeltaZoScreen; onEmpty here is a no-argument
     * function, and invoke later casts category back to Question.Category.
     */
    public CategoryFeedContent(Modifier modifier, PaddingValues contentPadding, l2.f density,
                               Question.Category question, LazyPagingItems pagingItems, LazyListState listState,
                               UserSuspensionState uiConfig, boolean showHeader,
                               j6.a_2 upstreamQueryPartition, List questions,
                               Function2 onItemClick, kotlin.jvm.functions.Function1 onLoad, kotlin.jvm.functions.Function1 onRefresh,
                               Function2 em,
                               Function0 onEmpty, kotlin.jvm.functions.Function1 onRetry, int changedFlags,
                               int changedFlags2) {
        this.variant = 1;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.density = density;
        // The parameters map onto shared fields: question goes to category, questions to sdk,
        // showHeader to isScreenLevel, upstreamQueryPartition to veltazoConfig and em to
        // onAction.
        this.category = question;
        this.items = pagingItems;
        this.listState = listState;
        this.uiConfig = uiConfig;
        this.isScreenLevel = showHeader;
        this.veltazoConfig = upstreamQueryPartition;
        this.sdk = questions;
        this.onItemClick = onItemClick;
        this.onLoad = onLoad;
        this.onRefresh = onRefresh;
        this.onAction = em;
        // Stored in the shared onEmpty field, whose type accepts both function arities; the
        // default branch of invoke casts it to Function0.
        this.onEmpty = onEmpty;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
