package com.mivalin.meldevel;


/**
 * Keeps the provider so it can reach the singleton component.
 */
public final class ChatWebSocketFactory {
    public final SwitchingProvider component;

    public ChatWebSocketFactory(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
