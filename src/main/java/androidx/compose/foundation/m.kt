package androidx.compose.foundation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.compose.ArticleClickHandler
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionHandler
import com.mivalin.meldevel.feature.home.compose.CouponEventBlock
import com.mivalin.meldevel.feature.home.compose.HomeTopState
import com.mivalin.meldevel.feature.question.top.QuestionTopFragment
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.EventTracker
import coupon.Coupon
import coupon.CouponType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Merged single-argument lambda; [a] selects which body [invoke] runs,
 * [b], [c] and [d] are its captured values.
 */
class m : Function1<Any?, Any?> {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    constructor(first: Any?, second: Any?, opcode: Int, third: Any?) {
        this.a = opcode
        this.b = first
        this.c = second
        this.d = third
    }

    /**
     * This constructor stores its arguments out of order: scope goes to c, first to b and second
     * to d. Cases 19 and 27 read the CoroutineScope from c, so both constructors must keep this
     * field mapping.
     */
    constructor(scope: CoroutineScope, first: Any?, second: Any?, opcode: Int) {
        this.a = opcode
        this.c = scope
        this.b = first
        this.d = second
    }

    /**
     * The value of a is fixed at construction and decides how b, c, d and arg are cast. Any value
     * not matched below, negatives included, falls into the else branch, so a wrong opcode fails
     * there with a ClassCastException on b. Kinds 0 to 14 were the libraries' own lambdas (Compose,
     * Lifecycle, Navigation and Room internals) that R8 merged in here; the libraries build their
     * own and nothing in the app builds those kinds; they stand in MLibraryInlines.kt, out of the build.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (a) {
            15 -> {
                // Each callback is optional. An Empty state calls none of them, and this case
                // always returns Unit rather than the callback's result.
                val onLoading = b as Function1<Any?, Any?>?
                val onSuccess = c as Function1<Any?, Any?>?
                val onError = d as Function1<Any?, Any?>?
                when (val state = arg as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
                    is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
                    is AsyncImagePainter.State.Error -> onError?.invoke(state)
                    is AsyncImagePainter.State.Empty -> {}
                }
                Unit
            }
            16 -> {
                val loadingImage = b as Painter?
                val fallbackImage = c as Painter?
                val errorImage = d as Painter?
                var state = arg as AsyncImagePainter.State
                // The state is swapped only when a replacement painter was supplied. A null
                // painter leaves the state unchanged, and Success and Empty states always pass
                // through as they are. The original result is kept inside the new Error state.
                if (state is AsyncImagePainter.State.Loading) {
                    if (loadingImage != null) {
                        state = AsyncImagePainter.State.Loading(loadingImage)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    val result = state.result
                    // A request without data shows the fallback image, any other failure the error image.
                    if (result.throwable is NullRequestDataException) {
                        if (fallbackImage != null) {
                            state = AsyncImagePainter.State.Error(fallbackImage, result)
                        }
                    } else if (errorImage != null) {
                        state = AsyncImagePainter.State.Error(errorImage, result)
                    }
                }
                state
            }
            17 -> {
                val index = b as Int?
                val onActionClicked = c as ArticleTopActionHandler
                val onKeywordClicked = d as ArticleClickHandler
                val article = arg as Article
                // A null index means the action itself was clicked. A non-null index is passed on
                // with the article as the keyword position.
                if (index == null) {
                    onActionClicked.invoke(article)
                } else {
                    onKeywordClicked.invoke(article, index)
                }
                Unit
            }
            18 -> {
                val index = b as Int?
                val onActionClicked = c as Function1<Any?, Any?>
                val onKeywordClicked = d as Function2<Any?, Any?, Any?>
                val article = arg as Article
                if (index == null) {
                    onActionClicked.invoke(article)
                } else {
                    onKeywordClicked.invoke(article, index)
                }
                Unit
            }
            21 -> {
                val recommendSummary = b as HomeTopState
                val createIntent = recommendSummary.intentByUrl!!
                val context = recommendSummary.context
                val eventTracker = c as EventTracker
                val onEvent = d as Function2<Any?, Any?, Any?>
                val coupon = arg as Coupon
                val type = coupon.couponType
                // Usable coupons start an activity and are then tracked. Unusable ones only hand
                // onEvent and the coupon to CouponEventBlock, so no activity starts and no click
                // is tracked. If startActivity throws, the tracking call below is skipped.
                if (coupon.isCouponTypeValid()) {
                    val url = coupon.externalButtonLinkAndroid
                    // A null url becomes an empty target. With a null url the host is also null,
                    // so only the STORE type check can open it directly. Otherwise
                    // the in-app screen receives url set to an empty string.
                    val target = url ?: ""
                    // host is null when url is null or when the parsed URI has no authority. In
                    // that case only the type check on the right of the || can open target
                    // directly.
                    val host = url?.let { Uri.parse(it) }?.host
                    if ((host != null && host.endsWith("app.example")) ||
                        (coupon.isCouponTypeValid() && type == CouponType.STORE.code)
                    ) {
                        context.startActivity(createIntent.invoke(target))
                    } else {
                        // Any other coupon goes through the in-app coupon screen.
                        val useUri = Uri.Builder().scheme("meldevel").authority("coupon").appendPath("use")
                            .appendQueryParameter("url", target).build()
                        context.startActivity(createIntent.invoke(useUri.toString()))
                    }
                    // Every usable coupon click is tracked with the same fixed referrer, whichever
                    // of the two intents was started.
                    val properties = mutableMapOf<String, Any?>("CouponId" to coupon.id)
                    properties["Referrer"] = "HomeRecommendCampaign"
                    eventTracker.sendEvent(
                        "FeedCouponClick",
                        properties,
                        setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE)
                    )
                } else {
                    recommendSummary.coroutineScope.launch(block = CouponEventBlock(onEvent, coupon, null))
                }
                Unit
            }
            25 -> {
                val fragment = b as QuestionTopFragment
                val context = c as Context
                val referrerType = d as ReferrerType
                val question = arg as Question
                fragment.navigator.openQuestion(context, question.id.value, referrerType)
                Unit
            }
            // Kinds 19, 20, 22 to 24 and 26 to 28 and the default kind are in MOlderScreensLibraryInlines.kt, out
            // of the build: nothing in the start's knot builds them (app/compose/screens/SwitchingComposeLambda builds 20 and
            // feature/question/feed/compose/VeltaZoItemLambda 23, both outside the knot), and their pieces stand nowhere.
            // A kind other than 15 to 18, 21 and 25 is no lambda this class makes now.
            else -> throw IllegalArgumentException("m kind $a")
        }
    }
}
