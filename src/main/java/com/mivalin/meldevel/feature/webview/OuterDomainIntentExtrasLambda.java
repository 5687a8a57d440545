/*
 * Reads one intent extra of the OuterDomainWebViewActivity per kind. Kind 0 returns the required
 * url string. Kinds 1 and 2 return can_refresh and has_history, each defaulting to true when
 * absent. Any kind above 2 returns the optional title.
 */
package com.mivalin.meldevel.feature.webview;

import android.app.Activity;

public final class OuterDomainIntentExtrasLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final OuterDomainWebViewActivity activity;

    public OuterDomainIntentExtrasLambda(OuterDomainWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    String stringExtra = activity.getIntent().getStringExtra("url");
                    // A missing url throws IllegalArgumentException rather than returning null.
                    if (stringExtra == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return stringExtra;
                }
            case 1:
                {
                    return activity.getIntent().getBooleanExtra("can_refresh", true);
                }
            case 2:
                {
                    // Unlike the custom-app reader, a missing has_history here counts as true.
                    return activity.getIntent().getBooleanExtra("has_history", true);
                }
            default:
                {
                    // Returns null when no title extra was supplied.
                    return activity.getIntent().getStringExtra("title");
                }
        }
    }
}
