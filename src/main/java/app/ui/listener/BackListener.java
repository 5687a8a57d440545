/*
 * Holds a back action as a value: equality, hash code and the Listener(onBack=...) text all defer
 * to the wrapped action, so two holders of equal actions act as the same map key.
 */
package app.ui.listener;

import app.tutorial.VelmeNixBackAction;

public final class BackListener {
    public final VelmeNixBackAction onBack;

    public BackListener(VelmeNixBackAction onBack) {
        this.onBack = onBack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackListener)) {
            return false;
        }
        return this.onBack.equals(((BackListener) obj).onBack);
    }

    @Override
    public final int hashCode() {
        return this.onBack.hashCode();
    }

    @Override
    public final String toString() {
        return "Listener(onBack=" + this.onBack + ")";
    }
}
