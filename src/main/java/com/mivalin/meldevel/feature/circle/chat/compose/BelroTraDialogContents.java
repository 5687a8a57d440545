/*
 * Holds eleven composable lambdas as static fields, each created once when the class is
 * initialised and then shared by every reader. Each one comes from
 * ComposableLambdaKt.composableLambdaInstance with its own integer key, false as the tracked flag,
 * and a body instance picked by a small int argument. The class is abstract and declares no
 * constructor of its own, so these lambdas are only read through the static fields.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BelroTraDialogContents {
    /**
     * The first argument is the group key the runtime uses when this lambda runs, so every field
     * keeps a distinct key. The body argument does not follow field order; for example, content10
     * uses 14 of the a_2 kind and content11 uses 10 of the d kind. A field's number therefore says
     * nothing about which body it runs.
     */
    public static final ComposableLambda content1 = ComposableLambdaKt.composableLambdaInstance(2124927934, false,
            new androidx.compose.ui.text.d(9));
    public static final ComposableLambda content2 = ComposableLambdaKt.composableLambdaInstance(134372573, false,
            new androidx.compose.ui.text.d(11));
    public static final ComposableLambda content3 = ComposableLambdaKt.composableLambdaInstance(1209854365, false,
            new androidx.compose.ui.text.d(12));
    public static final ComposableLambda content4 = ComposableLambdaKt.composableLambdaInstance(-1285089542, false,
            new androidx.compose.ui.text.d(13));
    public static final ComposableLambda content5 = ComposableLambdaKt.composableLambdaInstance(1997372914, false,
            new androidx.compose.runtime.changelist.a_2(15));
    public static final ComposableLambda content6 = ComposableLambdaKt.composableLambdaInstance(-647985501, false,
            new androidx.compose.runtime.changelist.a_2(16));
    public static final ComposableLambda content7 = ComposableLambdaKt.composableLambdaInstance(-2016446111, false,
            new androidx.compose.runtime.changelist.a_2(17));
    public static final ComposableLambda content8 = ComposableLambdaKt.composableLambdaInstance(139859227, false,
            new androidx.compose.ui.text.d(14));
    public static final ComposableLambda content9 = ComposableLambdaKt.composableLambdaInstance(-509005707, false,
            new androidx.compose.runtime.changelist.a_2(18));
    public static final ComposableLambda content10 = ComposableLambdaKt.composableLambdaInstance(-756973901, false,
            new androidx.compose.runtime.changelist.a_2(14));
    public static final ComposableLambda content11 = ComposableLambdaKt.composableLambdaInstance(-1693719090, false,
            new androidx.compose.ui.text.d(10));
}
