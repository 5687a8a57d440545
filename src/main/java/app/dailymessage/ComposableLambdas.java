package app.dailymessage;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.ContentLambda;

public abstract class ComposableLambdas {

    /**
     * Each number is the lambda's composition group key, and all three must stay distinct.
     * ContentLambda's argument (11 to 13) selects which content it renders.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
            729268516, false, new ContentLambda(11));

    public static final ComposableLambda overlayLambda = ComposableLambdaKt.composableLambdaInstance(
            302759234, false, new ContentLambda(12));

    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(
            -899772321, false, new ContentLambda(13));
}
