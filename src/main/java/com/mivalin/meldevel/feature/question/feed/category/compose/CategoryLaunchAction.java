package com.mivalin.meldevel.feature.question.feed.category.compose;

import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.feature.question.feed.pickup.compose.RefreshNewestVeltaZo;
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.RefreshVeltaZoLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.c0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Launches, in {@code scope}, the coroutine selected by {@code kind} for the paged items.
 */
public final class CategoryLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final LazyPagingItems items;

    /**
     * Only stores the arguments; nothing is started until invoke runs.
     */
    public CategoryLaunchAction(CoroutineScope scope, LazyPagingItems items, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.items = items;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 3 select a specific refresh action. Every other value, including negatives,
        // falls back to RefreshVeltaZoLambda. All branches pass the same paged items and
        // return Unit.
        switch (this.kind) {
            case 0:
                c0_2.z(this.scope, null, null, new RefreshCategoryFeedAction(this.items, null), 3);
                break;
            case 1:
                c0_2.z(this.scope, null, null, new RefreshCategoryListAction(this.items, null), 3);
                break;
            case 2:
                c0_2.z(this.scope, null, null, new RefreshVeltaZoAction(this.items, null), 3);
                break;
            case 3:
                c0_2.z(this.scope, null, null, new RefreshNewestVeltaZo(this.items, null), 3);
                break;
            default:
                c0_2.z(this.scope, null, null, new RefreshVeltaZoLambda(this.items, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
