/*
 * Holds a single composable lambda, created once at class initialisation from ComposeLambda(27)
 * with tracking off, so every caller reuses the same instance.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambda;

public abstract class PickupFeedExtraLambdas {
    public static final ComposableLambda pickupVideoLambda = ComposableLambdaKt.composableLambdaInstance(341629636, false, new ComposeLambda(27));
}
