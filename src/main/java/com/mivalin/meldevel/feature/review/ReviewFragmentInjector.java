package com.mivalin.meldevel.feature.review;

/**
 * Entry-point marker of a review screen that FeatureComponent implements; it declares no methods (the
 * injectors fill the fields directly).
 */
public interface ReviewFragmentInjector {
}
