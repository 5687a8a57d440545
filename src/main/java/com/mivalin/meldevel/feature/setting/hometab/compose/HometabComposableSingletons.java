/*
 * Builds four composable lambdas once, when the class is first loaded. Each has a fixed key and
 * tracking off, so every use shares one instance instead of allocating a new one per composition.
 * Three of them wrap ComposableLambdaSwitch values and one wraps QuestionShowComposables, and
 * those classes hold the actual bodies.
 */
package com.mivalin.meldevel.feature.setting.hometab.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowComposables;

public abstract class HometabComposableSingletons {
    public static final ComposableLambda headerText = ComposableLambdaKt.composableLambdaInstance(-1339227890, false, new ComposableLambdaSwitch(20));
    public static final ComposableLambda headerItem = ComposableLambdaKt.composableLambdaInstance(250304172, false, new QuestionShowComposables(25));
    public static final ComposableLambda showOnLaunchLabel = ComposableLambdaKt.composableLambdaInstance(606634039, false, new ComposableLambdaSwitch(21));
    public static final ComposableLambda showOnLaunchDescription = ComposableLambdaKt.composableLambdaInstance(-668289516, false, new ComposableLambdaSwitch(22));
}
