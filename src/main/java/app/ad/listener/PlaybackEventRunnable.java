/*
 * Turns one playback event of an ad, chosen by kind, into the ad's own bookkeeping and listener
 * calls. Most kinds first pass an event code with the position and speed to ad.b(...), then record
 * a beacon through ad.c(...), then notify the view event listener and the f callback read from the
 * ad's listener set. The ad's flags gate these steps: m, when set, suppresses most listener calls;
 * j and l let the completion and case-7 events fire once; and i holds a play state that cases 2
 * and 5 rewrite. The runnable keeps no state beyond its constructor arguments.
 */
package app.ad.listener;

import com.elvovia.ad.FiveAdViewEventListener;
import com.elvovia.ad.internal.ad.beacon.e_2;
import com.elvovia.ad.internal.context.i;
import com.elvovia.ad.internal.f;
import com.elvovia.ad.internal.l_2;
import com.elvovia.ad.internal.q;
import com.elvovia.ad.internal.s_2;
import com.elvovia.ad.internal.u;

public final class PlaybackEventRunnable implements Runnable {

    /**
     * Supplies the event sink b(...), the beacon sink c(...), the listener set in field b, and the
     * flags each case reads.
     */
    public final s_2 ad;
    public final int kind;
    public final double speed;
    /**
     * Passed with the speed to every ad.b(...) call this class makes.
     */
    public final long positionMillis;

    /**
     * Arguments come as ad, position, speed, kind, which is not the field order; the long and the
     * double must not be swapped.
     */
    public PlaybackEventRunnable(s_2 ad, long positionMillis, double speed, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.positionMillis = positionMillis;
        this.speed = speed;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                s_2 ad = this.ad;
                long position = this.positionMillis;
                double speed = this.speed;
                // Code 17 is reported even when m keeps the listener silent.
                ad.b(17, position, speed, null, null);
                if (!ad.m) {
                    FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener) ad.b.c.get();
                    if (fiveAdViewEventListener != null) {
                        fiveAdViewEventListener.f();
                    }
                }
                return;
            case 1:
                s_2 ad2 = this.ad;
                long position2 = this.positionMillis;
                double speed2 = this.speed;
                // j lets code 2 and the VT_100 beacon go out at most once per ad, but the
                // listeners below are told on every run unless m is set.
                if (!ad2.j) {
                    ad2.j = true;
                    ad2.b(2, position2, speed2, null, null);
                    ad2.c(e_2.VT_100);
                }
                if (!ad2.m) {
                    u listeners = ad2.b;
                    FiveAdViewEventListener fiveAdViewEventListener2 = (FiveAdViewEventListener) listeners.c.get();
                    if (fiveAdViewEventListener2 != null) {
                        fiveAdViewEventListener2.c();
                    }
                    f callback = (f) listeners.d.get();
                    if (callback != null) {
                        callback.b();
                    }
                }
                return;
            case 2:
                s_2 ad3 = this.ad;
                long position3 = this.positionMillis;
                double speed3 = this.speed;
                u listeners2 = ad3.b;
                int state = ad3.i;
                // The stored state is mapped by e_2.a: index 0 only notifies, index 1 also reports
                // code 8 and a RESUME beacon first, and any other index notifies no one.
                int stateIndex = com.elvovia.ad.e_2.a(state);
                if (stateIndex == 0) {
                    if (!ad3.m) {
                        FiveAdViewEventListener fiveAdViewEventListener3 = (FiveAdViewEventListener) listeners2.c.get();
                        if (fiveAdViewEventListener3 != null) {
                            fiveAdViewEventListener3.j();
                        }
                        f callback2 = (f) listeners2.d.get();
                        if (callback2 != null) {
                            callback2.a();
                        }
                    }
                } else if (stateIndex == 1) {
                    ad3.b(8, position3, speed3, null, null);
                    ad3.c(e_2.RESUME);
                    if (!ad3.m) {
                        FiveAdViewEventListener fiveAdViewEventListener4 = (FiveAdViewEventListener) listeners2.c.get();
                        if (fiveAdViewEventListener4 != null) {
                            fiveAdViewEventListener4.a();
                        }
                        f callback3 = (f) listeners2.d.get();
                        if (callback3 != null) {
                            callback3.a();
                        }
                    }
                }
                // The state becomes 2 on every path, including when the index matched neither 0
                // nor 1.
                ad3.i = 2;
                return;
            case 3:
                s_2 ad4 = this.ad;
                // Reports code 18 and, unless m is set, calls h() on the view listener; there is
                // no beacon and no f callback here.
                ad4.b(18, this.positionMillis, this.speed, null, null);
                if (!ad4.m) {
                    FiveAdViewEventListener fiveAdViewEventListener5 = (FiveAdViewEventListener) ad4.b.c.get();
                    if (fiveAdViewEventListener5 != null) {
                        fiveAdViewEventListener5.h();
                    }
                }
                return;
            case 4:
                s_2 ad5 = this.ad;
                long position4 = this.positionMillis;
                double speed4 = this.speed;
                // Pause reports code 7 and the PAUSE beacon before calling k() on the view
                // listener and c() on the f callback.
                ad5.b(7, position4, speed4, null, null);
                ad5.c(e_2.PAUSE);
                if (!ad5.m) {
                    u listeners3 = ad5.b;
                    FiveAdViewEventListener fiveAdViewEventListener6 = (FiveAdViewEventListener) listeners3.c.get();
                    if (fiveAdViewEventListener6 != null) {
                        fiveAdViewEventListener6.k();
                    }
                    f callback4 = (f) listeners3.d.get();
                    if (callback4 != null) {
                        callback4.c();
                    }
                }
                return;
            case 5:
                s_2 ad6 = this.ad;
                long position5 = this.positionMillis;
                double speed5 = this.speed;
                // Rewind calls a() on the f callback, the same method case 2 uses, and afterwards
                // sets the state to 3.
                ad6.b(9, position5, speed5, null, null);
                ad6.c(e_2.REWIND);
                if (!ad6.m) {
                    u listeners4 = ad6.b;
                    FiveAdViewEventListener fiveAdViewEventListener7 = (FiveAdViewEventListener) listeners4.c.get();
                    if (fiveAdViewEventListener7 != null) {
                        fiveAdViewEventListener7.b();
                    }
                    f callback5 = (f) listeners4.d.get();
                    if (callback5 != null) {
                        callback5.a();
                    }
                }
                ad6.i = 3;
                return;
            case 6:
                // Cases 6, 8 and the default all begin with code 6 and the CLOSE beacon; case 6
                // stops there and notifies no one.
                this.ad.b(6, this.positionMillis, this.speed, null, null);
                this.ad.c(e_2.CLOSE);
                return;
            case 7:
                s_2 ad7 = this.ad;
                long position6 = this.positionMillis;
                double speed6 = this.speed;
                // l is only set when m is clear, so a run while m is set leaves the event free to
                // fire later.
                if (!ad7.m && !ad7.l) {
                    ad7.l = true;
                    ad7.b(19, position6, speed6, null, null);
                    q eventCallback = (q) ad7.b.e.get();
                    if (eventCallback != null) {
                        eventCallback.a();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                this.ad.b(6, this.positionMillis, this.speed, null, null);
                this.ad.c(e_2.CLOSE);
                // Unlike most cases, the close paths of case 8 and the default call g() even when
                // m is set.
                FiveAdViewEventListener fiveAdViewEventListener8 = (FiveAdViewEventListener) this.ad.b.c.get();
                if (fiveAdViewEventListener8 != null) {
                    fiveAdViewEventListener8.g();
                }
                return;
            case 9:
                s_2 ad8 = this.ad;
                long position7 = this.positionMillis;
                double speed7 = this.speed;
                i adContext = ad8.f;
                // getClass() here only null-checks e: a null e throws NullPointerException before
                // any timestamp is taken.
                ad8.e.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The impression time is written while holding the context's monitor, before the
                // event is reported.
                synchronized (adContext) {
                    adContext.i = currentTimeMillis;
                }
                // Only the impression passes a fourth argument, read from the context's a.w.b;
                // every other call passes null.
                ad8.b(1, position7, speed7, ad8.f.a.w.b, null);
                ad8.c(e_2.IMPRESSION);
                if (!ad8.m) {
                    u listeners5 = ad8.b;
                    FiveAdViewEventListener fiveAdViewEventListener9 = (FiveAdViewEventListener) listeners5.c.get();
                    if (fiveAdViewEventListener9 != null) {
                        fiveAdViewEventListener9.i();
                    }
                    f callback6 = (f) listeners5.d.get();
                    if (callback6 != null) {
                        callback6.e();
                        return;
                    }
                    return;
                }
                return;
            default:
                this.ad.b(6, this.positionMillis, this.speed, null, null);
                this.ad.c(e_2.CLOSE);
                u listeners6 = this.ad.b;
                FiveAdViewEventListener fiveAdViewEventListener10 = (FiveAdViewEventListener) listeners6.c.get();
                if (fiveAdViewEventListener10 != null) {
                    fiveAdViewEventListener10.g();
                }
                // The default case also runs a() on the l_2 held in the listener set's f, if one
                // is present.
                l_2 dispatcher = (l_2) listeners6.f.get();
                if (dispatcher != null) {
                    dispatcher.a();
                    return;
                }
                return;
        }
    }
}
