/*
 * Holds two composable lambdas, each created once when the class loads with a fixed key and
 * tracking off. They wrap ComposeLambda with 4 and ComposableLambda2 with 5, so every use shares
 * the same instances.
 */
package com.mivalin.meldevel.feature.deeplink;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambda;

public abstract class DeeplinkComposableSingletons {
    public static final ComposableLambda
            firstComposableLambda = ComposableLambdaKt.composableLambdaInstance(-1352172408, false, new ComposeLambda(4));
    public static final ComposableLambda
            secondComposableLambda = ComposableLambdaKt.composableLambdaInstance(-1116407316, false, new ComposableLambda2(5));

}
