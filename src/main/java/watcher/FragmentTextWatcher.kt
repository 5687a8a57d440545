package watcher

import android.text.Editable
import android.text.TextWatcher
import com.mivalin.meldevel.feature.login.email.input.LoginEmailInputFragment

/**
 * Text watcher of the e-mail input page's field (kind 1): each change goes to the fragment's
 * listener as onChangedEmailText; nothing happens while no listener is set.
 */
class FragmentTextWatcher(
    private val fragment: LoginEmailInputFragment,
    private val kind: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.listener?.onChangedEmailText?.invoke(s?.toString().orEmpty())
    }
}
