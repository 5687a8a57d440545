/*
 * Runs one of three reads on the SQLiteConnection passed to invoke, and kind picks which. Kind 0
 * loads the thread info row for a circle and thread id. Kind 1 returns the created time of the
 * newest reply in that thread. Any other kind loads one message by id, together with its reactions
 * and thread info, as a BelroTra. Every branch binds circleId as the first parameter and key as
 * the second. Each branch closes its statement before it returns or rethrows, so no prepared
 * statement outlives a call.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.circle.model.BelroTra;
import app.circle.model.BelroTraAuthor;
import app.circle.model.BelroTraEntity;
import app.circle.model.BelroTraParentMessageInfo;
import app.circle.model.BelroTraThreadInfo;
import app.circle.model.CircleId;
import com.mivalin.meldevel.domain.model.time.DateTime;
import com.mivalin.meldevel.infra.local.database.DateTimeConverters;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Acts as a one-argument function so that a caller can pass it a connection; the fields fix what
 * the query will do before invoke runs.
 */
public final class BelroTraQuery implements Function1 {
    public final int circleId;
    public final BelroTraDaoImpl dao;
    /**
     * Picks the branch in invoke: 0 for thread info, 1 for the latest reply time, and any other
     * value for a full message. It is the last constructor argument, not the first.
     */
    public final int kind;
    /**
     * Bound as text to the second parameter. It is matched against thread_info_id in branch 0,
     * thread_id in branch 1 and message_id in the default branch.
     */
    public final String key;

    public BelroTraQuery(BelroTraDaoImpl dao, int circleId, String key, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.circleId = circleId;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int circleIdValue = this.circleId;
                final String key1 = this.key;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Calling getClass on a null dao throws NullPointerException before the statement
                // is prepared; the returned value is not used.
                this.dao.getClass();
                SQLiteStatement statement = connection.prepare("SELECT * FROM circle_chat_thread_info WHERE thread_circle_id = ? AND thread_info_id = ?");
                try {
                    statement.bindLong(1, circleIdValue);
                    statement.bindText(2, key1);
                    // Column positions are looked up by name once, before the first step. If the
                    // result has no column with that name, getColumnIndexOrThrow throws and the
                    // catch block closes the statement.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_info_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message_count");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_posted");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latest_posted_at");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_circle_id");
                    BelroTraThreadInfo belroTraThreadInfo = null;
                    // The statement steps only once, so only the first matching row is read and
                    // any others are ignored. No row leaves the result null.
                    if (statement.step()) {
                        String text = statement.isNull(columnIndexOrThrow) ? null : statement.getText(columnIndexOrThrow);
                        int messageCount = (int) statement.getLong(columnIndexOrThrow2);
                        // Any nonzero stored value, such as 1 or 2, gives true, and only 0 gives
                        // false.
                        boolean isPosted = ((int) statement.getLong(columnIndexOrThrow3)) != 0;
                        int unreadCount = (int) statement.getLong(columnIndexOrThrow4);
                        // A NULL latest_posted_at is passed to toDateTime as null instead of being
                        // read as a number.
                        final DateTime dateTime = DateTimeConverters.toDateTime(statement.isNull(columnIndexOrThrow5) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow5)));
                        final CircleId circleId = new CircleId((int) statement.getLong(columnIndexOrThrow6));
                        belroTraThreadInfo = new BelroTraThreadInfo(text, circleId, messageCount, isPosted, unreadCount, dateTime);
                    }
                    // The statement is closed here on success and in the catch block on failure,
                    // so it is released either way; the catch rethrows the same exception it
                    // caught.
                    statement.close();
                    return belroTraThreadInfo;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            case 1:
                int circleIdValue2 = this.circleId;
                String key2 = this.key;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                this.dao.getClass();
                // Only replies count: rows whose thread_id equals key and whose message_id differs
                // from it, which excludes the thread root, with content_type from 0 to 2
                // inclusive. For example, replies created at 100, 250 and 180 give 250.
                SQLiteStatement statement2 = connection2.prepare("SELECT created FROM circle_chat_messages WHERE circle_id = ? AND thread_id = ? AND (thread_id IS NOT NULL AND message_id != thread_id) AND (0 <= content_type AND content_type <= 2) ORDER BY created DESC LIMIT 1");
                try {
                    statement2.bindLong(1, circleIdValue2);
                    statement2.bindText(2, key2);
                    DateTime latestCreated = null;
                    if (statement2.step()) {
                        // created is the only selected column, so it sits at index 0. A NULL there
                        // is passed to toDateTime as null.
                        Long created = statement2.isNull(0) ? null : Long.valueOf(statement2.getLong(0));
                        latestCreated = DateTimeConverters.toDateTime(created);
                    }
                    statement2.close();
                    // Stays null when the thread has no reply that matches.
                    return latestCreated;
                } catch (Throwable throwable2) {
                    statement2.close();
                    throw throwable2;
                }
            default:
                final int circleIdValue3 = this.circleId;
                final String key3 = this.key;
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                final BelroTraDaoImpl chatDao = this.dao;
                final DateTimeConverters appHelpers = DateTimeConverters.INSTANCE;
                // Here key is matched against message_id, so it is a message id rather than a
                // thread id.
                SQLiteStatement statement3 = connection3.prepare("SELECT * FROM circle_chat_messages WHERE circle_id = ? AND message_id = ?");
                try {
                    statement3.bindLong(1, circleIdValue3);
                    statement3.bindText(2, key3);
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "message_id");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "thread_id");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "content");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "content_type");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "created");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "modified");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "deleted_type");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "circle_id");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_message_id");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_content_type");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_content");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_deleted_type");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_author_id");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_author_name");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_author_description");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_author_image");
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_author_image_url");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "parent_message_author_created");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "author_id");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "author_name");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "author_description");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "author_image");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "author_image_url");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "author_created");
                    // Both maps are keyed by message id. reactionMap starts each key with an empty
                    // list, and threadInfoMap starts each key with a null value; the values are
                    // read back after loadReactions and loadThreadInfos run.
                    ArrayMap reactionMap = new ArrayMap();
                    ArrayMap threadInfoMap = new ArrayMap();
                    // Collect the message ids first so the related rows can be loaded before the row is read.
                    while (statement3.step()) {
                        String text2 = statement3.isNull(columnIndexOrThrow7) ? null : statement3.getText(columnIndexOrThrow7);
                        // The containsKey check keeps a repeated id from replacing a list that is
                        // already in the map.
                        if (text2 != null && !reactionMap.containsKey(text2)) {
                            reactionMap.put(text2, new ArrayList());
                        }
                        // message_id is read a second time for the thread-info map. A row with a
                        // NULL id is left out of both maps.
                        String text3 = statement3.isNull(columnIndexOrThrow7) ? null : statement3.getText(columnIndexOrThrow7);
                        if (text3 != null) {
                            threadInfoMap.put(text3, null);
                        }
                    }
                    // reset rewinds the statement so the same query runs again from its first row,
                    // and SQLite keeps the bound values across a reset. Without it the first loop
                    // has used up all the rows, the next step fails, and the method would always
                    // return null.
                    statement3.reset();
                    // Both loaders run on the same connection before the row is mapped, so
                    // whatever they put in the maps is there when the message is built.
                    chatDao.loadReactions(connection3, reactionMap);
                    chatDao.loadThreadInfos(connection3, threadInfoMap);
                    // Only the first matching row becomes a BelroTra, and any later rows are
                    // ignored. No row at all returns null.
                    if (!statement3.step()) {
                        statement3.close();
                        return null;
                    }
                    String text4 = statement3.isNull(columnIndexOrThrow7) ? null : statement3.getText(columnIndexOrThrow7);
                    String text5 = statement3.isNull(columnIndexOrThrow8) ? null : statement3.getText(columnIndexOrThrow8);
                    String text6 = statement3.isNull(columnIndexOrThrow9) ? null : statement3.getText(columnIndexOrThrow9);
                    // content_type is read with no NULL check, unlike the optional text columns
                    // around it.
                    int contentType = (int) statement3.getLong(columnIndexOrThrow10);
                    DateTime dateTime2 = DateTimeConverters.toDateTime(statement3.isNull(columnIndexOrThrow11) ? null : Long.valueOf(statement3.getLong(columnIndexOrThrow11)));
                    final DateTime dateTime3 = DateTimeConverters.toDateTime(statement3.isNull(columnIndexOrThrow12) ? null : Long.valueOf(statement3.getLong(columnIndexOrThrow12)));
                    // deleted_type stays a nullable Integer, so a stored 0 and a NULL give
                    // different results.
                    Integer deletedType = statement3.isNull(columnIndexOrThrow13) ? null : Integer.valueOf((int) statement3.getLong(columnIndexOrThrow13));
                    final CircleId circleId2 = new CircleId((int) statement3.getLong(columnIndexOrThrow14));
                    // The parent info is null only when all ten parent_message_ columns are NULL.
                    // If any one is set, for example only parent_message_content, the object is
                    // built and its nullable fields take null from their NULL columns. The parent
                    // author is built inside it from the six parent_message_author_ columns.
                    BelroTraParentMessageInfo belroTraParentMessageInfo = (statement3.isNull(columnIndexOrThrow15) && statement3.isNull(columnIndexOrThrow16) && statement3.isNull(columnIndexOrThrow17) && statement3.isNull(columnIndexOrThrow18) && statement3.isNull(columnIndexOrThrow19) && statement3.isNull(columnIndexOrThrow20) && statement3.isNull(columnIndexOrThrow21) && statement3.isNull(columnIndexOrThrow22) && statement3.isNull(columnIndexOrThrow23) && statement3.isNull(columnIndexOrThrow24)) ? null : new BelroTraParentMessageInfo(statement3.isNull(columnIndexOrThrow15) ? null : statement3.getText(columnIndexOrThrow15), (int) statement3.getLong(columnIndexOrThrow16), statement3.isNull(columnIndexOrThrow17) ? null : statement3.getText(columnIndexOrThrow17), statement3.isNull(columnIndexOrThrow18) ? null : Integer.valueOf((int) statement3.getLong(columnIndexOrThrow18)), new BelroTraAuthor((int) statement3.getLong(columnIndexOrThrow19), statement3.isNull(columnIndexOrThrow20) ? null : statement3.getText(columnIndexOrThrow20), statement3.isNull(columnIndexOrThrow21) ? null : statement3.getText(columnIndexOrThrow21), statement3.isNull(columnIndexOrThrow22) ? null : statement3.getText(columnIndexOrThrow22), statement3.isNull(columnIndexOrThrow23) ? null : statement3.getText(columnIndexOrThrow23), DateTimeConverters.toDateTime(statement3.isNull(columnIndexOrThrow24) ? null : Long.valueOf(statement3.getLong(columnIndexOrThrow24)))));
                    // The message author is always built from the author_ columns, while the
                    // parent author is built only when some parent column is set.
                    BelroTraEntity belroTraEntity = new BelroTraEntity(text4, circleId2, text5, text6, contentType, dateTime2, dateTime3, deletedType, belroTraParentMessageInfo, new BelroTraAuthor((int) statement3.getLong(columnIndexOrThrow25), statement3.isNull(columnIndexOrThrow26) ? null : statement3.getText(columnIndexOrThrow26), statement3.isNull(columnIndexOrThrow27) ? null : statement3.getText(columnIndexOrThrow27), statement3.isNull(columnIndexOrThrow28) ? null : statement3.getText(columnIndexOrThrow28), statement3.isNull(columnIndexOrThrow29) ? null : statement3.getText(columnIndexOrThrow29), DateTimeConverters.toDateTime(statement3.isNull(columnIndexOrThrow30) ? null : Long.valueOf(statement3.getLong(columnIndexOrThrow30)))));
                    String reactionKey = statement3.isNull(columnIndexOrThrow7) ? null : statement3.getText(columnIndexOrThrow7);
                    // A non-null id finds the list added in the first pass, which may still be
                    // empty. A NULL id gets a new empty list, so reactions is never taken from a
                    // missing key.
                    ArrayList reactions = reactionKey != null ? (ArrayList) reactionMap.get(reactionKey) : new ArrayList();
                    String threadInfoKey = statement3.isNull(columnIndexOrThrow7) ? null : statement3.getText(columnIndexOrThrow7);
                    // The thread info is null when the id is NULL or when the map still holds the
                    // null value placed in the first pass.
                    BelroTraThreadInfo threadInfo = threadInfoKey != null ? (BelroTraThreadInfo) threadInfoMap.get(threadInfoKey) : null;
                    BelroTra belroTra = new BelroTra(belroTraEntity, reactions, threadInfo);
                    statement3.close();
                    return belroTra;
                } catch (Throwable throwable3) {
                    statement3.close();
                    throw throwable3;
                }
        }
    }
}
