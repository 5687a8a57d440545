/*
 * Replays one of two user composables as a two-argument function. Variant 0 calls
 * MyProfileSections.MyProfileUserDescriptionFooter and any other value calls
 * UserProfileComposables.UserDescription, each with the stored modifier and user and the invoking
 * Composer.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.user.User;

public final class UserProfileRenderer implements yl.n {
    public final Modifier modifier;
    public final User user;
    public final int changedFlags;
    public final int variant;

    /**
     * The third argument is the changed flags and the fourth the variant, so for example new
     * UserProfileRenderer(m, u, f, 1) calls UserDescription.
     */
    public UserProfileRenderer(Modifier modifier, User user, int i, int i2) {
        this.variant = i2;

        this.modifier = modifier;

        this.user = user;

        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        
        Object changedValue = changed;
        Composer currentComposer = (Composer) composer;

        ((Integer) changedValue).intValue();

        switch (this.variant) {

            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags, and the changed
                // argument is only unboxed.
                MyProfileSections.MyProfileUserDescriptionFooter(this.modifier, this.user, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

                break;
            default:
                UserProfileComposables.UserDescription(this.modifier, this.user, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));

                break;
        }

        return ll.g0_2.a;
    }
}
