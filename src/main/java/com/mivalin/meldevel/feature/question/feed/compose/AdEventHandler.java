/*
 * Turns ad lifecycle callbacks into a no-argument function. kind picks one event, and invoke
 * records it in the shared AdState's status, hands the ad view to onEvent and logs the event with
 * the ad unit. Kinds 0 to 4 mean loaded, opened, closed, clicked and impression; any other value
 * records a swipe-gesture click. Several handlers can share one state and callback, one per kind,
 * so the status shows whichever event ran last.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import com.mivalin.meldevel.ui.compose.AdState;
import com.mivalin.meldevel.ui.compose.AdClicked;
import com.mivalin.meldevel.ui.compose.AdClosed;
import com.mivalin.meldevel.ui.compose.AdImpression;
import com.mivalin.meldevel.ui.compose.AdLoaded;
import com.mivalin.meldevel.ui.compose.AdOpened;
import com.mivalin.meldevel.ui.compose.AdSwipeGestureClicked;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import dorratia.AdUnit;

import logging.AppLogger;

import app.util2.AppUtils;

public final class AdEventHandler implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ AdUnit adLoadInfo;
    public final /* synthetic */ AdManagerAdView adView;
    public final /* synthetic */ int kind;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onEvent;
    public final /* synthetic */ AdState state;

    public AdEventHandler(AdState adState, kotlin.jvm.functions.Function1 clickCallback, AdManagerAdView adManagerAdView, AdUnit adUnit, int kind) {
        this.kind = kind;
        this.state = adState;
        this.onEvent = clickCallback;
        this.adView = adManagerAdView;
        this.adLoadInfo = adUnit;
    }

    /**
     * Shortcut for the loaded event: kind is fixed at 0 and the view comes first in the argument
     * list.
     */
    public AdEventHandler(AdManagerAdView adManagerAdView, AdState adState, kotlin.jvm.functions.Function1 clickCallback, AdUnit adUnit) {
        this.kind = 0;
        this.adView = adManagerAdView;
        this.state = adState;
        this.onEvent = clickCallback;
        this.adLoadInfo = adUnit;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only the loaded case passes the view to AppUtils.show, and it does so before the
                // status changes. The other events leave the view alone.
                AppUtils.show(this.adView);
                // A new AdLoaded is created on each call, while the other events reuse a single
                // INSTANCE.
                this.state.status.setValue(new AdLoaded());
                // onEvent runs after status is updated, so a callback that reads state.status sees
                // the new event.
                this.onEvent.invoke(this.adView);
                AppLogger.logger.log("veltaZoAdView: onAdLoaded: " + this.adLoadInfo);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.status.setValue(AdOpened.INSTANCE);
                this.onEvent.invoke(this.adView);
                AppLogger.logger.log("veltaZoAdView: onAdOpened: " + this.adLoadInfo);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.status.setValue(AdClosed.INSTANCE);
                this.onEvent.invoke(this.adView);
                AppLogger.logger.log("veltaZoAdView: onAdClosed: " + this.adLoadInfo);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.status.setValue(AdClicked.INSTANCE);
                this.onEvent.invoke(this.adView);
                AppLogger.logger.log("veltaZoAdView: onAdClicked: " + this.adLoadInfo);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.status.setValue(AdImpression.INSTANCE);
                this.onEvent.invoke(this.adView);
                AppLogger.logger.log("veltaZoAdView: onAdImpression: " + this.adLoadInfo);
                return kotlin.Unit.INSTANCE;
            // Reached by kind 5 and by any other unmatched value, negative ones included.
            default:
                this.state.status.setValue(AdSwipeGestureClicked.INSTANCE);
                this.onEvent.invoke(this.adView);
                AppLogger.logger.log("veltaZoAdView: onAdSwipeGestureClicked: " + this.adLoadInfo);
                return kotlin.Unit.INSTANCE;
        }
    }
}
