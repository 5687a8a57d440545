/*
 * Callback Compose can run again to redraw the user's icon, name and children layout. It keeps the
 * modifier, both paddings, icon, name, content, children list and click handler of one
 * UserIconNameChildrenLayout call, and repeats that call with the composer it is given.
 */
package com.mivalin.meldevel.feature.user;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.child.Children;
import com.mivalin.meldevel.domain.model.user.User;

public final class UserNameCardLambda implements yl.n {
    public final User.Icon $icon;
    public final float horizontalPadding;
    public final int $$changed;
    public final yl.n $content;
    public final Children $list;
    public final yl.a_2 $onClick;
    public final User.Name $personalName;
    public final Modifier $this_UserIconNameChildrenLayout;
    public final float verticalPadding;

    public UserNameCardLambda(Modifier modifier, float f, float f2, User.Icon icon, User.Name name, yl.n content, Children children, yl.a_2 onClick, int i) {
        this.$this_UserIconNameChildrenLayout = modifier;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.$icon = icon;
        this.$personalName = name;
        this.$content = content;
        this.$list = children;
        this.$onClick = onClick;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags. Unlike the icon callbacks,
        // no default mask is passed, because the layout takes none.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        UserComposeKt.UserIconNameChildrenLayout(this.$this_UserIconNameChildrenLayout, this.horizontalPadding, this.verticalPadding, this.$icon, this.$personalName, this.$content, this.$list, this.$onClick, composer, updateChangedFlags);
        return ll.g0_2.a;
    }
}
