package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.c0_2;

/**
 * Kind 0 animates the list to the top. Any other kind jumps there without animation.
 */
public final class BelroTraScrollAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public BelroTraScrollAction(CoroutineScope scope, LazyListState listState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnimateListToTop animateAction = new AnimateListToTop(this.listState, null);
                c0_2.z(this.scope, null, null, animateAction, 3);
                break;
            default:
                ScrollListToTop scrollAction = new ScrollListToTop(this.listState, null);
                c0_2.z(this.scope, null, null, scrollAction, 3);
        }

        return Unit.INSTANCE;
    }
}
