/*
 * Declares two lookups that each take a Composer and changed mask: an icon Painter and a label
 * String.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public interface PickupVeltaZoLaunchedEffect {
    Painter icon(Composer composer, int changed);

    String label(Composer composer, int changed);
}
