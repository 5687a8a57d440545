/*
 * Holds a fixed set of Compose lambdas as static final fields, so each one is built once when the
 * class initializes and the same instance is reused afterwards. Each field wraps a ComposeLambda
 * or ComposableLambdaDispatcher, built with an int argument, in a ComposableLambda through
 * ComposableLambdaKt.composableLambdaInstance. The field name carries the same int key that is
 * passed to that call, with "neg" standing for a minus sign. Nothing in the class depends on call
 * order, because all fields are set during static initialization.
 */
package com.mivalin.meldevel.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.user.profile.compose.ComposeLambda;
import com.mivalin.meldevel.feature.video.scrollable.compose.ComposableLambdaDispatcher;

public abstract class ComposableLambdaSet {
    /**
     * Every field follows one pattern: the key, then false for the tracked flag, then the wrapped
     * block. Example: key -89548879 with ComposeLambda(21) gives lambda$neg89548879.
     */
    public static final ComposableLambda lambda$neg89548879 = ComposableLambdaKt.composableLambdaInstance(-89548879, false,
            new ComposeLambda(21));
    /**
     * Fields built on ComposableLambdaDispatcher use a different int argument from those built on
     * ComposeLambda, so an argument only picks a block within its own class.
     */
    public static final ComposableLambda lambda$1578583743 = ComposableLambdaKt.composableLambdaInstance(1578583743, false,
            new ComposableLambdaDispatcher(9));
    public static final ComposableLambda lambda$neg1229982029 = ComposableLambdaKt.composableLambdaInstance(-1229982029, false,
            new ComposeLambda(24));
    public static final ComposableLambda lambda$neg410328121 = ComposableLambdaKt.composableLambdaInstance(-410328121, false,
            new ComposableLambdaDispatcher(10));
    public static final ComposableLambda lambda$neg1149394602 = ComposableLambdaKt.composableLambdaInstance(-1149394602, false,
            new ComposableLambdaDispatcher(11));
    public static final ComposableLambda lambda$neg1196561770 = ComposableLambdaKt.composableLambdaInstance(-1196561770, false,
            new ComposeLambda(25));
    public static final ComposableLambda lambda$1821844433 = ComposableLambdaKt.composableLambdaInstance(1821844433, false,
            new ComposeLambda(22));
    public static final ComposableLambda lambda$257161317 = ComposableLambdaKt.composableLambdaInstance(257161317, false,
            new ComposableLambdaDispatcher(3));
    public static final ComposableLambda lambda$neg719568306 = ComposableLambdaKt.composableLambdaInstance(-719568306, false,
            new ComposableLambdaDispatcher(4));
    public static final ComposableLambda lambda$neg476031443 = ComposableLambdaKt.composableLambdaInstance(-476031443, false,
            new ComposableLambdaDispatcher(5));
    public static final ComposableLambda lambda$neg232494580 = ComposableLambdaKt.composableLambdaInstance(-232494580, false,
            new ComposableLambdaDispatcher(6));
    public static final ComposableLambda lambda$11042283 = ComposableLambdaKt.composableLambdaInstance(11042283, false,
            new ComposableLambdaDispatcher(7));
    public static final ComposableLambda lambda$254579146 = ComposableLambdaKt.composableLambdaInstance(254579146, false,
            new ComposableLambdaDispatcher(8));
    public static final ComposableLambda lambda$neg89077030 = ComposableLambdaKt.composableLambdaInstance(-89077030, false,
            new ComposeLambda(23));
}
