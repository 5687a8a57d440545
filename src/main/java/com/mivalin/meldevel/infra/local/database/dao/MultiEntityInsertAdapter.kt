/*
 * Serves as one Room EntityInsertAdapter for several tables. The type number given at construction
 * selects both the INSERT text in createQuery and the branch of bind that casts the entity and
 * fills the statement. Type 0 writes reactions, 1 thread info, 2 and 3 circles, 4 circle extra
 * info, 5 sort indexes, 6 chat messages, 7 search history, and any other number the
 * sponsored-video watch history. Every branch binds parameters in the order of its query's column
 * list and binds NULL for null fields. An entity of the wrong class for its type throws
 * ClassCastException.
 */
package com.mivalin.meldevel.infra.local.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.circle.model.CircleAdditionalInfo
import app.circle.model.BelroTraEntity
import app.circle.model.BelroTraReaction
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleSortIndex
import com.mivalin.meldevel.infra.local.database.DateTimeConverters
import app.local.resource.SearchHistoryResource
import app.local.resource.SponsoredVideoWatchHistoryResource
import time.DateUtils

/**
 * 複数のEntityに対するInsertAdapter
 */
internal class MultiEntityInsertAdapter(
    owner: Any?,
    // 対象のテーブルを切り替える
    val type: Int,
) : EntityInsertAdapter<Any>() {

    /**
     * The no-argument form passes no owner and type 5, so it inserts into circle_sort_index.
     */
    constructor() : this(null, 5)

    /**
     * Plain INSERT and INSERT OR ABORT act alike on a conflict, because ABORT is SQLite's default.
     * Either way a duplicate key throws, and EntityUpsertAdapter relies on that throw to switch to
     * its update.
     */
    override fun createQuery(): String =
        when (type) {
            // nullif(?, 0) turns a reactionId of 0 into NULL, so when the column is an INTEGER
            // PRIMARY KEY, SQLite assigns a fresh rowid. Any other id is stored as given.
            0 -> "INSERT INTO `circle_chat_reactions` (`reactionId`,`message_id`,`value`,`type`,`count`,`created`,`reaction_author_ids`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
            1 -> "INSERT INTO `circle_chat_thread_info` (`thread_info_id`,`message_count`,`is_posted`,`unread_count`,`latest_posted_at`,`thread_circle_id`) VALUES (?,?,?,?,?,?)"
            2 -> "INSERT OR ABORT INTO `circle_entities` (`name`,`description`,`image_url`,`member_count`,`is_joined`,`notification_enabled`,`created`,`id`) VALUES (?,?,?,?,?,?,?,?)"
            3 -> "INSERT INTO `circle_entities` (`name`,`description`,`image_url`,`member_count`,`is_joined`,`notification_enabled`,`created`,`id`) VALUES (?,?,?,?,?,?,?,?)"
            4 -> "INSERT INTO `circle_additional_info` (`latest_message_datetime`,`unread_count`,`reply_unread_count`,`circle_id`) VALUES (?,?,?,?)"
            5 -> "INSERT INTO `circle_sort_index` (`sort_index`,`sort_circle_id`) VALUES (?,?)"
            6 -> "INSERT INTO `circle_chat_messages` (`message_id`,`thread_id`,`content`,`content_type`,`created`,`modified`,`deleted_type`,`circle_id`,`parent_message_message_id`,`parent_message_content_type`,`parent_message_content`,`parent_message_deleted_type`,`parent_message_author_id`,`parent_message_author_name`,`parent_message_author_description`,`parent_message_author_image`,`parent_message_author_image_url`,`parent_message_author_created`,`author_id`,`author_name`,`author_description`,`author_image`,`author_image_url`,`author_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // The else branch below serves every type from 8 upward and every negative number.
            7 -> "INSERT OR ABORT INTO `search_history` (`word`,`updated`) VALUES (?,?)"
            else -> "INSERT OR ABORT INTO `sponsored_video_watch_histories` (`video_id`,`watch_datetime`,`watch_ms`) VALUES (?,?,?)"
        }

    /**
     * The branches mirror createQuery's, since both switch on the same type. The parameter numbers
     * are the 1-based positions in each VALUES list.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: Any,
    ) {
        when (type) {
            0 -> {
                val reaction = entity as BelroTraReaction
                statement.bindLong(1, reaction.reactionId)
                val messageId = reaction.messageId
                if (messageId == null) statement.bindNull(2) else statement.bindText(2, messageId)
                val value = reaction.value
                if (value == null) statement.bindNull(3) else statement.bindText(3, value)
                statement.bindLong(4, reaction.type.toLong())
                statement.bindLong(5, reaction.count.toLong())
                val createdMillis = DateTimeConverters.fromDateTime(reaction.created)
                if (createdMillis == null) statement.bindNull(6) else statement.bindLong(6, createdMillis)
                // joinToString never returns null, so column 7 always gets text. For example, [3,
                // 5] becomes "3,5", and an empty list becomes "", which loadReactions reads back
                // as an empty list.
                val reactionAuthorIds: String? = reaction.userIds.joinToString(",")
                if (reactionAuthorIds == null) statement.bindNull(7) else statement.bindText(7, reactionAuthorIds)
            }
            1 -> {
                val threadInfo = entity as BelroTraThreadInfo
                val threadId = threadInfo.threadId
                if (threadId == null) statement.bindNull(1) else statement.bindText(1, threadId)
                statement.bindLong(2, threadInfo.messageCount.toLong())
                // The boolean is stored as 1 or 0, and loadThreadInfos reads any nonzero value
                // back as true.
                statement.bindLong(3, if (threadInfo.isPosted) 1L else 0L)
                statement.bindLong(4, threadInfo.unreadCount.toLong())
                val latestPostedAtMillis = DateTimeConverters.fromDateTime(threadInfo.latestPostedAt)
                if (latestPostedAtMillis == null) statement.bindNull(5) else statement.bindLong(5, latestPostedAtMillis)
                statement.bindLong(6, threadInfo.threadCircleId.value.toLong())
            }
            // Types 2 and 3 share one binding, since their queries differ only by OR ABORT.
            2, 3 -> {
                val circle = entity as CircleEntity
                val name = circle.name
                if (name == null) statement.bindNull(1) else statement.bindText(1, name)
                val description = circle.description
                if (description == null) statement.bindNull(2) else statement.bindText(2, description)
                val imageUrl = circle.imageUrl
                if (imageUrl == null) statement.bindNull(3) else statement.bindText(3, imageUrl)
                statement.bindLong(4, circle.memberCount.toLong())
                statement.bindLong(5, if (circle.isJoined) 1L else 0L)
                // Keeps three states apart: null stays NULL, true becomes 1 and false becomes 0.
                val notificationEnabled: Int? = circle.notificationEnabled?.let { if (it) 1 else 0 }
                if (notificationEnabled == null) statement.bindNull(6) else statement.bindLong(6, notificationEnabled.toLong())
                val createdMillis = DateTimeConverters.fromDateTime(circle.created)
                if (createdMillis == null) statement.bindNull(7) else statement.bindLong(7, createdMillis)
                statement.bindLong(8, circle.id.value.toLong())
            }
            4 -> {
                val additionalInfo = entity as CircleAdditionalInfo
                val latestMessageMillis = DateTimeConverters.fromDateTime(additionalInfo.latestMessageDatetime)
                if (latestMessageMillis == null) statement.bindNull(1) else statement.bindLong(1, latestMessageMillis)
                statement.bindLong(2, additionalInfo.unreadCount.toLong())
                statement.bindLong(3, additionalInfo.replyUnreadCount.toLong())
                statement.bindLong(4, additionalInfo.circleId.value.toLong())
            }
            5 -> {
                val sortIndex = entity as CircleSortIndex
                statement.bindLong(1, sortIndex.index.toLong())
                statement.bindLong(2, sortIndex.id.value.toLong())
            }
            6 -> {
                val message = entity as BelroTraEntity
                val messageId = message.messageId
                if (messageId == null) statement.bindNull(1) else statement.bindText(1, messageId)
                val threadId = message.threadId
                if (threadId == null) statement.bindNull(2) else statement.bindText(2, threadId)
                val content = message.content
                if (content == null) statement.bindNull(3) else statement.bindText(3, content)
                statement.bindLong(4, message.contentType.toLong())
                val createdMillis = DateTimeConverters.fromDateTime(message.created)
                if (createdMillis == null) statement.bindNull(5) else statement.bindLong(5, createdMillis)
                val modifiedMillis = DateTimeConverters.fromDateTime(message.modified)
                if (modifiedMillis == null) statement.bindNull(6) else statement.bindLong(6, modifiedMillis)
                val deletedType = message.deletedType
                if (deletedType == null) statement.bindNull(7) else statement.bindLong(7, deletedType.toLong())
                statement.bindLong(8, message.circleId.value.toLong())
                val parentMessage = message.parentMessage
                // Columns 9 to 18 hold the parent message and its author, flattened into this row.
                if (parentMessage != null) {
                    val parentMessageId = parentMessage.messageId
                    if (parentMessageId == null) statement.bindNull(9) else statement.bindText(9, parentMessageId)
                    statement.bindLong(10, parentMessage.contentType.toLong())
                    val parentContent = parentMessage.content
                    if (parentContent == null) statement.bindNull(11) else statement.bindText(11, parentContent)
                    val parentDeletedType = parentMessage.deletedType
                    if (parentDeletedType == null) statement.bindNull(12) else statement.bindLong(12, parentDeletedType.toLong())
                    val parentAuthor = parentMessage.author
                    // The parent author's id is always bound as a number, so it never goes in as
                    // NULL while a parent exists.
                    statement.bindLong(13, parentAuthor.id.toLong())
                    val parentAuthorName = parentAuthor.name
                    if (parentAuthorName == null) statement.bindNull(14) else statement.bindText(14, parentAuthorName)
                    val parentAuthorDescription = parentAuthor.description
                    if (parentAuthorDescription == null) statement.bindNull(15) else statement.bindText(15, parentAuthorDescription)
                    val parentAuthorImage = parentAuthor.image
                    if (parentAuthorImage == null) statement.bindNull(16) else statement.bindText(16, parentAuthorImage)
                    val parentAuthorImageUrl = parentAuthor.imageUrl
                    if (parentAuthorImageUrl == null) statement.bindNull(17) else statement.bindText(17, parentAuthorImageUrl)
                    val parentAuthorCreatedMillis = DateTimeConverters.fromDateTime(parentAuthor.created)
                    if (parentAuthorCreatedMillis == null) statement.bindNull(18) else statement.bindLong(18, parentAuthorCreatedMillis)
                } else {
                    // Every parent slot is bound explicitly. The statement is reused across the
                    // entities of one insert, and SQLite's reset keeps earlier bindings, so a
                    // skipped slot would carry the previous message's parent into this row.
                    statement.bindNull(9)
                    statement.bindNull(10)
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                    statement.bindNull(14)
                    statement.bindNull(15)
                    statement.bindNull(16)
                    statement.bindNull(17)
                    statement.bindNull(18)
                }
                // Columns 19 to 24 hold this message's own author, whose id is always bound.
                val author = message.author
                statement.bindLong(19, author.id.toLong())
                val authorName = author.name
                if (authorName == null) statement.bindNull(20) else statement.bindText(20, authorName)
                val authorDescription = author.description
                if (authorDescription == null) statement.bindNull(21) else statement.bindText(21, authorDescription)
                val authorImage = author.image
                if (authorImage == null) statement.bindNull(22) else statement.bindText(22, authorImage)
                val authorImageUrl = author.imageUrl
                if (authorImageUrl == null) statement.bindNull(23) else statement.bindText(23, authorImageUrl)
                val authorCreatedMillis = DateTimeConverters.fromDateTime(author.created)
                if (authorCreatedMillis == null) statement.bindNull(24) else statement.bindLong(24, authorCreatedMillis)
            }
            // A null word is stored as NULL in the word column.
            7 -> {
                val searchHistory = entity as SearchHistoryResource
                val word = searchHistory.word
                if (word == null) statement.bindNull(1) else statement.bindText(1, word)
                // `updated` is optional. It goes through DateUtils.toEpochMillis instead of
                // DateTimeConverters, and a missing value is stored as NULL.
                val updatedMillis = searchHistory.updated.let { dateTime ->
                    dateTime?.let { DateUtils.toEpochMillis(it.value) }
                }
                if (updatedMillis == null) statement.bindNull(2) else statement.bindLong(2, updatedMillis)
            }
            else -> {
                // Reached by any type other than 0 to 7.
                val videoWatchHistory = entity as SponsoredVideoWatchHistoryResource
                statement.bindLong(1, videoWatchHistory.videoId.toLong())
                val watchDatetimeMillis = videoWatchHistory.watchDatetime.let { dateTime ->
                    dateTime?.let { DateUtils.toEpochMillis(it.value) }
                }
                // A missing watch time is stored as NULL. Otherwise the DateUtils millisecond
                // value is stored.
                if (watchDatetimeMillis == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, watchDatetimeMillis)
                }
                // watch_ms is always bound, widened from its field to a Long.
                statement.bindLong(3, videoWatchHistory.watchMs.toLong())
            }
        }
    }
}
