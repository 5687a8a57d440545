/*
 * Replays a single MyProfileSections.MyProfileMenuItem call as a two-argument function. It keeps
 * the modifier, both paddings, the menu item type, the callback and the caller's changed flags,
 * and on invoke passes them along with the supplied Composer.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PaddedSectionRenderer implements yl.n {
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final MyProfileMenuItemType tab;
    public final yl.k_2 onAction;
    public final int changedFlags;

    public PaddedSectionRenderer(Modifier modifier, float horizontalPadding, float verticalPadding, MyProfileMenuItemType tab, yl.k_2 onAction, int i) {

        this.modifier = modifier;

        this.horizontalPadding = horizontalPadding;

        this.verticalPadding = verticalPadding;

        this.tab = tab;

        this.onAction = onAction;

        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        ((Integer) changed).intValue();

        // The stored flags get bit 0 set before going through updateChangedFlags, while the
        // incoming changed argument is unboxed but not used.
        MyProfileSections.MyProfileMenuItem(modifier, horizontalPadding, verticalPadding, tab, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
    
        return ll.g0_2.a;
    }
}
