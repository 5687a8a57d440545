/*
 * Supplies the question detail activity's default ViewModel factory to whoever calls this function
 * object.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryLambda2(private val
    viewModelsActivity: QuestionDetailActivity
) : Function0<ViewModelProvider.Factory>
{
  public override fun invoke(): ViewModelProvider.Factory = viewModelsActivity.defaultViewModelProviderFactory
}
