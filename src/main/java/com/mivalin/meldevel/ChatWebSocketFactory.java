package com.mivalin.meldevel;

import com.mivalin.meldevel.feature.circle.chat.websocket.ChatSocketHandler;

/**
 * Keeps the provider so it can reach the singleton component.
 */
public final class ChatWebSocketFactory implements ChatSocketHandler {
    public final SwitchingProvider component;

    public ChatWebSocketFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
