package com.mivalin.meldevel.feature.login;

/**
 * Declares no members, so any type may implement it without adding code.
 */
public interface LoginSettingActivityInjector {
}
