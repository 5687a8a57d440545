/*
 * Packs two unrelated Compose callbacks into one function object whose kind value selects the
 * behavior on invoke. Each public constructor fills the slots of the private constructor, and
 * invoke casts those slots back by position, so a slot's name does not describe what it holds.
 * Kind 0 runs inside a lifecycle start/stop effect and sends one page view for the current screen.
 * Kind 2 runs inside a lazy list builder and emits the question post form. The invoke argument
 * must be the scope type its kind expects, or the cast throws.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import app.circle.model.CircleEntity as CircleInfo
import com.mivalin.meldevel.feature.question.add.QuestionAddUiState
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaMainCircleTopChatPostForm
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaMainTopChatPostForm
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaQuestionAddCategoryHeader
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaQuestionAddListItem
import com.mivalin.meldevel.feature.circle.top.compose.ComposeLambdaQuestionAddPhotoHeader
import com.mivalin.meldevel.feature.question.add.compose.QuestionImageBox
import com.mivalin.meldevel.feature.question.add.compose.QuestionImageChooser
import com.mivalin.meldevel.feature.question.add.compose.QuestionPostButton
import com.mivalin.meldevel.feature.question.add.compose.QuestionTextEditor
import com.mivalin.meldevel.util.AnalyticsTracker as ScreenTracker
import circle.chat.navigation.BelroTraRoute
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraDestination as CircleChatScreen

/**
 * kind ごとに別々の処理を持つ関数オブジェクト。
 * 0: 画面表示の計測、2: 質問投稿フォームの項目 (1, 3: ChatScreenCallbackOlderScreensLibraryInlines.kt)。
 */
internal class ChatScreenCallback private constructor(
    private val kind: Int,
    private val circleState: MutableState<*>,
    private val event: Any?,
    private val navigator: Any,
    private val launcher: Any,
    private val threadListTabState: Any,
    private val threadIdState: Any,
) : (Any?) -> Any? {

    /**
     * Slot mapping for kind 2 is uiState to event, onTextChange to navigator, imageLauncher to
     * launcher, postingState to threadListTabState and onRemoveImage to threadIdState; the kind 2
     * casts depend on this order.
     */
    constructor(
        uiState: QuestionAddUiState,
        onTextChange: (String) -> Unit,
        imageLauncher: ManagedActivityResultLauncher<*, *>,
        onRemoveImage: () -> Unit,
        circleState: MutableState<*>,
        postingState: MutableState<*>,
    ) : this(2, circleState, uiState, onTextChange, imageLauncher, postingState, onRemoveImage)

    /**
     * Slot mapping for kind 0 is screen to event, tracker to navigator, route to launcher and
     * tabState to threadListTabState.
     */
    constructor(
        screen: CircleChatScreen?,
        tracker: ScreenTracker,
        route: BelroTraRoute,
        circleState: MutableState<*>,
        tabState: MutableState<*>,
        threadIdState: MutableState<*>,
    ) : this(0, circleState, screen, tracker, route, tabState, threadIdState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // A null screen, like any screen not listed below, sends nothing.
                val screen = event as CircleChatScreen?
                val tracker = navigator as ScreenTracker
                // The thread-list and thread paths use the route's circle id, while the chat path
                // uses the loaded circle's id.
                val circleId = (launcher as BelroTraRoute).circleId
                val tabState = threadListTabState as State<*>
                val threadId = threadIdState as State<*>
                val effectScope = p0 as LifecycleStartStopEffectScope
                when (screen) {
                    CircleChatScreen.CHAT -> {
                        // While circleState holds null, no page view is sent. A circle with id
                        // value 42 gives the path /circle/42/chat, titled with its name plus a
                        // fixed suffix.
                        val circle = circleState.value as CircleInfo?
                        if (circle != null) {
                            tracker.trackPageView(
                                "/circle/${circle.id.value}/chat",
                                circle.name + "サークルチャット",
                            )
                        }
                    }
                    CircleChatScreen.THREAD_LIST -> {
                        // POSTED and ALL send different paths. A null tab sends nothing.
                        when (tabState.value as ChatTab?) {
                            ChatTab.POSTED -> tracker.trackPageView("/circle/$circleId/chat/thread_list/posted")
                            ChatTab.ALL -> tracker.trackPageView("/circle/$circleId/chat/thread_list/all")
                            null -> {}
                        }
                    }
                    CircleChatScreen.THREAD -> {
                        // A null thread id sends nothing; route circle 7 with thread t1 gives
                        // /circle/7/chat/thread/t1.
                        val id = threadId.value as String?
                        if (id != null) {
                            tracker.trackPageView("/circle/$circleId/chat/thread/$id")
                        }
                    }
                    else -> {}
                }
                // The start/stop effect requires this stop-or-dispose result; its block is empty,
                // so nothing runs when the effect stops.
                return effectScope.onStopOrDispose { }
            }

            2 -> {
                val uiState = event as QuestionAddUiState
                val onTextChange = navigator as (String) -> Unit
                val imageLauncher = launcher as ManagedActivityResultLauncher<Unit, Uri?>
                val onRemoveImage = threadIdState as () -> Unit
                val postingState = threadListTabState as MutableState<*>
                // Each item gets a fixed key, so items keep their identity across recompositions
                // in the order they are added here.
                val listScope = p0 as LazyListScope
                listScope.item(key = "header", content = ComposeLambdaMainCircleTopChatPostForm)
                listScope.item(key = "TextHeader", content = ComposeLambdaMainTopChatPostForm)
                listScope.item(key = "TextEditor") { QuestionTextEditor(uiState, onTextChange) }
                listScope.item(key = "CategoryHeader", content = ComposeLambdaQuestionAddCategoryHeader)
                listScope.item(key = "CategorySelector", content = ComposeLambdaQuestionAddListItem)
                listScope.item(key = "ImageHeader", content = ComposeLambdaQuestionAddPhotoHeader)
                // The local copy lets the null check smart-cast, so ImageBox captures a non-null
                // Uri. Exactly one of ImageChooser and ImageBox is added, so the form has eight
                // items either way.
                val imageUri = uiState.imageUri
                if (imageUri == null) {
                    listScope.item(key = "ImageChooser") { QuestionImageChooser(imageLauncher) }
                } else {
                    listScope.item(key = "ImageBox") { QuestionImageBox(imageUri, onRemoveImage) }
                }
                listScope.item(key = "PostButton") { QuestionPostButton(circleState, uiState, postingState) }
                // Every kind other than 0 also returns Unit, and kinds besides 0 and 2 do nothing.
                return Unit
            }

            // Kinds 1 and 3 (circle target / child selection) are in
            // ChatScreenCallbackOlderScreensLibraryInlines.kt.
            else -> return Unit
        }
    }
}
