/*
 * Captures the arguments of one image-screen call so it can be repeated with a new Composer and
 * refreshed flags. Both branches pass the same five saved values in the same order, then the
 * Composer and the flags derived from changed. The fields are final, so a re-run always uses the
 * values from construction.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import android.net.Uri;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for the image screen. kind 0 re-invokes BelroTraShowImageRoute and any other
 * value showImageScreen, each with the same saved uri, scopes and back action.
 */
public final class BelroTraShowImageLambda implements Function2 {
    /**
     * invoke checks only for 0, so every other value, negative ones included, selects
     * showImageScreen.
     */
    public final int kind;
    public final Modifier modifier;
    public final Uri uri;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedContentScope animatedContentScope;
    public final Function0 onNavigateBack;
    public final int changed;

    /**
     * changed is the second-to-last parameter and kind the last. Both are ints, so swapping them
     * at a call site compiles.
     */
    public BelroTraShowImageLambda(Modifier modifier, Uri uri, SharedTransitionScope sharedTransitionScope,
            AnimatedContentScope animatedContentScope, Function0 onNavigateBack, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.uri = uri;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedContentScope = animatedContentScope;
        this.onNavigateBack = onNavigateBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // This branch unboxes the second argument with intValue, and the other branch
                    // checks it with getClass. Either way a null or non-Integer value throws, and
                    // the number itself is discarded.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is set before the flags go on. For a saved changed of 0, the call
                    // receives updateChangedFlags(1).
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BelroTraShowImageKt.BelroTraShowImageRoute(modifier, this.uri, sharedTransitionScope,
                            animatedContentScope, onNavigateBack, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BelroTraShowImageKt.showImageScreen(modifier, this.uri, sharedTransitionScope,
                            animatedContentScope, onNavigateBack, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
