/*
 * Captures a c descriptor in a no-argument a_2 callback. The callback returns the result of
 * RouteSerializerKt.e for selector 0, or of RouteSerializerKt.b for any other selector.
 */
package androidx.navigation.serialization;

import dp.c;
import yl.a_2;

public final class RouteSerializerTask implements a_2 {
    // Chooses which route serializer helper this instance calls.
    public final int selector;
    public final c routeDescriptor;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // The descriptor is passed as stored, and nothing is kept between calls, so each
                // invoke calls the helper again.
                return RouteSerializerKt.e(routeDescriptor);
            default:
                return RouteSerializerKt.b(routeDescriptor);
        }
    }

    public RouteSerializerTask(c routeDescriptor, int i) {
        this.selector = i;
        this.routeDescriptor = routeDescriptor;
    }
}
