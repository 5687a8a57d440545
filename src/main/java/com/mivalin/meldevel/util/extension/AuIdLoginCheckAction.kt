/*
 * Decides whether the article screen needs an au ID login and emits a Boolean through the emitter;
 * any non-zero mode shows an expiry popup instead. In mode 0 it blocks on the purchase list and
 * emits false when there is no purchase, when it was not bought with AU_ID, or when the token has
 * not expired. Otherwise the article's isPremium result is forwarded through two ObserverCallback
 * instances, mode 0 for the value and mode 1 for the error.
 */
package com.mivalin.meldevel.util.extension

import android.content.DialogInterface
import app.billing.model.AuthProvider
import app.billing.model.MultiSortComparator
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.setting.CallbackAdapter
import com.mivalin.meldevel.feature.video.compose.ComposeCallbackDispatcher
import io.reactivex.internal.operators.observable.u0_2
import kotlinx.coroutines.runBlocking
import wk.r

class AuIdLoginCheckAction(
    private val activity: ArticleActivity,
    private val mode: Int
) : r<Boolean> {

  override fun a(emitter: u0_2<Boolean>) {
    // au ID ログインが必要かどうかを調べる
    if (mode == 0) {

      // runBlocking holds the calling thread until the fetch ends; on failure, getOrNull gives
      // null after the error is passed on, so the method returns.
      val purchaseList = runBlocking {
        runCatching { activity.purchaseRepository.fetchPurchaseList() }
            .onFailure { error ->
              emitter.c(error)
              emitter.b()
            }
            .getOrNull()
      } ?: return
      // sortedWith is stable, so MultiSortComparator(1) sets the primary order and comparator 0
      // only breaks its ties; firstOrNull then takes the head.
      val purchase = purchaseList.purchases
          .sortedWith(MultiSortComparator(0))
          .sortedWith(MultiSortComparator(1))
          .firstOrNull()
      if (purchase == null) {
        // 購入情報がない場合はログイン不要
        emitter.onNext(false)
        emitter.b()
        return
      }
      val isAuId = purchase.serviceType == AuthProvider.AU_ID
      if (!isAuId) {
        // au ID 以外で購入している場合はログイン不要
        emitter.onNext(false)
        emitter.b()
        return
      }
      // au IDトークンが期限切れでなければログイン不要
      val authTokenExpireDateTime = runBlocking { activity.auIdRepository.fetchDateTime() }
      if (!authTokenExpireDateTime.isExpired()) {
        emitter.onNext(false)
        emitter.b()
        return
      }

      // au IDトークンが期限切れなので有料かどうか調べる
      val articleId = activity.articleId.value.toInt()
      com.amazon.device.ads.r.e(
        activity.articleRepository.articleApi.isPremium(articleId)
          .map(
            CallbackAdapter(
                ComposeCallbackDispatcher(
                    14
                ),
                16
            )
          )
            .compose(
                activity.getLifecycleProvider()
            ),
        // 判定結果を渡す
        ObserverCallback(
          emitter,
          0
        ),
        // エラーを渡す
        ObserverCallback(
          emitter,
          1
        )
      )
    }
    // au IDの有効期限切れ時にポップアップを出す
    else {
      // No value is emitted on this path; tapping yes passes a new Throwable to emitter.c.
      nd.b_2(activity, 0)
          .d(
              R.string.au_id_expired
          )
          .j(
              R.string.yes,
              DialogInterface.OnClickListener { _, _ ->
                emitter.c(Throwable())
              }
          )
          .show()
    }
  }
}
