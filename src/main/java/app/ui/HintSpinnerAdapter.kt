/*
 * Supplies the row views for a HintSpinner whose backing list ends with a hint entry. The count
 * hides that last entry from the dropdown. When the closed spinner's selection equals the count,
 * its text is cleared and the hidden entry is shown as the TextView hint instead. Closed views and
 * dropdown rows both get the adapter's gravity, and dropdown rows also get the spinner's text
 * appearance.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.view.HintSpinner

/**
 * プレースホルダを表示できるスピナー用配列アダプタ
 *
 * Important!
 *  HintSpinner と密接に連携して働くので独立で使わないこと！
 */
internal class HintSpinnerAdapter(
    list: ArrayList<Any>,
    private val gravity: Int,
    private val hintSpinner: HintSpinner,
    context: Context
) : ArrayAdapter<Any>(context, R.layout.spinner_item_default, list) {

    /**
     * Reports one fewer than the list size so the trailing hint entry never appears as a choice;
     * for example, a list of 4 shows 3 choices.
     */
    override fun getCount() = super.getCount() - 1

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return requireNotNull(super.getDropDownView(position, convertView, parent))
            .apply {
                findViewById<TextView>(android.R.id.text1)
                    .applyStyle()
            }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent)
            .apply {
                // The position equals count only when the selection points at the hidden last
                // entry, which is the hint.
                if (position == count) {
                    findViewById<TextView>(android.R.id.text1)
                        .apply { gravity = this@HintSpinnerAdapter.gravity }
                        // ダミーを挿入しているのでプレースホルダを表示するために空にしておく
                        .apply { text = "" }
                        .apply {
                            // 最後のアイテムをプレースホルダとして使う
                            hint = getItem(count) as CharSequence?
                        }
                }
            }
    }

    private fun TextView.applyStyle() = apply {
        this.gravity = this@HintSpinnerAdapter.gravity

        val customTextStyle = this@HintSpinnerAdapter.hintSpinner.hintResId
        // A hintResId of 0 leaves the layout's own text appearance in place.
        if (customTextStyle != 0) setTextAppearance(customTextStyle)
    }
}
