/*
 * Keeps two composable lambdas as static instances. Each is built once at class initialisation
 * from a ComposeLambda with its own int argument, 25 and 26, and with tracking off, so callers
 * share the same objects.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambda;

public abstract class PickupFeedLambdas {
    public static final ComposableLambda pickupFeedLambda = ComposableLambdaKt.composableLambdaInstance(294542581, false, new ComposeLambda(25));
    public static final ComposableLambda pickupFeedEmptyLambda = ComposableLambdaKt.composableLambdaInstance(-782558572, false, new ComposeLambda(26));
}
