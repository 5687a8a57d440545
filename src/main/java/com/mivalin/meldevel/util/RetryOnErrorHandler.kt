/*
 * Retry handling for a check-in stream, as a function object whose type selects its role. Type 0
 * receives the stream of errors and maps each one through a type-1 handler that shares the same
 * retryCounter. Type 1 decides, for each error, whether to pass it on through p.error or to return
 * a combined stream built from the session and PointCheckinInvoker.
 */
package com.mivalin.meldevel.util

import api.error.ApiErrorException
import com.mivalin.meldevel.infra.repository.CallbackAdapter
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import wk.p

class RetryOnErrorHandler(
  val retryCounter: Ref.IntRef,

  val viewModel: CampaignStateChecker,
  val type: Int
) : (Any?) -> Any? {

  /**
   * type 0 ではエラーの Observable を受け取り、type 1 では個々のエラーを受け取る。
   *
   * 特定のエラーコードで失敗した場合、
   * 少し待ってから再試行するための Observable を返す。
   */
  override fun invoke(value: Any?): Any? {
    when (type) {
      0 -> {
        val errorObservable = value as p<*>

        return errorObservable.flatMap(
          CallbackAdapter(
            RetryOnErrorHandler(
              retryCounter, viewModel, 1
            ), 10
          )
        )
      }

      else -> {
        val error = value as Throwable

        // The counter is shared by reference, so it counts every error routed through this handler
        // chain. The first error makes it 1 and may be retried; the second makes it 2 and is
        // passed on.
        retryCounter.element++

        // リトライの最大回数を超えたため、エラーのまま処理を終了する
        if (retryCounter.element > 1) return p.error<Any>(error)

        val isRetryable = (error as? ApiErrorException)
          ?.let { apiError ->
            val errorCode = apiError.errorCode
            errorCode == 2106 ||
              errorCode == 2107
          } ?: false

        // リトライ可能なエラーでないため、エラーのまま処理を終了する
        if (!isRetryable) {
          return p.error<Any>(error)
        }

        val token = viewModel.session.auId
        val delayPoint = p
          .interval(100L, TimeUnit.MILLISECONDS)
          .map(
            CallbackAdapter(
              PointCheckinInvoker(
                viewModel,

                (0)), 11
            )

          )
          .skipWhile(
            CallbackAdapter(
              androidx.navigation.fragment.d(
                token,

                9
              ), 12
            )
          )

        val tokenSubject = p.create(CallbackAdapter(viewModel.session, 9))

        return p.combineLatest(tokenSubject, delayPoint) { t1, t2 -> t1 to t2 }
      }
    }
  }
}
