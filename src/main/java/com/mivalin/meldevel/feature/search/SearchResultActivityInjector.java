/*
 * Empty marker interface; it declares no members of its own.
 */
package com.mivalin.meldevel.feature.search;

public interface SearchResultActivityInjector {
}
