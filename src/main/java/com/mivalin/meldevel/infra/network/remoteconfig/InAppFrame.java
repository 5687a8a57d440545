/*
 * Singleton Frame subtype with no state; every InAppFrame instance counts as equal.
 */
package com.mivalin.meldevel.infra.network.remoteconfig;

public final class InAppFrame extends Frame {
    public static final InAppFrame INSTANCE = new InAppFrame();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppFrame)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps the equals and hashCode contract, because all instances compare
        // equal.
        return -424085645;
    }

    @Override
    public final String toString() {
        return "InAppFrame";
    }
}
