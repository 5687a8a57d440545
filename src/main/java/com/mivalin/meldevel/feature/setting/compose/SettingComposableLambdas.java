/*
 * Holds one shared ComposableLambda, created once at class load under a fixed key with tracking
 * off, wrapping the g_2 object built with 3.
 */
package com.mivalin.meldevel.feature.setting.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingComposableLambdas {
    public static final ComposableLambda settingLambda = ComposableLambdaKt.composableLambdaInstance(1611722788, false,
            new androidx.compose.foundation.text.selection.g_2(3));
}
