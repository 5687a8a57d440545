/*
 * Holds two ComposableLambda singletons. Each is created once when the class initializes, under a
 * fixed key with tracking off, and each wraps a ComposableLambda2 built with its own int argument.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;

public abstract class ChildcareComposables {
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(1064327072, false, new ComposableLambda2(25));
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(543336028, false, new ComposableLambda2(26));
}
