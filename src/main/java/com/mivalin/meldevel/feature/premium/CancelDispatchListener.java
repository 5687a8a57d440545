package com.mivalin.meldevel.feature.premium;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;

public final class CancelDispatchListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public final Object target;

    public CancelDispatchListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        // kind 0 expects a BillingActivity target and finishes it. Any other kind expects a
        // WebDialog. The cast throws if target does not match kind.
        switch (this.kind) {
            case 0: {
                ((BillingActivity) this.target).finish();
                return;
            }
            default: {
                WebDialog.a((WebDialog) this.target, dialogInterface);
                return;
            }
        }
    }
}
