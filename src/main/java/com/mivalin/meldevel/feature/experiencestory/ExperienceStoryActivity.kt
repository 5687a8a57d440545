/*
 * Chooses the navigation graph for the experience story screens from an optional themeId intent
 * extra. With a theme, the my-page graph starts with that id as its argument; without one, the
 * plain graph starts with no arguments.
 */
package com.mivalin.meldevel.feature.experiencestory

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseActivity
import com.mivalin.meldevel.R

class ExperienceStoryActivity : BaseActivity() {

    /**
     * Read once on first access; a missing extra yields -1.
     */
    private val themeIdLazy = lazy { intent.getIntExtra("themeId", -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_experience_story,
        )

        // -1 means no theme was given
        val themeId = themeIdLazy.value
        if (themeId != -1) {
            findNavController().setGraph(R.navigation.nav_experience_story_for_mypage,
                bundleOf("themeId" to themeIdLazy.value))
        } else {
            findNavController().setGraph(R.navigation.nav_experience_story)
        }
    }
}
