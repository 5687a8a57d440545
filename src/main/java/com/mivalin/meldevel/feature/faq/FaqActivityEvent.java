/*
 * Holds one FragmentActivity as a public final field, stored exactly as passed, null included.
 */
package com.mivalin.meldevel.feature.faq;

import androidx.fragment.app.FragmentActivity;

import app.meldevel.Dimens;

public final class FaqActivityEvent extends Dimens {
    public final FragmentActivity activity;

    public FaqActivityEvent(final FragmentActivity fragmentActivity) {
        super();
        this.activity = fragmentActivity;
    }
}
