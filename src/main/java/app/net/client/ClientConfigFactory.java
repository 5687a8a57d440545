/*
 * Supplies ClientConfig instances for dependency injection. Each get() call asks all five
 * providers in turn (executor, backend config, time source, storage, then metrics) and returns a
 * brand-new ClientConfig built from their results. Nothing is cached here, so whether those parts
 * are shared depends only on the providers. Each result is cast to its expected type, and a
 * provider that yields the wrong type fails with ClassCastException before any ClientConfig is
 * made.
 */
package app.net.client;

import backend.BackendConfig;

import clock.TimeSource;

import factory.Factory;

import inject.Provider;

import java.util.concurrent.Executor;

import runtime.TimeSourceProvider;

import store.Storage;

import sync.Metrics;

public final class ClientConfigFactory implements Factory {
    public final Provider executorProvider;
    public final Provider configProvider;
    /**
     * Unlike the other four, this is a concrete TimeSourceProvider rather than a plain Provider,
     * though get() still casts its result.
     */
    public final TimeSourceProvider timeSourceProvider;
    public final Provider storageProvider;
    public final Provider metricsProvider;

    public ClientConfigFactory(Provider executorProvider, Provider configProvider, TimeSourceProvider timeSourceProvider, Provider storageProvider, Provider metricsProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.storageProvider = storageProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) executorProvider.get();
        BackendConfig config = (BackendConfig) configProvider.get();
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        Storage storage = (Storage) storageProvider.get();
        Metrics metrics = (Metrics) metricsProvider.get();
        ClientConfig result = new ClientConfig(executor, config, timeSource, storage, metrics);
        return result;
    }
}
