package norrelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.LoadAdError
import app.network.resource.UserFullResource

/**
 * 広告表示のライフサイクルイベントを設定する.
 * View が対象の場合は、
 * viewのdispose時が存在しないため自動でpauseも処理する.
 *
 * @param view ライフサイクルを制御したい AdManagerAdView
 * @param owner 接続したい LifecycleOwner
 */
@Composable
fun AdLifecycleEventEffect(view: AdManagerAdView, owner: LifecycleOwner = LocalLifecycleOwner.current) {
    AdLifecycleEventEffect(listOf(view), owner)
}

/**
 * 広告表示のライフサイクルイベントを設定する.
 * View が対象の場合は、
 * viewのdispose時が存在しないため自動でpauseも処理する.
 *
 * @param list ライフサイクルを制御したい AdManagerAdView
 * @param owner 接続したい LifecycleOwner
 */
@Composable
fun AdLifecycleEventEffect(list: List<AdManagerAdView>, owner: LifecycleOwner = LocalLifecycleOwner.current) {
    // Keys compare by equality. A different list or owner disposes the old observer before adding
    // a new one, but an equal list keeps the current registration.
    DisposableEffect(key1 = list, key2 = owner) {
        val observer = AdLifecycleObserver(list)
        owner.lifecycle.addObserver(observer)
        onDispose {
            // Leaving composition sends no lifecycle event, so the views are paused here. They are
            // paused, not destroyed, and can be shown again.
            list.forEach { it.pause() }
            owner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * 広告を表示します.
 *
 * @param view AdManagerAdView
 */
fun ComposeView.setAdContent(view: AdManagerAdView) = setContent { AndroidView(factory = { view }) }

/**
 * AdMob の広告設定の load 時のリクエストに、
 * Ad セッティングの User データを指定して Targeting を有効にします.
 * ユーザ設定を反映させるので、ユーザ設定後は基本的にこの関数を使って広告を表示します.
 *
 * @receiver AdManagerAdView
 * @param user User
 * @param category Category; nullable
 * @param adRequestBuilder AdManagerAdRequest.Builder
 */
fun AdManagerAdView.loadWithTargeting(
    user: User,
    category: Question.Category?,
    adRequestBuilder: AdManagerAdRequest.Builder,
) {
    val region = user.region
    val current = user.pregnancy
    // Each step adds one targeting key only when its source value is valid. Otherwise it passes
    // the builder through unchanged.
    val loadRequest = if (current != User.Pregnancy.Invalid) {
        adRequestBuilder.addCustomTargeting(
            "pregnancy_type", current.id.toString()
        )
    } else {
        adRequestBuilder
    }.let {
        val prefecture = region.prefecture
        if (prefecture.isNotInvalid) {
            it.addCustomTargeting("prefecture_id", prefecture.id.value.toString())
        } else {
            it
        }
    }.let {
        val city = region.city
        // The city key depends on the city's prefecture being valid, not on a check of the city
        // itself.
        if (!city.prefecture.isInvalid) {
            it.addCustomTargeting("city_code", city.code.value)
        } else {
            it
        }
    }.let {
        // A null category adds no category_id.
        category?.run {
            it.addCustomTargeting("category_id", this.id.value.toString())
        } ?: it
    }.build()

    loadAd(loadRequest)
}

/**
 * AdListener を設定する.
 *
 * @param loadedAction 広告が表示されたときのイベント
 * @param failedAction 広告の読み込みに失敗した時のイベント
 * @param onAdOpened 広告内のリンクが開かれた時のイベント
 * @param onAdClosed 広告内のリンクが閉じられた時のイベント
 * @param onAdClicked 広告が押された時のイベント
 * @param onAdImpression インプレッションイベント
 * @param swipeClickedAction 広告がスワイプされて閉じられた時のイベント
 */
fun AdManagerAdView.setAdListener(
    loadedAction: () -> Unit,
    failedAction: (LoadAdError) -> Unit,
    onAdOpened: () -> Unit,
    onAdClosed: () -> Unit,
    onAdClicked: () -> Unit,
    onAdImpression: () -> Unit,
    swipeClickedAction: () -> Unit,
) = AdListenerAdapter(
    loadedAction,
    failedAction,
    onAdOpened,
    onAdClosed,
    onAdClicked,
    onAdImpression,
    swipeClickedAction,
).also { lsn ->
    adListener = lsn
}

/**
 * AdListener を設定する.
 *
 * @param loadedAction 広告が表示されたときのイベント
 * @param failedAction 広告の読み込みに失敗した時のイベント
 * @param openedAction 広告内のリンクが開かれた時のイベント
 * @param closedAction 広告内のリンクが閉じられた時のイベント
 * @param clickedAction 広告が押された時のイベント
 * @param impressionAction インプレッションイベント
 */
fun AdManagerAdView.setAdListener(
    loadedAction: () -> Unit,
    failedAction: (LoadAdError) -> Unit,
    openedAction: () -> Unit = {},
    closedAction: () -> Unit = {},
    clickedAction: () -> Unit = {},
    impressionAction: () -> Unit = {},
) = this.setAdListener(
    loadedAction,
    failedAction,
    openedAction,
    closedAction,
    clickedAction,
    impressionAction
) {}

/**
 * AdMob の広告設定の load 時のリクエストに、
 * UserFullResource の値を指定して Targeting を有効にします.
 *
 * @receiver AdManagerAdView
 * @param searchParams UserFullResource?
 */
fun AdManagerAdView.loadWithSearchParams(searchParams: UserFullResource?) {
    // This uses the same keys as loadWithTargeting, but with a fresh builder. Keys are skipped on
    // null rather than on validity. A null searchParams loads a request with no custom targeting.
    val builder = AdManagerAdRequest.Builder()
    searchParams?.pregnancyType?.let {
        builder.addCustomTargeting("pregnancy_type", "${it.toInt()}")
    }
    searchParams?.prefectureId?.let {
        builder.addCustomTargeting("prefecture_id", "$it")
    }
    searchParams?.cityCode?.let {
        builder.addCustomTargeting("city_code", "$it")
    }
    loadAd(builder.build())
}
