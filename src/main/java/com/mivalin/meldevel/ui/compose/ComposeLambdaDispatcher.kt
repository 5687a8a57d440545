@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.compose.MuteTagHeader
import app.compose.MuteTagHelpDialog
import app.compose.QuestionTagListItem
import app.compose.QuestionTagMutedListDivider
import app.compose.QuestionTagMutedListItem
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.discovery.compose.DiscoveryListSizeProvider
import feature.region.compose.RegionSettingScreen
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

// Merged lambda bodies selected by index; most of them are ComposableSingletons content lambdas.
class ComposeLambdaDispatcher(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The types of p1 and p2 depend on index: the composable cases expect a Composer and the Int
     * change flags, and the rest expect the types cast at the top of their branch. A mismatched
     * argument throws ClassCastException, or NullPointerException when it is null. Composable
     * cases return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            // UploadImage.kt:148
            0 -> content(p1, p2) { Text(stringResource(R.string.image_delete_confirm)) }
            1 -> {
                // Both casts fail on null. A null result from the lookup on the next line throws
                // at the !! instead of reaching parametrizedSerializerOrNull.
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // Unlike case 2, the result is returned as is, including null.
                clazz.parametrizedSerializerOrNull(serializers, DiscoveryListSizeProvider(types, 4) as () -> KClassifier?)
            }
            2 -> {
                val clazz = p1 as KClass<Any>
                val types = p2 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // This is the same lookup as case 1, with 5 instead of 4 given to
                // DiscoveryListSizeProvider.
                val serializer = clazz.parametrizedSerializerOrNull(serializers,
                        DiscoveryListSizeProvider(types, 5) as () -> KClassifier?)
                // A null serializer passes straight through as null. Only a non-null one is made
                // nullable.
                (serializer as KSerializer<Any>?)?.nullable
            }
            // QuestionCommon.kt:79
            3 -> content(p1, p2) {
                // This pads all four sides by 16dp. The row lays out its children from the start
                // and centres them vertically.
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(R.drawable.ic_mamari_symbol), stringResource(R.string.content_description_mamari),
                            tint = MaterialTheme.colorScheme.primary)
                    // This puts an 8dp gap between the icon and the text column.
                    Space(8.dp)
                    // With weight 1 and fill false, the column gets the width left after the icon
                    // and the gap, but it may measure narrower than that.
                    Column(Modifier.weight(1f, false)) {
                        // The title is bold on bodySmall, and the body further down uses labelSmall.
                        Text(stringResource(R.string.question_top_chat_top_message_title), fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodySmall)
                        // This puts a 4dp gap between the title and the body.
                        Space(4.dp)
                        Text(stringResource(R.string.question_top_chat_top_message_body),
                                style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            // QuestionShowHistoryScreen.kt:49
            4 -> content(p1, p2) {
                Text(stringResource(R.string.empty_state_question_show_history_title), Modifier.padding(16.dp))
            }
            // This returns p1 unchanged and fails on null or on a non-Boolean.
            5 -> p1 as Boolean
            // Cases 6 and 7 have identical bodies, both delegating to plus.
            6 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            7 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            // This uses equals and is null-safe, so two nulls compare equal.
            8 -> p1 == p2
            // This wraps at the maximum: Int.MAX_VALUE + 1 gives Int.MIN_VALUE. A null p1 throws.
            9 -> (p1 as Int) + 1
            // RegionSetting.kt:112
            10 -> content(p1, p2) {
                // The row order is an 8dp gap, then the icon, then a 4dp gap, then the footer
                // text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Space(8.dp)
                    Icon(painterResource(R.drawable.user_edit_lock_light_gray),
                            stringResource(R.string.content_description_key_icon))
                    Space(4.dp)
                    Text(stringResource(R.string.region_setting_footer_text), style = MaterialTheme.typography.labelMedium)
                }
            }
            // RegionSetting.kt:151
            11 -> content(p1, p2) {
                // Only the top gets padding, 64dp. The other sides stay at 0. Both callbacks do
                // nothing.
                RegionSettingScreen(Modifier.padding(top = 64.dp), "", "\u6e0b\u8c37\u533a", true, {}, {})
            }
            // SearchBarContent.kt:88
            12 -> content(p1, p2) {
                Icon(Icons.Outlined.Close, stringResource(R.string.content_description_search_history_delete_All))
            }
            // ContraceptionVisibleSettingScreen.kt:92
            13 -> content(p1, p2) { Text(stringResource(R.string.setting_confirm_contraception_visible_message)) }
            14 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            15 -> {
                // Adds element to acc: an element with the same key is replaced, and the
                // continuation interceptor is kept last so that it is found fastest.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            // BelroTraMessageBody.kt:300
            16 -> content(p1, p2) { Text(stringResource(R.string.confirm)) }
            // BelroTraMessageBody.kt:305
            17 -> content(p1, p2) { Text(stringResource(R.string.image_filtered_image_show_confirm)) }
            // BelroTraMessageBody.kt:636
            18 -> content(p1, p2) { Text(stringResource(R.string.confirm)) }
            // BelroTraMessageBody.kt:641
            19 -> content(p1, p2) { Text(stringResource(R.string.circle_chat_message_navigate_to_external_link_confirm)) }
            // BelroTraMessage.kt:431
            20 -> content(p1, p2) {
                Icon(painterResource(R.drawable.ic_reload_outlined),
                        stringResource(R.string.content_description_chat_retry_delete_message))
            }
            // Common.kt:240 (mute tags)
            21 -> content(p1, p2) { MuteTagListPreview() }
            // Common.kt:239
            22 -> content(p1, p2) { Surface { MuteTagListPreview() } }
            // Common.kt:283
            23 -> content(p1, p2) { MuteTagHelpDialog() }
            // Common.kt:104: an empty body.
            24 -> content(p1, p2) {}
            // Common.kt:106
            25 -> content(p1, p2) { Text(stringResource(R.string.mute_tags_help_title)) }
            // Common.kt:111
            26 -> content(p1, p2) { Text(stringResource(R.string.mute_tags_help_description)) }
            // Common.kt:133
            27 -> content(p1, p2) { Text(stringResource(R.string.mute_tags_no_items)) }
            // Common.kt:212
            28 -> content(p1, p2) { Text(stringResource(R.string.mute_tags_muted_already)) }
            // Common.kt:209: the muted-already label in the list item's disabled trailing icon colour.
            else -> content(p1, p2) {
                CompositionLocalProvider(LocalContentColor provides ListItemDefaults.colors().disabledTrailingIconColor) {
                    Text(stringResource(R.string.mute_tags_muted_already))
                }
            }
        }
    }

    /**
     * Runs body with the Composer and change flags this lambda was invoked with. A composable
     * lambda is compiled to a (Composer, Int) function, which is how the runtime calls it too.
     */
    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}

/** The mute-tag list in its states: headers without and with the save button, tags, and a muted tag. */
@Composable
private fun MuteTagListPreview() {
    Column(Modifier.fillMaxWidth()) {
        MuteTagHeader()
        MuteTagHeader(onButtonClick = {})
        QuestionTagListItem(tag = Question.Tag(Question.Tag.Id(1), Question.Tag.Name("\u30bf\u30b0\u540d1")))
        QuestionTagMutedListDivider()
        QuestionTagListItem(tag = Question.Tag(Question.Tag.Id(2), Question.Tag.Name("\u30bf\u30b0\u540d2")), checked = true)
        QuestionTagMutedListDivider()
        QuestionTagListItem(tag = Question.Tag(Question.Tag.Id(3), Question.Tag.Name("\u30bf\u30b0\u540d3")), checked = false)
        QuestionTagMutedListDivider()
        QuestionTagMutedListItem(tag = Question.Tag(Question.Tag.Id(4), Question.Tag.Name("\u30bf\u30b0\u540d4")))
    }
}
