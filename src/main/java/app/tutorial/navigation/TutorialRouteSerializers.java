/*
 * Returns the single VelmeNixEmailVerifyRouteSerializer instance on every call.
 */
package app.tutorial.navigation;

public final class TutorialRouteSerializers {
    public final dp.c serializer() {
        return VelmeNixEmailVerifyRouteSerializer.INSTANCE;
    }
}
