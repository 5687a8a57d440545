/*
 * Empty marker type; SearchFilterBottomSheetBase casts its generated component to it before
 * injecting.
 */
package com.mivalin.meldevel.feature.search;

public interface SearchFilterEntryPoint {
}
