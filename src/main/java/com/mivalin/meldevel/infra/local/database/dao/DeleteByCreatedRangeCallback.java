/*
 * Deletes the top-level messages of one circle whose created value lies in the inclusive range
 * from..to, on the connection passed to invoke. A row counts as top-level when its thread_id is
 * null, empty, or equal to its own message_id, so thread replies are never touched. With from 100
 * and to 200, rows created at 100 and 200 are removed and one at 201 stays; if from exceeds to,
 * nothing matches.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DeleteByCreatedRangeCallback implements kotlin.jvm.functions.Function1 {
    public final long from;
    // Circle id bound to the first placeholder.
    public final int kind;

    public final long to;

    public DeleteByCreatedRangeCallback(int i, long from, long j2) {
        this.kind = i;
        this.from = from;
        this.to = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.from;
        long j2 = this.to;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        SQLiteStatement _stmt = sQLiteConnection.prepare((("DELETE FROM circle_chat_messages WHERE circle_id = ? AND (thread_id IS NULL OR thread_id = '' OR message_id = thread_id) AND ") + "? <= created AND ") + "created <= ?");
        try {
            _stmt.bindLong(1, (long) i);
            _stmt.bindLong(2, j);
            _stmt.bindLong(3, j2);
            _stmt.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Closed in finally so the statement is released even if step throws.
            _stmt.close();
        }
    }
}
