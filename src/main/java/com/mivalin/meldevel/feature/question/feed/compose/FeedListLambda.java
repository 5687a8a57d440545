/*
 * Replays one of two composables that share the same parameters: a modifier, an items list and one
 * Function1. Kind 0 calls VeltaZoItemKt.ProductCarousel, and any other kind calls
 * PickupFeedItemKt.featureMenuList.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupFeedItemKt;

import java.util.List;

public final class FeedListLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ List items;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onItemClick;

    public FeedListLambda(Modifier modifier, List list, kotlin.jvm.functions.Function1 onItemClick, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = list;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Cast before the switch because both branches need the Composer. obj2 is never read.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Bit 0 forces the replayed call to run. There is only one flag word here, unlike
                // the larger restart bodies.
                int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VeltaZoItemKt.ProductCarousel(this.modifier, this.items, this.onItemClick, composer, finishRestartGroup);
                return kotlin.Unit.INSTANCE;
            default:
                int finishRestartGroup2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PickupFeedItemKt.featureMenuList(this.modifier, this.items, this.onItemClick, composer, finishRestartGroup2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
