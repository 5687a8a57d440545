/*
 * Holds one shared, untracked ComposableLambda built at class load. RegionSettingComposeLambda
 * passes it as the first argument to SurfaceTopAppBar.
 */
package com.mivalin.meldevel.feature.region;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;

public abstract class RegionPlaceholderComposables {
    public static final ComposableLambda regionPlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(444390055, false, new ComposableLambdaSwitch(17));
}
