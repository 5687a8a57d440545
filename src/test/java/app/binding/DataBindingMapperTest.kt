package app.binding

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.mivalin.meldevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DataBindingMapperTest {

    @Test
    fun rootLayoutInflatesIntoItsBindingWithTheIncludedErrorView() {
        // The root layout holds the nav host fragment, which only an activity's inflater can place.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(
            activity,
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater.cloneInContext(context), R.layout.root, null, false,
        )

        // The mapper picked the root layout's binding and bound the included view_error layout.
        assertTrue(binding is ErrorIndicatorBinding)
        val root = binding as ErrorIndicatorBinding
        val error = root.errorLayout
        assertTrue(error is ErrorViewBindingImpl)
        assertSame(root.root.findViewById<TextView>(R.id.error_title), error.titleText)
        assertSame(root.root.findViewById<TextView>(R.id.error_body), error.bodyText)
        assertSame(root.root.findViewById<android.view.View>(R.id.indicator), root.indicator)
        assertEquals("Reload", error.actionButton.text.toString())

        // A view of a binding layout finds its binding again by the layout tag (LayoutFileMap).
        assertSame(error, DataBindingUtil.bind<ViewDataBinding>(error.root))

        // The first pass is pending until executed, and runs the include's pass too.
        assertTrue(root.hasPendingBindings())
        root.executePendingBindings()
        assertFalse(root.hasPendingBindings())
        assertFalse(error.hasPendingBindings())
    }
}
