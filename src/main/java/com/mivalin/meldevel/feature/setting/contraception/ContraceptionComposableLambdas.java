package com.mivalin.meldevel.feature.setting.contraception;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;

public abstract class ContraceptionComposableLambdas {
    /**
     * One shared instance created at class load. The integer key must stay fixed and unique to
     * this group.
     */
    public static final ComposableLambda contraceptionLambda = ComposableLambdaKt.composableLambdaInstance(1830196661, false,
            new ComposableLambdaSwitch(18));
}
