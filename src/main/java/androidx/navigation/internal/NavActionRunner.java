/*
 * Wraps one a_2 callback and, through invoke, runs one of three behaviours picked by an integer
 * fixed at construction. Selector 0 hands the callback to NavControllerImpl.h and returns whatever
 * that yields. Selector 19 runs the callback and reports whether it produced a NormalVideoInfo
 * with a non-empty description. Every other value, negative ones included, runs the callback,
 * drops its result and returns g0_2.a. Both fields are final, so an instance repeats the same
 * behaviour on every call.
 */
package androidx.navigation.internal;

import com.mivalin.meldevel.feature.video.compose.NormalVideoInfo;
import com.mivalin.meldevel.feature.video.compose.VideoComposeMarker;

import ll.g0_2;
import yl.a_2;

public final class NavActionRunner implements a_2 {
    // Chooses which wrapped callback body this instance performs.
    public final int selector;
    /**
     * The wrapped callback, read on each invoke; no case here checks it for null.
     */
    public final a_2 action;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                a_2 action = this.action;
                // Case 0 does not run the callback itself; NavControllerImpl.h receives it, and
                // h's return value becomes this call's result.
                return NavControllerImpl.h(action);
            case 1:
                a_2 action2 = this.action;
                action2.invoke();
                // The callback's own return value is discarded here and in the matching cases, so
                // callers see only g0_2.a.
                return g0_2.a;
            case 2:
                a_2 action3 = this.action;
                action3.invoke();
                return g0_2.a;
            case 3:
                a_2 action4 = this.action;
                action4.invoke();
                return g0_2.a;
            case 4:
                a_2 action5 = this.action;
                action5.invoke();
                return g0_2.a;
            case 5:
                a_2 action6 = this.action;
                action6.invoke();
                return g0_2.a;
            case 6:
                a_2 action7 = this.action;
                action7.invoke();
                return g0_2.a;
            case 7:
                a_2 action8 = this.action;
                action8.invoke();
                return g0_2.a;
            case 8:
                a_2 action9 = this.action;
                action9.invoke();
                return g0_2.a;
            case 9:
                a_2 action10 = this.action;
                action10.invoke();
                return g0_2.a;
            case 10:
                a_2 action11 = this.action;
                action11.invoke();
                return g0_2.a;
            case 11:
                a_2 action12 = this.action;
                action12.invoke();
                return g0_2.a;
            case 12:
                a_2 action13 = this.action;
                action13.invoke();
                return g0_2.a;
            case 13:
                a_2 action14 = this.action;
                action14.invoke();
                return g0_2.a;
            case 14:
                a_2 action15 = this.action;
                action15.invoke();
                return g0_2.a;
            case 15:
                a_2 action16 = this.action;
                action16.invoke();
                return g0_2.a;
            case 16:
                a_2 action17 = this.action;
                action17.invoke();
                return g0_2.a;
            case 17:
                a_2 action18 = this.action;
                action18.invoke();
                return g0_2.a;
            case 18:
                a_2 action19 = this.action;
                action19.invoke();
                return g0_2.a;
            case 19:
                a_2 action20 = this.action;
                // The cast throws ClassCastException if the callback returns something that is not
                // a VideoComposeMarker; a null result passes the cast.
                VideoComposeMarker video = (VideoComposeMarker) action20.invoke();
                // A null result or any other marker type gives false; for example, a
                // NormalVideoInfo with description "" gives false, and one with "ab" (length 2)
                // gives true.
                return Boolean.valueOf(video instanceof NormalVideoInfo && ((NormalVideoInfo) video).description.length() > 0);
            case 20:
                a_2 action21 = this.action;
                action21.invoke();
                return g0_2.a;
            case 21:
                a_2 action22 = this.action;
                action22.invoke();
                return g0_2.a;
            case 22:
                a_2 action23 = this.action;
                action23.invoke();
                return g0_2.a;
            // Reached for 23 and above and for any negative selector, with the same
            // run-and-discard behaviour as every case from 1 to 22 except 19.
            default:
                a_2 action24 = this.action;
                action24.invoke();
                return g0_2.a;
        }
    }

    /**
     * The callback comes first and the selector second, the reverse of the field order.
     */
    public NavActionRunner(a_2 action, int i) {
        this.selector = i;
        this.action = action;
    }
}
