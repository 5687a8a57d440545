/*
 * Receives the token config for a bid request and passes the load work to the loader's handler.
 * The b callback does not check anything itself: it pulls the ad from adResponse.c and the bid
 * string from bidData.b, then posts a BidLoadRunnable. The validation and loading then run on
 * loader.g instead of the thread that delivered the token config.
 */
package adloader;

import com.elvovia.ad.AdLoader;
import com.elvovia.ad.BidData;
import com.elvovia.ad.h_2;
import com.elvovia.ad.i;
import com.elvovia.ad.internal.ad.a_2;
import com.elvovia.ad.internal.ad.b_2;
import com.elvovia.ad.internal.context.g_2;
import com.elvovia.ad.internal.context.q;
import com.elvovia.ad.internal.context.t;

public final class BidResponseHandler implements q {

    public final AdLoader loader;

    public final b_2 adResponse;

    public final BidData bidData;

    public final g_2 adContext;

    public final h_2 requestContext;

    public final i listener;

    public BidResponseHandler(
            AdLoader adLoader,
            b_2 adResponse,
            BidData bidData,
            g_2 adContext,
            h_2 requestContext,
            i adListener) {
        this.loader = adLoader;
        this.adResponse = adResponse;
        this.bidData = bidData;
        this.adContext = adContext;
        this.requestContext = requestContext;
        this.listener = adListener;
    }

    @Override // com.elvovia.ad.internal.context.q
    public final void b(t adTokenConfig) {
        a_2 ad = this.adResponse.c;
        String str = this.bidData.b;
        AdLoader adLoader = this.loader;
        // Posting rather than running directly means the listener and requestContext are used
        // later, on the handler thread.
        adLoader.g.post(new BidLoadRunnable(adLoader, ad, adTokenConfig, this.adContext, this.listener, str, this.requestContext));
    }
}
