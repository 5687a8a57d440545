/*
 * Holds an int index and three untyped objects. When invoked with one argument, it forwards them
 * together with that argument to one of two static helpers and returns the helper's result.
 * Selector 0 treats them as inputs to RouteSerializerKt.c along with a NavArgumentBuilder. Any
 * other selector treats them as inputs to BelroTraDao.replaceThreadPairs along with a d value.
 */
package androidx.navigation.serialization;

import androidx.navigation.NavArgumentBuilder;

import com.mivalin.meldevel.infra.local.database.dao.ChatDatabaseAccess;
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao;

import dp.c;
import pl.d;
import yl.k_2;

import java.util.List;
import java.util.Map;

public final class RouteArgumentAction implements k_2 {
    /**
     * Passed unchanged as the second argument of whichever helper runs.
     */
    public final int index;
    // Chooses which callback body this instance performs.
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object input) {
        Object obj;
        switch (selector) {
            case 0:
                // Each cast must match the chosen helper, or a ClassCastException is thrown before
                // the call.
                obj = RouteSerializerKt.c((c)this.first, index, (Map)this.second, (String)this.third, (NavArgumentBuilder)input);
                return obj;
            default:
                obj = BelroTraDao.replaceThreadPairs((ChatDatabaseAccess)this.first, index, (List)this.second, (List)this.third, (d)input);
                return obj;
        }
    }

    /**
     * The index comes before the selector here, unlike the field order.
     */
    public RouteArgumentAction(int index, int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }
}
