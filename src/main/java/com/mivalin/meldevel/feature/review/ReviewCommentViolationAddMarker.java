package com.mivalin.meldevel.feature.review;

/**
 * The activity component's entry point for ReviewCommentViolationAddActivity: ContextAvailableInjector reads the component through it.
 */
public interface ReviewCommentViolationAddMarker {
}
