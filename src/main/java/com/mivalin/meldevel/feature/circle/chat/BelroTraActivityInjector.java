/*
 * Declares no members, so implementing it adds no behavior by itself.
 */
package com.mivalin.meldevel.feature.circle.chat;

public interface BelroTraActivityInjector {
}
