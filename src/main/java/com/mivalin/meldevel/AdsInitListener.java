/*
 * Receives the completion callback of Google Mobile Ads SDK initialization and writes the
 * resulting status to the app log, with no other action.
 */
package com.mivalin.meldevel;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import logging.AppLogger;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AppLogger.log("Google Mobile Ads SDK initialized.: " + initializationStatus);
    }
}
