/*
 * Binds one int value, widened to long, as parameter 1 of the statement it is given. Every variant
 * binds the same way and returns Unit.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindLongStatementWriter implements Function1 {
    public final int variant;
    public final int value;

    /**
     * Takes value first and variant second, the reverse of the field order, so callers must pass
     * arguments in that order.
     */
    public BindLongStatementWriter(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((SQLiteStatement) obj).bindLong(1, this.value);
                return Unit.INSTANCE;
            case 1:
                ((SQLiteStatement) obj).bindLong(1, this.value);
                return Unit.INSTANCE;
            default:
                ((SQLiteStatement) obj).bindLong(1, this.value);
                return Unit.INSTANCE;
        }
    }
}
