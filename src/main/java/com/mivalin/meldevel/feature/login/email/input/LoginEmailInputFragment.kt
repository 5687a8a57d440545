package com.mivalin.meldevel.feature.login.email.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.LoginEmailInputBinding
import watcher.FragmentTextWatcher

class LoginEmailInputFragment : EmailInputFragmentBase() {

    /**
     * DataBinding
     */
    private lateinit var binding: LoginEmailInputBinding

    /**
     * Stays null until a caller assigns it.
     */
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigned here, before onViewCreated reads it; touching the lateinit binding any earlier
        // throws.
        binding = LoginEmailInputBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached only after super.onViewCreated has run, and the kind number picks
        // each listener's behaviour.
        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 0))
        binding.email.addTextChangedListener(FragmentTextWatcher(this, 1))
        binding.actionButton.setOnClickListener(FragmentClickListener(this, 1))
    }
}
