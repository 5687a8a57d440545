/*
 * Persists circle chat data through Room: messages, their reactions, per-thread info rows and
 * circle list rows. Query-annotated members read or delete directly, while the default methods
 * compose the other members. Several of them pass their messages through
 * deleteReactionsForMessages, which writes the message rows and then swaps each message's reaction
 * set. Thread-info merges first load the circle's local rows and match them to incoming threads by
 * threadId, so locally kept fields survive a server refresh. The range-based methods pick one of
 * four date-bounded operations depending on which of the two bounds is non-null.
 */
package com.mivalin.meldevel.infra.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.mivalin.meldevel.domain.model.time.DateTime
import app.util2.AppUtils
import app.circle.model.ChatList
import app.circle.model.CircleAdditionalInfo
import app.circle.model.BelroTra
import app.circle.model.BelroTraEntity as CircleChatMessage
import app.circle.model.BelroTraReaction as CircleChatReaction
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.circle.model.CircleListItem
import app.circle.model.CircleSortIndex as CircleMember
import app.circle.model.ThreadList
import kotlinx.coroutines.flow.Flow

/**
 * 圏チャットに関するDAO基底インターフェース
 */
@Dao
interface BelroTraDao {
  suspend fun loadThreadInfos(circleId: Int): List<BelroTraThreadInfo>

  suspend fun insertThreadInfos(threadInfos: List<BelroTraThreadInfo>)

  suspend fun upsertThreadInfoForMessage(threadMessage: BelroTraThreadInfo)

  suspend fun deleteMessagesByIds(messageIds: List<String>)

  suspend fun upsertChatMessage(chat: BelroTra)

  suspend fun loadCircleAdditionalInfo(circleId: Int): CircleAdditionalInfo?

  @Query("SELECT * FROM circle_entities WHERE id = :circleId")
  fun observeCircle(circleId: Int): Flow<CircleEntity?>

  /** The message [threadId] (the thread's root) with its reactions and thread info. */
  @Query("SELECT * FROM circle_chat_messages WHERE circle_id = :circleId AND message_id = :threadId")
  fun observeBelroTraReactions(circleId: Int, threadId: String): Flow<BelroTra?>

  /** When the newest reply of the thread was created; null while the thread has none. */
  @Query("SELECT created FROM circle_chat_messages WHERE circle_id = :circleId AND thread_id = :threadId AND (thread_id IS NOT NULL AND message_id != thread_id) AND (0 <= content_type AND content_type <= 2) ORDER BY created DESC LIMIT 1")
  fun observeLatestBelroTraMessage(circleId: Int, threadId: String): Flow<DateTime?>

  suspend fun insertCircles(circles: List<CircleEntity>)

  suspend fun insertCircleAdditionalInfos(infos: List<CircleAdditionalInfo>)

  suspend fun insertCircleMembers(members: List<CircleMember>)

  /** How many circles have a stored sort index (the rows the search list has stored so far). */
  suspend fun getRegionCount(): Int

  suspend fun deleteAllThreadInfos()

  suspend fun deleteThreadInfosInRange(circleId: Int, from: Long, until: Long)

  suspend fun deleteThreadInfosFrom(circleId: Int, from: Long)

  suspend fun deleteThreadInfosUntil(circleId: Int, until: Long)

  suspend fun deleteThreadInfosAll(circleId: Int)

  suspend fun saveMessageRange(circleId: Int, filter: String, from: Long, until: Long)

  suspend fun saveMessageFrom(circleId: Int, filter: String, from: Long)

  suspend fun saveMessageUntil(circleId: Int, filter: String, until: Long)

  suspend fun saveMessage(circleId: Int, filter: String)

  suspend fun insertChatMessages(messages: List<CircleChatMessage>)

  @Query("DELETE FROM circle_chat_reactions WHERE message_id IN (:messageIds)")
  suspend fun deleteReactionsByMessageIds(messageIds: List<String>)

  suspend fun insertReactions(reactions: List<CircleChatReaction>)

  suspend fun refreshThreadStates(
    circleId: Int,
    messages: List<BelroTra>,
    latestThreadInfos: ArrayList<ThreadList>,
  ) {
    // メッセージを保存
    if (messages.isNotEmpty()) {
      // Messages are written only when the list is non-empty, and an empty latestThreadInfos
      // returns right after that, so local thread rows are untouched when the server sends no
      // threads.
      deleteReactionsForMessages(messages)
    }
    // ローカルのスレッド状態を引き継いで最新のスレッド情報を保存
    if (latestThreadInfos.isEmpty()) return
    val localThreadInfos = loadThreadInfos(circleId)
    // messageCount and latestPostedAt come from the server, while isPosted and unreadCount come
    // from the local row with the same threadId (false and 0 when none exists); for example, local
    // unread 4 plus server count 10 stores count 10 with unread 4.
    val transformedThreadInfos = latestThreadInfos.map {
      val item = localThreadInfos.find { localItem -> localItem.threadId == it.threadId }
      BelroTraThreadInfo(
        threadId = it.threadId,
        threadCircleId = CircleId(circleId),
        messageCount = it.messageCount,
        isPosted = item?.isPosted ?: false,
        unreadCount = item?.unreadCount ?: 0,
        latestPostedAt = it.latestPostedAt
      )
    }
    insertThreadInfos(transformedThreadInfos)
  }

  @Transaction
  suspend fun replaceThreadPairs(
    circleId: Int,
    messages: List<BelroTra>,
    threadInfos: List<BelroTraThreadInfo>
  ) {
    // メッセージを保存
    if (messages.isNotEmpty()) {
      deleteReactionsForMessages(messages)
    }
    // スレッド情報を保存
    if (threadInfos.isNotEmpty()) {
      insertThreadInfos(threadInfos)
    }
  }

  /**
   * Circles are always written; an additional-info row is produced only for pairs that carry a
   * latest-message time.
   */
  @Transaction
  suspend fun updateLatestMessages(
    circles: List<Pair<CircleEntity, DateTime?>>,
    members: List<CircleMember>,
  ) {
    // 最新メッセージ日時があるものだけ付加情報を更新
    val results = circles.map { (circle, latestMessageDatetime) ->
      val itemInfo = if (latestMessageDatetime != null) {
        // An existing info row keeps its unread counts and only takes the new time; for example, a
        // stored unread 3 plus time t gives unread 3 at t, and a circle with no stored row gets
        // both unread counts set to 0.
        loadCircleAdditionalInfo(circle.id.value)
          ?.copy(latestMessageDatetime = latestMessageDatetime)
          ?: CircleAdditionalInfo(
            circleId = circle.id,
            latestMessageDatetime = latestMessageDatetime,
            unreadCount = 0,
            replyUnreadCount = 0,
          )
      } else {
        null
      }
      circle to itemInfo
    }
    // unzip keeps the input order, so circleEntities[i] and infos[i] stay paired, and
    // filterNotNull then drops the entries of circles that had a null time.
    val (circleEntities, infos) = results.unzip()
    insertCircles(circleEntities)
    insertCircleAdditionalInfos(infos.filterNotNull())
    insertCircleMembers(members)
  }

  suspend fun replaceAllThreads(
    circles: List<Pair<CircleEntity, DateTime?>>,
    members: List<CircleMember>,
  ) {
    // The old list's sort indexes are cleared first; the implementation runs this in one transaction.
    deleteAllThreadInfos()
    // All thread-info rows are deleted before the circles, infos and members are written.
    updateLatestMessages(circles, members)
  }

  suspend fun syncThreadsByDateRange(
    circleId: Int,
    insertions: List<BelroTra>,
    threads: ArrayList<ChatList>,
    fromDateTime: DateTime?,
    untilDateTime: DateTime?,
  ) {
    // The non-null bounds select the delete variant, passed as epoch millis: both bounds give
    // deleteThreadInfosInRange, only from gives deleteThreadInfosFrom, only until gives
    // deleteThreadInfosUntil, and neither clears the circle with deleteThreadInfosAll.
    when {
      fromDateTime != null && untilDateTime != null -> {
        deleteThreadInfosInRange(circleId, fromDateTime.millis, untilDateTime.millis)
      }

      fromDateTime != null -> {
        deleteThreadInfosFrom(circleId, fromDateTime.millis)
      }

      untilDateTime != null -> {
        deleteThreadInfosUntil(circleId, untilDateTime.millis)
      }

      else -> {
        deleteThreadInfosAll(circleId)
      }
    }
    deleteReactionsForMessages(insertions)
    deleteMessagesByIds(
      messageIds = insertions.filter { it.replyThreadId.isNullOrEmpty() }
        .map { it.messageId }
    )
    // With no server threads, the range deletion above stands and no thread rows are re-inserted.
    if (threads.isEmpty()) return

    // 既存のデータを取得
    val localThreadInfos = loadThreadInfos(circleId)
    // ローカルの未読数と最終投稿日時を引き継ぐ
    val filteredList = threads.map {
      // Unlike refreshThreadStates, isPosted is taken from the server here, while unreadCount and
      // latestPostedAt are kept from the local row; a new thread gets 0 and the current time from
      // AppUtils.now().
      val threadInfo = localThreadInfos.find { local -> local.threadId == it.threadId }
      BelroTraThreadInfo(
        threadId = it.threadId,
        threadCircleId = CircleId(circleId),
        messageCount = it.messageCount,
        isPosted = it.isPosted,
        unreadCount = threadInfo?.unreadCount ?: 0,
        latestPostedAt = threadInfo?.latestPostedAt ?: AppUtils.now()
      )
    }
    insertThreadInfos(filteredList)
  }

  /** The main chat's page as BelroTraRemoteMediator saves it: its messages, and the threads of those that have one. */
  suspend fun saveChats(circleId: Int, questions: List<BelroTra>, threads: MutableList<ChatList?>, minTimestamp: DateTime?, maxTimestamp: DateTime?) =
    syncThreadsByDateRange(circleId, questions, ArrayList(threads.filterNotNull()), minTimestamp, maxTimestamp)

  /**
   * 圏とその付加情報を保存
   * @param items 保存対象の圏一覧
   */
  suspend fun updateReadStates(
    items: List<CircleListItem>
  ) {
    // Every circle row is written, but mapNotNull keeps only the items that carry additional info,
    // so the two lists can differ in length.
    insertCircles(items.map { it.circle })
    insertCircleAdditionalInfos(items.mapNotNull { it.additionalInfo })
  }

  /**
   * 期間指定の有無に応じて処理した上でメッセージを保存
   *
   * @param circleId 圏ID
   */
  suspend fun saveMessageWithRange(
    circleId: Int,
    latestDateTimeStrForFilter: String,
    messages: ArrayList<BelroTra>,
    message: BelroTra,
    fromDateTime: DateTime?,
    untilDateTime: DateTime?,
  ) {
    // フィルターの有無で処理振り分け
    if (fromDateTime != null && untilDateTime != null) {
      // The same nullness rule as syncThreadsByDateRange picks one of four save variants, each
      // given the filter string and the bounds as millis.
      saveMessageRange(
        circleId, latestDateTimeStrForFilter,
        fromDateTime.millis, untilDateTime.millis
      )
    } else if (fromDateTime != null) {
      saveMessageFrom(
        circleId, latestDateTimeStrForFilter,
        fromDateTime.millis
      )
    } else if (untilDateTime != null) {
      saveMessageUntil(
        circleId, latestDateTimeStrForFilter,
        untilDateTime.millis
      )
    } else {
      saveMessage(
        circleId, latestDateTimeStrForFilter
      )
    }
    // messages + message builds a new list with the single message appended, so its reactions are
    // replaced together with the rest.
    deleteReactionsForMessages(messages + message)
  }

  suspend fun upsertThread(
    message: BelroTra,
  ) {
    // メッセージを保存
    upsertChatMessage(chat = message)
    // スレッド情報があれば保存、なければ削除
    val threadInfo = message.threadInfo
    if (threadInfo == null) {
      deleteMessagesByIds(listOf(message.messageId))
    } else {
      upsertThreadInfoForMessage(threadMessage = threadInfo)
    }
  }

  /**
   * 指定されていないローカルのスレッド情報を未投稿扱いにした上で、メッセージとスレッド情報を保存
   * @param circleId 圏ID
   * @param insertions 保存対象のメッセージ一覧
   * @param readMasks 保存対象のスレッド情報一覧
   */
  suspend fun insertNewThreads(
    circleId: Int,
    insertions: List<BelroTra>,
    readMasks: ArrayList<BelroTraThreadInfo>,
  ) {
    // Local thread rows whose threadId is absent from readMasks are rewritten with isPosted =
    // false, and then readMasks replaces the rest; for example, local {a, b, c} with masks {b}
    // stores a and c as unposted and b from the mask.
    val localThreadInfos = loadThreadInfos(circleId = circleId)
    val excludedList = localThreadInfos.filter { thread -> readMasks.none { mask -> mask.threadId == thread.threadId } }
    val maskedList = excludedList.map { thread -> thread.copy(isPosted = false) }
    insertThreadInfos(maskedList)
    // An empty readMasks marks every local thread unposted, and replaceThreadPairs then skips its
    // thread insert.
    replaceThreadPairs(circleId, insertions, readMasks)
  }

  /**
   * メッセージを保存し、紐づくリアクションを入れ替える
   */
  @Transaction
  suspend fun deleteReactionsForMessages(
    messages: List<BelroTra>
  ) {
    // Each BelroTra is split into its message row and its reaction list, and the reaction lists
    // are flattened for the single insert below.
    val (chatMessages, reactions) = messages.map { it.message to it.reactions }.unzip()
    insertChatMessages(chatMessages)
    // Reactions are deleted by message id before the fresh set is inserted, so a reaction missing
    // from the new data is removed locally instead of lingering.
    deleteReactionsByMessageIds(messages.map { it.messageId })
    insertReactions(reactions.flatten())
  }
}
