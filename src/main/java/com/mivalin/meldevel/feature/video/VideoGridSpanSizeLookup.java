package com.mivalin.meldevel.feature.video;

/**
 * Position 0 returns 2 and every later item returns 1. The first item therefore fills the row only
 * in a grid of two spans.
 */
public final class VideoGridSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(final int position) {
        logging.AppLogger.debug("getSpanSize: " + position);
        // The first item takes the full row.
        return position == 0 ? 2 : 1;
    }
}
