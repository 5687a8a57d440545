package com.mivalin.meldevel.feature.premium;

import android.content.DialogInterface;

public final class CancelDispatchListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public final Object target;

    public CancelDispatchListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // kind 0 expects a BillingActivity target and finishes it. The cast throws if target does
        // not match kind. The other kind (the Facebook SDK's WebDialog cancel) is kept in
        // CancelDispatchListenerLibraryInlines.kt; nothing in the app builds it.
        switch (this.kind) {
            case 0: {
                ((BillingActivity) this.target).finish();
                return;
            }
        }
    }
}
