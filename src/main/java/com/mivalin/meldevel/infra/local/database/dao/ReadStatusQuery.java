/*
 * Runs the same three kinds of statement as the thread variant, but over a circle's top-level
 * messages: rows whose thread_id is null, empty, or equal to their own message_id. Kind 0 finds
 * the id of the earliest such message created strictly after the mark with content_type 0 to 2,
 * and returns null when there is none. Kind 1 deletes those created at or before the mark, and any
 * other kind deletes those created at or after it. Each statement is closed in finally before the
 * method returns.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ReadStatusQuery implements kotlin.jvm.functions.Function1 {
    public final long created;
    // Selects which statement invoke runs.
    public final int kind;

    public final int circleId;

    public ReadStatusQuery(int circleId, long created, int kind) {
        this.kind = kind;
        this.circleId = circleId;
        this.created = created;
    }

    @Override
    public final Object invoke(Object obj) {
        // Thread roots count as top-level here because message_id = thread_id is accepted.
        String str = "SELECT message_id FROM circle_chat_messages WHERE circle_id = ? AND (0 <= content_type AND content_type <= 2) AND (thread_id IS NULL OR thread_id = '' OR message_id = thread_id) AND ";
        String str2 = "DELETE FROM circle_chat_messages WHERE circle_id = ? AND (thread_id IS NULL OR thread_id = '' OR message_id = thread_id) AND ";
        switch (this.kind) {
            case 0:
                int i = this.circleId;
                long j = this.created;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                SQLiteStatement _stmt = sQLiteConnection.prepare(((str + "created > ? ") + "ORDER BY created ASC ") + "LIMIT 1");
                try {
                    _stmt.bindLong(1, (long) i);
                    _stmt.bindLong(2, j);
                    // With created 100 and messages at 100 and 130, the one at 130 is returned;
                    // the row at 100 is skipped by the strict comparison.
                    return ((!_stmt.step()) || _stmt.isNull(0)) ? null : _stmt.getText(0);
                } finally {
                    _stmt.close();
                }
            case 1:
                int i2 = this.circleId;
                long j2 = this.created;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                // Removes the mark itself too, e.g. created 100 deletes a row at 100.
                SQLiteStatement _stmt2 = sQLiteConnection2.prepare(str2 + "created <= ?");
                try {
                    _stmt2.bindLong(1, (long) i2);
                    _stmt2.bindLong(2, j2);
                    _stmt2.step();
                    break;
                } finally {
                    _stmt2.close();
                }
            default:
                int i3 = this.circleId;
                long j3 = this.created;
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                // Also inclusive: created 100 deletes rows at 100 and after.
                SQLiteStatement _stmt3 = sQLiteConnection3.prepare(str2 + "? <= created");
                try {
                    _stmt3.bindLong(1, (long) i3);
                    _stmt3.bindLong(2, j3);
                    _stmt3.step();
                    break;
                } finally {
                    _stmt3.close();
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
