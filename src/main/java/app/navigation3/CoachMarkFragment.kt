/*
 * Shows one coach-mark screen. It inflates a layout whose id is the lazily read argument at index
 * 0. It sets the CoachMarkView overlay's shape from the CoachMarkStep at index 1, cut around the
 * system bar insets. It then attaches an optional listener to the next button.
 */
package app.navigation3

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import app.model3.CoachMarkStep
import com.mivalin.meldevel.util.view.CoachMarkView

class CoachMarkFragment : Fragment() {

    private val layoutResId by lazy(ArgumentProvider(this, 0))

    private val coachMarkStep by lazy(ArgumentProvider(this, 1))

    /**
     * Read only in onViewCreated, so it must be assigned before the view is created; assigning it
     * later never reaches the button.
     */
    var nextClickListener: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout argument is cast to Number and narrowed to Int, so a non-numeric argument
        // throws here.
        return inflater.inflate((layoutResId as Number).toInt(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val coachMarkOverlay: CoachMarkView =
            view.findViewById(R.id.coach_mark_view)

        // On API 30 and above the shape is recomputed every time insets are dispatched to the
        // overlay. Below that it is set once, from a top inset only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(coachMarkOverlay) { _, insets ->
                coachMarkOverlay.shape = (coachMarkStep as CoachMarkStep?)?.getCircle(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
                // Returning the insets unchanged leaves them unconsumed for the rest of the
                // dispatch.
                insets
            }
        } else {
            // Older versions take the status bar height from the system dimension resource
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource is absent, and this lookup then throws
            // Resources.NotFoundException.
            val topPadding = resources.getDimensionPixelSize(id)
            val insets = Insets.of(0, topPadding, 0, 0)
            // Only the top inset is set. A missing coach mark step leaves the overlay shape null.
            coachMarkOverlay.shape = (coachMarkStep as CoachMarkStep?)?.getCircle(insets)
        }

        // With no listener, the next button keeps whatever click handling the layout gave it.
        nextClickListener?.let {
            view.findViewById<TextView>(R.id.coach_mark_next_button).setOnClickListener(it)
        }
    }
}
