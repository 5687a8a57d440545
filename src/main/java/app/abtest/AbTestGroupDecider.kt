package app.abtest

import cl.i
import com.mivalin.meldevel.infra.network.remoteconfig.FetchAndActivateListener
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigTask
import com.mivalin.meldevel.ui.compose.SwitchLambda
import com.mivalin.meldevel.util.EventTracker
import consumer.LambdaConsumer
import io.reactivex.internal.operators.completable.b_2
import io.reactivex.internal.operators.completable.e_2
import io.reactivex.internal.operators.completable.g_2
import wk.a0_2

/**
 * Remote Config の取得とA/Bテストグループの決定を担当するクラス。
 *
 * @param remoteConfig A/Bテストの設定値を提供するリポジトリ
 * @param abTest A/Bテストのグループを扱うクラス
 * @param tracker イベントを記録するトラッカー
 */
class AbTestGroupDecider(
    val remoteConfig: RemoteConfigRepository,
    val abTest: AbTest,
    val tracker: EventTracker,
) {
    /**
     * A/Bテストグループの設定をチェーンするパイプラインを構築する。
     */
    fun buildPipeline(): e_2 {
        // Each stage below wraps the one built before it, so the order runs fetch, then subscribe,
        // then log, then the completion step made from this decider. Reordering the assignments
        // changes that chain.
        val repository = remoteConfig
        val emptyConsumer = i.d
        val emptyAction = i.c
        // Remote Config を取得し、エラー時の処理を付ける
        val fetched =
            e_2(
                b_2(FetchAndActivateListener(repository), 0),
                emptyConsumer,
                RemoteConfigTask(repository, 0),
                emptyAction,
                emptyAction,
            )
        // 指定のスケジューラ上で購読する
        val scheduler: a0_2 = il.e_2.d
        i.b(scheduler, "scheduler is null")
        // Only this stage takes the scheduler. The logging stage and the completion stage are
        // built on top of it.
        val subscribed = g_2(fetched, scheduler, 1)
        val logged =
            e_2(
                subscribed,
                LambdaConsumer(SwitchLambda(27), 19),
                emptyAction,
                emptyAction,
                emptyAction,
            )
        // 完了時にグループを決定する
        return e_2(logged, emptyConsumer, emptyAction, RemoteConfigTask(this, 3), emptyAction)
    }
}
