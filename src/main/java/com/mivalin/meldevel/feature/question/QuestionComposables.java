/*
 * Static holder of eleven composable lambdas, each created once when the class initializes and
 * shared by every caller. Eight wrap a ComposableLambda2 from the circle chat compose package with
 * distinct case ids. Three wrap the post, yes and no button lambdas obtained from ComposeLambdaKt
 * in the circle top compose package. Each has its own fixed key and is created with tracking set
 * to false.
 */
package com.mivalin.meldevel.feature.question;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuestionComposables {

    /**
     * Passed to SurfaceTopAppBar by QuestionAdditionalContentScaffoldLambda case 0.
     */
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-1224642205, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(11));
    /**
     * Across the eight ComposableLambda2 instances the case ids cover 11 to 18 exactly once each,
     * but not in field order; for example, composableLambda10 uses 12 and composableLambda2 uses
     * 14.
     */
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(251095611, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(14));
    /**
     * These getters run during this class's static initialization, so a failure in them surfaces
     * as ExceptionInInitializerError on first use of QuestionComposables.
     */
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(794921370, false, com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaKt.getComposeLambdaQuestionAdditionalPostButton());
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(1130523156, false, com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaKt.getComposeLambdaQuestionAdditionalYesButton());
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-1760574954, false, com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaKt.getComposeLambdaQuestionAdditionalNoButton());
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(92179099, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(15));
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(794113692, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(16));
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(991487783, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(17));
    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(-1593663902, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(18));
    public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(1255830516, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(12));
    public static final ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(2066273113, false, new com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2(13));
}
