/*
 * Holds two composable lambdas created once when the class loads, each wrapping a ComposeLambda of
 * its own kind, 13 or 14, under a fixed key and without tracking.
 */
package com.mivalin.meldevel.feature.video.scrollable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda;

public abstract class ScrollableVideoComposables {
    public static final ComposableLambda emptyTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1500565694, false, new ComposeLambda(13));
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(2115822339, false, new ComposeLambda(14));
}
