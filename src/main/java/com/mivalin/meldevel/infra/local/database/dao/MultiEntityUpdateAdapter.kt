/*
 * Builds and binds the SQL UPDATE statements for several Room tables through one adapter, with the
 * integer passed at construction choosing the table. createQuery supplies the SQL text and bind
 * fills its placeholders from one entity. For each type, the placeholder count and order in the
 * SQL must match the indices that bind uses. Every branch casts the untyped entity to the class
 * its table stores, so an entity of another class throws ClassCastException. Nullable fields
 * become SQL NULL, dates become longs through converters, and the last placeholder always repeats
 * the row key for the WHERE clause.
 */
package com.mivalin.meldevel.infra.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.mivalin.meldevel.infra.local.database.DateTimeConverters as DateTimeConverter
import app.circle.model.BelroTraAuthor as ChatMessageUserInfo
import app.circle.model.CircleAdditionalInfo
import app.circle.model.BelroTraEntity
import app.circle.model.BelroTraReaction
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleSortIndex
import app.local.resource.SearchHistoryResource
import time.DateUtils

// adapterType selects which table's update statement is built and bound.
class MultiEntityUpdateAdapter(database: Any?, @JvmField val adapterType: Int) : EntityDeleteOrUpdateAdapter<Any>() {

  // Defaults to the circle sort index adapter.
  constructor() : this(null, 6)

  /**
   * Fills the statement from createQuery for the same adapterType; it sets parameters only and
   * neither executes nor resets the statement.
   */
  public override fun bind(statement: SQLiteStatement, entity: Any) {
    // Only the index passed to each bind call matters, not the order of the calls, so a branch may
    // bind its slots out of sequence.
    when (this.adapterType) {
      0 -> {
        // Slots 1 to 8 hold the message's own columns, 9 to 18 the embedded parent message, 19 to
        // 24 its author, and 25 the WHERE key.
        val chatEntity: BelroTraEntity = entity as BelroTraEntity
        val messageId: String? = chatEntity.messageId
        if (messageId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, messageId)
        }

        val threadId: String? = chatEntity.threadId
        if (threadId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, threadId)
        }

        val content: String? = chatEntity.content
        if (content == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, content)
        }

        // contentType is bound directly with no null check, so a message row always gets a numeric
        // content type.
        statement.bindLong(4, chatEntity.contentType.toLong())
        // The converter returns a nullable long, and null becomes SQL NULL instead of a default
        // time.
        val created: Long? = DateTimeConverter.fromDateTime(chatEntity.created)
        if (created == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, created)
        }

        val modified: Long? = DateTimeConverter.fromDateTime(chatEntity.modified)
        if (modified == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, modified)
        }

        val deletedType: Int? = chatEntity.deletedType
        if (deletedType == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, deletedType.toLong())
        }

        // The circle id is a wrapper, and its inner int value is what is stored.
        statement.bindLong(8, chatEntity.circleId.value.toLong())
        // Parent fields are bound only when a parent is present, and the parent's author is read
        // from it without a further null check.
        val parentMessage = chatEntity.parentMessage
        if (parentMessage != null) {
          val parentMessageId: String? = parentMessage.messageId
          if (parentMessageId == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, parentMessageId)
          }

          statement.bindLong(10, parentMessage.contentType.toLong())
          val parentContent: String? = parentMessage.content
          if (parentContent == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, parentContent)
          }

          val parentDeletedType: Int? = parentMessage.deletedType
          if (parentDeletedType == null) {
            statement.bindNull(12)
          } else {
            statement.bindLong(12, parentDeletedType.toLong())
          }

          val parentUser: ChatMessageUserInfo = parentMessage.author
          statement.bindLong(13, parentUser.id.toLong())
          val parentUserName: String? = parentUser.name
          if (parentUserName == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, parentUserName)
          }

          val parentUserDescription: String? = parentUser.description
          if (parentUserDescription == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, parentUserDescription)
          }

          val parentUserImage: String? = parentUser.image
          if (parentUserImage == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, parentUserImage)
          }

          val parentUserImageUrl: String? = parentUser.imageUrl
          if (parentUserImageUrl == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, parentUserImageUrl)
          }

          val parentUserCreated: Long? = DateTimeConverter.fromDateTime(parentUser.created)
          if (parentUserCreated == null) {
            statement.bindNull(18)
          } else {
            statement.bindLong(18, parentUserCreated)
          }
        } else {
          // With no parent, all ten parent columns are set to NULL, so updating a message that no
          // longer has a parent clears the parent data stored earlier instead of keeping it.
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

        // The message author is non-null, so its id is bound without a check, while its text and
        // date fields may still be NULL.
        val user: ChatMessageUserInfo = chatEntity.author
        statement.bindLong(19, user.id.toLong())
        val userName: String? = user.name
        if (userName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, userName)
        }

        val userDescription: String? = user.description
        if (userDescription == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, userDescription)
        }

        val userImage: String? = user.image
        if (userImage == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, userImage)
        }

        val userImageUrl: String? = user.imageUrl
        if (userImageUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, userImageUrl)
        }

        val userCreated: Long? = DateTimeConverter.fromDateTime(user.created)
        if (userCreated == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, userCreated)
        }

        // The WHERE key is read from messageId again, so the update targets the row whose key
        // equals the new value. If messageId is null, the clause becomes message_id = NULL, which
        // SQL never treats as true, and no row changes.
        val whereMessageId: String? = chatEntity.messageId
        if (whereMessageId == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, whereMessageId)
        }

      }
      1 -> {
        val reaction: BelroTraReaction = entity as BelroTraReaction
        // reactionId is bound without a conversion, so it is already a long; it fills both the SET
        // slot and the WHERE slot 8.
        statement.bindLong(1, reaction.reactionId)
        val messageId: String? = reaction.messageId
        if (messageId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, messageId)
        }

        val value: String? = reaction.value
        if (value == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, value)
        }

        statement.bindLong(4, reaction.type.toLong())
        statement.bindLong(5, reaction.count.toLong())
        val created: Long? = DateTimeConverter.fromDateTime(reaction.created)
        if (created == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, created)
        }

        // The author ids are stored as one comma-joined text column, so a list holding 3 and 7 is
        // written as 3,7.
        val userIds: String? = reaction.userIds.joinToString(",")
        if (userIds == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, userIds)
        }

        // Binding the same id in the SET and WHERE clauses leaves the row's key unchanged.
        statement.bindLong(8, reaction.reactionId)
      }
      2 -> {
        // threadId is read first but bound last, to slot 1 for SET and to slot 7 for WHERE.
        val threadInfo: BelroTraThreadInfo = entity as BelroTraThreadInfo
        val threadId: String? = threadInfo.threadId
        statement.bindLong(2, threadInfo.messageCount.toLong())
        // Booleans are stored as 1 for true and 0 for false.
        statement.bindLong(3, if (threadInfo.isPosted) 1L else 0L)
        statement.bindLong(4, threadInfo.unreadCount.toLong())
        val latestPostedAt: Long? = DateTimeConverter.fromDateTime(threadInfo.latestPostedAt)
        if (latestPostedAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, latestPostedAt)
        }

        // The thread's circle id is unwrapped from its wrapper to a plain int.
        statement.bindLong(6, threadInfo.threadCircleId.value.toLong())
        // A null threadId puts NULL in the WHERE clause as well, so no row matches.
        if (threadId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, threadId)
        }

        if (threadId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, threadId)
        }

      }
      // Types 3 and 4 bind the same nine slots and differ only in their SQL text.
      3 -> {
        val circle: CircleEntity = entity as CircleEntity
        val name: String? = circle.name
        // The id is read once so that slots 8 and 9 get the same value.
        val circleId: Int = circle.id.value
        if (name == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, name)
        }

        val description: String? = circle.description
        if (description == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, description)
        }

        val imageUrl: String? = circle.imageUrl
        if (imageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, imageUrl)
        }

        statement.bindLong(4, circle.memberCount.toLong())
        statement.bindLong(5, if (circle.isJoined) 1L else 0L)
        val notificationEnabled: Boolean? = circle.notificationEnabled
        // Tri-state mapping: null stays NULL, true becomes 1 and false becomes 0, so an unknown
        // setting is kept apart from a disabled one.
        val notificationFlag: Int? = if (notificationEnabled == null) null else (if (notificationEnabled) 1 else 0)
        if (notificationFlag == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, notificationFlag.toLong())
        }

        val created: Long? = DateTimeConverter.fromDateTime(circle.created)
        if (created == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, created)
        }

        // The id goes to both the SET id and the WHERE id, so the primary key is rewritten with
        // its own value and keeps the row in place.
        statement.bindLong(8, circleId.toLong())
        statement.bindLong(9, circleId.toLong())
      }
      // Same binding as type 3, repeated for the plain UPDATE statement.
      4 -> {
        val circle: CircleEntity = entity as CircleEntity
        val name: String? = circle.name
        val circleId: Int = circle.id.value
        if (name == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, name)
        }

        val description: String? = circle.description
        if (description == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, description)
        }

        val imageUrl: String? = circle.imageUrl
        if (imageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, imageUrl)
        }

        statement.bindLong(4, circle.memberCount.toLong())
        statement.bindLong(5, if (circle.isJoined) 1L else 0L)
        val notificationEnabled: Boolean? = circle.notificationEnabled
        // Same null, 1 and 0 mapping as in type 3.
        val notificationFlag: Int? = if (notificationEnabled == null) null else (if (notificationEnabled) 1 else 0)
        if (notificationFlag == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, notificationFlag.toLong())
        }

        val created: Long? = DateTimeConverter.fromDateTime(circle.created)
        if (created == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, created)
        }

        // Slots 8 and 9 are again the SET id and the WHERE id, both from the same circle id.
        statement.bindLong(8, circleId.toLong())
        statement.bindLong(9, circleId.toLong())
      }
      5 -> {
        // The circle id is the key here, and the latest message time may be absent and stored as
        // NULL.
        val additionalInfo: CircleAdditionalInfo = entity as CircleAdditionalInfo
        val circleId: Int = additionalInfo.circleId.value
        val latestMessageDatetime: Long? = DateTimeConverter.fromDateTime(additionalInfo.latestMessageDatetime)
        if (latestMessageDatetime == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, latestMessageDatetime)
        }

        // Both unread counters are bound as non-null numbers.
        statement.bindLong(2, additionalInfo.unreadCount.toLong())
        statement.bindLong(3, additionalInfo.replyUnreadCount.toLong())
        // The circle id fills the SET column and the WHERE key, so the row keeps its key.
        statement.bindLong(4, circleId.toLong())
        statement.bindLong(5, circleId.toLong())
      }
      6 -> {
        // Only the sort position changes, and the circle id fills both the SET and WHERE slots.
        val sortIndex: CircleSortIndex = entity as CircleSortIndex
        statement.bindLong(1, sortIndex.index.toLong())
        val circleId: Int = sortIndex.id.value
        statement.bindLong(2, circleId.toLong())
        statement.bindLong(3, circleId.toLong())
      }
      else -> {
        // Any adapterType outside 0 to 6, such as 7 or -1, falls through to here and is treated as
        // a search history entry.
        val searchHistory: SearchHistoryResource = entity as SearchHistoryResource
        val word: String? = searchHistory.word
        if (word == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, word)
        }

        val updated = searchHistory.updated
        // updated wraps a value that DateUtils.toEpochMillis converts to the stored long, and a
        // missing updated value is written as NULL.
        val updatedMillis: Long? = if (updated != null) DateUtils.toEpochMillis(updated.value) else null
        if (updatedMillis == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, updatedMillis)
        }

        // The word is both the updated column and the key, so the row keeps its word and only its
        // time changes.
        val whereWord: String? = searchHistory.word
        if (whereWord == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, whereWord)
        }

      }
    }
  }

  /**
   * Placeholder positions here must line up with the indices in bind for the same type. Adding or
   * reordering a column in one place without the other shifts every later value into the wrong
   * column.
   */
  public override fun createQuery(): String {
    return when (this.adapterType) {
        // The statement has twenty-five placeholders: twenty-four SET columns and the WHERE
        // message_id, matching slots 1 to 25 in bind.
        0 -> "UPDATE `circle_chat_messages` SET `message_id` = ?,`thread_id` = ?,`content` = ?,`content_type` = ?,`created` = ?,`modified` = ?,`deleted_type` = ?,`circle_id` = ?,`parent_message_message_id` = ?,`parent_message_content_type` = ?,`parent_message_content` = ?,`parent_message_deleted_type` = ?,`parent_message_author_id` = ?,`parent_message_author_name` = ?,`parent_message_author_description` = ?,`parent_message_author_image` = ?,`parent_message_author_image_url` = ?,`parent_message_author_created` = ?,`author_id` = ?,`author_name` = ?,`author_description` = ?,`author_image` = ?,`author_image_url` = ?,`author_created` = ? WHERE `message_id` = ?"
        // Eight placeholders: seven SET columns plus the WHERE reactionId.
        1 -> "UPDATE `circle_chat_reactions` SET `reactionId` = ?,`message_id` = ?,`value` = ?,`type` = ?,`count` = ?,`created` = ?,`reaction_author_ids` = ? WHERE `reactionId` = ?"
        // Seven placeholders, with thread_info_id both first in SET and in the WHERE clause.
        2 -> "UPDATE `circle_chat_thread_info` SET `thread_info_id` = ?,`message_count` = ?,`is_posted` = ?,`unread_count` = ?,`latest_posted_at` = ?,`thread_circle_id` = ? WHERE `thread_info_id` = ?"
        // OR ABORT is also SQLite's default conflict handling, so this statement behaves like the
        // plain UPDATE in type 4.
        3 -> "UPDATE OR ABORT `circle_entities` SET `name` = ?,`description` = ?,`image_url` = ?,`member_count` = ?,`is_joined` = ?,`notification_enabled` = ?,`created` = ?,`id` = ? WHERE `id` = ?"
        4 -> "UPDATE `circle_entities` SET `name` = ?,`description` = ?,`image_url` = ?,`member_count` = ?,`is_joined` = ?,`notification_enabled` = ?,`created` = ?,`id` = ? WHERE `id` = ?"
        // Five placeholders, with circle_id both in SET and in the WHERE clause.
        5 -> "UPDATE `circle_additional_info` SET `latest_message_datetime` = ?,`unread_count` = ?,`reply_unread_count` = ?,`circle_id` = ? WHERE `circle_id` = ?"
        // Three placeholders: the new index, then sort_circle_id twice.
        6 -> "UPDATE `circle_sort_index` SET `sort_index` = ?,`sort_circle_id` = ? WHERE `sort_circle_id` = ?"
        else -> "UPDATE OR ABORT `search_history` SET `word` = ?,`updated` = ? WHERE `word` = ?"
    }
  }
}
