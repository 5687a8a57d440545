/*
 * Reads the host activity's launch Intent lazily, as a Function0. The kind fixed at construction
 * picks which extra invoke reads, and the extra is read again on every call.
 */
package com.mivalin.meldevel.feature.webview;

import android.app.Activity;

/**
 * Reads the launch extras of {@link AppWebViewActivity}: kind 0 the required url, any other kind the pull-to-refresh flag.
 */
public final class AppWebViewExtrasProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AppWebViewActivity activity;

    public AppWebViewExtrasProvider(AppWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0: {
                String url = activity.getIntent().getStringExtra("url");
                if (url == null) {
                    // A missing url throws IllegalArgumentException instead of returning null, so
                    // callers of kind 0 always get a non-null String.
                    throw new IllegalArgumentException("Required value was null.");
                }
                return url;
            }
            default: {
                // When the extra is absent it defaults to true, so pull-to-refresh stays on unless
                // the Intent sets it to false. The result comes back as a boxed Boolean.
                return activity.getIntent().getBooleanExtra("is_enabled_pull_to_refresh", true);
            }
        }
    }
}
