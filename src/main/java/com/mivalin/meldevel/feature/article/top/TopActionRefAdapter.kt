/*
 * Routes a single argument to one of many actions on view models, screen states, analytics
 * trackers or error handlers, and picks the action by dispatchId. Each branch casts the receiver
 * held by FunctionReferenceImpl to the type that branch expects, so each dispatchId must be paired
 * with a receiver of that type or invoke throws ClassCastException. Branches that call suspend
 * functions treat p1 as the caller's Continuation and return whatever the call returns, including
 * COROUTINE_SUSPENDED; the other branches return Unit. Any id not listed falls to the last branch,
 * which opens a URL in a Custom Tab.
 */
package com.mivalin.meldevel.feature.article.top

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewModelScope
import app.circle.model.BelroTra
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionTagsFactory
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivity
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMarker
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraState
import com.mivalin.meldevel.feature.circle.chat.compose.logBelroTraEvent
import com.mivalin.meldevel.feature.circle.top.CircleTopViewModel
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopState
import com.mivalin.meldevel.feature.home.compose.HomeEvent
import com.mivalin.meldevel.feature.home.compose.HomeTopState
import com.mivalin.meldevel.feature.home.compose.logHomeEvent
import com.mivalin.meldevel.feature.question.add.QuestionAddViewModel
import com.mivalin.meldevel.feature.question.feed.recommend.RecommendVeltaZoViewModel
import com.mivalin.meldevel.feature.question.feed.region.RegionFeedViewModel
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel
import com.mivalin.meldevel.feature.setting.mutetag.AddState
import com.mivalin.meldevel.feature.setting.mutetag.DeleteState
import com.mivalin.meldevel.feature.setting.mutetag.ListUiState
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagViewModel
import com.mivalin.meldevel.feature.user.block.BlockUserViewModel
import com.mivalin.meldevel.feature.user.profile.UserProfileActivity
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState
import com.mivalin.meldevel.ui.compose.ErrorHandler
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import circle.chat.navigation.CircleThreadListRoute

/**
 * Name, signature and flags are only reflective metadata for FunctionReferenceImpl; invoke ignores
 * them and acts on dispatchId alone.
 */
class TopActionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val dispatchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds a one-argument reference bound to a BelroTraViewModel with flags 0. Id 10 gets the
     * shownNewestMessage name and signature, and every other id gets cancelImage; for example, id
     * 9 records cancelImage(Uri), and its branch removes that Uri from uploadedImageUris.
     */
    constructor(viewModel: BelroTraViewModel, dispatchId: Int) : this(
        1,
        viewModel,
        BelroTraViewModel::class.java,
        if (dispatchId == 10) "shownNewestMessage" else "cancelImage",
        if (dispatchId == 10) {
            "shownNewestMessage(Lcom/mivalin/meldevel/domain/model/circle/BelroTra;)V"
        } else {
            "cancelImage(Landroid/net/Uri;)V"
        },
        0,
        dispatchId,
    )

    // For suspend references p1 is the caller's continuation and the raw suspend result is returned.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only the branches that start an activity or launch a URL assign this, and each takes it
        // from its own receiver.
        val context: Context

        when (dispatchId) {
            23 -> {
                val tab = p1 as QuestionDiscoveryTab
                val receiver = receiver as QuestionTopViewModel
                receiver.updateReferrerType(tab)
            }

            22 -> {
                val receiver = receiver as RegionFeedViewModel
                // Returned directly, so a COROUTINE_SUSPENDED marker reaches the caller, which
                // later resumes through the same continuation.
                return (receiver::refreshRegion).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }

            21 -> {
                val receiver = receiver as RecommendVeltaZoViewModel
                return (receiver::refreshFeed).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }

            20 -> {
                val image = p1 as Uri
                val receiver = receiver as QuestionAddViewModel
                // The new image replaces the uploaded one (cachedImage is cleared).
                receiver.updateImage(image)
            }

            19 -> {
                val text = p1 as String
                val receiver = receiver as QuestionAddViewModel
                receiver.updateContent(text)
            }

            18 -> {
                val event = p1 as HomeEvent
                val analytics = receiver as AnalyticsTracker
                logHomeEvent(analytics, event)
            }

            17, 16 -> {
                val question = p1 as Question
                val receiver = receiver as HomeTopState
                // Ids 17 and 16 both open the profile of the question's author, using the Context
                // held by HomeTopState.
                context = receiver.context
                val intent = UserProfileActivity.newIntent(context, question.user.id.value)
                context.startActivity(intent)
            }

            15 -> {
                val query = p1 as String
                val receiver = receiver as CircleTopViewModel
                receiver.searchByQuery(query)
            }

            14 -> {
                val receiver = receiver as CircleTopViewModel
                // When no circles are loaded yet, nothing is refreshed and the branch returns
                // Unit.
                if (receiver.uiState.value.circles != null) {
                    val refresh: suspend () -> Unit = {
                        coroutineScope { receiver.refreshCircleInfo() }
                    }
                    val result = refresh.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
                    // Only the suspended marker is passed on; a refresh that finishes at once
                    // falls through to return Unit.
                    if (result === COROUTINE_SUSPENDED) return result
                }
            }

            13, 11 -> {
                val circleEntity = p1 as CircleEntity
                val receiver = receiver as CircleTopState
                context = receiver.context
                val intent = Intent(context, BelroTraActivity::class.java).apply {
                    putExtra("circleId", circleEntity.id.value)
                    // Puts the key with an explicit null String value instead of leaving the key
                    // out.
                    putExtra("initMessageId", null as String?)
                }
                context.startActivity(intent)
            }

            12 -> {
                val uri = p1 as Uri
                val receiver = receiver as CircleTopState
                context = receiver.context
                // The result of onEvent must be an Intent, otherwise the cast throws before any
                // activity starts.
                val intent = receiver.onEvent(uri) as Intent
                context.startActivity(intent)
            }

            10 -> {
                val belroTra = p1 as BelroTra
                val receiver = receiver as BelroTraViewModel
                receiver.updateSendingMessage(belroTra)
            }

            6, 3, 4 -> {
                val marker = p1 as BelroTraMarker
                val analytics = receiver as AnalyticsTracker
                analytics.logBelroTraEvent(marker)
            }

            9 -> {
                val uri = p1 as Uri
                val receiver = receiver as BelroTraViewModel
                // update retries its transform until it sets the value without a concurrent
                // change, so removing this Uri does not drop another writer's edit.
                receiver.uploadedImageUris.update { it - uri }
            }

            8 -> {
                val uri = p1 as Uri
                val receiver = receiver as BelroTraViewModel3
                receiver.imageUris.update { it - uri }
            }

            7 -> {
                val belroTra = p1 as BelroTra
                val receiver = receiver as BelroTraViewModel3
                receiver.lazyTime.update { belroTra.message.created }
            }

            29 -> {
                // A thread of the circle's thread list opens on the chat's nav controller.
                val root = p1 as app.circle.model.BelroTraThreadRoot
                val receiver = receiver as BelroTraState
                receiver.navigateToThread(root.circleId, root.messageId)
            }

            5 -> {
                val circleId = p1 as CircleId
                val receiver = receiver as BelroTraState
                // Navigates through the state's own navController to the thread list of the given
                // circle, passing the raw circle id value.
                receiver.navController.navigate(CircleThreadListRoute(circleId.value))
            }

            // Four ids share this branch, and each one forwards the Throwable unchanged to
            // ErrorHandler.onError.
            0, 25, 27, 28 -> {
                val throwable = p1 as Throwable
                val receiver = receiver as ErrorHandler
                receiver.onError(throwable)
            }

            26 -> {
                val receiver = receiver as BlockUserViewModel
                return (receiver::loadBlockedUsers).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }

            1 -> {
                val receiver = receiver as ArticleTopViewModel
                return (receiver::fetchAdditionalContents).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }

            2 -> {
                val receiver = receiver as ArticleTopViewModel
                return (receiver::fetchInitialContents).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }

            24 -> {
                val text = p1 as String
                val receiver = receiver as MuteTagViewModel
                val state = receiver.uiState.value
                // Only AddState reacts to the text; list and delete states ignore it, and any
                // other state type throws NoWhenBranchMatchedException.
                when (state) {
                    is AddState -> {
                        // The previous search is cancelled first, so a fetch for an older query is
                        // cancelled when a newer query arrives.
                        receiver.job?.cancel()
                        // Empty text restores the default tags without launching a fetch.
                        if (text.isEmpty()) {
                            receiver.uiState.update {
                                state.copy(searchResult = QuestionTagsFactory.defaultTags())
                            }
                        } else {
                            // The job is stored so that the next text change can cancel it.
                            receiver.job = receiver.viewModelScope.launch {
                                receiver.fetchRecommendedTagsByQuery(text)
                            }
                        }
                    }

                    is ListUiState, is DeleteState -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Any id not matched above lands here, so p1 must be a String URL and the receiver
                // a MyProfileState.
                val factory = receiver as MyProfileState
                context = factory.context
                val uri = Uri.parse(p1 as String)
                // keyboardColor holds the md_background color and becomes the tab's toolbar color.
                val keyboardColor = ContextCompat.getColor(context, R.color.md_background)
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(keyboardColor)
                    .build()
                // The !! throws NullPointerException if the ic_back drawable cannot be resolved;
                // its bitmap becomes the close button icon.
                val closeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_back)!!
                val icon = closeDrawable.toBitmap()
                // URL bar hiding lets the address bar scroll away as the page content scrolls.
                val customTabIntent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(colorSchemeParams)
                    .setUrlBarHidingEnabled(true)
                    .setCloseButtonIcon(icon)
                    .build()
                customTabIntent.launchUrl(context, uri)
            }
        }

        // Every non-suspending branch reaches this, and so does branch 14 when its refresh is
        // skipped or completes without suspending.
        return Unit
    }
}
