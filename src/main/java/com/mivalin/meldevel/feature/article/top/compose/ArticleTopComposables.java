/*
 * Holds fourteen shared ComposableLambda singletons, each built once when the class initialises
 * and then reused by every caller, instead of a new lambda being allocated on each composition.
 * Each instance pairs an integer group key with a body object. Twelve bodies come from a_2, with
 * the arguments 2 through 13, and two come from d, with 7 and 8.
 */
package com.mivalin.meldevel.feature.article.top.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Declared abstract and holding only static members, so it serves as a holder and cannot be
 * instantiated directly.
 */
public abstract class ArticleTopComposables {
    /**
     * The false argument is the tracked flag of composableLambdaInstance, so this instance does
     * not register the scopes that read it for invalidation. The integer key identifies this
     * lambda's group to Compose, so changing a key changes the group's identity.
     */
    public static final ComposableLambda topLambda1 = ComposableLambdaKt.composableLambdaInstance(1189779369, false, new androidx.compose.runtime.changelist.a_2(2));
    public static final ComposableLambda topLambda2 = ComposableLambdaKt.composableLambdaInstance(-1512309704, false, new androidx.compose.ui.text.d(7));
    public static final ComposableLambda topLambda3 = ComposableLambdaKt.composableLambdaInstance(841828093, false, new androidx.compose.runtime.changelist.a_2(11));
    public static final ComposableLambda topLambda4 = ComposableLambdaKt.composableLambdaInstance(340575067, false, new androidx.compose.ui.text.d(8));
    public static final ComposableLambda topLambda5 = ComposableLambdaKt.composableLambdaInstance(882186059, false, new androidx.compose.runtime.changelist.a_2(12));
    public static final ComposableLambda topLambda6 = ComposableLambdaKt.composableLambdaInstance(925220435, false, new androidx.compose.runtime.changelist.a_2(13));
    public static final ComposableLambda topLambda7 = ComposableLambdaKt.composableLambdaInstance(-1255723311, false, new androidx.compose.runtime.changelist.a_2(3));
    public static final ComposableLambda topLambda8 = ComposableLambdaKt.composableLambdaInstance(1704955450, false, new androidx.compose.runtime.changelist.a_2(4));
    public static final ComposableLambda topLambda9 = ComposableLambdaKt.composableLambdaInstance(1985775104, false, new androidx.compose.runtime.changelist.a_2(5));
    public static final ComposableLambda topLambda10 = ComposableLambdaKt.composableLambdaInstance(-1298541223, false, new androidx.compose.runtime.changelist.a_2(6));
    public static final ComposableLambda topLambda11 = ComposableLambdaKt.composableLambdaInstance(-1685343149, false, new androidx.compose.runtime.changelist.a_2(7));
    public static final ComposableLambda topLambda12 = ComposableLambdaKt.composableLambdaInstance(-1069224356, false, new androidx.compose.runtime.changelist.a_2(8));
    public static final ComposableLambda topLambda13 = ComposableLambdaKt.composableLambdaInstance(825101260, false, new androidx.compose.runtime.changelist.a_2(9));
    public static final ComposableLambda topLambda14 = ComposableLambdaKt.composableLambdaInstance(-2067768533, false, new androidx.compose.runtime.changelist.a_2(10));
}
