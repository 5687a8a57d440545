/*
 * Hosts a ConciergeQuestionShowFragment and passes it question_id and answer_id from the intent as
 * fragment arguments. Each id is 0 when its extra is absent.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.lib.core.base.BaseActivity
import app.lib.core.databinding.ActivityConciergeQuestionShowBinding
import app.lib.core.ui.ConciergeQuestionShowFragment
import com.mivalin.meldevel.R

class ConciergeQuestionShowActivity : BaseActivity() {
    private val questionId by lazy {
        intent.getIntExtra("question_id", 0)
    }
    private val answerId by lazy {
        intent.getIntExtra("answer_id", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityConciergeQuestionShowBinding>(this, R.layout.activity_concierge_question_show).run {
            this
        }.let {
            // The fragment is added only on a first creation. After recreation the fragment
            // manager restores the existing fragment and its arguments, and adding again would
            // duplicate it.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.content, ConciergeQuestionShowFragment().apply {
                        arguments = Bundle().apply {
                            putInt("question_id", questionId)
                            putInt("answer_id", answerId)
                        }
                    },
                        ConciergeQuestionShowFragment::class.simpleName)
                    commit()
                }
            }
        }
    }
}
