package com.mivalin.meldevel.feature.home;

public final class HomeDefaultState extends HomeState {
    /**
     * Single shared instance, so callers can reuse it instead of allocating new ones.
     */
    public static final HomeDefaultState INSTANCE = new HomeDefaultState();
}
