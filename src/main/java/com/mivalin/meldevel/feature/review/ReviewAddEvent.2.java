package com.mivalin.meldevel.feature.review;

/**
 * Marker type with no members; implementors carry their own data.
 */
public interface ReviewAddEvent {
}
