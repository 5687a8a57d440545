/*
 * Runs one statement against the replies of a single thread, identified by circleId and threadId,
 * on the connection given to invoke. Replies are rows with that thread_id whose message_id differs
 * from it, so the thread root is always excluded. Kind 0 looks up the next reply after the created
 * mark. Kind 1 deletes replies at or after the mark, and any other kind deletes replies at or
 * before it. Both delete branches break out of their try, so finally closes the statement before
 * Unit is returned.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ReadStatusByThreadQuery implements kotlin.jvm.functions.Function1 {
    public final long created;
    // Selects which statement invoke runs.
    public final int kind;

    public final int circleId;

    public final String threadId;

    public ReadStatusByThreadQuery(int circleId, long created, int kind, String threadId) {
        this.kind = kind;
        this.circleId = circleId;
        this.threadId = threadId;
        this.created = created;
    }

    @Override
    public final Object invoke(Object obj) {
        // Prefix for the lookup; here content_type must be 0 through 2, while the delete prefix
        // below has no such limit.
        String str = "SELECT message_id FROM circle_chat_messages WHERE circle_id = ? AND thread_id = ? AND (thread_id IS NOT NULL AND message_id != thread_id) AND (0 <= content_type AND content_type <= 2) AND ";
        String str2 = "DELETE FROM circle_chat_messages WHERE circle_id = ? AND thread_id = ? AND (thread_id IS NOT NULL AND message_id != thread_id) AND ";
        switch (this.kind) {
            case 0:
                int i = this.circleId;
                String str3 = this.threadId;
                long j = this.created;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // Strict ">" with ascending order and LIMIT 1 gives the earliest later reply: with
                // created 100 and replies at 100, 150 and 170, the one at 150 is returned.
                SQLiteStatement _stmt = sQLiteConnection.prepare(((str + "created > ? ") + "ORDER BY created ASC ") + "LIMIT 1");
                try {
                    _stmt.bindLong(1, (long) i);
                    // A null threadId binds SQL NULL, which matches no row, so the lookup yields
                    // null and the deletes remove nothing.
                    if (str3 == null) {
                        _stmt.bindNull(2);
                    } else {
                        _stmt.bindText(2, str3);
                    }
                    _stmt.bindLong(3, j);
                    // Null when no row exists or its message_id column is NULL; otherwise the id
                    // as text.
                    return ((!_stmt.step()) || _stmt.isNull(0)) ? null : _stmt.getText(0);
                } finally {
                    _stmt.close();
                }
            case 1:
                int i2 = this.circleId;
                String str5 = this.threadId;
                long j2 = this.created;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                // Inclusive lower bound: with created 150, replies at 150 and later are removed.
                SQLiteStatement _stmt2 = sQLiteConnection2.prepare(str2 + "? <= created");
                try {
                    _stmt2.bindLong(1, (long) i2);
                    if (str5 == null) {
                        _stmt2.bindNull(2);
                    } else {
                        _stmt2.bindText(2, str5);
                    }
                    _stmt2.bindLong(3, j2);
                    _stmt2.step();
                    break;
                } finally {
                    _stmt2.close();
                }
            default:
                int i3 = this.circleId;
                String str7 = this.threadId;
                long j3 = this.created;
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                // Inclusive upper bound: with created 150, replies at 150 and earlier are removed.
                SQLiteStatement _stmt3 = sQLiteConnection3.prepare(str2 + "created <= ?");
                try {
                    _stmt3.bindLong(1, (long) i3);
                    if (str7 == null) {
                        _stmt3.bindNull(2);
                    } else {
                        _stmt3.bindText(2, str7);
                    }
                    _stmt3.bindLong(3, j3);
                    _stmt3.step();
                    break;
                } finally {
                    _stmt3.close();
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
