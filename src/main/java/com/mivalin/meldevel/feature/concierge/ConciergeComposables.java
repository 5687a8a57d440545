/*
 * Holds one shared composable lambda, created once at class load with a fixed key, passed false
 * for tracking, and wrapping a ComposeLambda built with the argument 3.
 */
package com.mivalin.meldevel.feature.concierge;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambda;

public abstract class ConciergeComposables {
    public static final ComposableLambda coachMarkLambda = ComposableLambdaKt.composableLambdaInstance(-499031360, false, new ComposeLambda(3));
}
