/*
 * Reacts to a spinner selection in a child-birthday form row. It styles the spinner's first shown
 * TextView, then maps the sex spinner's position to a Gender code and hands that code to the
 * handler.
 */
package com.mivalin.meldevel.feature.question;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler;

import app.binding.EditFormBaseBinding;
import app.model3.Gender;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final RecyclerView.ViewHolder holder;
  public final ChildBirthdayAddHandler viewModel;

  public SpinnerSelectionListener(RecyclerView.ViewHolder viewHolder, ChildBirthdayAddHandler viewModel2) {
    this.holder = viewHolder;
    this.viewModel = viewModel2;
  }

  @Override
  public void onNothingSelected(AdapterView adapterView) {}

  @Override
  public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
    // A null view, or a first child that is not a TextView, skips the styling, but the gender
    // update below still runs.
    View childAt = adapterView != null ? adapterView.getChildAt(0) : null;
    if (!(childAt instanceof TextView)) {
      childAt = null;
    }
    TextView textView = (TextView) childAt;
    RecyclerView.ViewHolder viewHolder = this.holder;
    TextView textView2 = textView;
    if (textView2 != null) {
      textView2.setGravity(Gravity.CENTER);
      textView2.setTypeface(Typeface.DEFAULT_BOLD);
      textView2.setHintTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_secondary));
    }
    // The holder must be a ChildBirthdayAddViewHolder, or this cast throws.
    EditFormBaseBinding spinnerBinding = ((ChildBirthdayAddViewHolder) viewHolder).binding;
    // Guards the lookup. Gender entries are read by the same index, so their order must
    // match the adapter's.
    if (spinnerBinding.sexSpinner.getSelectedItemPosition() < spinnerBinding.sexSpinner.getAdapter().getCount()) {
      // The position is read from sexSpinner, not from the i argument.
      Integer code = ((Gender) Gender.getEntries().get(spinnerBinding.sexSpinner.getSelectedItemPosition())).getCode();
      ChildBirthdayAddHandler viewModel2 = this.viewModel;
      viewModel2.setSexCode(code);
      // The code is stored on the handler before it is emitted to the subject's subscribers.
      viewModel2.getSexSubject().onNext(code);
    }
  }
}
