/*
 * Wraps an ad view as a no-argument callback: invoking it either passes the view to AppUtils.show
 * and yields Unit, or, in mode 2, hands back the view itself.
 */
package com.mivalin.meldevel.feature.circle.chat;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util2.AppUtils;

public final class AdViewAction implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int mode;
    public final AdManagerAdView adView;

    public AdViewAction(AdManagerAdView adManagerAdView, int i) {
        this.mode = i;
        this.adView = adManagerAdView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.mode;
        Unit unit = Unit.INSTANCE;
        AdManagerAdView adView = this.adView;
        switch (selector) {
            case 0:
                AppUtils.show(adView);
                return unit;
            case 1:
                AppUtils.show(adView);
                return unit;
            // Mode 2 is the one branch that returns the view instead of Unit and skips
            // AppUtils.show; every other value, including any outside 0–5, shows the view.
            case 2:
                return adView;
            case 3:
                AppUtils.show(adView);
                return unit;
            case 4:
                AppUtils.show(adView);
                return unit;
            case 5:
                AppUtils.show(adView);
                return unit;
            default:
                AppUtils.show(adView);
                return unit;
        }
    }

    /**
     * The activity argument is not stored, so this constructor always yields a mode-0 action that
     * shows the view.
     */
    public AdViewAction(AdManagerAdView adManagerAdView, BelroTraActivity belroTraActivity) {
        this.mode = 0;
        this.adView = adManagerAdView;
    }
}
