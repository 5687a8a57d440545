/*
 * Immutable holder for the five collaborators a client runtime needs: the IO executor, backend
 * config, time source, storage and metrics. It is built by ClientConfigFactory.
 */
package app.net.client;

import backend.BackendConfig;

import clock.TimeSource;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.ClientRuntime;

import store.Storage;

import sync.Metrics;

public final class ClientConfig implements Scheduler {
    /**
     * Keyed by ClientRuntime's class name, so records logged here appear under that logger rather
     * than this class.
     */
    public static final Logger LOG = Logger.getLogger(ClientRuntime.class.getName());

    public final Executor ioExecutor;
    public final BackendConfig config;
    public final TimeSource timeSource;
    public final Storage storage;
    public final Metrics metrics;

    public ClientConfig(Executor ioExecutor, BackendConfig config, TimeSource timeSource, Storage storage, Metrics metrics) {
        this.ioExecutor = ioExecutor;
        this.config = config;
        this.timeSource = timeSource;
        this.storage = storage;
        this.metrics = metrics;
    }
}
