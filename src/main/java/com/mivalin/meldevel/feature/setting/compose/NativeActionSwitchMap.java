/*
 * Builds an ordinal-to-case table for NativeActionType, with Close as 1 and Unknown as 2, which
 * switch statements over that type read.
 */
package com.mivalin.meldevel.feature.setting.compose;

import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl;

public abstract class NativeActionSwitchMap {
    public static final int[] $SwitchMap$com$mivalin$meldevel$domain$model$url$customurlscheme$nativeaction$NativeActionMeldevelSchemeUrl$Action;

    static {
        // The array is sized by the current constant count, so an unlisted constant keeps 0. A
        // NoSuchFieldError skips only its own slot.
        int[] is = new int[NativeActionMeldevelSchemeUrl.NativeActionType.values().length];
        try {
            is[NativeActionMeldevelSchemeUrl.NativeActionType.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NativeActionMeldevelSchemeUrl.NativeActionType.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mivalin$meldevel$domain$model$url$customurlscheme$nativeaction$NativeActionMeldevelSchemeUrl$Action = is;
    }
}
