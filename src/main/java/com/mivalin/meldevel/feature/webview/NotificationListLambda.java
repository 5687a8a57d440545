/*
 * Supplies two activity-bound callbacks selected by kind. Kind 0 reads the required url intent
 * extra. Any other kind dispatches a back press and returns Unit.
 */
package com.mivalin.meldevel.feature.webview;

public final class NotificationListLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final NotificationListWebViewActivity activity;

    public NotificationListLambda(NotificationListWebViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NotificationListWebViewActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    String stringExtra = activity.getIntent().getStringExtra("url");
                    // A missing url fails fast with IllegalArgumentException instead of returning
                    // null.
                    if (stringExtra == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return stringExtra;
                }
            default:
                {
                    // Goes through the dispatcher, so any registered back callbacks run before the
                    // default back behaviour.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
