/*
 * Forwards a value and an index unchanged to the superclass constructor and adds nothing else.
 */
package com.mivalin.meldevel.infra.network.remoteconfig;

public final class RemoteConfigContinuation extends bo.a_2 {
    public RemoteConfigContinuation(Object value, int index) {
        super(value, index);
    }
}
