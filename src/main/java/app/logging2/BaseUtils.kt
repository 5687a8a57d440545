/*
 * An abstract base carries an integer kind that changes its identity methods, and its companion
 * holds UI and event helpers. When kind is 23, toString returns the subclass's simple name and
 * hashCode hashes that string. Other kinds use the inherited behaviour. The helpers turn point
 * resources into a filtered event collection, toggle a view's enabled state, and show a
 * network-error snackbar with a reload action.
 */
package app.logging2

import android.app.Activity
import android.view.View
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.IndexedClickListener
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.google.android.material.snackbar.Snackbar
import pointevent.toMamariPointGotEvent

public abstract class BaseUtils(@JvmField public val kind: Int) {

    public abstract fun getLabel(): String

    /**
     * For kind 23, every instance of one subclass hashes alike, because the hash comes only from
     * the class name.
     */
    override fun hashCode(): Int {
        when (kind) {
            23 -> return toString().hashCode()
            else -> return super.hashCode()
        }
    }

    /** 種別 23 のときはクラス名を文字列表現として使う。 */
    override fun toString(): String {
        when (kind) {
            23 -> {
                val name = this::class.simpleName
                // The !! throws for anonymous subclasses, because Kotlin reports no simple name
                // for them.
                return name!!
            }
            else -> return super.toString()
        }
    }

    public companion object {
        /** ポイント取得リソースをイベントに変換し、無効なイベントを除いて返す。 */
        @JvmStatic
        public fun createPointEvents(pointResources: MutableList<GetPointResource>?): MamariPointGotEvents {
            // A null list counts as empty, and each resource maps to one event, in order.
            val events = (pointResources ?: emptyList()).map { toMamariPointGotEvent(it) }
            if (events.isEmpty()) {
                return MamariPointGotEvents.Empty
            }
            // If every event is Invalid, the result is also Empty. For example, [Invalid, A,
            // Invalid] keeps only [A].
            if (events.any { it !is MamariPointGotEvent.Invalid }) {
                return MamariPointGotEvents(events.filter { it !is MamariPointGotEvent.Invalid })
            }
            return MamariPointGotEvents.Empty
        }

        @JvmStatic
        public fun setViewEnabled(view: View, enabled: Boolean) {
            view.isEnabled = enabled
        }

        /** 通信エラーを示す Snackbar を表示し、再読み込みボタンを設定する。 */
        @JvmStatic
        public fun showErrorSnackbar(activity: Activity?, onReload: Function0<*>?) {
            // If the activity or its content view is missing, nothing is shown and no error is
            // raised.
            if (activity != null) {
                val view = activity.findViewById<View>(android.R.id.content)
                if (view != null) {
                    // -2: 閉じられるまで表示し続ける
                    val snackbar = Snackbar.make(view, activity.getString(R.string.error_network), -2)
                    val actionText = activity.getString(R.string.reload)
                    val listener = IndexedClickListener(onReload, 2)
                    // With empty reload text, setAction hides the action button and sets no click
                    // listener; a click runs the reload and dismisses the snackbar.
                    snackbar.setAction(actionText, listener)
                    snackbar.show()
                }
            }
        }
    }
}
