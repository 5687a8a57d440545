/*
 * Declares another empty interface, with no members, in the mute-tag setting package.
 */
package com.mivalin.meldevel.feature.setting.mutetag;

public interface MuteTagSettingTag {
}
