package com.mivalin.meldevel.feature.review;

/**
 * The activity component's entry point for ReviewViolationAddActivity: ContextAvailableInjector reads the component through it.
 */
public interface ReviewViolationAddMarker {
}
