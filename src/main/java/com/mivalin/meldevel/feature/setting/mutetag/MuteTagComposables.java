/*
 * Holds two shared composable lambdas that are built once, when the class initializes, so every
 * use reuses the same ComposableLambda object instead of allocating one per composition. The
 * mute-tag top app bar in MuteTagSettingContent reads scaffoldLambda.
 */
package com.mivalin.meldevel.feature.setting.mutetag;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowComposables;

/** MuteTagSettingScaffold composable lambdas. */
public abstract class MuteTagComposables {

    /**
     * The body captures only a constant argument, so the instance is created with false
     * (untracked) and lives for the life of the class.
     */
    public static final ComposableLambda scaffoldLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -838678663,
                    false,
                    new ComposableLambdaSwitch(23));

    public static final ComposableLambda iconLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1602525537,
                    false,
                    new QuestionShowComposables(26));
}
