package com.mivalin.meldevel.feature.review;

/**
 * Entry-point marker of a review screen that AppComponent implements; it declares no methods (the
 * injectors fill the fields directly).
 */
public interface ReviewDetailActivityInjector {
}
