/*
 * Replays one of three section composables as a two-argument function, chosen by variant. Variant
 * 0 calls OthersProfileComposables.answeredQuestionHeader, 1 calls
 * UserProfileComposables.UserDescriptionContent, and any other value calls
 * UserProfileComposables.UserActivitiesContent. Each receives the same stored modifier, content
 * and callback plus the invoking Composer.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ProfileSectionRenderer implements yl.n {
    public final Modifier modifier;
    public final ll.q content;
    public final yl.k_2 onAction;
    public final int changedFlags;
    public final int variant;

    /**
     * The fourth argument becomes changedFlags and the fifth becomes variant, so callers pass the
     * flags before the section selector.
     */
    public ProfileSectionRenderer(Modifier modifier, ll.q content, yl.k_2 onAction, int i, int i2) {
        this.variant = i2;

        this.modifier = modifier;

        this.content = content;

        this.onAction = onAction;

        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        
        Object changedValue = changed;
        Composer currentComposer = (Composer) composer;

        ((Integer) changedValue).intValue();

        switch (this.variant) {

            case 0:
                // Each branch sets bit 0 of the stored flags before updateChangedFlags, and the
                // incoming changed value is unboxed but not used.
                OthersProfileComposables.answeredQuestionHeader(this.modifier, this.content, this.onAction, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

                break;
            case 1:
                UserProfileComposables.UserDescriptionContent(this.modifier, this.content, this.onAction, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

                break;
            default:
                UserProfileComposables.UserActivitiesContent(this.modifier, this.content, this.onAction, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

                break;
        }

        return ll.g0_2.a;
    }
}
