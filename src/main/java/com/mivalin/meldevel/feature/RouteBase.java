/*
 * Empty abstract root type that ScreenRoute and its route singletons extend.
 */
package com.mivalin.meldevel.feature;

public abstract class RouteBase {
}
