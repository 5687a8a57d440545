/*
 * Callback Compose can run again to redraw a user icon without vertical padding. It keeps one
 * UserIcon call's modifier, horizontal padding, icon and click handler, and repeats that call with
 * a new composer. The second argument is only unboxed.
 */
package com.mivalin.meldevel.feature.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.user.User;

public final class UserIconOnlyLambda implements yl.n {
    public final User.Icon $icon;
    public final float horizontalPadding;
    public final int $$changed;
    public final yl.a_2 $onIconClick;
    public final Modifier $this_UserIconOnly;
    public final int $$default;

    public UserIconOnlyLambda(Modifier modifier, float f, User.Icon icon, yl.a_2 onIconClick, int i, int i2) {
        this.$this_UserIconOnly = modifier;
        this.horizontalPadding = f;
        this.$icon = icon;
        this.$onIconClick = onIconClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, and the default mask is
        // passed through as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UserComposeKt.UserIcon(this.$this_UserIconOnly, this.horizontalPadding, this.$icon, this.$onIconClick, composer, updateChangedFlags, this.$$default);
        return ll.g0_2.a;
    }
}
