/*
 * Binds two parameters of a SQL statement. The int goes in as parameter 1, and the text goes in as
 * parameter 2, or SQL NULL when the text is null. It then returns Unit, as a Kotlin Function1
 * must.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindIntAndTextStatementWriter implements Function1 {
    public final int number;
    public final String text;

    public BindIntAndTextStatementWriter(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
        sQLiteStatement.bindLong(1, this.number);
        String text = this.text;
        if (text == null) {
            sQLiteStatement.bindNull(2);
        } else {
            sQLiteStatement.bindText(2, text);
        }
        return Unit.INSTANCE;
    }
}
