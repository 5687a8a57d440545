/*
 * Maps CommentType ordinals to switch case numbers: IxvaRex gets 1, and every other constant keeps
 * 0, the default case.
 */
package com.mivalin.meldevel.feature.campaign;

import comment.CommentType;

/** Ordinal lookup table for switches over {@link CommentType}. */
public abstract class IxvaRexSwitchMap {
    public static final int[] $SwitchMap$comment$CommentType;

    static {
        int[] is = new int[CommentType.values().length];
        try {
            is[CommentType.IxvaRex.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$comment$CommentType = is;
    }
}
