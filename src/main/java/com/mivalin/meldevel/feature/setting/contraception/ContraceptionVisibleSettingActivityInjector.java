/*
 * Declares no methods, so it serves only as a type.
 */
package com.mivalin.meldevel.feature.setting.contraception;

public interface ContraceptionVisibleSettingActivityInjector {}
