/*
 * Creates eleven static ComposableLambda constants. Each comes from composableLambdaInstance with
 * a fixed integer key, false as the tracked flag, and a body object. Nine bodies are
 * ComposableLambdas instances whose numbers cover 5 through 13 once each, and two are
 * ComposeLambda with 4 and 5. All fields are set during class initialization in declaration order,
 * so reading any one of them builds all eleven.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.block.compose.ComposableLambdas;

/**
 * Dialog lambdas built once at class load. The body numbers need not follow field order: the close
 * button text uses 6. myProfileCenter and pointRewardStatusDaysText use ComposeLambda. Keys stay unique.
 */
public abstract class ProfileDialogComposables {

    /**
     * Across the files shown, ComposableLambdas numbers 1 to 25 each appear once: 1 to 4 in
     * BlockComposables, 5 to 13 here, 14 and 15 in ProfileTopComposables, 16 and 17 in
     * ProfileHeaderComposables, and 18 to 25 in ProfileListComposables.
     */
    public static final ComposableLambda myProfileEditIcon = ComposableLambdaKt.composableLambdaInstance(-1785563770, false, new ComposableLambdas(5));

    public static final ComposableLambda myProfileEditText = ComposableLambdaKt.composableLambdaInstance(-98772664, false, new ComposableLambdas(7));

    public static final ComposableLambda myPageProfileFreeLabel = ComposableLambdaKt.composableLambdaInstance(1183739957, false, new ComposableLambdas(8));

    public static final ComposableLambda myPageProfilePremiumLabel = ComposableLambdaKt.composableLambdaInstance(-916817940, false, new ComposableLambdas(9));

    public static final ComposableLambda childrenEditButtonText = ComposableLambdaKt.composableLambdaInstance(-1632599547, false, new ComposableLambdas(10));

    public static final ComposableLambda myProfileCenter = ComposableLambdaKt.composableLambdaInstance(1270084479, false, new ComposeLambda(5));

    public static final ComposableLambda childBornButtonText = ComposableLambdaKt.composableLambdaInstance(1497510119, false, new ComposableLambdas(11));

    public static final ComposableLambda myPagePremiumButtonText = ComposableLambdaKt.composableLambdaInstance(-478788925, false, new ComposableLambdas(12));

    public static final ComposableLambda pointRewardStatusDescriptionButtonText = ComposableLambdaKt.composableLambdaInstance(-153423141, false, new ComposableLambdas(13));

    public static final ComposableLambda pointRewardStatusCloseButtonText = ComposableLambdaKt.composableLambdaInstance(-1771007557, false, new ComposableLambdas(6));

    public static final ComposableLambda pointRewardStatusDaysText = ComposableLambdaKt.composableLambdaInstance(-291458694, false, new ComposeLambda(4));
}
