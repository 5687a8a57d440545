/*
 * Supplies the host activity's ViewModelStore for a QuestionFragment, so view models created
 * through it are shared at activity scope.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val fragment: QuestionFragment) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore {
      return fragment.requireActivity().viewModelStore
   }
}
