package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda;
import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;

/**
 * The API error dialog's shared bodies: okButtonLabel is its OK button label, apiErrorDialogTitle its title.
 */
public abstract class ApiErrorDialogLambdas {
   /**
    * Each integer key identifies its lambda to the Compose runtime, so keys must stay unique. Both
    * instances are created untracked.
    */
   public static final ComposableLambda okButtonLabel = ComposableLambdaKt.composableLambdaInstance(-2066355439, false, new ComposableLambdaDispatcher(12));
   public static final ComposableLambda apiErrorDialogTitle = ComposableLambdaKt.composableLambdaInstance(1659421098, false, new ComposeLambda(26));
}
