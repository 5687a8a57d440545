/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.mivalin.meldevel.feature.push;

public interface PushNotificationCallback {
}
