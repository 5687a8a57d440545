/*
 * Creates the per-circle chat WebSocket manager. It keeps the SwitchingProvider that built it and,
 * on each create call, combines the caller's circle id and lifecycle owner with shared objects
 * read from that provider's ContextResources.
 */
package com.mivalin.meldevel;

import androidx.lifecycle.LifecycleOwner;

import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao;
import com.mivalin.meldevel.infra.repository.CircleRepository;
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl;

import app.circle.model.CircleId;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ChatWebSocketFactory {
    /**
     * Only its singletonComponent is read here; the provider id plays no part.
     */
    public final SwitchingProvider component;

    public ChatWebSocketFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    /**
     * Builds the chat socket manager of one circle screen (BelroTraActivity); the socket lives with
     * lifecycleOwner. Every other dependency comes from the singleton component.
     */
    public final BelroTraWebSocketManager create(CircleId circleId, LifecycleOwner lifecycleOwner) {
        ContextResources contextResources = this.component.singletonComponent;
        // Every provider's get() is called again on each create, so each manager receives whatever
        // those providers return at that moment. The argument order must match the
        // BelroTraWebSocketManager constructor, with the two caller values last.
        return new BelroTraWebSocketManager(ApplicationContextModule_ProvideContextFactory.provideContext(contextResources.host), contextResources.webSocketOkHttpClientProvider.get(), contextResources.webSocketUrlProvider.get(), contextResources.webSocketRequestBuilderProvider.get(), contextResources.jsonConverterFactoryProvider.get(), contextResources.flowCallAdapterFactoryProvider.get(), contextResources.circleDaoProvider.get(), contextResources.userRepositoryProvider.get(), contextResources.circleRepositoryProvider.get(), circleId, lifecycleOwner);
    }
}
