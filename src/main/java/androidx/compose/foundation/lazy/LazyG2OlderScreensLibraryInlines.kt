// Kinds of androidx.compose.foundation.lazy.g_2 (the app's merged no-argument lambda) that nothing in the app builds
// now: 6 (a circle chat reaction sent as a PostingMessage), 9 (CircleLoadCoroutine over BelroTraViewModel3), 13 (a
// featured video row: FeaturedVideoItem, the holder's player), 14 (RefreshFeedErrorHandlingAction), 15 (a city
// announcement's feed item event), 18 (user/block's file-private RefreshSuspendLambda) and 21 (ActionSettingItem's
// sponsored-video effect). Their classes stand nowhere in the tree, or stand in another shape. Kept here as they were,
// run on the g_2 (p1, p2, p4 as before), out of the build, so that the kinds can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.lazy

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import circle.MessageContentType
import circle.PostingMessage
import coil.load
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.circle.chat.compose.CircleLoadCoroutine
import com.mivalin.meldevel.feature.question.VideoQuestionViewHolder
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RefreshFeedErrorHandlingAction
import com.mivalin.meldevel.feature.user.block.compose.RefreshSuspendLambda
import com.mivalin.meldevel.feature.video.compose.SponsoredVideoEndedEffect
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import feed.CityAnnouncement
import feed.FeedItemEvent
import feed.FeedQuestionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.chat.reaction.EmojiReactionValue
import app.chat.reaction.MamariOriginalReactionValue
import app.chat.reaction.Reaction
import setting.ActionSettingItem
import user.settings.SettingItem
import video.FeaturedVideoItem

@Suppress("UNCHECKED_CAST")
internal fun g_2.invokeOlderScreenKinds(): Any? {
        when (p3) {
            6 -> {
                val onSend = p1 as (PostingMessage) -> Unit
                val reaction = p2 as Reaction
                val messageId = p4 as String
                // This `when` has no else, so every Reaction subtype needs its own branch here, or
                // this stops compiling.
                val code = when (reaction) {
                    is EmojiReactionValue -> MessageContentType.EMOJI.code
                    is MamariOriginalReactionValue -> MessageContentType.MAMARI_ORIGINAL.code
                }
                val value = reaction.value
                val time = DateTime.now()
                // The message id from p4 goes in as the second argument, and the reaction's
                // content type code travels with its value.
                onSend(PostingMessage(0L, messageId, value, code, 0, time, emptyList()))
                return Unit
            }
            9 -> {
                val scope = p1 as CoroutineScope
                val viewModel = p2 as BelroTraViewModel3
                val callback = p4 as (Any?, Any?) -> Unit
                // The launched coroutine belongs to `scope` and is cancelled with it. This lambda
                // returns before the load finishes.
                scope.launch(block = CircleLoadCoroutine(viewModel, callback, null))
                return Unit
            }
            13 -> {
                val holder = p1 as VideoQuestionViewHolder
                val args = arrayOfNulls<Any>(1)
                val item = p2 as FeaturedVideoItem
                val context = p4 as Context
                val binding = holder.binding
                val thumbnail: ImageView = binding.thumbnail
                val thumbnailUrl = item.video.metadata.thumbnail.url
                thumbnail.load(thumbnailUrl)
                binding.title.text = item.video.metadata.title.value
                val copyright: TextView = binding.copyright
                args[0] = item.video.metadata.copyright.value
                copyright.text = context.getString(R.string.featured_video_copyright_format, *args)
                // Playback is prepared from position 0 and then started, so every call restarts
                // the video from the beginning.
                holder.player.prepare(item.video, 0)
                holder.player.play()
                return Unit
            }
            14 -> {
                val scope = p1 as CoroutineScope
                val onRefresh = p2 as (Any?) -> Unit
                val suspensionState = p4 as UserSuspensionState
                scope.launch(block = RefreshFeedErrorHandlingAction(onRefresh, suspensionState, null))
                return Unit
            }
            15 -> {
                val onEvent = p1 as (FeedQuestionItem, FeedItemEvent) -> Unit
                val item = p2 as FeedQuestionItem
                val id = (p4 as CityAnnouncement).id
                onEvent(item, FeedItemEvent(id))
                return Unit
            }
            18 -> {
                val scope = p1 as CoroutineScope
                val onRefresh = p2 as (Any?) -> Unit
                val onResult = p4 as (Any?) -> Unit
                scope.launch(block = RefreshSuspendLambda(onRefresh, onResult, null))
                return Unit
            }
            21 -> {
                val item = p1 as SettingItem
                val scope = p2 as CoroutineScope
                val onEvent = p4 as (Any?, Any?) -> Unit
                // Only ActionSettingItem starts work, and every other item is ignored.
                if (item is ActionSettingItem) {
                    scope.launch(block = SponsoredVideoEndedEffect(onEvent, item, null))
                }
                return Unit
            }
        }
        return null
}
