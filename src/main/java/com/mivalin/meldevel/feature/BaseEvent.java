/*
 * Empty abstract parent type for the stateless event objects in this package.
 */
package com.mivalin.meldevel.feature;

public abstract class BaseEvent {
}
