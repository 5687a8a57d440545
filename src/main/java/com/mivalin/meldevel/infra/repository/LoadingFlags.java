package com.mivalin.meldevel.infra.repository;

final public class LoadingFlags {
    public final kotlinx.coroutines.flow.StateFlow<Boolean> isLoading;
    public final kotlinx.coroutines.flow.StateFlow<Boolean> isRefreshing;

    /**
     * Both flags start from Boolean.FALSE, each through its own call and its own read-only wrapper.
     */
    public LoadingFlags() {
        Boolean initial = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
        this.isLoading = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> refreshingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
        this.isRefreshing = kotlinx.coroutines.flow.FlowKt.asStateFlow(refreshingState);
    }
}
