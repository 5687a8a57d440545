/*
 * Holds eighteen ComposableLambda singletons, each created once during class initialization and
 * then shared by every composition that reads the field. Eight wrap ComposableLambdaSwitch with
 * arguments 5 to 12, and ten wrap QuestionShowComposables with arguments 12 to 21. The leading int
 * of each call is the group key, and false switches off caller tracking.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposables {
    /**
     * None of these constructor arguments recurs in DialogComposables, MenuComposables or
     * ShowComposables, so across the four holders each index of ComposableLambdaSwitch and
     * QuestionShowComposables appears once.
     */
    public static final ComposableLambda composableLambda0 = ComposableLambdaKt.composableLambdaInstance(-1703767904, false, new ComposableLambdaSwitch(5));
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(586207981, false, new QuestionShowComposables(21));
    /**
     * The fields are declared in text order 0, 1, 10 to 17, then 2 to 9, and static fields
     * initialize in declaration order, so composableLambda10 to 17 are built before
     * composableLambda2. No field reads another, so this order does not change any result.
     */
    public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(-1676419434, false, new ComposableLambdaSwitch(10));
    public static final ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(-2072507946, false, new QuestionShowComposables(16));
    public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(-1561088854, false, new QuestionShowComposables(17));
    public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(901356836, false, new QuestionShowComposables(18));
    public static final ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(-1835110199, false, new QuestionShowComposables(19));
    public static final ComposableLambda composableLambda15 = ComposableLambdaKt.composableLambdaInstance(-1490282037, false, new QuestionShowComposables(20));
    public static final ComposableLambda composableLambda16 = ComposableLambdaKt.composableLambdaInstance(1148579024, false, new ComposableLambdaSwitch(11));
    public static final ComposableLambda composableLambda17 = ComposableLambdaKt.composableLambdaInstance(1320993105, false, new ComposableLambdaSwitch(12));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-157905904, false, new ComposableLambdaSwitch(6));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(1686968, false, new QuestionShowComposables(12));
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-431466537, false, new QuestionShowComposables(13));
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-1075692914, false, new ComposableLambdaSwitch(7));
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(2142015067, false, new QuestionShowComposables(14));
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-1017224290, false, new ComposableLambdaSwitch(8));
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(1407391180, false, new ComposableLambdaSwitch(9));
    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(192379652, false, new QuestionShowComposables(15));
}
