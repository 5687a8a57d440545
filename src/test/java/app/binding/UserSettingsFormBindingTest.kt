/*
 * Binds a filled UserEditState to the user-edit list header and checks both directions: each state
 * field reaches its view after the pending bindings run, and typing into an input writes only that
 * input's field back.
 */
package app.binding

import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.UserEditState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSettingsFormBindingTest {

    @Test
    fun headerShowsTheEditedUserAndWritesTypedTextBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater.cloneInContext(context), R.layout.list_header_user_edit, null, false,
        )
        assertTrue(binding is UserSettingsFormBinding)
        val form = binding as UserSettingsFormBinding

        val user = UserEditState().apply {
            name = "Hana"
            profile = "Mother of two"
            email = "hana@example.com"
            notice = "Check your address"
        }
        form.setUser(user)
        // Bindings set by setUser are only pending; without this call the views would still be
        // empty when read.
        form.executePendingBindings()
        // The inputs are not in field order: the first holds the e-mail, the second the name, the
        // third the profile, and the notice is the layout's helper text.
        assertEquals("hana@example.com", form.firstTextInput.text.toString())
        assertEquals("Hana", form.secondTextInput.text.toString())
        assertEquals("Mother of two", form.thirdTextInput.text.toString())
        assertEquals("Check your address", form.noticeLayout.helperText.toString())

        // Each input writes back into its own field only.
        form.secondTextInput.setText("Hanako")
        form.firstTextInput.setText("hanako@example.com")
        // Profile keeps its value, showing that neither typed input reached it.
        assertEquals(listOf("Hanako", "Mother of two", "hanako@example.com"), listOf(user.name, user.profile, user.email))
    }
}
