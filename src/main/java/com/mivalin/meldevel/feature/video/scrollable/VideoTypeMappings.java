/*
 * Table indexed by ContentType ordinal that gives a case number for switch statements: QUESTION
 * maps to 1, ARTICLE to 2, and every other constant keeps the default 0.
 */
package com.mivalin.meldevel.feature.video.scrollable;

import navigation.ContentType;

public abstract class VideoTypeMappings {
    public static final int[] $SwitchMap$content$ContentType;

    static {
        int[] ordinals = new int[ContentType.values().length];
        // Constants missing at runtime are skipped.
        try {
            ordinals[ContentType.QUESTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContentType.ARTICLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$content$ContentType = ordinals;
    }
}
