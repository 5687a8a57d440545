package com.mivalin.meldevel.feature.home.compose;

/**
 * String building shared by generated-style toString methods.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String buildString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * painterResource(id) inside its own replaceable group (the branch's key), as the Compose compiler wraps each
     * branch of a `when` in a composable getter. The first composer opens and closes the group.
     */
    public static androidx.compose.ui.graphics.painter.Painter groupedPainterResource(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer painterComposer, int changed) {
        composer.startReplaceGroup(key);
        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, painterComposer, changed);
        composer.endReplaceGroup();
        return painter;
    }
}
