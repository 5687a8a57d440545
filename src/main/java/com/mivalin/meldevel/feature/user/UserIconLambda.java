/*
 * Callback Compose can run again to redraw a sized user icon. It keeps the arguments of one
 * UserIconSized call, and when invoked with a composer it repeats that call with the same
 * modifier, paddings, icon and click handler. The second argument is only unboxed.
 */
package com.mivalin.meldevel.feature.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.user.User;

public final class UserIconLambda implements yl.n {
    public final User.Icon $icon;
    public final float horizontalPadding;
    public final int $$changed;
    public final yl.a_2 $_onIconClick;
    public final Modifier $_modifier;
    public final int $$default;
    public final float verticalPadding;

    public UserIconLambda(Modifier modifier, float f, float f2, User.Icon icon, yl.a_2 onIconClick, int i, int i2) {
        this.$_modifier = modifier;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.$icon = icon;
        this.$_onIconClick = onIconClick;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get bit 0 set and pass through updateChangedFlags. $$default is
        // passed along unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UserComposeKt.UserIconSized(this.$_modifier, this.horizontalPadding, this.verticalPadding, this.$icon, this.$_onIconClick, composer, updateChangedFlags, this.$$default);
        return ll.g0_2.a;
    }
}
