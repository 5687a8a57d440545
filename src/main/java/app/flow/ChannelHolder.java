/*
 * Pairs a coroutine channel that drops its oldest element on overflow with a settable
 * SwitchableHandler observer.
 */
package app.flow;

import fe.SwitchableHandler;

import kotlinx.coroutines.channels.j;
import kotlinx.coroutines.channels.x_2;

public final class ChannelHolder {

    public final j channel = x_2.a(128, 4, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public SwitchableHandler observer;
}
