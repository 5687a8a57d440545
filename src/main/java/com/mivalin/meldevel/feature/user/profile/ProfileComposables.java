/*
 * Holds one composable lambda instance, made once when the class loads with key 267436463 and
 * shared by every reader of the field.
 */
package com.mivalin.meldevel.feature.user.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileComposables {
    public static final ComposableLambda profileContentLambda = ComposableLambdaKt.composableLambdaInstance(
            267436463, false, new androidx.compose.foundation.text.selection.g_2(4)
    );
}
