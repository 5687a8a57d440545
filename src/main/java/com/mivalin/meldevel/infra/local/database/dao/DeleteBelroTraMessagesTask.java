/*
 * Deletes the reply messages of one thread in one circle whose created value lies in a closed
 * range, runs on the SQLiteConnection passed to invoke, and returns Unit.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteBelroTraMessagesTask implements Function1 {
    public final int circleId;
    public final long createdFrom;
    public final long createdTo;
    public final String threadId;

    public DeleteBelroTraMessagesTask(int circleId, String threadId, long createdFrom, long createdTo) {
        this.circleId = circleId;
        this.threadId = threadId;
        this.createdFrom = createdFrom;
        this.createdTo = createdTo;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        int circleIdValue = this.circleId;
        String threadIdValue = this.threadId;
        long from = this.createdFrom;
        long to = this.createdTo;
        // Both bounds are inclusive: with from 100 and to 200, replies created at 100, 150 and 200
        // are all deleted. The thread root, whose message_id equals thread_id, is never deleted.
        SQLiteStatement statement = connection.prepare("DELETE FROM circle_chat_messages WHERE circle_id = ? AND thread_id = ? AND (thread_id IS NOT NULL AND message_id != thread_id) AND ? <= created AND created <= ?");
        try {
            statement.bindLong(1, circleIdValue);
            // A null threadId binds NULL, and thread_id = NULL is never true in SQL, so nothing is
            // deleted in that case.
            if (threadIdValue == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, threadIdValue);
            }
            statement.bindLong(3, from);
            statement.bindLong(4, to);
            // A single step runs the DELETE; it returns no rows to read.
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            statement.close();
            throw throwable;
        }
    }
}
