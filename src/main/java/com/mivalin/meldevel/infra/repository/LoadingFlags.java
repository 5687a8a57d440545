package com.mivalin.meldevel.infra.repository;

final public class LoadingFlags {
    public final kotlinx.coroutines.flow.e2 isLoading;
    public final kotlinx.coroutines.flow.e2 isRefreshing;

    /**
     * Both flags start from Boolean.FALSE, each through its own call and its own e2 wrapper.
     */
    public LoadingFlags() {
        Boolean initial = Boolean.FALSE;
        kotlinx.coroutines.flow.y2_2 loadingState = kotlinx.coroutines.flow.k_2.c(initial);
        this.isLoading = new kotlinx.coroutines.flow.e2(loadingState);
        kotlinx.coroutines.flow.y2_2 refreshingState = kotlinx.coroutines.flow.k_2.c(initial);
        this.isRefreshing = new kotlinx.coroutines.flow.e2(refreshingState);
    }
}
