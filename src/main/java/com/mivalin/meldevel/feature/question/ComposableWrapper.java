/*
 * Composable callback that, given a Composer, re-runs one of two screens with the stored index and
 * click callback; $r8$classId 0 selects the additional-content add scaffold, and any other value
 * selects the product ranking page.
 */
package com.mivalin.meldevel.feature.question;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mivalin.meldevel.feature.question.feed.compose.ScrollableProductRankingKt;
import functions.ClickCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWrapper implements Function2 {

    public final int $r8$classId;

    public final int index;

    public final ClickCallback callback;

    public final int changedFlags;

    public ComposableWrapper(int i, int i2, int i3, ClickCallback clickCallback) {
        this.$r8$classId = i3;
        this.index = i;
        this.callback = clickCallback;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, so stored flags of 6
                // become 7; the default branch applies the same step.
                QuestionAdditionalContentAddScreenKt.QuestionAdditionalContentAddScaffold(this.index, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                int updateChangedFlags = this.changedFlags | 1;
                int i2 = this.index;
                ClickCallback clickCallback = this.callback;
                ScrollableProductRankingKt.ProductRankingPage(i2, clickCallback, composer, RecomposeScopeImplKt.updateChangedFlags(updateChangedFlags));
                break;
        }
        return Unit.INSTANCE;
    }
}
