/*
 * Builds an int table once, at class load, indexed by NativeActionType ordinal. Close maps to 1,
 * Unknown to 2, and every other constant to 0, so a switch can branch on these stable numbers
 * instead of on ordinals.
 */
package com.mivalin.meldevel.feature.webview;

import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl;

/**
 * Ordinal lookup table for switching over {@link NativeActionMeldevelSchemeUrl.Action}.
 */
public abstract class NativeActionSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$url$customurlscheme$nativeaction$NativeActionMeldevelSchemeUrl$Action;

    static {
        // The array is sized from values().length so every ordinal has a slot, and any slot not
        // assigned stays 0.
        int[] map = new int[NativeActionMeldevelSchemeUrl.NativeActionType.values().length];
        try {
            map[NativeActionMeldevelSchemeUrl.NativeActionType.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NativeActionMeldevelSchemeUrl.NativeActionType.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$url$customurlscheme$nativeaction$NativeActionMeldevelSchemeUrl$Action = map;
    }
}
