/*
 * Holds three composable lambdas, created once at class load, each with its own fixed key and
 * tracking off, backed by ComposableLambdas with selectors 27, 28 and 26 respectively.
 */
package com.mivalin.meldevel.feature.video.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.block.compose.ComposableLambdas;

public abstract class VideoSheetComposables {
    public static final ComposableLambda controlsLambda = ComposableLambdaKt.composableLambdaInstance(-378079985, false, new ComposableLambdas(27));
    public static final ComposableLambda overlayLambda = ComposableLambdaKt.composableLambdaInstance(-525251799, false, new ComposableLambdas(28));
    public static final ComposableLambda playerLambda = ComposableLambdaKt.composableLambdaInstance(-352507303, false, new ComposableLambdas(26));
}
