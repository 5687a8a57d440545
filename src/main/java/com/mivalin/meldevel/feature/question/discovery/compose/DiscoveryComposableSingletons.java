/*
 * Holds one static composable lambda, built once when the class loads, with no change tracking,
 * wrapping a ComposeLambda with case 21.
 */
package com.mivalin.meldevel.feature.question.discovery.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambda;

public abstract class DiscoveryComposableSingletons {
    public static final ComposableLambda discoveryLambda = ComposableLambdaKt.composableLambdaInstance(1479641555, false, new ComposeLambda(21));
}
