/*
 * Creates SQLite cursors by forwarding every argument, plus one stored target, to one of two
 * FrameworkSQLiteDatabase helpers and returning the Cursor that helper builds.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class CursorFactoryImpl implements SQLiteDatabase.CursorFactory {
    // Chooses which cursor creation path this instance uses.
    public final int selector;
    public final Object target;

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (selector) {
            case 0:
                // Selector 0 needs the target to be a SupportSQLiteQuery; a mismatched target
                // throws ClassCastException here.
                return FrameworkSQLiteDatabase.d((SupportSQLiteQuery) target, database, driver, editTable, query);
        }
        // Every selector other than 0 falls through to this line, where the target must be an
        // androidx.compose.ui.text.platform.a_2.
        return FrameworkSQLiteDatabase.c((androidx.compose.ui.text.platform.a_2) target, database, driver, editTable, query);
    }

    public CursorFactoryImpl(Object target, int i) {
        this.selector = i;
        this.target = target;
    }
}
