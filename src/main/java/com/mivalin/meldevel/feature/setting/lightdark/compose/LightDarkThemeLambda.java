/*
 * Re-invokes one of two light/dark setting composables when its recompose scope calls back. The
 * constructor stores a modifier, a theme mode, a click callback, the caller's changed flags and a
 * selector. invoke casts its first argument to the Composer, unboxes the Integer without using its
 * value, and passes the stored values on in the same order.
 */
package com.mivalin.meldevel.feature.setting.lightdark.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ll.g0_2;

import app.config.ThemeMode;

import yl.k_2;
import yl.n;

/**
 * Recompose callback for the light/dark setting composables; {@code $switch} selects between
 * the screen and the radio group.
 */
public final class LightDarkThemeLambda implements n {
    /**
     * Value 0 picks the screen; every other value falls to the radio group.
     */
    public final /* synthetic */ int $switch;
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ ThemeMode f$1;
    public final /* synthetic */ k_2 f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ LightDarkThemeLambda(Modifier modifier, ThemeMode themeMode, k_2 clickCallback, int i, int i2) {
        this.$switch = i2;
        this.f$0 = modifier;
        this.f$1 = themeMode;
        this.f$2 = clickCallback;
        // Holds the caller's changed flags, reused on every recomposition.
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit of the stored flags before updateChangedFlags
                // adjusts them; the radio-group branch does the same.
                LightDarkSettingRouteKt.LightDarkSettingScreen(this.f$0, this.f$1, this.f$2, composer, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return g0_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LightDarkSettingRouteKt.LightDarkSettingRadioGroup(this.f$0, this.f$1, this.f$2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
                return g0_2.a;
        }
    }
}
