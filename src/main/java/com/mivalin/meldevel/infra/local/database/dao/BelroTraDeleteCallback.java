/*
 * Runs one of two deletes against circle_chat_messages on the SQLiteConnection passed to invoke,
 * chosen by kind and limited to circleId. Kind 0 removes the single message whose message_id
 * equals messageId and reports how many rows changed. Any other kind removes the replies of the
 * thread rooted at messageId, keeps the root row, and returns Unit. Each prepared statement is
 * closed in a finally block, so it is released even when binding or stepping throws.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BelroTraDeleteCallback implements kotlin.jvm.functions.Function1 {
    // Selects which delete statement invoke runs.
    public final int kind;

    /**
     * Matched against message_id for kind 0 and against thread_id otherwise; a null value is bound
     * as SQL NULL, and since "= NULL" never holds, nothing is deleted.
     */
    public final String messageId;
    public final int circleId;

    public BelroTraDeleteCallback(int circleId, String messageId, int kind) {
        this.kind = kind;
        this.circleId = circleId;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared prefix; each branch appends the rest of its WHERE clause.
        String str = "DELETE FROM circle_chat_messages WHERE circle_id = ? AND ";
        switch (this.kind) {
            case 0:
                int i = this.circleId;
                String str2 = this.messageId;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                SQLiteStatement _stmt = sQLiteConnection.prepare(str + "message_id = ?");
                try {
                    _stmt.bindLong(1, i);
                    if (str2 == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, str2);
                    }
                    _stmt.step();
                    // Read right after the single step, so the count covers this delete, e.g. 1
                    // when the message existed and 0 when it did not.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection));
                } finally {
                    _stmt.close();
                }
            default:
                int i2 = this.circleId;
                String str4 = this.messageId;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                // message_id != thread_id keeps the root: for thread "t1" the row whose message_id
                // is "t1" survives while its replies are removed.
                SQLiteStatement _stmt2 = sQLiteConnection2.prepare(str + "thread_id = ? AND (thread_id IS NOT NULL AND message_id != thread_id)");
                try {
                    _stmt2.bindLong(1, i2);
                    if (str4 == null) {
                        _stmt2.bindNull(2);
                    } else {
                        _stmt2.bindText(2, str4);
                    }
                    _stmt2.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
