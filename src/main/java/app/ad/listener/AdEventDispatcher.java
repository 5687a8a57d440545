/*
 * Forwards one ad event to a listener callback, chosen by the kind given at construction. The ad
 * and listener are only cast when a() runs, so for kind 0 they must be the custom-layout pair and
 * for any other kind the native pair; otherwise a ClassCastException follows at dispatch time, not
 * at construction.
 */
package app.ad.listener;

import com.elvovia.ad.FiveAdCustomLayout;
import com.elvovia.ad.FiveAdCustomLayoutEventListener;
import com.elvovia.ad.FiveAdInterface;
import com.elvovia.ad.FiveAdNative;
import com.elvovia.ad.FiveAdNativeEventListener;
import com.elvovia.ad.internal.l_2;

public final class AdEventDispatcher implements l_2 {

    public final FiveAdInterface ad;
    public final Object listener;
    /**
     * 0 selects the custom-layout pair, and every other value, negative ones included, falls to
     * the native pair.
     */
    public final int kind;

    public AdEventDispatcher(Object listener, FiveAdInterface ad, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                FiveAdCustomLayoutEventListener fiveAdCustomLayoutEventListener = (FiveAdCustomLayoutEventListener) this.listener;
                FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) this.ad;
                fiveAdCustomLayoutEventListener.h(fiveAdCustomLayout);
                return;
            default:
                FiveAdNativeEventListener fiveAdNativeEventListener = (FiveAdNativeEventListener) this.listener;
                FiveAdNative fiveAdNative = (FiveAdNative) this.ad;
                fiveAdNativeEventListener.e(fiveAdNative);
                return;
        }
    }
}
