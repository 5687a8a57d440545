package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import circlemodel.CircleInfo
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.show.CircleShowViewModel
import com.mivalin.meldevel.feature.circle.show.compose.handleCircleTargetSelection
import com.mivalin.meldevel.feature.question.add.QuestionAddUiState
import com.mivalin.meldevel.feature.question.add.compose.QuestionAddComposables
import com.mivalin.meldevel.feature.question.add.compose.QuestionImageBox
import com.mivalin.meldevel.feature.question.add.compose.QuestionImageChooser
import com.mivalin.meldevel.feature.question.add.compose.QuestionPostButton
import com.mivalin.meldevel.feature.question.add.compose.QuestionTextEditor
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import com.mivalin.meldevel.feature.user.profile.compose.handleChildSelection
import com.mivalin.meldevel.util.AnalyticsTracker as ScreenTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screen.CircleChatScreen

/**
 * kind ごとに別々の処理を持つ関数オブジェクト。
 * 0: 画面表示の計測、1: サークル選択、2: 質問投稿フォームの項目、3: 子どもの選択。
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
     * Kind 2. The fields hold: event = uiState, navigator = onTextChange, launcher =
     * imageLauncher, threadListTabState = postingState, threadIdState = onRemoveImage.
     */
    constructor(
        uiState: QuestionAddUiState,
        onTextChange: (Any?) -> Unit,
        imageLauncher: ManagedActivityResultLauncher<*, *>,
        onRemoveImage: () -> Unit,
        circleState: MutableState<*>,
        postingState: MutableState<*>,
    ) : this(2, circleState, uiState, onTextChange, imageLauncher, postingState, onRemoveImage)

    /**
     * Kind 1. The fields hold: event = scope, navigator = viewModel, launcher = adapter,
     * threadListTabState = onTargetChange, threadIdState = onResult.
     */
    constructor(
        scope: CoroutineScope,
        circleState: MutableState<*>,
        viewModel: CircleShowViewModel,
        adapter: TopActionRefAdapter,
        onTargetChange: (Any?) -> Unit,
        onResult: (Any?, Any?) -> Unit,
    ) : this(1, circleState, scope, viewModel, adapter, onTargetChange, onResult)

    /**
     * Kind 3. launcher holds onResult, and the two state fields hold childListState and
     * selectionState.
     */
    constructor(
        scope: CoroutineScope,
        circleState: MutableState<*>,
        viewModel: UserProfileViewModel,
        childListState: MutableState<*>,
        selectionState: MutableState<*>,
        onResult: (Any?) -> Unit,
    ) : this(3, circleState, scope, viewModel, onResult, childListState, selectionState)

    /**
     * Kind 0. The fields hold: event = screen, navigator = tracker, launcher = route, plus tab and
     * thread-id states.
     */
    constructor(
        screen: CircleChatScreen?,
        tracker: ScreenTracker,
        route: BelroTraRoute,
        circleState: MutableState<*>,
        tabState: MutableState<*>,
        threadIdState: MutableState<*>,
    ) : this(0, circleState, screen, tracker, route, tabState, threadIdState)

    /**
     * The casts depend on each constructor's field order. Changing one constructor without
     * updating its branch fails with ClassCastException at call time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val screen = event as CircleChatScreen?
                val tracker = navigator as ScreenTracker
                val circleId = (launcher as BelroTraRoute).circleId
                val tabState = threadListTabState as State<*>
                val threadId = threadIdState as State<*>
                // For kind 0 the argument must be the LifecycleStartStopEffectScope.
                val effectScope = p0 as LifecycleStartStopEffectScope
                when (screen) {
                    CircleChatScreen.Top -> {
                        val circle = circleState.value as CircleInfo?
                        if (circle != null) {
                            // Nothing is tracked until the circle info has loaded.
                            tracker.trackPageView(
                                "/circle/${circle.id.value}/chat",
                                circle.name + "サークルチャット",
                            )
                        }
                    }
                    CircleChatScreen.ThreadList -> {
                        // Posts and Threads send different paths. A null tab sends nothing.
                        when (tabState.value as ChatTab?) {
                            ChatTab.Posts -> tracker.trackPageView("/circle/${circleId.value}/chat/thread_list/posted")
                            ChatTab.Threads -> tracker.trackPageView("/circle/${circleId.value}/chat/thread_list/all")
                            null -> {}
                        }
                    }
                    CircleChatScreen.Thread -> {
                        val id = threadId.value as String?
                        if (id != null) {
                            tracker.trackPageView("/circle/${circleId.value}/chat/thread/$id")
                        }
                    }
                    else -> {}
                }
                // The start/stop effect must return this result. There is nothing to undo on stop.
                return effectScope.onStopOrDispose { }
            }

            1 -> {
                val scope = event as CoroutineScope
                val viewModel = navigator as CircleShowViewModel
                val adapter = launcher as TopActionRefAdapter
                val onTargetChange = threadListTabState as (Any?) -> Unit
                val onResult = threadIdState as (Any?, Any?) -> Unit
                val target = p0 as CircleInfo
                // Selection handling suspends, so it runs in the given scope and invoke returns
                // Unit at once.
                scope.launch {
                    handleCircleTargetSelection(circleState, viewModel, target, adapter, onTargetChange, onResult)
                }
                return Unit
            }

            2 -> {
                val uiState = event as QuestionAddUiState
                val onTextChange = navigator as (Any?) -> Unit
                val imageLauncher = launcher as ManagedActivityResultLauncher<*, *>
                val onRemoveImage = threadIdState as () -> Unit
                val postingState = threadListTabState as MutableState<*>
                val listScope = p0 as LazyListScope
                // Item keys must be unique within the list, or LazyList throws.
                listScope.item(key = "header", content = QuestionAddComposables.header)
                listScope.item(key = "TextHeader", content = QuestionAddComposables.textHeader)
                listScope.item(key = "TextEditor") { QuestionTextEditor(uiState, onTextChange) }
                listScope.item(key = "CategoryHeader", content = QuestionAddComposables.categoryHeader)
                listScope.item(key = "CategorySelector", content = QuestionAddComposables.categorySelector)
                listScope.item(key = "ImageHeader", content = QuestionAddComposables.imageHeader)
                val imageUri = uiState.imageUri
                // The chooser and the preview use different keys, so picking or removing an image
                // replaces the item instead of reusing its state.
                if (imageUri == null) {
                    listScope.item(key = "ImageChooser") { QuestionImageChooser(imageLauncher) }
                } else {
                    listScope.item(key = "ImageBox") { QuestionImageBox(imageUri, onRemoveImage) }
                }
                listScope.item(key = "PostButton") { QuestionPostButton(circleState, uiState, postingState) }
                return Unit
            }

            else -> {
                val scope = event as CoroutineScope
                val viewModel = navigator as UserProfileViewModel
                val childListState = threadListTabState as MutableState<*>
                val selectionState = threadIdState as MutableState<*>
                val onResult = launcher as (Any?) -> Unit
                val child = p0 as Child
                // Like kind 1, the child selection runs asynchronously in the given scope.
                scope.launch {
                    handleChildSelection(circleState, viewModel, child, childListState, selectionState, onResult)
                }
                return Unit
            }
        }
    }
}
