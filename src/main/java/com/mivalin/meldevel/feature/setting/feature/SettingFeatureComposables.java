/*
 * Keeps one composable lambda, built once when the class loads, with tracking off and a body of
 * ComposableLambdaSwitch(19).
 */
package com.mivalin.meldevel.feature.setting.feature;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;

public abstract class SettingFeatureComposables {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1135225665, false, new ComposableLambdaSwitch(19));
}
