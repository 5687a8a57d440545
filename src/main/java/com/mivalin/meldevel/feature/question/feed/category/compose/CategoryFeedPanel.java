/*
 * Keeps the arguments of one of two composables, the category feed route or the pickup carousel
 * video item, so that Compose can call it again on recomposition. The two constructors set kind
 * and store their arguments in one set of mostly Object-typed fields whose names fit neither call
 * fully. invoke casts each field back to the type the chosen call needs. Each branch sets bit 0 of
 * the stored flags, passes them through updateChangedFlags and returns Unit.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel;
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource;
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupFeedItemKt;
import com.mivalin.meldevel.ui.compose.UserSuspensionState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for the category feed route and the pickup item composable; {@code kind}
 * selects the one that is restarted.
 */
public final class CategoryFeedPanel implements Function2 {
    /**
     * Set by the constructor: 0 restarts CategoryVeltaZoRoute, and 1 restarts
     * pickupRecommendCarouselVideo.
     */
    public final int kind;

    /**
     * Builds the kind 0 instance for CategoryVeltaZoRoute; em goes to state, sdk to viewModel,
     * refreshCallback to onItemClick and uiConfig to callbacks.
     */
    public CategoryFeedPanel(Modifier modifier, PaddingValues contentPadding, Question.Category category,
                             CategoryVeltaZoViewModel em, j6.b_2 sdk,
                             boolean loadData, LazyListState listState,
                             AnswerLoadContinuation refreshCallback, UserSuspensionState uiConfig,
                             int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.category = category;
        this.state = em;
        this.viewModel = sdk;
        this.expanded = loadData;
        this.listState = listState;
        this.onItemClick = refreshCallback;
        this.callbacks = uiConfig;
        this.changedFlags = changedFlags;
    }

    public final Modifier modifier;
    public final PaddingValues contentPadding;
    /**
     * Holds a Question.Category for kind 0 and a PickupItemSource for kind 1.
     */
    public final Object category;
    /**
     * Holds the CategoryVeltaZoViewModel for kind 0 and the onRetry function for kind 1.
     */
    public final Object state;
    /**
     * Holds the j6.b_2 value for kind 0 and the onEmpty function for kind 1.
     */
    public final Object viewModel;
    /**
     * Carries loadData from either constructor and, like modifier and contentPadding, keeps one
     * declared type in both kinds.
     */
    public final boolean expanded;
    public final Object listState;
    /**
     * Holds an AnswerLoadContinuation for kind 0 and a two-argument function for kind 1.
     */
    public final Object onItemClick;
    public final Object callbacks;
    public final int changedFlags;

    @Override
    public Object invoke(Object f, Object s) {
        // Only 0 is matched; the kind 1 instance reaches the pickup call through the default
        // branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) f;
                // Bit 0 is added to a local copy before updateChangedFlags, so the stored field
                // stays unchanged for later restarts.
                int i = this.changedFlags | 1;
                CategoryVeltaZoKt.CategoryVeltaZoRoute(
                        this.modifier,
                        this.contentPadding,
                        (Question.Category) this.category,
                        (CategoryVeltaZoViewModel) this.state,
                        (j6.b_2) this.viewModel,
                        this.expanded,
                        (LazyListState) this.listState,
                        (AnswerLoadContinuation) this.onItemClick,
                        (UserSuspensionState) this.callbacks,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(i));
                break;
            }
            default: {
                Composer composer = (Composer) f;
                int i = this.changedFlags | 1;
                // The casts must match what the kind 1 constructor stored, or this call throws
                // ClassCastException.
                PickupFeedItemKt.pickupRecommendCarouselVideo(
                        this.modifier,
                        this.contentPadding,
                        (PickupItemSource) this.category,
                        this.expanded,
                        (kotlin.jvm.functions.Function1) this.state,
                        (kotlin.jvm.functions.Function1) this.viewModel,
                        (kotlin.jvm.functions.Function1) this.listState,
                        (Function2) this.onItemClick,
                        (kotlin.jvm.functions.Function1) this.callbacks,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(i));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public CategoryFeedPanel(Modifier modifier, PaddingValues contentPadding, PickupItemSource item,
                             boolean loadData, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onEmpty,
                             kotlin.jvm.functions.Function1 onAction, Function2 onItemClick, kotlin.jvm.functions.Function1 onClick,
                             int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.category = item;
        this.expanded = loadData;
        this.state = onRetry;
        this.viewModel = onEmpty;
        this.listState = onAction;
        this.onItemClick = onItemClick;
        this.callbacks = onClick;
        this.changedFlags = changedFlags;
    }
}
