// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog (facebook-share, not served).
// Without the SDK no Facebook share dialog can be shown: canShow answers false for every content kind,
// so callers take their no-dialog path (the store page of the Facebook app); show() does nothing.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public final class ShareDialog {
    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
    }

    public void show(Object content) {
    }
}
