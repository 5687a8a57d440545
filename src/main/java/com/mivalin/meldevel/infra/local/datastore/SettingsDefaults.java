package com.mivalin.meldevel.infra.local.datastore;

import model.datetime.DateTime2;

import app.network.resource.UserFullResource;

public abstract class SettingsDefaults {
    /**
     * Built once at class load, which makes DateTime2.lazyDefault resolve at that moment.
     */
    public static final UserFullResource defaultSettings = new UserFullResource(-1, "", "", "", "", "", "", "", "", "", null, null, null, null, null, null, "", "", null, null, null, false, null, null, "", "", -1, 0, (DateTime2) DateTime2.lazyDefault.getValue(), kotlin.collections.b0_2.a, null, -1, null, 0, null);
}
