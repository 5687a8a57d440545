/*
 * Holds one shared PurchasesResource that is built on Kotlin's empty list, so it has no entries.
 */
package com.mivalin.meldevel.infra.local.datastore;

import app.resource.PurchasesResource;

public abstract class EmptyMapHolder {
    public static final PurchasesResource emptyMap = new PurchasesResource(kotlin.collections.CollectionsKt.emptyList());
}
