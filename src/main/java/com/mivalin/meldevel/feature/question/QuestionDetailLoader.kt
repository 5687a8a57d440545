package com.mivalin.meldevel.feature.question

/** QuestionDetailActivity の viewModel.loadLatestSearchWord() を呼び出す */
internal class QuestionDetailLoader(
    private val activity: QuestionDetailActivity,
) {
    /** viewModel を遅延初期化してから loadLatestSearchWord() を呼び出す */
    suspend fun load(): Any = activity.viewModelLazy.value.loadLatestSearchWord()
}
