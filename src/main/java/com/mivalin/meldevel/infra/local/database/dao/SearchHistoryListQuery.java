/*
 * Reads the search history newest first and maps each row to a SearchHistoryResource. The variant
 * chooses between the full list and a list capped at ten entries. The caller supplies the
 * connection, and each branch prepares, reads and closes its own statement.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import app.local.resource.SearchHistoryResource;
import com.mivalin.meldevel.infra.local.database.DateTimeConverters;

public final class SearchHistoryListQuery implements Function1 {
    public final int variant;
    public final SearchHistoryDaoImpl searchHistoryDaoImpl;

    public SearchHistoryListQuery(SearchHistoryDaoImpl searchHistoryDaoImpl, int variant) {
        this.variant = variant;
        this.searchHistoryDaoImpl = searchHistoryDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 and 1 run the same query and return the full list. Any other value returns at
        // most ten rows.
        int variant = this.variant;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (variant) {
            case 0: {
                // DESC puts the most recent `updated` first. SQLite sorts NULL lowest, so rows
                // with no timestamp come last, and rows with equal timestamps have no fixed order.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM search_history ORDER BY updated DESC");
                ArrayList<SearchHistoryResource> arrayList;
                try {
                    // Looked up by name, so a missing column throws instead of reading the wrong
                    // field.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "word");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updated");
                    arrayList = new ArrayList<>();
                    // step returns false once the rows run out, so an empty table gives an empty
                    // list, not null.
                    while (prepare.step()) {
                        String text = prepare.isNull(columnIndexOrThrow) ? null : prepare.getText(columnIndexOrThrow);
                        // Kept nullable so that a NULL timestamp reaches toCalendarTime as null,
                        // not as 0.
                        Long l = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                        arrayList.add(new SearchHistoryResource(text, DateTimeConverters.toCalendarTime(l)));
                    }
                } finally {
                    // Closing in finally releases the statement even if a step or a conversion
                    // throws, and it happens before the list is returned.
                    prepare.close();
                }
                return arrayList;
            }
            case 1: {
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM search_history ORDER BY updated DESC");
                ArrayList<SearchHistoryResource> arrayList;
                try {
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "word");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updated");
                    arrayList = new ArrayList<>();
                    while (prepare.step()) {
                        String text = prepare.isNull(columnIndexOrThrow) ? null : prepare.getText(columnIndexOrThrow);
                        Long l = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                        arrayList.add(new SearchHistoryResource(text, DateTimeConverters.toCalendarTime(l)));
                    }
                } finally {
                    prepare.close();
                }
                return arrayList;
            }
            default: {
                // The limit is a bound parameter rather than part of the SQL text.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM search_history ORDER BY updated DESC LIMIT ?");
                ArrayList<SearchHistoryResource> arrayList;
                try {
                    // With 15 stored entries this returns the 10 most recently updated. With 4
                    // entries it returns all 4.
                    prepare.bindLong(1, 10);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "word");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updated");
                    arrayList = new ArrayList<>();
                    while (prepare.step()) {
                        String text = prepare.isNull(columnIndexOrThrow) ? null : prepare.getText(columnIndexOrThrow);
                        Long l = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                        arrayList.add(new SearchHistoryResource(text, DateTimeConverters.toCalendarTime(l)));
                    }
                } finally {
                    prepare.close();
                }
                return arrayList;
            }
        }
    }
}
