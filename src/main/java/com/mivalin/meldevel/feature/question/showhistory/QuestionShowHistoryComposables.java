/*
 * Holds one shared composable lambda, built once at class load from ComposableLambdaSwitch variant
 * 15; ScaffoldContent's variant 0 passes it as SurfaceTopAppBar's first argument.
 */
package com.mivalin.meldevel.feature.question.showhistory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;

public abstract class QuestionShowHistoryComposables {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-135668235, false, new ComposableLambdaSwitch(15));
}
