package com.mivalin.meldevel.feature.user.block;

/**
 * The activity component's entry point for BlockUserActivity. Declares no members: the injector
 * reads the tracker through the AppComponent that implements it.
 */
public interface BlockUserActivityInjector {
}
