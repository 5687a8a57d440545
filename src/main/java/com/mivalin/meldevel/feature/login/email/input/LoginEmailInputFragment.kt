/*
 * Shows the e-mail input page. onCreateView inflates the login_email_input layout through data
 * binding. onViewCreated attaches two click listeners and a text watcher, each given this fragment
 * and a kind number. FragmentClickListener reads the fragment's listener on every click and
 * forwards the click to onBack or onClickedPostButton.
 */
package com.mivalin.meldevel.feature.login.email.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ProfileEditBaseBinding as LoginEmailInputBinding
import com.mivalin.meldevel.R
import watcher.FragmentTextWatcher

class LoginEmailInputFragment : EmailInputFragmentBase() {

    /**
     * DataBinding
     */
    lateinit var binding: LoginEmailInputBinding

    /**
     * Set from outside the fragment. The click listeners read it at click time, so it can be
     * assigned or replaced after the view is built.
     */
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container and not attached, so the returned root is added by the
        // fragment manager. binding must be assigned here because onViewCreated reads it, and
        // lateinit throws if it is unset.
        binding = DataBindingUtil.inflate(inflater, R.layout.login_email_input, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation icon uses kind 0, which maps to onBack. The post button uses
        // kind 1, which maps to onClickedPostButton.
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 0))
        binding.emailInput.addTextChangedListener(FragmentTextWatcher(this, 1))
        binding.postButton.setOnClickListener(FragmentClickListener(this, 1))
    }
}

/**
 * Clicks of the e-mail input page: kind 0 is the toolbar's back (listener.onBack), any other kind
 * the post button (listener.onClickedPostButton). Nothing happens while no listener is set.
 */
class FragmentClickListener(
    private val fragment: LoginEmailInputFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = fragment.listener ?: return
        when (kind) {
            0 -> listener.onBack()
            else -> listener.onClickedPostButton()
        }
    }
}
