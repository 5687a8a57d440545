/*
 * Holds two shared ComposableLambda instances that are built once at class load, each with a fixed
 * group key and tracking turned off. Their bodies come from QuestionShowComposables(24) and
 * ComposableLambdaSwitch(16).
 */
package com.mivalin.meldevel.feature.region;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowComposables;

public abstract class RegionComposables {

    public static final ComposableLambda regionSettingLambda = ComposableLambdaKt.composableLambdaInstance(1394245419, false, new QuestionShowComposables(24));

    public static final ComposableLambda regionTopBarLambda = ComposableLambdaKt.composableLambdaInstance(-17310124, false, new ComposableLambdaSwitch(16));
}
