/*
 * Stores one call's modifier, circle id, two flags and four callbacks together with its changed
 * mask. On invoke it replays them into BelroTraComposables3.belroTraOptionMenu with the composer
 * it is handed.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that re-invokes belroTraOptionMenu with the values captured from the previous
 * call.
 */
public final class BelroTraMessageContent implements Function2 {
    public final Modifier modifier;
    /**
     * A primitive long is stored by value and can never be null, unlike the callback fields.
     */
    public final long circleId;
    public final boolean isOwn;
    public final boolean isSelected;
    /**
     * All four callbacks share the type Function0, so their order in the constructor and in invoke
     * must stay aligned; swapping two compiles but runs the wrong action.
     */
    public final Function0 onReply;
    public final Function0 onThread;
    public final Function0 onDelete;
    public final Function0 onReport;
    public final int changedFlags;

    public BelroTraMessageContent(
            Modifier modifier,
            long circleId,
            boolean isOwn,
            boolean isSelected,
            Function0 onReply,
            Function0 onThread,
            Function0 onDelete,
            Function0 onReport,
            int changedFlags) {
        this.modifier = modifier;
        this.circleId = circleId;
        this.isOwn = isOwn;
        this.isSelected = isSelected;
        this.onReply = onReply;
        this.onThread = onThread;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Eight parameters fit in one changed mask; the low bit set here makes the replayed call
        // run as forced instead of skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BelroTraComposables3.belroTraOptionMenu(this.modifier, this.circleId, this.isOwn, this.isSelected, this.onReply, this.onThread, this.onDelete, this.onReport, composer, changed);
        return Unit.INSTANCE;
    }
}
