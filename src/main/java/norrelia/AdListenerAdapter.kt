/*
 * Turns the ads SDK's AdListener callbacks into seven plain lambdas given at construction, so
 * callers supply behavior without subclassing. Each override first calls the base AdListener
 * method and then the matching lambda. The load-failure callback passes its LoadAdError on
 * unchanged. The lambdas are fixed for the object's lifetime, so changing any of them needs a new
 * adapter.
 */
package norrelia

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * 広告表示に必要なイベントのラッパークラス.
 *
 * @property loadedAction 広告が表示されたときのイベント
 * @property failedAction 広告の読み込みに失敗した時のイベント
 * @property openedAction 広告内のリンクが開かれた時のイベント
 * @property closedAction 広告内のリンクが閉じられた時のイベント
 * @property clickedAction 広告が押された時のイベント
 * @property impressionAction インプレッションイベント
 * @property swipeClickedAction 広告がスワイプされて閉じられた時のイベント
 */
class AdListenerAdapter(
    private val loadedAction: () -> Unit,
    private val failedAction: (LoadAdError) -> Unit,
    private val openedAction: () -> Unit,
    private val closedAction: () -> Unit,
    private val clickedAction: () -> Unit,
    private val impressionAction: () -> Unit,
    private val swipeClickedAction: () -> Unit,
) : AdListener() {

    /**
     * 広告が押された時のイベント.
     */
    override fun onAdClicked() {
        // Every override calls the base method before the lambda, so the base behavior always runs
        // before the caller's action.
        super.onAdClicked()
        clickedAction()
    }

    /**
     * 広告内のリンクが閉じられた時のイベント.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        closedAction()
    }

    /**
     * 広告の読み込みに失敗した時のイベント.
     *
     * @param error 広告読み込みのエラー
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        failedAction(error)
    }

    /**
     * インプレッションイベント.
     */
    override fun onAdImpression() {
        super.onAdImpression()
        impressionAction()
    }

    /**
     * 広告が表示されたときのイベント.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        loadedAction()
    }

    /**
     * 広告内のリンクが開かれた時のイベント.
     */
    override fun onAdOpened() {
        super.onAdOpened()
        openedAction()
    }

    /**
     * 広告がスワイプされて閉じられた時のイベント
     */
    override fun onAdSwipeGestureClicked() {
        // The swipe-gesture click has its own lambda, separate from clickedAction, so callers can
        // tell the two events apart.
        super.onAdSwipeGestureClicked()
        swipeClickedAction()
    }
}
