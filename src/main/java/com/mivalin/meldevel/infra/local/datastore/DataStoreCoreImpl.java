package com.mivalin.meldevel.infra.local.datastore;

import kotlin.jvm.functions.Function1;

/**
 * A concrete StringSerializer that passes its two functions and its object unchanged to the parent
 * constructor.
 */
public final class DataStoreCoreImpl extends StringSerializer {
    public DataStoreCoreImpl(Function1 list, Function1 list2, Object obj) {
        super(list, list2, obj);
    }
}
