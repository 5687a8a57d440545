/*
 * Creates six static ComposableLambda constants through composableLambdaInstance, each with its
 * own integer key, false as the tracked flag, and a body object. All of them are built during
 * class initialization in declaration order.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.block.compose.ComposableLambdas;

/**
 * Header lambdas mix two body classes. The edit icon and text use ComposableLambdas 16 and 17, while
 * the rest use ComposeLambda 6 to 9. Keys must stay unique.
 */
public abstract class ProfileHeaderComposables {

    public static final ComposableLambda othersProfileEditIcon = ComposableLambdaKt.composableLambdaInstance(-465264366, false, new ComposableLambdas(16));

    public static final ComposableLambda othersProfileEditText = ComposableLambdaKt.composableLambdaInstance(554299152, false, new ComposableLambdas(17));

    public static final ComposableLambda profileActionIcon = ComposableLambdaKt.composableLambdaInstance(-1632145437, false, new ComposeLambda(6));

    /**
     * The three skeleton fields from here down take the consecutive ComposeLambda numbers 7, 8 and
     * 9, and across the files shown ComposeLambda numbers 0 to 11 each appear once.
     */
    public static final ComposableLambda publicProfileTitleTextSkeleton = ComposableLambdaKt.composableLambdaInstance(1239662144, false, new ComposeLambda(7));

    public static final ComposableLambda publicProfileNameSkeleton = ComposableLambdaKt.composableLambdaInstance(-1763505469, false, new ComposeLambda(8));

    public static final ComposableLambda profileImageSkeleton = ComposableLambdaKt.composableLambdaInstance(1530405956, false, new ComposeLambda(9));
}
