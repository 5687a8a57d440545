/*
 * An abstract class that declares no fields, constructors or methods.
 */
package com.mivalin.meldevel.feature.concierge;

public abstract class ConciergeBase {
}
