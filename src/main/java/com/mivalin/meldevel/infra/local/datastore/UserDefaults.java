/*
 * Holds the user resource that PrefsToProtoMigration falls back to for the user preference key
 * when the legacy value cannot be read.
 */
package com.mivalin.meldevel.infra.local.datastore;

import model.datetime.DateTime;
import datetime.DateTimeResourceConverter;
import datetime.EpochMillis;

import app.network.resource.UserFullResource;

/**
 * Abstract and made of one static field, so it serves only as a holder and cannot be instantiated
 * directly.
 */
public abstract class UserDefaults {
    /**
     * Built once at class load; created is the unknown time, epoch millis -1.
     */
    public static final UserFullResource defaultUser = new UserFullResource(-1, "", "", "", "", "", "", "", "", "", null, null, null, null, null, null, "", "", null, null, null, false, null, null, "", "", -1, 0, new DateTime(new DateTimeResourceConverter(new EpochMillis(-1L)).toZonedDateTime()), kotlin.collections.CollectionsKt.emptyList(), null, -1, null, 0, null);
}
