/*
 * Holds one composable lambda, created once at class load with a fixed key and tracking turned
 * off, whose body is ComposeLambda(12).
 */
package com.mivalin.meldevel.feature.video.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda;

public abstract class VideoPageComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1279504403, false, new ComposeLambda(12));
}
