/*
 * Holds nine composable lambda singletons, each built once when the class initializes and shared
 * by every use site, so recomposition never rebuilds them. Each one wraps a ComposeLambda or
 * ComposableLambda2 whose integer selects its body, under a fixed key with tracking turned off.
 */
package com.mivalin.meldevel.feature.question.add.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambda;

public abstract class QuestionAddComposables {

    // Compose slot lambdas
    public static final ComposableLambda lambdaSlot1 = ComposableLambdaKt.composableLambdaInstance(1219524011, false, new ComposeLambda(15));
    public static final ComposableLambda lambdaSlot2 = ComposableLambdaKt.composableLambdaInstance(1510675348, false, new ComposeLambda(16));
    public static final ComposableLambda lambdaSlot3 = ComposableLambdaKt.composableLambdaInstance(1777849170, false, new ComposeLambda(17));
    /**
     * Slots 4, 7 and 8 wrap ComposableLambda2 with selectors 21 to 23. The other six wrap
     * ComposeLambda with selectors 15 to 20.
     */
    public static final ComposableLambda lambdaSlot4 = ComposableLambdaKt.composableLambdaInstance(1949027731, false, new ComposableLambda2(21));
    public static final ComposableLambda lambdaSlot5 = ComposableLambdaKt.composableLambdaInstance(1911436081, false, new ComposeLambda(18));
    public static final ComposableLambda lambdaSlot6 = ComposableLambdaKt.composableLambdaInstance(2045022992, false, new ComposeLambda(19));
    public static final ComposableLambda lambdaSlot7 = ComposableLambdaKt.composableLambdaInstance(394672877, false, new ComposableLambda2(22));
    public static final ComposableLambda lambdaSlot8 = ComposableLambdaKt.composableLambdaInstance(-442377270, false, new ComposableLambda2(23));
    public static final ComposableLambda lambdaSlot9 = ComposableLambdaKt.composableLambdaInstance(1878684201, false, new ComposeLambda(20));
}
