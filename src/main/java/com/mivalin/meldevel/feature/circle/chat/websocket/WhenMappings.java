/*
 * Builds a table once, at class load, mapping app.circle.model.ContentType ordinals to case
 * numbers. TEXT maps to 1, IMAGE to 2, SENSITIVE_IMAGE to 3 and UNSPECIFIED to 4. Any other
 * constant keeps 0, and the array is exactly as long as ContentType.values().
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$q2$g_2;

    static {
        int[] mapping = new int[app.circle.model.ContentType.values().length];
        // Each store catches NoSuchFieldError, so a constant absent at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            mapping[app.circle.model.ContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.circle.model.ContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.circle.model.ContentType.SENSITIVE_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.circle.model.ContentType.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$q2$g_2 = mapping;
    }
}
