/*
 * Holds nine composable lambdas that are created once when the class initialises and shared as
 * static fields. Each one wraps a ComposableLambda2 or ComposeButtonLabels object built with a
 * small integer argument. That object is passed to composableLambdaInstance together with a fixed
 * integer key and false for the tracked flag.
 */
package app.designsystem;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2;
import app.compose.ComposeButtonLabels;

public abstract class ThemeComposables {

    /**
     * The same wrapper classes appear below with other arguments, so the argument, here 6, is the
     * only thing that sets this body's construction apart from ComposableLambda2(7) in
     * composableLambda4.
     */
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-340880372, false, new ComposableLambda2(6));

    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1803983342, false, new ComposeButtonLabels(7));

    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1203804566, false, new ComposeButtonLabels(8));

    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-897830562, false, new ComposableLambda2(7));

    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-2033775008, false, new ComposableLambda2(8));

    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(706002057, false, new ComposeButtonLabels(9));

    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(448074583, false, new ComposableLambda2(9));

    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-551800734, false, new ComposeButtonLabels(10));

    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(2118837139, false, new ComposableLambda2(10));
}
