/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.mivalin.meldevel.feature.article;

public interface TrendArticlesActivityInjector {}
