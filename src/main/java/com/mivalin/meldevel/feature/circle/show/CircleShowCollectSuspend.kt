package com.mivalin.meldevel.feature.circle.show

/**
 * Loads the shown circle again (the snackbar's retry); a failure goes into the screen's error.
 */
internal suspend fun CircleShowCollectSuspend(viewModel: CircleShowViewModel) {
    viewModel.refreshCircle()
}
