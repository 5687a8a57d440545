/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.mivalin.meldevel.feature.premium;

public interface PremiumSubscribeDefaultActivityInjector {}
