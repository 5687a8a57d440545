/*
 * Empty marker interface that the search-region fragment base casts its generated component to.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

public interface SearchRegionInjector {
}
