/*
 * Checks a bid response on the loader's handler and either reports it as unloadable or hands it on
 * for loading. r.a decides validity from the ad, the string at responseContext.a.b and the ad
 * context. Each failure goes out as a g0_2 posted to loader.g with the same ad, session id,
 * context and listener. BidResponseHandler creates and posts this runnable once a token config is
 * available.
 */
package adloader;

import androidx.compose.foundation.text.g0_2;

import com.elvovia.ad.AdLoader;
import com.elvovia.ad.i;
import com.elvovia.ad.internal.m;
import com.elvovia.ad.internal.n;
import com.elvovia.ad.internal.r;
import com.elvovia.ad.internal.context.f;
import com.elvovia.ad.internal.context.g_2;
import com.elvovia.ad.internal.context.t;

/**
 * Holds everything needed for one bid load, captured when BidResponseHandler receives the token
 * config.
 */
public final class BidLoadRunnable implements Runnable {

    public final AdLoader loader;

    public final com.elvovia.ad.internal.ad.a_2 adResponse;

    public final t responseContext;

    public final g_2 adContext;

    public final i listener;

    /**
     * The bid string from BidData.b; it is only passed on to loader.d.b when the response passes
     * the check.
     */
    public final String bidToken;

    public final com.elvovia.ad.h_2 requestContext;

    public BidLoadRunnable(
            AdLoader adLoader,
            com.elvovia.ad.internal.ad.a_2 ad,
            t adTokenConfig,
            g_2 adContext,
            i adListener,
            String str,
            com.elvovia.ad.h_2 requestContext) {
        this.loader = adLoader;
        this.adResponse = ad;
        this.responseContext = adTokenConfig;
        this.adContext = adContext;
        this.listener = adListener;
        this.bidToken = str;
        this.requestContext = requestContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        t adTokenConfig = this.responseContext;
        String str = adTokenConfig.a.b;
        AdLoader adLoader = this.loader;
        i adListener = this.listener;
        boolean valid = r.a(this.adResponse, str, this.adContext);
        // An invalid response never reaches loader.d. The listener instead gets an m with
        // BID_RESPONSE_AD_UNLOADABLE through the handler.
        if (!valid) {
            m error = new m(n.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_AD_UNLOADABLE, null, null);
            com.elvovia.ad.internal.context.h_2 adSessionId = adTokenConfig.a;
            adLoader.g.post(new g0_2(adLoader, adListener, error, this.adResponse, adSessionId, this.adContext, 1));
        } else {
            f adLoader2 = adLoader.d;
            androidx.lifecycle.viewmodel.compose.a_2 forwardingCallback = new androidx.lifecycle.viewmodel.compose.a_2(21, adLoader, this.requestContext);
            // Kind 1 selects the branch that takes the session id from adTokenConfig.a. A later
            // error from loader.d therefore posts the same g0_2 as the invalid-response path,
            // except that it carries that error.
            ConfigFetchContinuation configFetchContinuation = new ConfigFetchContinuation(adLoader, this.adResponse, adTokenConfig, this.adContext, adListener, 1);
            adLoader2.b(this.adResponse, this.bidToken, adTokenConfig, this.adContext, forwardingCallback, configFetchContinuation);
        }
    }
}
