/*
 * Creates two static ComposableLambda constants at class load, each from composableLambdaInstance
 * with its own key, false as the tracked flag, and ComposableLambdas bodies 14 and 15.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.block.compose.ComposableLambdas;

public abstract class ProfileTopComposables {

    public static final ComposableLambda topLambdaA = ComposableLambdaKt.composableLambdaInstance(1390269858, false, new ComposableLambdas(14));

    public static final ComposableLambda topLambdaB = ComposableLambdaKt.composableLambdaInstance(1701660929, false, new ComposableLambdas(15));
}
