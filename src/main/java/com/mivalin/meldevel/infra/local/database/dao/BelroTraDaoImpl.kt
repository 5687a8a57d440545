/*
 * Implements BelroTraDao on a Room database for circles, their chat messages, reactions, thread
 * info, sort order and extra info. Writes go either through the EntityUpsertAdapter fields or
 * through hand-built DELETE statements. Each adapter field pairs a MultiEntityInsertAdapter and a
 * MultiEntityUpdateAdapter, chosen by a type number. Reads prepare SQL on a connection and map
 * each column into model objects, turning Long time columns into DateTime through
 * DateTimeConverters. Composite operations run the interface's default bodies inside
 * performInTransactionSuspending, so their steps commit or roll back together. The observe methods
 * wrap queries in createFlow, so each one re-runs when one of its listed tables changes.
 */
package com.mivalin.meldevel.infra.local.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityUpsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.circle.model.BelroTra
import app.circle.model.BelroTraEntity
import app.circle.model.BelroTraReaction
import app.circle.model.CircleAdditionalInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleSortIndex
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleId
import app.circle.model.ThreadList
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.local.database.AppDatabase_Impl
import com.mivalin.meldevel.infra.local.database.DateTimeConverters
import kotlinx.coroutines.flow.Flow

/**
 * All access goes through the one database instance. performSuspending's two flags are
 * (isReadOnly, inTransaction), so reads here pass true, false and writes pass false, true.
 */
internal class BelroTraDaoImpl(val database: AppDatabase_Impl) : BelroTraDao {
    val __converters: DateTimeConverters = DateTimeConverters

    init {
        // アダプタを生成するが保持はしない
        MultiEntityInsertAdapter(this, 2)
        MultiEntityUpdateAdapter(this, 3)
    }

    /**
     * Room's EntityUpsertAdapter first runs the insert side, here type 3, a plain INSERT of all
     * eight circle_entities columns. It falls back to the update adapter built with type 4 only
     * when that insert fails on a unique constraint, so a colliding circle row is updated rather
     * than duplicated.
     */
    val __upsertAdapterOfCircleEntity: EntityUpsertAdapter<Any> =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(this, 3), MultiEntityUpdateAdapter(this, 4))

    /**
     * Built with the no-argument constructors, so the insert side writes circle_sort_index, type 5
     * with sort_index and sort_circle_id.
     */
    val __upsertAdapterOfCircleSortIndex: EntityUpsertAdapter<Any> =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(), MultiEntityUpdateAdapter())

    /**
     * The insert side is type 4, the four columns of circle_additional_info.
     */
    val __upsertAdapterOfCircleAdditionalInfo: EntityUpsertAdapter<Any> =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(this, 4), MultiEntityUpdateAdapter(this, 5))

    /**
     * The insert side is type 6, the 24-column circle_chat_messages row, with the author and the
     * optional parent message flattened into it.
     */
    val upsertAdapterOfBelroTraEntity: EntityUpsertAdapter<Any> =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(this, 6), MultiEntityUpdateAdapter(this, 0))

    /**
     * The insert side is type 0, circle_chat_reactions, where a reactionId of 0 is sent as NULL.
     */
    val upsertAdapterOfBelroTraReaction: EntityUpsertAdapter<Any> =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(this, 0), MultiEntityUpdateAdapter(this, 1))

    /**
     * The insert side is type 1, circle_chat_thread_info. It is shared by insertThreadInfos and
     * upsertThreadInfoForMessage.
     */
    val upsertAdapterOfBelroTraThreadInfo: EntityUpsertAdapter<Any> =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(this, 1), MultiEntityUpdateAdapter(this, 2))

    /**
     * Appends to each list in _map the circle_chat_reactions rows whose message_id equals that
     * key. A key with no rows keeps its list unchanged, and entries already in a list stay in
     * place.
     */
    fun loadReactions(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, ArrayList<BelroTraReaction>>,
    ) {
        // With no keys there is nothing to bind; this return avoids running a query with an empty
        // IN list.
        if (_map.isEmpty()) {
            return
        }
        // SQLite caps the bound parameters per statement, so larger maps are split by
        // recursiveFetchArrayMap into sub-maps of at most 999 keys, and this method runs once per
        // sub-map. For example, 2,500 keys give three queries of 999, 999 and 502 keys. Passing
        // true marks the values as collections.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { _tmpMap ->
                loadReactions(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder: StringBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `reactionId`,`message_id`,`value`,`type`,`count`,`created`,`reaction_author_ids` FROM `circle_chat_reactions` WHERE `message_id` IN (")
        val _inputSize: Int = _map.size
        // Adds one placeholder per key, so three keys give IN (?,?,?).
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // SQLite parameters are 1-based, so the counter starts at 1 and follows the map's key
        // order.
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Finds the join column by name. If it is missing, the method returns, the finally
            // block closes the statement, and the map is left as it was.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "message_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // Fixed positions work because the SELECT above names its seven columns in exactly
            // this order.
            val _columnIndexOfReactionId: Int = 0
            val _columnIndexOfMessageId: Int = 1
            val _columnIndexOfValue: Int = 2
            val _columnIndexOfType: Int = 3
            val _columnIndexOfCount: Int = 4
            val _columnIndexOfCreated: Int = 5
            val _columnIndexOfReactionAuthorIds: Int = 6
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                // Rows with a NULL message_id, or with an id that has no list in the map, are
                // skipped.
                if (_tmpKey != null) {
                    val _tmpRelation: ArrayList<BelroTraReaction>? = _map.get(_tmpKey)
                    if (_tmpRelation != null) {
                        val _item_1: BelroTraReaction
                        val _tmpReactionId: Long
                        _tmpReactionId = _stmt.getLong(_columnIndexOfReactionId)
                        val _tmpMessageId: String?
                        if (_stmt.isNull(_columnIndexOfMessageId)) {
                            _tmpMessageId = null
                        } else {
                            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                        }
                        val _tmpValue: String?
                        if (_stmt.isNull(_columnIndexOfValue)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = _stmt.getText(_columnIndexOfValue)
                        }
                        val _tmpType: Int
                        // The column is read as a Long, and toInt() keeps only its low 32 bits.
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCount: Int
                        _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        val _tmpCreated: DateTime
                        val _tmp: Long?
                        if (_stmt.isNull(_columnIndexOfCreated)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfCreated)
                        }
                        // created must become a DateTime. When DateTimeConverters.toDateTime
                        // returns null, error() throws IllegalStateException and the whole load
                        // fails.
                        _tmpCreated = DateTimeConverters.toDateTime(_tmp) ?: error("Expected NON-NULL 'DateTime', but it was NULL.")
                        val _tmpReactionAuthorIds: List<Int>
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfReactionAuthorIds)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfReactionAuthorIds)
                        }
                        // The author ids are stored as one comma-joined string, the form that
                        // MultiEntityInsertAdapter type 0 writes. A NULL column makes !! throw
                        // NullPointerException.
                        val _splitResult: List<String> = _tmp_1!!.split(",")
                        val _list: ArrayList<Int> = ArrayList()
                        // Parts that don't parse as Int are dropped. For example, "12,x,7" gives
                        // [12, 7]. An empty string gives one empty part and so an empty list.
                        for (_it: String in _splitResult) {
                            val _tmp_2: Int? = _it.toIntOrNull()
                            if (_tmp_2 != null) {
                                _list.add(_tmp_2)
                            }
                        }
                        _tmpReactionAuthorIds = _list
                        _item_1 =
                            BelroTraReaction(
                                reactionId = _tmpReactionId,
                                messageId = _tmpMessageId,
                                value = _tmpValue,
                                type = _tmpType,
                                count = _tmpCount,
                                created = _tmpCreated,
                                userIds = _tmpReactionAuthorIds,
                            )
                        // Each row is appended rather than replacing the list, so a message with
                        // several reactions gets them all, in row order.
                        _tmpRelation.add(_item_1)
                    }
                }
            }
        } finally {
            // The statement is closed on every path, including the early return and any throw
            // while mapping rows.
            _stmt.close()
        }
    }

    /**
     * One-to-one counterpart of loadReactions. Each key of _map that matches a thread_info_id row
     * gets that row as its value; keys with no row keep whatever value they had.
     */
    fun loadThreadInfos(
        _connection: SQLiteConnection,
        _map: ArrayMap<String, BelroTraThreadInfo?>,
    ) {
        if (_map.isEmpty()) {
            return
        }
        // Passing false tells recursiveFetchArrayMap that the values are single objects, not
        // lists. For example, 1,500 keys run as batches of 999 and 501.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, false) { _tmpMap ->
                loadThreadInfos(_connection, _tmpMap)
            }
            return
        }
        val _stmtBuilder: StringBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `thread_info_id`,`message_count`,`is_posted`,`unread_count`,`latest_posted_at`,`thread_circle_id` FROM `circle_chat_thread_info` WHERE `thread_info_id` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql: String = _stmtBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "thread_info_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfThreadInfoId: Int = 0
            val _columnIndexOfMessageCount: Int = 1
            val _columnIndexOfIsPosted: Int = 2
            val _columnIndexOfUnreadCount: Int = 3
            val _columnIndexOfLatestPostedAt: Int = 4
            val _columnIndexOfThreadCircleId: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                // Uses containsKey rather than a null check on get, because a key's value may
                // still be null before it is filled.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    val _tmpValue: BelroTraThreadInfo
                    val _tmpThreadInfoId: String?
                    if (_stmt.isNull(_columnIndexOfThreadInfoId)) {
                        _tmpThreadInfoId = null
                    } else {
                        _tmpThreadInfoId = _stmt.getText(_columnIndexOfThreadInfoId)
                    }
                    val _tmpMessageCount: Int
                    _tmpMessageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt()
                    val _tmpIsPosted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsPosted).toInt()
                    // SQLite has no boolean type. Any nonzero integer, for example 2, reads as
                    // true, and only 0 reads as false.
                    _tmpIsPosted = _tmp != 0
                    val _tmpUnreadCount: Int
                    _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt()
                    val _tmpLatestPostedAt: DateTime
                    val _tmp_1: Long?
                    if (_stmt.isNull(_columnIndexOfLatestPostedAt)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfLatestPostedAt)
                    }
                    // latest_posted_at must convert to a DateTime, otherwise error() throws
                    // IllegalStateException.
                    _tmpLatestPostedAt = DateTimeConverters.toDateTime(_tmp_1) ?: error("Expected NON-NULL 'DateTime', but it was NULL.")
                    val _tmpThreadCircleId: CircleId
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfThreadCircleId).toInt()
                    _tmpThreadCircleId = CircleId(value = _tmp_2)
                    _tmpValue =
                        BelroTraThreadInfo(
                            threadId = _tmpThreadInfoId,
                            threadCircleId = _tmpThreadCircleId,
                            messageCount = _tmpMessageCount,
                            isPosted = _tmpIsPosted,
                            unreadCount = _tmpUnreadCount,
                            latestPostedAt = _tmpLatestPostedAt,
                        )
                    // put overwrites the key's value. If several rows match one key, the last row
                    // read wins.
                    _map.put(_tmpKey, _tmpValue)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * The ids are matched against thread_info_id, and rows are removed from
     * circle_chat_thread_info. circle_chat_messages is not touched by this statement.
     */
    override suspend fun deleteMessagesByIds(messageIds: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM circle_chat_thread_info WHERE thread_info_id IN (")
        val _inputSize: Int = messageIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Runs as a write inside its own transaction. The statement is stepped once, since a
        // DELETE yields no rows.
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            for (_item: String in messageIds) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteReactionsForMessages(messages: List<BelroTra>) {
        // The interface's default body runs inside one transaction, so if any step throws,
        // everything it did is rolled back.
        performInTransactionSuspending(database) { super.deleteReactionsForMessages(messages) }
    }

    override suspend fun replaceThreadPairs(circleId: Int, messages: List<BelroTra>, threadInfos: List<BelroTraThreadInfo>) {
        // The default replaceThreadPairs runs as one unit in the same way, so its messages and
        // threadInfos are committed together.
        performInTransactionSuspending(database) { super.replaceThreadPairs(circleId, messages, threadInfos) }
    }

    // The old list's order is cleared and the new one stored in one transaction (ThreadListCallback kind 0), so a paged
    // list of the table is invalidated once, with the new rows in place.
    @Suppress("UNCHECKED_CAST")
    override suspend fun replaceAllThreads(circles: List<Pair<CircleEntity, DateTime?>>, members: List<CircleSortIndex>) {
        performInTransactionSuspending(database, ThreadListCallback(this, circles, members, 0) as suspend () -> Unit)
    }

    // A thread list's refresh reads the stored thread states and writes them back in one transaction (ThreadSyncCallback
    // kind 0 for the posted list, 1 for all threads), so the two lists' refreshes don't write over each other's posted marks.
    @Suppress("UNCHECKED_CAST")
    override suspend fun insertNewThreads(circleId: Int, insertions: List<BelroTra>, readMasks: ArrayList<BelroTraThreadInfo>) {
        performInTransactionSuspending(database, ThreadSyncCallback(this, circleId, insertions, readMasks, 0) as suspend () -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun refreshThreadStates(circleId: Int, messages: List<BelroTra>, latestThreadInfos: ArrayList<ThreadList>) {
        performInTransactionSuspending(database, ThreadSyncCallback(this, circleId, messages, latestThreadInfos, 1) as suspend () -> Unit)
    }

    override suspend fun updateLatestMessages(circles: List<Pair<CircleEntity, DateTime?>>, members: List<CircleSortIndex>) {
        // The default updateLatestMessages runs in one transaction, so its circle and sort-index
        // writes land together.
        performInTransactionSuspending(database) { super.updateLatestMessages(circles, members) }
    }

    // The main chat's page is saved in one transaction, so the paged list reloads once with its messages and their
    // thread rows (between two writes it could load the messages alone and miss the rows' later change).
    override suspend fun saveChats(circleId: Int, questions: List<BelroTra>, threads: MutableList<app.circle.model.ChatList?>, minTimestamp: DateTime?, maxTimestamp: DateTime?) {
        performInTransactionSuspending(database) { super.saveChats(circleId, questions, threads, minTimestamp, maxTimestamp) }
    }

    override suspend fun insertThreadInfos(threadInfos: List<BelroTraThreadInfo>) {
        // upsert takes the whole list. For each row, Room tries the type 1 INSERT and switches to
        // the update adapter when that insert hits a unique constraint.
        performSuspending(database, false, true) { _connection -> upsertAdapterOfBelroTraThreadInfo.upsert(_connection, threadInfos) }
    }

    override suspend fun upsertThreadInfoForMessage(threadMessage: BelroTraThreadInfo) {
        // Single-object form of insertThreadInfos, using the same adapter and the same
        // insert-then-update fallback.
        performSuspending(database, false, true) { _connection -> upsertAdapterOfBelroTraThreadInfo.upsert(_connection, threadMessage) }
    }

    override suspend fun upsertChatMessage(chat: BelroTra) {
        // Does no write of its own. It passes a one-element list to deleteReactionsForMessages, so
        // the work and its transaction belong to that method.
        deleteReactionsForMessages(listOf(chat))
    }

    override suspend fun insertCircles(circles: List<CircleEntity>) {
        // Upserts each circle with the circle_entities adapter inside one write transaction.
        performSuspending(database, false, true) { _connection -> __upsertAdapterOfCircleEntity.upsert(_connection, circles) }
    }

    override suspend fun insertCircleAdditionalInfos(infos: List<CircleAdditionalInfo>) {
        // Upserts circle_additional_info rows with the type 4 insert and its update fallback.
        performSuspending(database, false, true) { _connection -> __upsertAdapterOfCircleAdditionalInfo.upsert(_connection, infos) }
    }

    override suspend fun insertCircleMembers(members: List<CircleSortIndex>) {
        // Upserts circle_sort_index rows through the adapter built with no-argument constructors.
        performSuspending(database, false, true) { _connection -> __upsertAdapterOfCircleSortIndex.upsert(_connection, members) }
    }

    override suspend fun insertChatMessages(messages: List<BelroTraEntity>) {
        // Upserts full circle_chat_messages rows, with the author and parent fields bound by type
        // 6.
        performSuspending(database, false, true) { _connection -> upsertAdapterOfBelroTraEntity.upsert(_connection, messages) }
    }

    override suspend fun insertReactions(reactions: List<BelroTraReaction>) {
        // Upserts reaction rows. A reactionId of 0 is inserted as NULL.
        performSuspending(database, false, true) { _connection -> upsertAdapterOfBelroTraReaction.upsert(_connection, reactions) }
    }

    /**
     * Follows the same pattern as deleteMessagesByIds, but on circle_chat_reactions by message_id.
     * Here binding happens inside try, so the statement is closed even if a bind throws.
     */
    override suspend fun deleteReactionsByMessageIds(messageIds: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM circle_chat_reactions WHERE message_id IN (")
        appendPlaceholders(_stringBuilder, messageIds.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in messageIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    // Its one caller, replaceAllThreads, refreshes the circle list: the old list's order (circle_sort_index) goes first.
    override suspend fun deleteAllThreadInfos() {
        // Removes every row of circle_sort_index, with no WHERE clause. No other table is touched.
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM circle_sort_index")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Unlike the relation loaders, this query uses SELECT *, so column positions come from
     * getColumnIndexOrThrow by name. A missing column throws IllegalArgumentException.
     */
    override suspend fun loadThreadInfos(circleId: Int): List<BelroTraThreadInfo> =
        performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM circle_chat_thread_info WHERE thread_circle_id = ?")
            try {
                _stmt.bindLong(1, circleId.toLong())
                val _columnIndexOfThreadInfoId: Int = getColumnIndexOrThrow(_stmt, "thread_info_id")
                val _columnIndexOfMessageCount: Int = getColumnIndexOrThrow(_stmt, "message_count")
                val _columnIndexOfIsPosted: Int = getColumnIndexOrThrow(_stmt, "is_posted")
                val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unread_count")
                val _columnIndexOfLatestPostedAt: Int = getColumnIndexOrThrow(_stmt, "latest_posted_at")
                val _columnIndexOfThreadCircleId: Int = getColumnIndexOrThrow(_stmt, "thread_circle_id")
                val _result: MutableList<BelroTraThreadInfo> = mutableListOf()
                while (_stmt.step()) {
                    // A NULL latest_posted_at reaches the converter as null, and a null result
                    // makes the row throw below.
                    val _tmpLatestPostedAt: Long? = if (_stmt.isNull(_columnIndexOfLatestPostedAt)) null else _stmt.getLong(_columnIndexOfLatestPostedAt)
                    _result.add(
                        BelroTraThreadInfo(
                            threadId = if (_stmt.isNull(_columnIndexOfThreadInfoId)) null else _stmt.getText(_columnIndexOfThreadInfoId),
                            threadCircleId = CircleId(value = _stmt.getLong(_columnIndexOfThreadCircleId).toInt()),
                            messageCount = _stmt.getLong(_columnIndexOfMessageCount).toInt(),
                            isPosted = _stmt.getLong(_columnIndexOfIsPosted).toInt() != 0,
                            unreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt(),
                            latestPostedAt = DateTimeConverters.toDateTime(_tmpLatestPostedAt) ?: error("Expected NON-NULL 'DateTime', but it was NULL."),
                        )
                    )
                }
                // Returns an empty list when the circle has no thread info rows.
                _result
            } finally {
                _stmt.close()
            }
        }

    /**
     * createFlow emits the block's result once and again after each write Room tracks on
     * circle_entities. The false flag means the query runs outside a transaction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeCircle(circleId: Int): Flow<CircleEntity?> =
        createFlow(database, false, arrayOf("circle_entities")) { connection ->
            CircleEntityQuery(this, circleId, 0).invoke(connection) as CircleEntity?
        }

    /**
     * Reads three tables, so it runs in a transaction for one consistent view. It re-emits when
     * any of the three tables changes.
     */
    override fun observeBelroTraReactions(circleId: Int, threadId: String): Flow<BelroTra?> =
        createFlow(database, true, arrayOf("circle_chat_reactions", "circle_chat_thread_info", "circle_chat_messages")) { connection ->
            BelroTraQuery(this, circleId, threadId, 2).invoke(connection) as BelroTra?
        }

    /**
     * Only circle_chat_messages is tracked, so writes to reactions or thread info alone don't make
     * this flow emit.
     */
    override fun observeLatestBelroTraMessage(circleId: Int, threadId: String): Flow<DateTime?> =
        createFlow(database, false, arrayOf("circle_chat_messages")) { connection ->
            BelroTraQuery(this, circleId, threadId, 1).invoke(connection) as DateTime?
        }

    /**
     * COUNT(*) yields exactly one row, so the else 0 only covers a step that returns no row.
     */
    override suspend fun getRegionCount(): Int =
        performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM circle_sort_index")
            try {
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }

    /**
     * Only the first matching row is read, and no row gives null.
     */
    override suspend fun loadCircleAdditionalInfo(circleId: Int): CircleAdditionalInfo? =
        performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM circle_additional_info WHERE circle_id = ?")
            try {
                _stmt.bindLong(1, circleId.toLong())
                val _columnIndexOfLatestMessageDatetime: Int = getColumnIndexOrThrow(_stmt, "latest_message_datetime")
                val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unread_count")
                val _columnIndexOfReplyUnreadCount: Int = getColumnIndexOrThrow(_stmt, "reply_unread_count")
                val _columnIndexOfCircleId: Int = getColumnIndexOrThrow(_stmt, "circle_id")
                if (_stmt.step()) {
                    // A NULL latest_message_datetime is passed on as null. If the converter
                    // returns null, error() throws IllegalStateException.
                    val _tmpLatest: Long? = if (_stmt.isNull(_columnIndexOfLatestMessageDatetime)) null else _stmt.getLong(_columnIndexOfLatestMessageDatetime)
                    CircleAdditionalInfo(
                        latestMessageDatetime = DateTimeConverters.toDateTime(_tmpLatest) ?: error("Expected NON-NULL 'DateTime', but it was NULL."),
                        unreadCount = _stmt.getLong(_columnIndexOfUnreadCount).toInt(),
                        replyUnreadCount = _stmt.getLong(_columnIndexOfReplyUnreadCount).toInt(),
                        circleId = CircleId(value = _stmt.getLong(_columnIndexOfCircleId).toInt()),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }

    // The root messages of a circle (those outside any thread), by created range.
    override suspend fun deleteThreadInfosInRange(circleId: Int, from: Long, until: Long) {
        performSuspending(database, false, true, DeleteByCreatedRangeCallback(circleId, from, until) as (SQLiteConnection) -> Any?)
    }

    override suspend fun deleteThreadInfosFrom(circleId: Int, from: Long) {
        performSuspending(database, false, true, ReadStatusQuery(circleId, from, 2) as (SQLiteConnection) -> Any?)
    }

    override suspend fun deleteThreadInfosUntil(circleId: Int, until: Long) {
        performSuspending(database, false, true, ReadStatusQuery(circleId, until, 1) as (SQLiteConnection) -> Any?)
    }

    override suspend fun deleteThreadInfosAll(circleId: Int) {
        // Deletes the circle's root messages: rows with no thread id, either NULL or '', plus each
        // thread's opening message, whose message_id equals its thread_id. For example, in thread
        // 't1' the message 't1' is deleted, while its reply 'm9' with thread_id 't1' stays.
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM circle_chat_messages WHERE circle_id = ? AND (thread_id IS NULL OR thread_id = '' OR message_id = thread_id)")
            try {
                _stmt.bindLong(1, circleId.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    // The replies of one thread (filter is the thread id), by created range.
    override suspend fun saveMessageRange(circleId: Int, filter: String, from: Long, until: Long) {
        performSuspending(database, false, true, DeleteBelroTraMessagesTask(circleId, filter, from, until) as (SQLiteConnection) -> Any?)
    }

    override suspend fun saveMessageFrom(circleId: Int, filter: String, from: Long) {
        performSuspending(database, false, true, ReadStatusByThreadQuery(circleId, from, 1, filter) as (SQLiteConnection) -> Any?)
    }

    override suspend fun saveMessageUntil(circleId: Int, filter: String, until: Long) {
        performSuspending(database, false, true, ReadStatusByThreadQuery(circleId, until, 2, filter) as (SQLiteConnection) -> Any?)
    }

    override suspend fun saveMessage(circleId: Int, filter: String) {
        performSuspending(database, false, true, BelroTraDeleteCallback(circleId, filter, 1) as (SQLiteConnection) -> Any?)
    }
}
