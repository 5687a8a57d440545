package com.mivalin.meldevel.infra.local.datastore;

import callback.ClickCallback;

/**
 * Concrete StringSerializer that adds no behavior beyond the superclass constructor.
 */
public final class DataStoreCoreImpl extends StringSerializer {
    public DataStoreCoreImpl(ClickCallback list, ClickCallback list2, Object obj) {
        super(list, list2, obj);
    }
}
