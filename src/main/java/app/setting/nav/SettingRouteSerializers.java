/*
 * Returns the shared SettingAppWebViewRouteSerializer instance as this holder's serializer.
 */
package app.setting.nav;

import kotlinx.serialization.KSerializer;

public final class SettingRouteSerializers {

    public final KSerializer serializer() {
        return SettingAppWebViewRouteSerializer.INSTANCE;
    }
}
