/*
 * Serves as a composable callback for two purposes. The constructor that runs sets variant, and
 * variant decides whether invoke draws a settings label through SettingTopRouteKt.SettingLabel or
 * a profile label through UserProfileLabelText.LabelText. Both pass on the captured modifier, text
 * and two ints.
 */
package com.mivalin.meldevel.feature.setting.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.feature.user.profile.compose.UserProfileLabelText;

import ll.g0_2;

public final class SettingContentLambda implements yl.n {
    public final int variant;
    public final Modifier modifier;
    public final int value;
    public final String text;
    public final int flags;

    /**
     * The argument order (Modifier, int, String, int) selects variant 1, the profile label. The
     * two constructors differ only in parameter order.
     */
    public SettingContentLambda(Modifier modifier, int value, String text, int flags) {
        variant = 1;
        this.modifier = modifier;
        this.value = value;
        this.text = text;
        this.flags = flags;
    }

    /**
     * The argument order (Modifier, String, int, int) selects variant 0, the settings label.
     */
    public SettingContentLambda(Modifier modifier, String text, int value, int flags) {
        variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Only the first argument is used, cast to Composer. Any variant other than 0 goes to the
     * profile label.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (variant) {
            case 0:
                return settingLabel(composer);
            default:
                return profileLabel(composer);
        }
    }

    private g0_2 settingLabel(Composer composer) {
        // Here value is the one passed through updateChangedFlags with its low bit set, and flags
        // passes unchanged. profileLabel swaps these two roles.
        SettingTopRouteKt.SettingLabel(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags, composer, this.modifier, this.text);
        return g0_2.a;
    }

    private g0_2 profileLabel(Composer composer) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        UserProfileLabelText.LabelText(this.value, updateChangedFlags, composer, this.modifier, this.text);
        return g0_2.a;
    }
}
