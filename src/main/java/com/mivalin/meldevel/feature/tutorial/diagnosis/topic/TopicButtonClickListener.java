/*
 * Routes a button click to the fragment's view model. Kind 0 dispatches ClickedNextButton and any
 * other kind dispatches ClickedSkipButton. The view model is fetched through getViewModel at click
 * time, not when the listener is built.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

import android.view.View;

public final class TopicButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final DiagnosisSelectInterestTopicFragment fragment;

    public TopicButtonClickListener(DiagnosisSelectInterestTopicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        DiagnosisSelectInterestTopicFragment diagnosisSelectInterestTopicFragment = this.fragment;
        switch (i) {
            case 0:
                diagnosisSelectInterestTopicFragment.getViewModel().dispatch(ClickedNextButton.INSTANCE);
                break;
            // Any kind other than 0, not just 1, ends up here.
            default:
                diagnosisSelectInterestTopicFragment.getViewModel().dispatch(ClickedSkipButton.INSTANCE);
                break;
        }
    }
}
