/*
 * Keeps six static composable lambdas, created when the class is first initialised and shared by
 * every reader. Each pairs a distinct runtime key with false for the tracked flag and a body
 * instance picked by an int argument.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BelroTraThreadListContents {
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(934478686, false,
            new androidx.compose.ui.text.d(23));
    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(-1096854147, false,
            new androidx.compose.ui.text.d(24));
    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(-1024259832, false,
            new androidx.compose.ui.text.d(25));
    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(-94737939, false,
            new androidx.compose.ui.text.d(26));
    public static final ComposableLambda content5 = ComposableLambdaKt.composableLambdaInstance(1407328759, false,
            new androidx.compose.ui.text.d(27));
    /**
     * content6 is the only field built from the a_2 constructor. Its argument 22 is a separate
     * choice from the d arguments 23 to 27 above.
     */
    public static final ComposableLambda content6 = ComposableLambdaKt.composableLambdaInstance(-1062642870, false,
            new androidx.compose.runtime.changelist.a_2(22));
}
