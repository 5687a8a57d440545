/*
 * One click listener serving three different uses, where kind decides how its three untyped fields
 * are cast. Kind 0 reports a topic chip's checked state to the view holder's callback. Kind 1
 * stores the clicked view's index on a form state and passes the state on. Any other kind removes
 * a fragment through a child transaction, then forwards the view.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.j9_2;

import com.mivalin.meldevel.feature.user.ChildEditFormState;
import com.google.android.material.chip.Chip;

import io.reactivex.internal.operators.observable.u0_2;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments fill first, second and third in that order, whatever their parameter names
     * say. Their runtime types must match the casts for the chosen kind, or onClick throws
     * ClassCastException.
     */
    public MultiActionClickListener(Object gender, Object listener, int i, Object genderMap) {
        this.kind = i;
        this.first = gender;
        this.second = listener;
        this.third = genderMap;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TopicViewHolder topicViewHolder = (TopicViewHolder) this.first;
                TopicItem item = (TopicItem) this.second;
                Chip chip = (Chip) this.third;
                topicViewHolder.onChangedCheckedTopic.invoke(item, chip.isChecked());
                break;
            case 1:
                ChildEditFormState childEditFormState = (ChildEditFormState) this.first;
                List list = (List) this.second;
                j9_2 binding = (j9_2) this.third;
                // indexOf gives -1 when the clicked view is not in the list.
                childEditFormState.position = list.indexOf(view);
                binding.a(childEditFormState);
                break;
            default:
                FragmentManager childFragmentManager = (FragmentManager) this.first;
                u0_2 adapter = (u0_2) this.second;
                w5.c coachMarkFragment = (w5.c) this.third;
                FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                beginTransaction.remove(coachMarkFragment);
                beginTransaction.commit();
                adapter.onNext(view);
                adapter.b();
                break;
        }
    }
}
