/*
 * Creates ten static ComposableLambda constants through composableLambdaInstance, each with its
 * own integer key, false as the tracked flag, and a body object. Class initialization builds them
 * in declaration order, so the first read of any field, for example blockIcon, also constructs the
 * nine before it.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.block.compose.ComposableLambdas;

/**
 * List lambdas built once at class load. myselfNotice and profileListHeader use ComposeLambda 10 and
 * 11, the rest ComposableLambdas 18 to 25. Changing a body number changes what that lambda renders.
 */
public abstract class ProfileListComposables {

    /**
     * ComposeLambda 10 continues from the 9 used last in ProfileHeaderComposables.
     */
    public static final ComposableLambda myselfNotice = ComposableLambdaKt.composableLambdaInstance(-175656767, false, new ComposeLambda(10));

    public static final ComposableLambda userProfileSurfaceItem = ComposableLambdaKt.composableLambdaInstance(934469094, false, new ComposableLambdas(18));

    public static final ComposableLambda blockedUserText = ComposableLambdaKt.composableLambdaInstance(1361703486, false, new ComposableLambdas(19));

    public static final ComposableLambda profileListHeader = ComposableLambdaKt.composableLambdaInstance(-344126792, false, new ComposeLambda(11));

    public static final ComposableLambda userProfileFixedHeightSurfaceItem = ComposableLambdaKt.composableLambdaInstance(1334936221, false, new ComposableLambdas(20));

    /**
     * ComposableLambdas 21 to 24 go to the four answered-questions fields in field order, from
     * userAnsweredQuestionsSkeleton at 21 to answeredQuestionsSkeletonItem at 24.
     */
    public static final ComposableLambda userAnsweredQuestionsSkeleton = ComposableLambdaKt.composableLambdaInstance(-1414407093, false, new ComposableLambdas(21));

    public static final ComposableLambda userAnsweredQuestionsEmptyText = ComposableLambdaKt.composableLambdaInstance(-680318804, false, new ComposableLambdas(22));

    public static final ComposableLambda userAnsweredQuestionsEmptyItem = ComposableLambdaKt.composableLambdaInstance(2015033714, false, new ComposableLambdas(23));

    public static final ComposableLambda answeredQuestionsSkeletonItem = ComposableLambdaKt.composableLambdaInstance(-1699025759, false, new ComposableLambdas(24));

    /**
     * blockIcon holds 25, the highest ComposableLambdas number in the files shown.
     */
    public static final ComposableLambda blockIcon = ComposableLambdaKt.composableLambdaInstance(137444056, false, new ComposableLambdas(25));
}
