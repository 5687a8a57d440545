/*
 * Has no members; implementing it adds nothing beyond the type.
 */
package com.mivalin.meldevel.feature.dailymessage;

public interface DailyMessageActivityInjector {
}
