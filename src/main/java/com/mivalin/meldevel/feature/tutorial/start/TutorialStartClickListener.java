/*
 * Click listener shared by two buttons of the start screen. classId 0 sends TutorialNextEvent to
 * the fragment's view model, and any other id sends VelmeNixEvent. Both events are singletons, so
 * repeated clicks post the same object.
 */
package com.mivalin.meldevel.feature.tutorial.start;

import android.view.View;

public final class TutorialStartClickListener implements View.OnClickListener {
    public final int classId;
    public final TutorialStartFragment fragment;

    public TutorialStartClickListener(TutorialStartFragment tutorialStartFragment, int i) {
        this.classId = i;
        this.fragment = tutorialStartFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TutorialStartFragment tutorialStartFragment = this.fragment;
                tutorialStartFragment.getViewModel().handleEvent(TutorialNextEvent.INSTANCE);
                return;
            default:
                TutorialStartFragment tutorialStartFragment2 = this.fragment;
                tutorialStartFragment2.getViewModel().handleEvent(VelmeNixEvent.INSTANCE);
                return;
        }
    }
}
