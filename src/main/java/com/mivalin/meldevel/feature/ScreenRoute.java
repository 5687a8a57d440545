/*
 * Empty abstract RouteBase subtype that the screen route singletons extend.
 */
package com.mivalin.meldevel.feature;

public abstract class ScreenRoute extends RouteBase {
}
