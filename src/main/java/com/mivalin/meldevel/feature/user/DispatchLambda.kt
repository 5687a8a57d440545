/*
 * Routes each Function1 call to one of many unrelated handlers, picked by the integer kind fixed
 * at construction. owner and capture hold the two values a handler was built with, p1 is the
 * argument of the call, and each branch casts the ones it uses to the types it expects. The
 * handlers load a settings icon, track page views, seek and record video, drive web view load
 * states, report ad load failures, update LiveData, emit lazy-list items and work on SQLite. Kinds
 * 9 and 12 to 17 prepare a statement on the SQLiteConnection in p1 and close it in a finally
 * block, while kinds 10, 11 and 18 hand that connection to a DAO write. The class keeps no state
 * of its own between calls; only mutable objects passed in, such as kind 7's LongRef, carry values
 * from one call to the next.
 */
package com.mivalin.meldevel.feature.user

import android.content.Context
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.binding.UserSettingBinding
import app.circle.model.CircleAdditionalInfo
import app.circle.model.BelroTra
import app.circle.model.BelroTraAuthor
import app.circle.model.BelroTraEntity
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.BelroTraReaction
import app.circle.model.BelroTraThreadInfo
import app.circle.model.BelroTraThreadRoot
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.circle.model.CircleListItem
import app.circle.model.CircleSortIndex
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.feed.ArticleFeedContentLambda
import com.mivalin.meldevel.feature.question.feed.compose.ContentSlotLambda
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.user.profile.MyProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import com.mivalin.meldevel.feature.user.profile.compose.ProfileInitLambda
import com.mivalin.meldevel.feature.video.compose.VideoWatchTrackingInfo
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel
import com.mivalin.meldevel.feature.video.scrollable.VideoPlayRecorder
import com.mivalin.meldevel.feature.webview.AbstractWebViewBase
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2
import com.mivalin.meldevel.feature.webview.TitleSucceeded
import com.mivalin.meldevel.feature.webview.WebViewFailed
import com.mivalin.meldevel.feature.webview.WebViewLoading
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.DaoHolder
import com.mivalin.meldevel.infra.local.database.dao.RowsPagingSource
import com.mivalin.meldevel.ui.compose.AdEventState
import com.mivalin.meldevel.ui.compose.FailedToLoad
import com.mivalin.meldevel.util.extension.NonNullMediatorLiveData
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.mivalin.meldevel.infra.local.database.DateTimeConverters
import circle.compose.content.FunctionDispatcher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.meldevel.AppHelpers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.circle.chat.compose.ComposableLambda2
import logging.AppLogger
import user.settings.SettingItem
import com.google.android.material.snackbar.Snackbar
import app.model3.VideoMode
import app.local.resource.SponsoredVideoWatchHistoryResource
import app.compose.screens.MyProfileDestination
import app.compose.screens.UserProfileScreen
import viewutil.gone
import viewutil.show

// Dispatches on [kind] to one of several callbacks sharing this class.
class DispatchLambda(
    val kind: Int,
    val owner: Any?,
    val capture: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each kind fixes the types owner, capture and p1 must have, and a mismatch throws
     * ClassCastException at the first cast. Any kind outside 0 to 25, negative ones included,
     * falls to the last branch. Return values differ by kind: the query kinds 13 to 17 return the
     * rows they built, and kinds 1 and 2 return the start effect's (empty) stop result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        // Kind 0 shows the user icon on the settings binding from a file name in p1. A name such
        // as "abc.png" is appended to the s3_user_path string resource to form the URL.
        0 -> {
            val parent = owner as Context
            val binding = capture as UserSettingBinding
            val str = p1 as String
            // An empty name gives an empty URL instead of the bare path prefix followed by
            // nothing.
            val url = if (str.isNotEmpty()) parent.getString(R.string.s3_user_path) + str else ""
            // The image goes into the binding's userIcon view, with the ic_default_user_icon
            // drawable passed as the fallback argument.
            AppHelpers.loadCoilImageWithFallback(binding.userIcon, url, R.drawable.ic_default_user_icon)
            // The branch yields Unit, whatever the loader returns.
            Unit
        }

        // Kind 1 records one page view per call, with the path chosen by the MyProfileDestination
        // in owner, using the tracker of the MyProfileActivity in capture.
        1 -> {
            val screen = owner as MyProfileDestination?
            val parent = capture as MyProfileActivity
            // p1 is the start/stop effect scope; the result of its onStopOrDispose call below is
            // what this branch returns.
            val scope = p1 as LifecycleStartStopEffectScope
            // Only the top destination passes a title; the favorites and history destinations pass
            // an empty title, so they differ by path alone.
            when (screen) {
                // A null destination records nothing but still registers the stop callback below,
                // so the branch returns the same kind of result in every case.
                null -> {}
                MyProfileDestination.MY_PROFILE_TOP -> parent.tracker.trackPageView("/mypage", "マイメニュー")
                MyProfileDestination.MY_PROFILE_FAVORITES_QUESTIONS -> parent.tracker.trackPageView("/favorite/questions", "")
                MyProfileDestination.MY_PROFILE_FAVORITES_ARTICLES -> parent.tracker.trackPageView("/favorite/articles", "")
                MyProfileDestination.MY_PROFILE_LIKED_ANSWERS -> parent.tracker.trackPageView("/mypage/like_history", "")
                MyProfileDestination.MY_PROFILE_MARKED_HELPFUL_ANSWERS -> parent.tracker.trackPageView("/mypage/helpful_history", "")
            }
            // Nothing to undo when the screen stops.
            scope.onStopOrDispose { }
        }

        // Only UserProfileScreen.USER_PROFILE_TOP records a page view, and its path embeds the user ID: ID 42
        // gives "/user/42". A null screen records nothing.
        2 -> {
            // Kind 2 takes the screen from owner and the UserProfileActivity from capture, whose
            // tracker records the view.
            val screen = owner as UserProfileScreen?
            val parent = capture as UserProfileActivity
            // p1 is the effect scope whose onStopOrDispose result this branch returns, as in kind
            // 1.
            val scope = p1 as LifecycleStartStopEffectScope
            when (screen) {
                null -> {}
                UserProfileScreen.USER_PROFILE_TOP -> {
                    // routeId is read on every call, so each tracked view uses the activity's ID
                    // at that moment.
                    val userId = parent.routeId
                    parent.tracker.trackPageView("/user/$userId", "")
                }
            }
            // Nothing to undo when the screen stops.
            scope.onStopOrDispose { }
        }

        // Kind 3 launches profile initialization for the UserProfileViewModel in capture on the
        // CoroutineScope in owner; p1 is ignored.
        3 -> {
            val viewModel = capture as UserProfileViewModel
            (owner as CoroutineScope).launch { ProfileInitLambda(viewModel) }
            // The Job from launch is dropped and Unit returned, so the caller cannot cancel or
            // await the work through this result; cancelling owner's scope stops it.
            Unit
        }

        // Kind 4 seeks to the millisecond position in p1, e.g. 15000 for the 15 second mark.
        4 -> {
            val seekTime = owner as MutableLongState
            val player = capture as ExoPlayer
            // p1 must be a Long; an Int position would throw ClassCastException here before either
            // value is changed.
            val ms = p1 as Long
            // The MutableLongState is written first, so composables reading seekTime recompose
            // with the requested position; the player then gets the same value, so both hold 15000
            // in the example.
            seekTime.longValue = ms
            // seekTo returns nothing, so this branch yields Unit.
            player.seekTo(ms)
        }

        // Kind 5 turns one VideoWatchTrackingInfo event from p1 into a watch record for the
        // ScrollableVideoViewModel in owner, tagged with the ReferrerType in capture.
        5 -> {
            val vm = owner as ScrollableVideoViewModel
            val referrer = capture as ReferrerType
            val info = p1 as VideoWatchTrackingInfo
            // The whole info object is logged through its string form before anything is recorded.
            AppLogger.debug("#Video ScrollableVideoActivity onTrackEvent $info")
            // The recorder is always given VideoMode.PlayView here; the video ID, watched
            // milliseconds, duration and sponsored flag come from the event.
            val recorder = VideoPlayRecorder(
                vm,
                info.videoId,
                info.trackWatchedMillis,
                info.videoDuration,
                VideoMode.PlayView,
                referrer,
                info.isSponsored,
            )
            // Recording runs on viewModelScope, so it is cancelled when the view model is cleared
            // and the caller does not wait for it.
            vm.viewModelScope.launch { recorder() }
            // Unit, not the Job, is returned.
            Unit
        }

        // Kind 6 stores the ID in p1 for the SettingItem in capture in the SnapshotStateMap in
        // owner, keyed by the item's id.
        6 -> {
            val muteTags = owner as SnapshotStateMap<Any, Any>
            val item = capture as SettingItem
            // p1 must be a Long; any other type throws ClassCastException before the map is
            // touched.
            val id = p1 as Long
            // A second call for the same item overwrites its earlier value instead of adding an
            // entry; the write is a snapshot state change, so composables reading the map
            // recompose.
            muteTags[item.id] = id
            Unit
        }

        // Kind 7 drives the fragment's views from a load status in p1, and uses the LongRef in
        // owner to carry the load start time from one call to the next.
        7 -> {
            val loadStartTime = owner as Ref.LongRef
            val fragment = capture as BaseWebViewFragment2
            // Statuses other than the three handled below fall through and change nothing.
            when (val status = p1 as AbstractWebViewBase) {
                is WebViewLoading -> {
                    // The start time must be stored by a loading status before a TitleSucceeded
                    // arrives, because the later branch subtracts it; without a prior loading call
                    // the logged time is measured from whatever the ref held.
                    loadStartTime.element = System.currentTimeMillis()
                    // navigationCallback is optional; with none set, only the view changes below
                    // happen.
                    fragment.navigationCallback?.reload()
                    // While loading, the web view and the navigation bar container are hidden and
                    // the swipe refresh indicator is shown.
                    fragment.binding.webView.gone()
                    fragment.binding.navigationBar.container.gone()
                    fragment.binding.swipeRefresh.setRefreshing(true)
                }

                is WebViewFailed -> {
                    // On failure the web view stays hidden, the navigation bar container is shown
                    // and the refresh indicator stops.
                    fragment.binding.webView.gone()
                    fragment.binding.navigationBar.container.show()
                    fragment.binding.swipeRefresh.setRefreshing(false)
                }

                is TitleSucceeded -> {
                    val logger = AppLogger
                    // The tag is set on the logger before the debug call so the timing line is
                    // logged under it.
                    logger.setTag("WebView")
                    // Elapsed time is now minus the stored start, e.g. a start at 1000 and a
                    // success at 1350 logs "WebView load time: 350ms".
                    val loadTime = System.currentTimeMillis() - loadStartTime.element
                    logger.debug("WebView load time: ${loadTime}ms")
                    fragment.navigationCallback?.loadUrl(status.title)
                    fragment.navigationCallback?.onBackPressed()
                    // On success the web view becomes visible, the navigation bar container is
                    // hidden and the refresh indicator stops, the reverse of the loading state.
                    fragment.binding.webView.show()
                    fragment.binding.navigationBar.container.gone()
                    fragment.binding.swipeRefresh.setRefreshing(false)
                }
            }
            Unit
        }

        // Kind 8 acts on a Boolean result in p1 for the URL in capture: true routes the fragment
        // in owner to that URL, false shows a failure message.
        8 -> {
            val fragment = owner as BaseWebViewFragment2
            val url = capture as String
            // p1 must be a Boolean; a null result throws here instead of counting as false.
            val result = p1 as Boolean
            if (result) {
                fragment.routeUrl(url)
            } else {
                // The Snackbar is anchored on the activity's android.R.id.content view;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                Snackbar.make(
                    fragment.requireActivity().findViewById(android.R.id.content),
                    fragment.getString(R.string.au_id_failed),
                    0
                ).show()
            }
            Unit
        }

        // Kind 9 runs the SQL text in owner once on the SQLiteConnection in p1, binding the values
        // in capture.
        9 -> {
            val query = owner as String
            val bindArgs = capture as ArrayList<*>
            // Preparing happens outside the try, so a prepare failure leaves no statement to
            // close.
            val stmt = (p1 as SQLiteConnection).prepare(query)
            try {
                // SQLite parameters are numbered from 1, so with values ["a", null] "a" binds to
                // index 1 and NULL to index 2.
                var index = 1
                for (arg in bindArgs) {
                    // Every non-null value is bound as text; a value that is not a String throws
                    // ClassCastException, and the finally block still closes the statement.
                    if (arg == null) stmt.bindNull(index) else stmt.bindText(index, arg as String)
                    index++
                }
                // One step executes the statement; its Boolean result and any row it yields are
                // ignored.
                stmt.step()
            } finally {
                // Closing in finally runs whether binding or stepping threw, so no prepared
                // statement stays open on the connection.
                stmt.close()
            }
            Unit
        }

        // Kind 10 upserts the BelroTraThreadInfo in capture through the BelroTraDaoImpl's upsert
        // adapter, on the connection in p1.
        10 -> {
            (owner as BelroTraDaoImpl)
                .upsertAdapterOfBelroTraThreadInfo
                .upsert(p1 as SQLiteConnection, capture as BelroTraThreadInfo)
            // The upsert's result is not passed on; the branch yields Unit.
            Unit
        }

        // Kind 11 does the same for the CircleEntity in capture, through the DAO's CircleEntity
        // upsert adapter.
        11 -> {
            (owner as BelroTraDaoImpl)
                .__upsertAdapterOfCircleEntity
                .upsert(p1 as SQLiteConnection, capture as CircleEntity)
            Unit
        }

        // Kind 12 performs the same one-shot bind and step as kind 9, but accepts any List of bind
        // values, not only an ArrayList.
        12 -> {
            val query = owner as String
            val bindArgs = capture as List<*>
            // An empty list binds nothing, so the SQL runs with no parameters bound.
            val stmt = (p1 as SQLiteConnection).prepare(query)
            try {
                var index = 1
                for (arg in bindArgs) {
                    if (arg == null) stmt.bindNull(index) else stmt.bindText(index, arg as String)
                    index++
                }
                stmt.step()
            } finally {
                stmt.close()
            }
            Unit
        }

        // Kind 13 maps every row of the RoomRawQuery in capture to a CircleListItem, reading on
        // the connection in p1.
        13 -> {
            val source = owner as RowsPagingSource
            val query = capture as RoomRawQuery
            val stmt = (p1 as SQLiteConnection).prepare(query.sql)
            // The query's own binding function is applied to the freshly prepared statement before
            // any column is read.
            query.getBindingFunction().invoke(stmt)
            val list = ArrayList<CircleListItem>()
            try {
                // Column positions are looked up by name once, before the loop, so the query may
                // return its columns in any order; a missing column throws instead of reading a
                // wrong index.
                val colName = getColumnIndexOrThrow(stmt, "name")
                val colDesc = getColumnIndexOrThrow(stmt, "description")
                val colImageUrl = getColumnIndexOrThrow(stmt, "image_url")
                val colMemberCount = getColumnIndexOrThrow(stmt, "member_count")
                val colIsJoined = getColumnIndexOrThrow(stmt, "is_joined")
                val colNotifEnabled =
                    getColumnIndexOrThrow(stmt, "notification_enabled")
                val colCreated = getColumnIndexOrThrow(stmt, "created")
                val colId = getColumnIndexOrThrow(stmt, "id")
                val colLatestMsgDt =
                    getColumnIndexOrThrow(stmt, "latest_message_datetime")
                val colUnreadCount = getColumnIndexOrThrow(stmt, "unread_count")
                val colReplyUnread =
                    getColumnIndexOrThrow(stmt, "reply_unread_count")
                val colCircleId = getColumnIndexOrThrow(stmt, "circle_id")
                val colSortIndex = getColumnIndexOrThrow(stmt, "sort_index")
                val colSortCircleId =
                    getColumnIndexOrThrow(stmt, "sort_circle_id")
                // step returns false after the last row, so a query with no rows gives an empty
                // list, never null.
                while (stmt.step()) {
                    // Each row builds a CircleEntity plus optional extra info. Integer flags
                    // become Boolean by a nonzero test, so is_joined 2 gives true, and a NULL
                    // notification_enabled stays null. The extra info is null only when
                    // latest_message_datetime, unread_count, reply_unread_count and circle_id are
                    // all NULL; if only some are, NULL counts and circle ID read as 0 under
                    // SQLite's conversion rules, while a NULL latest_message_datetime, like a NULL
                    // created, throws through nonNullDateTime.
                    list.add(
                        CircleListItem(
                            CircleEntity(
                                id = CircleId(stmt.getLong(colId).toInt()),
                                name = stmt.getText(colName),
                                description = stmt.getText(colDesc),
                                imageUrl = if (stmt.isNull(colImageUrl)) null else stmt.getText(
                                    colImageUrl
                                ),
                                memberCount = stmt.getLong(colMemberCount).toInt(),
                                isJoined = stmt.getLong(colIsJoined).toInt() != 0,
                                notificationEnabled = if (stmt.isNull(colNotifEnabled)) null else stmt.getLong(
                                    colNotifEnabled
                                ).toInt() != 0,
                                created = nonNullDateTime(
                                    if (stmt.isNull(colCreated)) null
                                    else stmt.getLong(colCreated)
                                ),
                            ),
                            if (stmt.isNull(colLatestMsgDt) && stmt.isNull(colUnreadCount) &&
                                stmt.isNull(colReplyUnread) && stmt.isNull(colCircleId)
                            ) null else CircleAdditionalInfo(
                                circleId = CircleId(
                                    stmt.getLong(
                                        colCircleId
                                    ).toInt()
                                ),
                                latestMessageDatetime = nonNullDateTime(
                                    if (stmt.isNull(colLatestMsgDt)) null
                                    else stmt.getLong(colLatestMsgDt)
                                ),
                                unreadCount = stmt.getLong(colUnreadCount).toInt(),
                                replyUnreadCount = stmt.getLong(colReplyUnread).toInt(),
                            ),
                        )
                    )
                }
            } finally {
                // Closing in finally also runs when a column lookup or a date conversion throws
                // partway through the rows.
                stmt.close()
            }
            // The filled list is the branch's result.
            list
        }

        // Kind 14 reads message rows and attaches reactions and thread info to each, in two passes
        // over one statement.
        14 -> {
            val source = owner as RowsPagingSource
            val query = capture as RoomRawQuery
            // The connection in p1 is used both for this statement and for the loaders called
            // between the passes.
            val stmt = (p1 as SQLiteConnection).prepare(query.sql)
            query.getBindingFunction().invoke(stmt)
            val list = ArrayList<BelroTra>()
            try {
                val colMessageId = getColumnIndexOrThrow(stmt, "message_id")
                val colThreadId = getColumnIndexOrThrow(stmt, "thread_id")
                val colContent = getColumnIndexOrThrow(stmt, "content")
                val colContentType =
                    getColumnIndexOrThrow(stmt, "content_type")
                val colCreated = getColumnIndexOrThrow(stmt, "created")
                val colModified = getColumnIndexOrThrow(stmt, "modified")
                val colDeletedType =
                    getColumnIndexOrThrow(stmt, "deleted_type")
                val colCircleId = getColumnIndexOrThrow(stmt, "circle_id")
                val colPmMessageId = getColumnIndexOrThrow(
                    stmt,
                    "parent_message_message_id"
                )
                val colPmContentType = getColumnIndexOrThrow(
                    stmt,
                    "parent_message_content_type"
                )
                val colPmContent =
                    getColumnIndexOrThrow(stmt, "parent_message_content")
                val colPmDeletedType = getColumnIndexOrThrow(
                    stmt,
                    "parent_message_deleted_type"
                )
                val colPmAuthorId = getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_id"
                )
                val colPmAuthorName = getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_name"
                )
                val colPmAuthorDesc =
                    getColumnIndexOrThrow(
                        stmt,
                        "parent_message_author_description"
                    )
                val colPmAuthorImage = getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_image"
                )
                val colPmAuthorImageUrl =
                    getColumnIndexOrThrow(
                        stmt,
                        "parent_message_author_image_url"
                    )
                val colPmAuthorCreated =
                    getColumnIndexOrThrow(
                        stmt,
                        "parent_message_author_created"
                    )
                val colAuthorId = getColumnIndexOrThrow(stmt, "author_id")
                val colAuthorName = getColumnIndexOrThrow(stmt, "author_name")
                val colAuthorDesc =
                    getColumnIndexOrThrow(stmt, "author_description")
                val colAuthorImage = getColumnIndexOrThrow(stmt, "author_image")
                val colAuthorImageUrl =
                    getColumnIndexOrThrow(stmt, "author_image_url")
                val colAuthorCreated =
                    getColumnIndexOrThrow(stmt, "author_created")
                // The keys are the distinct non-null message IDs of the result; the maps are
                // handed to the loaders after the first pass and read again in the second.
                val reactionsMap = ArrayMap<String, ArrayList<BelroTraReaction>>()
                // Every thread info entry starts as null and is then passed to loadThreadInfos.
                val threadInfoMap = ArrayMap<String, BelroTraThreadInfo?>()
                // The first pass reads only message_id to collect keys. A NULL ID is skipped, a
                // repeated ID keeps its first list because of the containsKey check, and its
                // thread info entry is simply put again as null.
                while (stmt.step()) {
                    (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                        ?.also { if (!reactionsMap.containsKey(it)) reactionsMap.put(it, ArrayList()) }
                    (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                        ?.also { threadInfoMap.put(it, null) }
                }
                // reset rewinds the statement to before its first row with its bindings kept, so
                // the second loop sees the same rows; without it the next step would report no row
                // at all.
                stmt.reset()
                // Both loaders must finish before the second pass, because each BelroTra takes
                // whatever they left in the maps.
                source.belroTraDaoImpl.loadReactions(p1, reactionsMap)
                source.belroTraDaoImpl.loadThreadInfos(p1, threadInfoMap)
                // The second pass builds one BelroTra per row. A row whose message_id is NULL
                // gets a new empty reaction list and a null thread info. Rows that share a
                // message_id look up the same map entry, because the containsKey check kept only
                // the first list created for that ID.
                while (stmt.step()) {
                    // Each row becomes a BelroTra of entity, reaction list and thread info.
                    // parentMessage is null only when all ten parent_message columns are NULL;
                    // otherwise a NULL parent content type or author ID reads as 0, and a NULL
                    // parent author created throws IllegalStateException through nonNullDateTime.
                    list.add(
                        BelroTra(
                            BelroTraEntity(
                                messageId = if (stmt.isNull(colMessageId)) null else stmt.getText(
                                    colMessageId
                                ),
                                circleId = CircleId(
                                    stmt.getLong(
                                        colCircleId
                                    ).toInt()
                                ),
                                threadId = if (stmt.isNull(colThreadId)) null else stmt.getText(
                                    colThreadId
                                ),
                                content = if (stmt.isNull(colContent)) null else stmt.getText(
                                    colContent
                                ),
                                contentType = stmt.getLong(colContentType).toInt(),
                                created = nonNullDateTime(
                                    if (stmt.isNull(colCreated)) null
                                    else stmt.getLong(colCreated)
                                ),
                                modified = nonNullDateTime(
                                    if (stmt.isNull(colModified)) null
                                    else stmt.getLong(colModified)
                                ),
                                deletedType = if (stmt.isNull(colDeletedType)) null else stmt.getLong(
                                    colDeletedType
                                ).toInt(),
                                parentMessage = if (stmt.isNull(colPmMessageId) &&
                                    stmt.isNull(colPmContentType) &&
                                    stmt.isNull(colPmContent) &&
                                    stmt.isNull(colPmDeletedType) &&
                                    stmt.isNull(colPmAuthorId) &&
                                    stmt.isNull(colPmAuthorName) &&
                                    stmt.isNull(colPmAuthorDesc) &&
                                    stmt.isNull(colPmAuthorImage) &&
                                    stmt.isNull(colPmAuthorImageUrl) &&
                                    stmt.isNull(colPmAuthorCreated)
                                ) null else BelroTraParentMessageInfo(
                                    messageId = if (stmt.isNull(colPmMessageId)) null else stmt.getText(
                                        colPmMessageId
                                    ),
                                    contentType = stmt.getLong(colPmContentType).toInt(),
                                    content = if (stmt.isNull(colPmContent)) null else stmt.getText(
                                        colPmContent
                                    ),
                                    deletedType = if (stmt.isNull(colPmDeletedType)) null else stmt.getLong(
                                        colPmDeletedType
                                    ).toInt(),
                                    author = BelroTraAuthor(
                                        id = stmt.getLong(colPmAuthorId).toInt(),
                                        name = if (stmt.isNull(colPmAuthorName)) null else stmt.getText(
                                            colPmAuthorName
                                        ),
                                        description = if (stmt.isNull(colPmAuthorDesc)) null else stmt.getText(
                                            colPmAuthorDesc
                                        ),
                                        image = if (stmt.isNull(colPmAuthorImage)) null else stmt.getText(
                                            colPmAuthorImage
                                        ),
                                        imageUrl = if (stmt.isNull(colPmAuthorImageUrl)) null else stmt.getText(
                                            colPmAuthorImageUrl
                                        ),
                                        created = nonNullDateTime(
                                            if (stmt.isNull(
                                                    colPmAuthorCreated
                                                )
                                            ) null else stmt.getLong(colPmAuthorCreated)
                                        ),
                                    ),
                                ),
                                author = BelroTraAuthor(
                                    id = stmt.getLong(colAuthorId).toInt(),
                                    name = if (stmt.isNull(colAuthorName)) null else stmt.getText(
                                        colAuthorName
                                    ),
                                    description = if (stmt.isNull(colAuthorDesc)) null else stmt.getText(
                                        colAuthorDesc
                                    ),
                                    image = if (stmt.isNull(colAuthorImage)) null else stmt.getText(
                                        colAuthorImage
                                    ),
                                    imageUrl = if (stmt.isNull(colAuthorImageUrl)) null else stmt.getText(
                                        colAuthorImageUrl
                                    ),
                                    created = nonNullDateTime(
                                        if (stmt.isNull(colAuthorCreated)) null
                                        else stmt.getLong(colAuthorCreated)
                                    ),
                                ),
                            ),
                            (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                                ?.let { reactionsMap[it] } ?: ArrayList(),
                            (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                                ?.let { threadInfoMap[it] },
                        )
                    )
                }
            } finally {
                // The statement is closed even when a loader or a row mapping throws.
                stmt.close()
            }
            list
        }

        // Kinds 15 to 17 delegate to the helpers below, each returning the list it built; the
        // helpers read owner and capture from this instance.
        15 -> readMessageRows(p1)

        16 -> readThreadRows(p1)

        17 -> readThreadListRows(p1)

        // Kind 18 inserts the SponsoredVideoWatchHistoryResource in capture through the chatDao of
        // the DaoHolder in owner, on the connection in p1.
        18 -> {
            (owner as DaoHolder).chatDao.insert(
                p1 as SQLiteConnection,
                capture as SponsoredVideoWatchHistoryResource
            )
            // Whatever insert returns is dropped; this branch yields Unit.
            Unit
        }

        // Kind 19 computes the next value of the MediatorLiveData in owner by calling the
        // two-argument function in capture with the live data and p1, then stores the result.
        19 -> {
            // setValue must run on the main thread, where LiveData requires it, so this kind has
            // to be invoked there.
            val liveData = owner as MediatorLiveData<Any?>
            // The function receives the live data itself, so it can read the current value when
            // deriving the next one.
            val fn = capture as (Any?, Any?) -> Any?
            liveData.setValue(fn.invoke(liveData, p1))
        }

        // Kind 20 follows the same pattern for a NonNullMediatorLiveData, with the
        // ComposableLambda2 in capture as the function.
        20 -> {
            val liveData = owner as NonNullMediatorLiveData<Any?>
            val fn = capture as ComposableLambda2
            // The function's result, from the live data and p1, becomes the new value, and the
            // branch returns setValue's Unit.
            liveData.setValue(fn.invoke(liveData, p1))
        }

        // Kind 21 (navigation-fragment's fragment-lifecycle observer), kind 23 (savedstate's bundle decoding), kinds 27, 28 and the old last
        // branch (compose-ui-tooling's PreviewAnimationClock) are in DispatchLambdaLibraryInlines.kt.
        // Kind 26 is the last kind the app builds.

        22 -> {
            // Kind 22 emits one lazy list item per element of the list in owner into the
            // LazyListScope in p1; an empty list emits none.
            val items = owner as List<*>
            // Each item builds a ContentSlotLambda from this click handler and the whole list and
            // invokes it with the item scope and its index, so the item at index 2 receives index
            // 2 and picks its element from the list.
            val onMenuClick = capture as (Any?) -> Unit
            (p1 as LazyListScope).items(items.size) { index ->
                ContentSlotLambda(onMenuClick, items).invoke(this, index)
            }
        }

        // Kind 24 ignores p1 and passes the BelroTraThreadRoot in capture to the callback in
        // owner.
        24 -> {
            val callback = owner as Function1<Any?, Any?>
            val threadRoot = capture as BelroTraThreadRoot
            callback.invoke(threadRoot)
            // The callback's own result is discarded.
            Unit
        }

        // Kind 25 emits one lazy list item per search result held by the AddState in owner, into
        // the LazyListScope in p1.
        25 -> {
            val addState = owner as AddState
            // The count is read from searchResult when items is called, so 3 results give indices
            // 0 to 2. Each item is keyed by its result's id, which lets Compose keep an item's
            // state with its result when the order changes; lazy lists throw if two results share
            // an id. The item content gets addState and this callback.
            val onCircleAdd = capture as Function1<Any?, Any?>
            (p1 as LazyListScope).items(
                count = addState.searchResult.value.size,
                key = { index -> addState.searchResult.value[index].id },
                contentType = { FunctionDispatcher(8).invoke(it) },
                itemContent = composableLambdaInstance(
                    -1814003864,
                    true,
                    ArticleFeedContentLambda(12, addState, onCircleAdd)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        else -> {
            // The remaining branch handles an ad load failure: owner is the AdManagerAdView,
            // capture the AdEventState and p1 the LoadAdError.
            val adManagerAdView = owner as AdManagerAdView
            val adStateHolder = capture as AdEventState
            // The view is hidden before p1 is cast, so a p1 that is not a LoadAdError throws
            // ClassCastException with the view already hidden and the state unchanged.
            adManagerAdView.gone()
            // Observers of the state holder see the error wrapped in FailedToLoad.
            adStateHolder.state.value = FailedToLoad(p1 as LoadAdError)
            Unit
        }

    }

    /**
     * Kind 15 reads the same columns into BelroTra values with the same two-pass reaction and
     * thread info loading as kind 14, and uses owner as the RowsPagingSource whose DAO does the
     * loading.
     */
    private fun readMessageRows(p1: Any?): Any? {
        val source = owner as RowsPagingSource
        val query = capture as RoomRawQuery
        // Preparing outside the try means a prepare failure leaves no statement to close.
        val stmt = (p1 as SQLiteConnection).prepare(query.sql)
        query.getBindingFunction().invoke(stmt)
        val list = ArrayList<BelroTra>()
        try {
            // Column indexes are resolved once per call; getColumnIndexOrThrow fails at once if
            // the result lacks any of these names.
            val colMessageId = getColumnIndexOrThrow(stmt, "message_id")
            val colThreadId = getColumnIndexOrThrow(stmt, "thread_id")
            val colContent = getColumnIndexOrThrow(stmt, "content")
            val colContentType = getColumnIndexOrThrow(stmt, "content_type")
            val colCreated = getColumnIndexOrThrow(stmt, "created")
            val colModified = getColumnIndexOrThrow(stmt, "modified")
            val colDeletedType = getColumnIndexOrThrow(stmt, "deleted_type")
            val colCircleId = getColumnIndexOrThrow(stmt, "circle_id")
            val colPmMessageId = getColumnIndexOrThrow(
                stmt,
                "parent_message_message_id"
            )
            val colPmContentType = getColumnIndexOrThrow(
                stmt,
                "parent_message_content_type"
            )
            val colPmContent = getColumnIndexOrThrow(
                stmt,
                "parent_message_content"
            )
            val colPmDeletedType =
                getColumnIndexOrThrow(stmt, "parent_message_deleted_type")
            val colPmAuthorId =
                getColumnIndexOrThrow(stmt, "parent_message_author_id")
            val colPmAuthorName = getColumnIndexOrThrow(
                stmt,
                "parent_message_author_name"
            )
            val colPmAuthorDesc =
                getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_description"
                )
            val colPmAuthorImage =
                getColumnIndexOrThrow(stmt, "parent_message_author_image")
            val colPmAuthorImageUrl =
                getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_image_url"
                )
            val colPmAuthorCreated =
                getColumnIndexOrThrow(stmt, "parent_message_author_created")
            val colAuthorId = getColumnIndexOrThrow(stmt, "author_id")
            val colAuthorName = getColumnIndexOrThrow(stmt, "author_name")
            val colAuthorDesc =
                getColumnIndexOrThrow(stmt, "author_description")
            val colAuthorImage = getColumnIndexOrThrow(stmt, "author_image")
            val colAuthorImageUrl =
                getColumnIndexOrThrow(stmt, "author_image_url")
            val colAuthorCreated = getColumnIndexOrThrow(stmt, "author_created")
            // The maps are handed to the loaders and read again in the second pass, so what the
            // loaders leave in them is what each BelroTra receives.
            val reactionsMap = ArrayMap<String, ArrayList<BelroTraReaction>>()
            val threadInfoMap = ArrayMap<String, BelroTraThreadInfo?>()
            // The first pass collects keys only: message IDs "m1", "m1", "m2" leave two keys in
            // each map.
            while (stmt.step()) {
                (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                    ?.also { if (!reactionsMap.containsKey(it)) reactionsMap.put(it, ArrayList()) }
                (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                    ?.also { threadInfoMap.put(it, null) }
            }
            // Rewinds the statement, bindings kept, for the second pass over the same rows.
            stmt.reset()
            // Both loaders take the connection from p1, so their queries run on the same
            // connection that still holds this open statement.
            source.belroTraDaoImpl.loadReactions(p1, reactionsMap)
            source.belroTraDaoImpl.loadThreadInfos(p1, threadInfoMap)
            // Second pass: a row with message_id "m1" gets reactionsMap["m1"], while a row with
            // NULL message_id gets a fresh empty list and null thread info.
            while (stmt.step()) {
                // Nullable text and integer columns become null on NULL; content_type and the IDs
                // are read as Long and narrowed with toInt; created and modified must be non-NULL
                // or nonNullDateTime throws and the statement is closed with no list returned.
                list.add(
                    BelroTra(
                        BelroTraEntity(
                            messageId = if (stmt.isNull(colMessageId)) null else stmt.getText(
                                colMessageId
                            ),
                            circleId = CircleId(
                                stmt.getLong(
                                    colCircleId
                                ).toInt()
                            ),
                            threadId = if (stmt.isNull(colThreadId)) null else stmt.getText(
                                colThreadId
                            ),
                            content = if (stmt.isNull(colContent)) null else stmt.getText(
                                colContent
                            ),
                            contentType = stmt.getLong(colContentType).toInt(),
                            created = nonNullDateTime(
                                if (stmt.isNull(colCreated)) null
                                else stmt.getLong(colCreated)
                            ),
                            modified = nonNullDateTime(
                                if (stmt.isNull(colModified)) null
                                else stmt.getLong(colModified)
                            ),
                            deletedType = if (stmt.isNull(colDeletedType)) null else stmt.getLong(
                                colDeletedType
                            ).toInt(),
                            parentMessage = if (stmt.isNull(colPmMessageId) &&
                                stmt.isNull(colPmContentType) &&
                                stmt.isNull(colPmContent) &&
                                stmt.isNull(colPmDeletedType) &&
                                stmt.isNull(colPmAuthorId) &&
                                stmt.isNull(colPmAuthorName) &&
                                stmt.isNull(colPmAuthorDesc) &&
                                stmt.isNull(colPmAuthorImage) &&
                                stmt.isNull(colPmAuthorImageUrl) &&
                                stmt.isNull(colPmAuthorCreated)
                            ) null else BelroTraParentMessageInfo(
                                messageId = if (stmt.isNull(colPmMessageId)) null else stmt.getText(
                                    colPmMessageId
                                ),
                                contentType = stmt.getLong(colPmContentType).toInt(),
                                content = if (stmt.isNull(colPmContent)) null else stmt.getText(
                                    colPmContent
                                ),
                                deletedType = if (stmt.isNull(colPmDeletedType)) null else stmt.getLong(
                                    colPmDeletedType
                                ).toInt(),
                                author = BelroTraAuthor(
                                    id = stmt.getLong(colPmAuthorId).toInt(),
                                    name = if (stmt.isNull(colPmAuthorName)) null else stmt.getText(
                                        colPmAuthorName
                                    ),
                                    description = if (stmt.isNull(colPmAuthorDesc)) null else stmt.getText(
                                        colPmAuthorDesc
                                    ),
                                    image = if (stmt.isNull(colPmAuthorImage)) null else stmt.getText(
                                        colPmAuthorImage
                                    ),
                                    imageUrl = if (stmt.isNull(colPmAuthorImageUrl)) null else stmt.getText(
                                        colPmAuthorImageUrl
                                    ),
                                    created = nonNullDateTime(
                                        if (stmt.isNull(
                                                colPmAuthorCreated
                                            )
                                        ) null else stmt.getLong(colPmAuthorCreated)
                                    ),
                                ),
                            ),
                            author = BelroTraAuthor(
                                id = stmt.getLong(colAuthorId).toInt(),
                                name = if (stmt.isNull(colAuthorName)) null else stmt.getText(
                                    colAuthorName
                                ),
                                description = if (stmt.isNull(colAuthorDesc)) null else stmt.getText(
                                    colAuthorDesc
                                ),
                                image = if (stmt.isNull(colAuthorImage)) null else stmt.getText(
                                    colAuthorImage
                                ),
                                imageUrl = if (stmt.isNull(colAuthorImageUrl)) null else stmt.getText(
                                    colAuthorImageUrl
                                ),
                                created = nonNullDateTime(
                                    if (stmt.isNull(colAuthorCreated)) null
                                    else stmt.getLong(colAuthorCreated)
                                ),
                            ),
                        ),
                        (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                            ?.let { reactionsMap[it] } ?: ArrayList(),
                        (if (stmt.isNull(colMessageId)) null else stmt.getText(colMessageId))
                            ?.let { threadInfoMap[it] },
                    )
                )
            }
        } finally {
            stmt.close()
        }
        return list
    }

    /**
     * Kind 16 builds one BelroTraThreadRoot per row in a single pass. Only capture and p1 are
     * read, so owner is never cast here.
     */
    private fun readThreadRows(p1: Any?): Any? {
        // capture must be a RoomRawQuery; its SQL is prepared on the connection in p1 and its
        // binding function applied before reading.
        val query = capture as RoomRawQuery
        val stmt = (p1 as SQLiteConnection).prepare(query.sql)
        query.getBindingFunction().invoke(stmt)
        // The list stays empty when the query yields no rows.
        val list = ArrayList<BelroTraThreadRoot>()
        try {
            val colMessageId = getColumnIndexOrThrow(stmt, "message_id")
            val colThreadId = getColumnIndexOrThrow(stmt, "thread_id")
            val colContent = getColumnIndexOrThrow(stmt, "content")
            val colContentType = getColumnIndexOrThrow(stmt, "content_type")
            val colCreated = getColumnIndexOrThrow(stmt, "created")
            val colModified = getColumnIndexOrThrow(stmt, "modified")
            val colDeletedType = getColumnIndexOrThrow(stmt, "deleted_type")
            val colCircleId = getColumnIndexOrThrow(stmt, "circle_id")
            val colPmMessageId = getColumnIndexOrThrow(
                stmt,
                "parent_message_message_id"
            )
            val colPmContentType = getColumnIndexOrThrow(
                stmt,
                "parent_message_content_type"
            )
            val colPmContent = getColumnIndexOrThrow(
                stmt,
                "parent_message_content"
            )
            val colPmDeletedType =
                getColumnIndexOrThrow(stmt, "parent_message_deleted_type")
            val colPmAuthorId =
                getColumnIndexOrThrow(stmt, "parent_message_author_id")
            val colPmAuthorName = getColumnIndexOrThrow(
                stmt,
                "parent_message_author_name"
            )
            val colPmAuthorDesc =
                getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_description"
                )
            val colPmAuthorImage =
                getColumnIndexOrThrow(stmt, "parent_message_author_image")
            val colPmAuthorImageUrl =
                getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_image_url"
                )
            val colPmAuthorCreated =
                getColumnIndexOrThrow(stmt, "parent_message_author_created")
            val colAuthorId = getColumnIndexOrThrow(stmt, "author_id")
            val colAuthorName = getColumnIndexOrThrow(stmt, "author_name")
            val colAuthorDesc =
                getColumnIndexOrThrow(stmt, "author_description")
            val colAuthorImage = getColumnIndexOrThrow(stmt, "author_image")
            val colAuthorImageUrl =
                getColumnIndexOrThrow(stmt, "author_image_url")
            val colAuthorCreated = getColumnIndexOrThrow(stmt, "author_created")
            // Thread data comes from the same row as the message, so no second pass or loader is
            // needed. thread_info_id, not thread_id, feeds the thread info's threadId, and
            // thread_circle_id feeds its circle ID.
            val colThreadInfoId = getColumnIndexOrThrow(stmt, "thread_info_id")
            val colMessageCount = getColumnIndexOrThrow(stmt, "message_count")
            val colIsPosted = getColumnIndexOrThrow(stmt, "is_posted")
            val colUnreadCount = getColumnIndexOrThrow(stmt, "unread_count")
            val colLatestPostedAt =
                getColumnIndexOrThrow(stmt, "latest_posted_at")
            val colThreadCircleId =
                getColumnIndexOrThrow(stmt, "thread_circle_id")
            while (stmt.step()) {
                // Thread info is null only when all six thread columns are NULL. If any is set,
                // the rest are read as they are: a NULL message_count or unread_count gives 0, a
                // NULL is_posted gives false, and a NULL latest_posted_at throws through
                // nonNullDateTime. IDs are narrowed with toInt, which keeps the low 32 bits, so
                // 4294967297 becomes 1.
                list.add(
                    BelroTraThreadRoot(
                        BelroTraEntity(
                            messageId = if (stmt.isNull(colMessageId)) null else stmt.getText(
                                colMessageId
                            ),
                            circleId = CircleId(
                                stmt.getLong(
                                    colCircleId
                                ).toInt()
                            ),
                            threadId = if (stmt.isNull(colThreadId)) null else stmt.getText(
                                colThreadId
                            ),
                            content = if (stmt.isNull(colContent)) null else stmt.getText(
                                colContent
                            ),
                            contentType = stmt.getLong(colContentType).toInt(),
                            created = nonNullDateTime(
                                if (stmt.isNull(colCreated)) null
                                else stmt.getLong(colCreated)
                            ),
                            modified = nonNullDateTime(
                                if (stmt.isNull(colModified)) null
                                else stmt.getLong(colModified)
                            ),
                            deletedType = if (stmt.isNull(colDeletedType)) null else stmt.getLong(
                                colDeletedType
                            ).toInt(),
                            parentMessage = if (stmt.isNull(colPmMessageId) &&
                                stmt.isNull(colPmContentType) &&
                                stmt.isNull(colPmContent) &&
                                stmt.isNull(colPmDeletedType) &&
                                stmt.isNull(colPmAuthorId) &&
                                stmt.isNull(colPmAuthorName) &&
                                stmt.isNull(colPmAuthorDesc) &&
                                stmt.isNull(colPmAuthorImage) &&
                                stmt.isNull(colPmAuthorImageUrl) &&
                                stmt.isNull(colPmAuthorCreated)
                            ) null else BelroTraParentMessageInfo(
                                messageId = if (stmt.isNull(colPmMessageId)) null else stmt.getText(
                                    colPmMessageId
                                ),
                                contentType = stmt.getLong(colPmContentType).toInt(),
                                content = if (stmt.isNull(colPmContent)) null else stmt.getText(
                                    colPmContent
                                ),
                                deletedType = if (stmt.isNull(colPmDeletedType)) null else stmt.getLong(
                                    colPmDeletedType
                                ).toInt(),
                                author = BelroTraAuthor(
                                    id = stmt.getLong(colPmAuthorId).toInt(),
                                    name = if (stmt.isNull(colPmAuthorName)) null else stmt.getText(
                                        colPmAuthorName
                                    ),
                                    description = if (stmt.isNull(colPmAuthorDesc)) null else stmt.getText(
                                        colPmAuthorDesc
                                    ),
                                    image = if (stmt.isNull(colPmAuthorImage)) null else stmt.getText(
                                        colPmAuthorImage
                                    ),
                                    imageUrl = if (stmt.isNull(colPmAuthorImageUrl)) null else stmt.getText(
                                        colPmAuthorImageUrl
                                    ),
                                    created = nonNullDateTime(
                                        if (stmt.isNull(
                                                colPmAuthorCreated
                                            )
                                        ) null else stmt.getLong(colPmAuthorCreated)
                                    ),
                                ),
                            ),
                            author = BelroTraAuthor(
                                id = stmt.getLong(colAuthorId).toInt(),
                                name = if (stmt.isNull(colAuthorName)) null else stmt.getText(
                                    colAuthorName
                                ),
                                description = if (stmt.isNull(colAuthorDesc)) null else stmt.getText(
                                    colAuthorDesc
                                ),
                                image = if (stmt.isNull(colAuthorImage)) null else stmt.getText(
                                    colAuthorImage
                                ),
                                imageUrl = if (stmt.isNull(colAuthorImageUrl)) null else stmt.getText(
                                    colAuthorImageUrl
                                ),
                                created = nonNullDateTime(
                                    if (stmt.isNull(colAuthorCreated)) null
                                    else stmt.getLong(colAuthorCreated)
                                ),
                            ),
                        ),
                        if (stmt.isNull(colThreadInfoId) && stmt.isNull(colMessageCount) &&
                            stmt.isNull(colIsPosted) && stmt.isNull(colUnreadCount) &&
                            stmt.isNull(colLatestPostedAt) && stmt.isNull(colThreadCircleId)
                        ) null else BelroTraThreadInfo(
                            threadId = if (stmt.isNull(colThreadInfoId)) null else stmt.getText(
                                colThreadInfoId
                            ),
                            threadCircleId = CircleId(
                                stmt.getLong(
                                    colThreadCircleId
                                ).toInt()
                            ),
                            messageCount = stmt.getLong(colMessageCount).toInt(),
                            isPosted = stmt.getLong(colIsPosted).toInt() != 0,
                            unreadCount = stmt.getLong(colUnreadCount).toInt(),
                            latestPostedAt = nonNullDateTime(
                                if (stmt.isNull(
                                        colLatestPostedAt
                                    )
                                ) null else stmt.getLong(colLatestPostedAt)
                            ),
                        ),
                    )
                )
            }
        } finally {
            // Closing in finally also covers a throw partway through the rows; the exception then
            // propagates and the partly filled list is never returned.
            stmt.close()
        }
        return list
    }

    /**
     * Kind 17 reads the same columns and builds BelroTraThreadRoot values the same way as kind 16;
     * like it, it never casts owner.
     */
    private fun readThreadListRows(p1: Any?): Any? {
        val query = capture as RoomRawQuery
        val stmt = (p1 as SQLiteConnection).prepare(query.sql)
        // Binding goes through the query's own function, so its arguments bind with whatever types
        // it set, unlike kinds 9 and 12, which bind only text or NULL.
        query.getBindingFunction().invoke(stmt)
        val list = ArrayList<BelroTraThreadRoot>()
        try {
            // Any column missing from the result throws before the first row is read, so a query
            // that drops a column fails at once.
            val colMessageId = getColumnIndexOrThrow(stmt, "message_id")
            val colThreadId = getColumnIndexOrThrow(stmt, "thread_id")
            val colContent = getColumnIndexOrThrow(stmt, "content")
            val colContentType = getColumnIndexOrThrow(stmt, "content_type")
            val colCreated = getColumnIndexOrThrow(stmt, "created")
            val colModified = getColumnIndexOrThrow(stmt, "modified")
            val colDeletedType = getColumnIndexOrThrow(stmt, "deleted_type")
            val colCircleId = getColumnIndexOrThrow(stmt, "circle_id")
            val colPmMessageId = getColumnIndexOrThrow(
                stmt,
                "parent_message_message_id"
            )
            val colPmContentType = getColumnIndexOrThrow(
                stmt,
                "parent_message_content_type"
            )
            val colPmContent = getColumnIndexOrThrow(
                stmt,
                "parent_message_content"
            )
            val colPmDeletedType =
                getColumnIndexOrThrow(stmt, "parent_message_deleted_type")
            val colPmAuthorId =
                getColumnIndexOrThrow(stmt, "parent_message_author_id")
            val colPmAuthorName = getColumnIndexOrThrow(
                stmt,
                "parent_message_author_name"
            )
            val colPmAuthorDesc =
                getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_description"
                )
            val colPmAuthorImage =
                getColumnIndexOrThrow(stmt, "parent_message_author_image")
            val colPmAuthorImageUrl =
                getColumnIndexOrThrow(
                    stmt,
                    "parent_message_author_image_url"
                )
            val colPmAuthorCreated =
                getColumnIndexOrThrow(stmt, "parent_message_author_created")
            val colAuthorId = getColumnIndexOrThrow(stmt, "author_id")
            val colAuthorName = getColumnIndexOrThrow(stmt, "author_name")
            val colAuthorDesc =
                getColumnIndexOrThrow(stmt, "author_description")
            val colAuthorImage = getColumnIndexOrThrow(stmt, "author_image")
            val colAuthorImageUrl =
                getColumnIndexOrThrow(stmt, "author_image_url")
            val colAuthorCreated = getColumnIndexOrThrow(stmt, "author_created")
            // These six columns decide whether a row carries thread info at all.
            val colThreadInfoId = getColumnIndexOrThrow(stmt, "thread_info_id")
            val colMessageCount = getColumnIndexOrThrow(stmt, "message_count")
            val colIsPosted = getColumnIndexOrThrow(stmt, "is_posted")
            val colUnreadCount = getColumnIndexOrThrow(stmt, "unread_count")
            val colLatestPostedAt =
                getColumnIndexOrThrow(stmt, "latest_posted_at")
            val colThreadCircleId =
                getColumnIndexOrThrow(stmt, "thread_circle_id")
            // One BelroTraThreadRoot is added per row, in the order the query returns rows.
            while (stmt.step()) {
                // parentMessage is built from the ten parent_message columns unless all are NULL,
                // but the message's own author is always built, so a NULL author_id reads as 0 and
                // a NULL author_created throws.
                list.add(
                    BelroTraThreadRoot(
                        BelroTraEntity(
                            messageId = if (stmt.isNull(colMessageId)) null else stmt.getText(
                                colMessageId
                            ),
                            circleId = CircleId(
                                stmt.getLong(
                                    colCircleId
                                ).toInt()
                            ),
                            threadId = if (stmt.isNull(colThreadId)) null else stmt.getText(
                                colThreadId
                            ),
                            content = if (stmt.isNull(colContent)) null else stmt.getText(
                                colContent
                            ),
                            contentType = stmt.getLong(colContentType).toInt(),
                            created = nonNullDateTime(
                                if (stmt.isNull(colCreated)) null
                                else stmt.getLong(colCreated)
                            ),
                            modified = nonNullDateTime(
                                if (stmt.isNull(colModified)) null
                                else stmt.getLong(colModified)
                            ),
                            deletedType = if (stmt.isNull(colDeletedType)) null else stmt.getLong(
                                colDeletedType
                            ).toInt(),
                            parentMessage = if (stmt.isNull(colPmMessageId) &&
                                stmt.isNull(colPmContentType) &&
                                stmt.isNull(colPmContent) &&
                                stmt.isNull(colPmDeletedType) &&
                                stmt.isNull(colPmAuthorId) &&
                                stmt.isNull(colPmAuthorName) &&
                                stmt.isNull(colPmAuthorDesc) &&
                                stmt.isNull(colPmAuthorImage) &&
                                stmt.isNull(colPmAuthorImageUrl) &&
                                stmt.isNull(colPmAuthorCreated)
                            ) null else BelroTraParentMessageInfo(
                                messageId = if (stmt.isNull(colPmMessageId)) null else stmt.getText(
                                    colPmMessageId
                                ),
                                contentType = stmt.getLong(colPmContentType).toInt(),
                                content = if (stmt.isNull(colPmContent)) null else stmt.getText(
                                    colPmContent
                                ),
                                deletedType = if (stmt.isNull(colPmDeletedType)) null else stmt.getLong(
                                    colPmDeletedType
                                ).toInt(),
                                author = BelroTraAuthor(
                                    id = stmt.getLong(colPmAuthorId).toInt(),
                                    name = if (stmt.isNull(colPmAuthorName)) null else stmt.getText(
                                        colPmAuthorName
                                    ),
                                    description = if (stmt.isNull(colPmAuthorDesc)) null else stmt.getText(
                                        colPmAuthorDesc
                                    ),
                                    image = if (stmt.isNull(colPmAuthorImage)) null else stmt.getText(
                                        colPmAuthorImage
                                    ),
                                    imageUrl = if (stmt.isNull(colPmAuthorImageUrl)) null else stmt.getText(
                                        colPmAuthorImageUrl
                                    ),
                                    created = nonNullDateTime(
                                        if (stmt.isNull(
                                                colPmAuthorCreated
                                            )
                                        ) null else stmt.getLong(colPmAuthorCreated)
                                    ),
                                ),
                            ),
                            author = BelroTraAuthor(
                                id = stmt.getLong(colAuthorId).toInt(),
                                name = if (stmt.isNull(colAuthorName)) null else stmt.getText(
                                    colAuthorName
                                ),
                                description = if (stmt.isNull(colAuthorDesc)) null else stmt.getText(
                                    colAuthorDesc
                                ),
                                image = if (stmt.isNull(colAuthorImage)) null else stmt.getText(
                                    colAuthorImage
                                ),
                                imageUrl = if (stmt.isNull(colAuthorImageUrl)) null else stmt.getText(
                                    colAuthorImageUrl
                                ),
                                created = nonNullDateTime(
                                    if (stmt.isNull(colAuthorCreated)) null
                                    else stmt.getLong(colAuthorCreated)
                                ),
                            ),
                        ),
                        if (stmt.isNull(colThreadInfoId) && stmt.isNull(colMessageCount) &&
                            stmt.isNull(colIsPosted) && stmt.isNull(colUnreadCount) &&
                            stmt.isNull(colLatestPostedAt) && stmt.isNull(colThreadCircleId)
                        ) null else BelroTraThreadInfo(
                            threadId = if (stmt.isNull(colThreadInfoId)) null else stmt.getText(
                                colThreadInfoId
                            ),
                            threadCircleId = CircleId(
                                stmt.getLong(
                                    colThreadCircleId
                                ).toInt()
                            ),
                            messageCount = stmt.getLong(colMessageCount).toInt(),
                            isPosted = stmt.getLong(colIsPosted).toInt() != 0,
                            unreadCount = stmt.getLong(colUnreadCount).toInt(),
                            latestPostedAt = nonNullDateTime(
                                if (stmt.isNull(
                                        colLatestPostedAt
                                    )
                                ) null else stmt.getLong(colLatestPostedAt)
                            ),
                        ),
                    )
                )
            }
        } finally {
            // The statement is closed whether the loop finished or a conversion threw.
            stmt.close()
        }
        return list
    }

    /** Room's read of a NOT NULL converted column: a NULL there throws. */
    private fun nonNullDateTime(millis: Long?): com.mivalin.meldevel.domain.model.time.DateTime =
        checkNotNull(DateTimeConverters.toDateTime(millis)) { "Expected NON-NULL 'DateTime', but it was NULL." }
}
