/*
 * Composable body for the auto play setting screen. It holds the arguments of one call, and when
 * invoked with a Composer as its first argument it calls the matching composable again with them.
 */
package com.mivalin.meldevel.feature.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingContentLambda implements Function2 {
    /**
     * 0 selects AutoPlaySettingScreen; any other value selects AutoPlaySettingRadioGroup.
     */
    public final int classId;
    public final User.Configuration.AutoPlaySetting configuration;
    public final Function1 callback;
    public final Modifier modifier;
    /**
     * Changed flags from the original call; invoke sets the lowest bit before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    public SettingContentLambda(Modifier modifier, User.Configuration.AutoPlaySetting autoPlaySetting, Function1 clickCallback, int flags, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.configuration = autoPlaySetting;
        this.callback = clickCallback;
        this.flags = flags;
    }

    // Recomposes either the whole screen (0) or only the radio group with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The second argument of invoke is ignored, and the trailing 0 is passed unchanged
                // to the composable.
                AutoPlaySettingScreenKt.AutoPlaySettingScreen(this.modifier, this.configuration, this.callback, (Composer) obj, changedFlags, 0);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AutoPlaySettingScreenKt.AutoPlaySettingRadioGroup(this.modifier, this.configuration, this.callback, (Composer) obj, changedFlags2, 0);
                return Unit.INSTANCE;
        }
    }
}
