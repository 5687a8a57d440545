/*
 * A stateless app event kept as the singleton INSTANCE; ConfirmFinishDialogClickListener passes it
 * to ReviewDetailFragment's view model.
 */
package com.mivalin.meldevel.feature.review;

public final class ShowedConfirmFinishDialog extends event.AppEvent {
    public static final ShowedConfirmFinishDialog INSTANCE = new ShowedConfirmFinishDialog();

    /**
     * Equality is by type alone, and the fixed hash code agrees with that for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowedConfirmFinishDialog);
    }

    @Override
    public final int hashCode() {
        return 964586553;
    }

    @Override
    public final String toString() {
        return "ShowedConfirmFinishDialog";
    }
}
