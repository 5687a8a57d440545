/*
 * Groups four shared default resources: an AppSettingsResource built with 0, and a HomeTabState, a
 * MailMagazineResource and a UserLinkedAccountsResource with every boolean argument false. Because
 * each field is static final, every reader gets the same object.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.network.resource.UserLinkedAccountsResource;

import app.resource.AppSettingsResource;
import app.resource.HomeTabState;
import app.resource.MailMagazineResource;

public abstract class ToggleDefaults {
    public static final AppSettingsResource zeroCounter = new AppSettingsResource(0);
    public static final HomeTabState defaultToggles = new HomeTabState(false, false);
    public static final MailMagazineResource disabledToggle = new MailMagazineResource(false);
    public static final UserLinkedAccountsResource defaultTogglesState = new UserLinkedAccountsResource(false, false);
}
