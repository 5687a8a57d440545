/*
 * Declares no members, so any class can implement it without adding methods.
 */
package com.mivalin.meldevel.feature.home;

public interface HomeFragmentInjector {
}
