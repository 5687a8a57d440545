/*
 * Holds two boolean flags, loading and refreshing, as Kotlin StateFlows; code writes them through
 * the two setters, and observers collect the public isLoading and isRefreshing views of the same
 * flows.
 */
package com.mivalin.meldevel.infra.repository;

final public class LoadingFlags {
    public final kotlinx.coroutines.flow.StateFlow<Boolean> isLoading;
    public final kotlinx.coroutines.flow.StateFlow<Boolean> isRefreshing;
    private final kotlinx.coroutines.flow.MutableStateFlow<Boolean> loadingState;
    private final kotlinx.coroutines.flow.MutableStateFlow<Boolean> refreshingState;

    /**
     * Both flags start from Boolean.FALSE, each through its own call and its own read-only wrapper.
     */
    public LoadingFlags() {
        Boolean initial = Boolean.FALSE;
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
        // Each public field is a read-only view of its private mutable flow, so its value changes
        // only through setLoading or setRefreshing.
        this.isLoading = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadingState);
        this.refreshingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
        this.isRefreshing = kotlinx.coroutines.flow.FlowKt.asStateFlow(refreshingState);
    }

    public void setLoading(boolean value) {
        // StateFlow compares values by equality, so setting the same value twice produces no new
        // emission for collectors.
        loadingState.setValue(value);
    }

    public void setRefreshing(boolean value) {
        refreshingState.setValue(value);
    }
}
