/*
 * Reads data for one circle id on the SQLiteConnection passed to invoke. Kind 0 loads that
 * circle's circle_entities row as a CircleEntity. Any other kind returns the created time of the
 * newest top-level message in the circle. Both branches bind circleId as the only parameter, step
 * once, return null when no row matches, and close the statement before they return or rethrow.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.circle.model.CircleEntity;
import app.circle.model.CircleId;
import com.mivalin.meldevel.domain.model.time.DateTime;
import com.mivalin.meldevel.infra.local.database.DateTimeConverters;
import kotlin.jvm.functions.Function1;

public final class CircleEntityQuery implements Function1 {
    public final int circleId;
    public final BelroTraDaoImpl dao;
    /**
     * 0 selects the CircleEntity lookup, and any other value selects the latest top-level message
     * time.
     */
    public final int kind;

    public CircleEntityQuery(BelroTraDaoImpl dao, int circleId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.circleId = circleId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int circleIdValue = this.circleId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Throws NullPointerException here, before anything is prepared, if dao is null;
                // the result of getClass is not used.
                this.dao.getClass();
                SQLiteStatement statement = connection.prepare("SELECT * FROM circle_entities WHERE id = ?");
                try {
                    statement.bindLong(1, circleIdValue);
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "member_count");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_joined");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notification_enabled");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
                    // The id column is looked up last, but it becomes the first constructor
                    // argument, as a CircleId.
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    CircleEntity circleEntity = null;
                    if (statement.step()) {
                        String text = statement.isNull(columnIndexOrThrow) ? null : statement.getText(columnIndexOrThrow);
                        String text2 = statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2);
                        String text3 = statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3);
                        int memberCount = (int) statement.getLong(columnIndexOrThrow4);
                        // Any nonzero value gives true, for example 1 or 5, and only 0 gives
                        // false.
                        boolean isJoined = ((int) statement.getLong(columnIndexOrThrow5)) != 0;
                        // notification_enabled has three states. NULL stays null and is passed on
                        // as a null Boolean. 0 becomes false, and any other value, such as 1,
                        // becomes true.
                        Integer notificationEnabled = statement.isNull(columnIndexOrThrow6) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow6));
                        final DateTime dateTime = DateTimeConverters.toDateTime(statement.isNull(columnIndexOrThrow7) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow7)));
                        final CircleId circleId = new CircleId((int) statement.getLong(columnIndexOrThrow8));
                        // The arguments come in a different order from the column lookups: the id
                        // comes first, and the two booleans come between member_count and created.
                        circleEntity = new CircleEntity(circleId, text, text2, text3, memberCount, isJoined, notificationEnabled == null ? null : Boolean.valueOf(notificationEnabled.intValue() != 0), dateTime);
                    }
                    statement.close();
                    return circleEntity;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            default:
                int circleIdValue2 = this.circleId;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                this.dao.getClass();
                // This is the counterpart of the reply query in BelroTraQuery. A message counts
                // as top-level when thread_id is NULL or empty, or when it is the thread root
                // itself, and only content types 0 to 2 count. Under DESC, NULL created values
                // sort last.
                SQLiteStatement statement2 = connection2.prepare("SELECT created FROM circle_chat_messages WHERE circle_id = ? AND (0 <= content_type AND content_type <= 2) AND (thread_id IS NULL OR thread_id = '' OR message_id = thread_id) ORDER BY created DESC LIMIT 1");
                try {
                    statement2.bindLong(1, circleIdValue2);
                    DateTime dateTime2 = null;
                    if (statement2.step()) {
                        // The query selects only created, so it is read from index 0. A NULL
                        // created is passed to toDateTime as null.
                        Long created = statement2.isNull(0) ? null : Long.valueOf(statement2.getLong(0));
                        dateTime2 = DateTimeConverters.toDateTime(created);
                    }
                    statement2.close();
                    // Stays null when the circle has no top-level message with content_type from 0
                    // to 2.
                    return dateTime2;
                } catch (Throwable throwable2) {
                    statement2.close();
                    throw throwable2;
                }
        }
    }
}
