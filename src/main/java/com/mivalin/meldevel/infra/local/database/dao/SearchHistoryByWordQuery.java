/*
 * A Function1 with two jobs chosen by variant. Variant 0 takes a Continuation and runs the
 * suspending upsertSearchWord for the stored word. Any other variant takes a connection and
 * returns, as SearchHistoryResource objects, the search_history rows whose word equals the stored
 * one.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.local.resource.SearchHistoryResource;
import com.mivalin.meldevel.infra.local.database.DateTimeConverters;

public final class SearchHistoryByWordQuery implements Function1 {
    public final int variant;
    public final SearchHistoryDaoImpl searchHistoryDaoImpl;
    public final String word;

    public SearchHistoryByWordQuery(SearchHistoryDaoImpl searchHistoryDaoImpl, String word, int variant) {
        this.variant = variant;
        this.searchHistoryDaoImpl = searchHistoryDaoImpl;
        this.word = word;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SearchHistoryRepository.DefaultImpls.upsertSearchWord(this.searchHistoryDaoImpl, this.word, (Continuation) obj);
            default: {
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM search_history WHERE word = ?");
                String word = this.word;
                ArrayList<SearchHistoryResource> arrayList;
                try {
                    // A null word binds SQL NULL. Because `word = NULL` matches no row in SQL, a
                    // null word always yields an empty list.
                    if (word == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, word);
                    }
                    // Columns are found by name, so this throws if the result lacks `word` or
                    // `updated`, and it does not depend on column order.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "word");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updated");
                    arrayList = new ArrayList<>();
                    while (prepare.step()) {
                        String text = prepare.isNull(columnIndexOrThrow) ? null : prepare.getText(columnIndexOrThrow);
                        // The timestamp stays a nullable Long so that a NULL `updated` reaches
                        // toCalendarTime as null rather than as 0.
                        Long l = prepare.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow2));
                        arrayList.add(new SearchHistoryResource(text, DateTimeConverters.toCalendarTime(l)));
                    }
                } finally {
                    // The statement is closed even when binding, stepping or converting throws.
                    prepare.close();
                }
                return arrayList;
            }
        }
    }
}
