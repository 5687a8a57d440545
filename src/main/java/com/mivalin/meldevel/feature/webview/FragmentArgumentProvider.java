/*
 * Reads a boolean from the WebContentFragment's arguments each time invoke runs, as a Function0.
 * The kind fixed at construction picks the key, and the value is returned boxed.
 */
package com.mivalin.meldevel.feature.webview;

import androidx.fragment.app.Fragment;

/**
 * Reads a flag from the fragment arguments: kind 0 "can_refresh", any other kind "has_history".
 */
public final class FragmentArgumentProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final WebContentFragment fragment;

    public FragmentArgumentProvider(WebContentFragment fragment,
                             int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        boolean result;
        switch (kind) {
            case 0: {
                String str = WebContentFragment.TAG;
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // Bundle. A missing can_refresh key defaults to true, so refresh is allowed unless
                // it is turned off.
                result = fragment.requireArguments().getBoolean("can_refresh", true);
                break;
            }
            default: {
                String str2 = WebContentFragment.TAG;
                // A missing has_history key defaults to false, so history is off unless the
                // arguments enable it.
                result = fragment.requireArguments().getBoolean("has_history", false);
                break;
            }
        }
        return result;
    }
}
