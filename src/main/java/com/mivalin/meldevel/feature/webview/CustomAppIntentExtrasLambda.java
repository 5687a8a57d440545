/*
 * Reads one intent extra of the CustomAppWebViewActivity, chosen by kind. Kind 0 returns the
 * required url string. Kind 1 returns the can_refresh flag, which defaults to true when absent.
 * Any other kind returns the has_history flag, which defaults to false when absent.
 */
package com.mivalin.meldevel.feature.webview;

import android.app.Activity;

public final class CustomAppIntentExtrasLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CustomAppWebViewActivity activity;

    public CustomAppIntentExtrasLambda(CustomAppWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        boolean booleanExtra;
        switch (kind) {
            case 0:
                {
                    String stringExtra = activity.getIntent().getStringExtra("url");
                    // A missing url throws IllegalArgumentException, so callers of kind 0 never
                    // receive null.
                    if (stringExtra == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return stringExtra;
                }
            case 1:
                {
                    booleanExtra = activity.getIntent().getBooleanExtra("can_refresh", true);
                    break;
                }
            default:
                {
                    booleanExtra = activity.getIntent().getBooleanExtra("has_history", false);
                    break;
                }
        }
        // The boolean result is boxed on return. The url branch has already returned before this
        // point.
        return booleanExtra;
    }
}
