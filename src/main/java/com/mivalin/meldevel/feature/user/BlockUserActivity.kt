/*
 * Lists blocked users in a swipe-to-refresh list built on the view model's users, with an
 * empty-state fragment set up for the block-user case. Tapping a row asks the view model to
 * unblock that user. The first load on creation is unforced, while pull-to-refresh forces a
 * reload.
 */
package com.mivalin.meldevel.feature.user

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.EmptyStateFragment
import com.mivalin.meldevel.feature.ScreenLifecycleObserver
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityBlockUserBinding
import emptystate.EmptyState
import ext.enableEdgeToEdge
import kotlinx.coroutines.launch
import widget.applyDefaultStyle

@AndroidEntryPoint
internal class BlockUserActivity : UserBaseActivity() {

  private lateinit var binding: ActivityBlockUserBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    lifecycle.addObserver(ScreenLifecycleObserver)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_block_user)

    binding.toolbar.apply {
      title = getString(R.string.block_user_title)
      setNavigationIcon(R.drawable.ic_back)
      setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    binding.swipeRefresh.applyDefaultStyle()
    binding.swipeRefresh.setOnRefreshListener {
      // Passes isForce = true, unlike the initial load at the end of onCreate.
      fetchBlockedUsers(isForce = true)
    }

    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(this@BlockUserActivity)
      setEmptyView(binding.emptyView)
      adapter = BlockedUserAdapter(vm.users).apply {
        onItemClick = { vm.unblock(it) }
      }
    }

    // Replaced on every creation, including after recreation, with EmptyState.BLOCK_USER passed as
    // a serializable argument.
    supportFragmentManager.beginTransaction().apply {
      replace(R.id.empty_fragment, EmptyStateFragment().apply {
        arguments = Bundle().apply {
          putSerializable("empty_state", EmptyState.BLOCK_USER)
        }
      })
    }.commit()

    fetchBlockedUsers(isForce = false)
  }

  private val vm: BlockUserViewModel by viewModels()

  private fun fetchBlockedUsers(isForce: Boolean) {
    // lifecycleScope cancels the fetch if the activity is destroyed before it finishes.
    lifecycleScope.launch {
      vm.fetchBlockedUsers(isForce)
    }
  }
}
