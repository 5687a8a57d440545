/*
 * Stateless event exposed as the shared INSTANCE, though any ClickedReloadButton compares equal to
 * any other.
 */
package com.mivalin.meldevel.feature;


/**
 * リロードボタンのクリックイベント
 * */
public final class ClickedReloadButton extends BaseEvent {

    public static final ClickedReloadButton INSTANCE = new ClickedReloadButton();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ClickedReloadButton)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals treating all instances alike.
        return -897137571;
    }

    @Override
    public final String toString() {
        return "ClickedReloadButton";
    }
}
