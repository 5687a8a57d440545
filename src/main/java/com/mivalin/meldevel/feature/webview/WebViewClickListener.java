/*
 * Multiplexes click handling for unrelated targets through one View.OnClickListener, where kind
 * decides how target is cast and which action runs. Kind 0 finishes an OuterDomainWebViewActivity,
 * and several kinds forward the target and view to static helpers. Kind 7 clears an edit field,
 * kind 9 toggles password masking, and kind 10 runs an action whose failure is reported instead of
 * thrown. The creator must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException on click.
 */
package com.mivalin.meldevel.feature.webview;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.elvovia.ad.internal.view.G;
import com.inmobi.media.A2;
import com.inmobi.media.e9;

import java.util.ArrayList;

public final class WebViewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed only as Object. Its real type is fixed by kind and checked only by the cast in
     * onClick.
     */
    public final Object target;

    public WebViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Activity activity = (OuterDomainWebViewActivity) target;
                    int flags = OuterDomainWebViewActivity.FLAG_NONE;
                    // Closing the activity is the whole action; the clicked view is not used.
                    activity.finish();
                    return;
                }
            case 1:
                WebDialog.c((WebDialog) target, view);
                return;
            case 2:
                DeviceAuthDialog.g((DeviceAuthDialog) target, view);
                return;
            case 3:
                ToolTipPopup.a((ToolTipPopup) target, view);
                return;
            case 4:
                ((com.google.android.material.datepicker.q) target).b();
                throw null;
            case 5:
                A2.a((A2) target, view);
                return;
            case 6:
                e9.a((e9) target, view);
                return;
            case 7:
                {
                    he.d clearDelegate = (he.d) target;
                    EditText editText = clearDelegate.i;
                    // With no field attached the click does nothing, and p() is skipped too.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            // Clears in place through the Editable. A null Editable skips
                            // clearing, but p() still runs.
                            text.clear();
                        }
                        clearDelegate.p();
                    }
                    return;
                }
            case 8:
                ((he.j) target).t();
                return;
            case 9:
                {
                    he.v toggleDelegate = (he.v) target;
                    TextView textView = toggleDelegate.f;
                    if (textView != null) {
                        // Read before the transformation method is swapped. A value of -1 means no
                        // selection, which the later check skips.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView currentField = toggleDelegate.f;
                        // When the field is masked, removing the method shows plain text; anything
                        // else, including no method, gets masked.
                        if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            toggleDelegate.f.setTransformationMethod(null);
                        } else {
                            toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // Keep the cursor where it was after toggling visibility.
                        if (selectionEnd >= 0) {
                            toggleDelegate.f.setSelection(selectionEnd);
                        }
                        toggleDelegate.p();
                    }
                    return;
                }
            case 10:
                {
                    com.elvovia.ad.internal.hub.ad_instance.e_2 adInstance = ((com.elvovia.ad.internal.layouter.g_2) target).j;
                    try {
                        // Any Throwable, including errors, is caught, so a failing action never
                        // propagates out of the click.
                        adInstance.a();
                    } catch (Throwable throwable) {
                        String stackTraceString = Log.getStackTraceString(throwable);
                        // The stack trace is sent once per entry returned by k.a(). With no
                        // entries, the failure is dropped silently.
                        for (com.elvovia.ad.internal.a_2 entry : (ArrayList<com.elvovia.ad.internal.a_2>) adInstance.k.a()) {
                            com.elvovia.ad.internal.hub.global.b_2 global = entry.a;
                            com.elvovia.ad.a_2.a(6, entry.b, stackTraceString, global);
                        }
                    }
                    return;
                }
            case 11:
                ((G) target).a();
                return;
            case 12:
                {
                    Pair pair = (Pair) target;
                    int unused = com.elvovia.ad.internal.view.c.b;
                    ((Runnable) pair.second).run();
                    return;
                }
            default:
                ((G) ((com.elvovia.ad.internal.view.c) target).a.b).a();
                return;
        }
    }
}
