/*
 * Lists the coach mark tutorial steps, each with an id, a layout and a fragment tag. getCircle
 * sizes a step's highlight from the window's pixel size and the system-bar insets. buildCoachMark
 * overlays the step's CoachMarkFragment on the activity and reports back through an Rx emitter.
 */
package app.model3

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import android.view.View
import app.navigation3.CoachMarkFragment
import io.reactivex.ObservableEmitter
import app.navigation3.BasicPathShape
import app.navigation3.OvalShape
import app.navigation3.PathDrawer
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R

/**
 * The ids are not consecutive. id reaches the fragment as type_id, and tag names the added
 * fragment.
 */
enum class CoachMarkStep(
    val id: Int,
    @LayoutRes val layoutId: Int,
    val tag: String,
) {

    /**
     * 質問・回答
     */
    Question(0, R.layout.fragment_coach_mark_question, "Question"),

    /**
     * カテゴリ選択
     */
    Category(1, R.layout.fragment_coach_mark_category, "TabCategory"),

    /**
     * 検索・絞り込み
     */
    SearchFilter(4, R.layout.fragment_coach_mark_search_filter, "SearchFilterGoodAnswer"),

    /**
     * 下タブバー
     */
    BottomNav(7, R.layout.fragment_coach_mark_bottom_nav, "BottomNav"),

    HomeTab1(11, R.layout.fragment_coach_mark_home_tab1, "Home1"),

    HomeTab2(12, R.layout.fragment_coach_mark_home_tab2, "Home2"),

    HomeTab3(13, R.layout.fragment_coach_mark_home_tab3, "Home3"),

    ;

    /**
     * 強調表示する領域のPathDrawerを返す
     */
    fun getCircle(insets: Insets): PathDrawer {
        // Services come from the application instance, and the when below is this block's value
        // and the method's result.
        return with(MainApplication.instance) {
            // 画面領域を取得
            val (width, height) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val currentWindowMetrics = getSystemService(WindowManager::class.java).currentWindowMetrics
                Pair(currentWindowMetrics.bounds.width(), currentWindowMetrics.bounds.height())
            } else {
                val metrics = DisplayMetrics()
                // defaultDisplay and getMetrics are deprecated from API 30, so only the older
                // branch calls them.
                @Suppress("DEPRECATION")
                getSystemService(WindowManager::class.java).defaultDisplay.getMetrics(metrics)
                Pair(metrics.widthPixels, metrics.heightPixels)
            }

            // Because the when is an expression over this enum, it will not compile once a new
            // constant lacks a branch.
            when (this@CoachMarkStep) {
                Question -> {
                    val padding = 80f.dp // 下タブより上
                    // Example: height 2000px, insets.bottom 0 and 80dp as 200px give bottom
                    // 1800px. The oval's values then span width−160dp to width and bottom−88dp to
                    // bottom.
                    val bottom = height - padding - insets.bottom
                    OvalShape(width - 160f.dp, bottom - 88f.dp, width.toFloat(), bottom)
                }

                Category -> {
                    // Category and SearchFilter share this top, 136dp under the top inset, and
                    // differ only in band height: 64dp versus 48dp.
                    val top = 136f.dp + insets.top
                    BasicPathShape(
                        top,
                        width.toFloat(),
                        64f.dp + top,
                        1,
                    )
                }

                SearchFilter -> {
                    // StatusBarHeight + Toolbar + TabLayoutの高さ
                    val top = 136f.dp + insets.top
                    BasicPathShape(
                        top,
                        width.toFloat(),
                        48f.dp + top,
                        1,
                    )
                }

                BottomNav -> {
                    val cx = width / 2f
                    val cy = 114f.dp + height
                    val radius = 56f.dp
                    BasicPathShape(cx, cy, radius + cx, 0)
                }

                HomeTab1, HomeTab2 -> {
                    // 下タブを5等分した幅
                    val barWidth = width / 5f
                    // Example: width 1080px gives barWidth 216, so HomeTab1 centres at 108 and
                    // HomeTab2 at 324, the middles of the first two fifths.
                    val cx = if (this@CoachMarkStep == HomeTab1) barWidth / 2f else barWidth + barWidth / 2f
                    val cy = height - 40f.dp - insets.bottom
                    val radius = 60f.dp
                    BasicPathShape(cx, cy, radius, 0)
                }

                HomeTab3 -> {
                    // HomeTab3 instead sits near the top-right corner, 40dp from the right edge
                    // and 44dp under the top inset.
                    val cx = width - 40f.dp
                    val cy = 44f.dp + insets.top
                    val radius = 60f.dp
                    BasicPathShape(cx, cy, radius, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Shows the step's coach mark over the activity. Its next button removes it, passes the tapped view on and
         * completes the step, so that the next step of the flow follows; without an activity the step completes at once.
         */
        fun buildCoachMark(activity: FragmentActivity?, step: CoachMarkStep, emitter: ObservableEmitter<Any>) {
            val fragmentManager = activity?.supportFragmentManager ?: return emitter.onComplete()
            val fragment = CoachMarkFragment()
            fragment.arguments = bundleOf("layout" to step.layoutId, "type_id" to step.id)
            // The view is emitted before completing, because an emitter delivers nothing after
            // onComplete.
            fragment.nextClickListener = View.OnClickListener { view ->
                fragmentManager.beginTransaction().remove(fragment).commit()
                emitter.onNext(view)
                emitter.onComplete()
            }
            // android.R.id.content is the activity's content root, so the fragment's view lies on
            // top of the layout. commit only schedules the add.
            fragmentManager.beginTransaction().add(android.R.id.content, fragment, step.tag).commit()
        }
    }
}

/** Density-independent pixels to pixels on this device. */
private val Float.dp: Float get() = MainApplication.instance.dpToPx(this).toFloat()
