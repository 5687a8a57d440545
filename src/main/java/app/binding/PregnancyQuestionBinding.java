/*
 * Binding for a two-question form with chip groups, a next button and a progress bar that binds no
 * variables. The views are passed through the constructor to the superclass. A single dirty flag
 * coordinates the rest: invalidateAll sets it and asks for a rebind, the rebind pass clears it,
 * and in between hasPendingBindings reports true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.util.view.chip.CheckableChip;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PregnancyQuestionBinding extends AbstractPregnancyQuestionBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Fifteen view ids, including guidelines and titles, map to positions 1 to 15 once at class
    // load.
    VIEW_IDS.put(R.id.start_guideline, 1);
    VIEW_IDS.put(R.id.end_guideline, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.description, 4);
    VIEW_IDS.put(R.id.first_question_title, 5);
    VIEW_IDS.put(R.id.pregnancy_question_answer_group, 6);
    VIEW_IDS.put(R.id.pregnancy_question_answer_yes_chip, 7);
    VIEW_IDS.put(R.id.pregnancy_question_answer_no_chip, 8);
    VIEW_IDS.put(R.id.pregnancy_question_answer_desirous_chip, 9);
    VIEW_IDS.put(R.id.has_child_question_title, 10);
    VIEW_IDS.put(R.id.has_child_question_answer_group, 11);
    VIEW_IDS.put(R.id.has_child_question_answer_yes_chip, 12);
    VIEW_IDS.put(R.id.has_child_question_answer_no_chip, 13);
    VIEW_IDS.put(R.id.next_button, 14);
    VIEW_IDS.put(R.id.progress, 15);
  }

  /**
   * Holds 0x1 while a rebind is pending and 0 otherwise, and each read and write happens under
   * synchronized(this).
   */
  public long mDirtyFlags;

  public PregnancyQuestionBinding(final DataBindingComponent bindingComponent,
                                  final View root,
                                  final ChipGroup pregnancyAnswerGroup,
                                  final CheckableChip pregnancyAnswerYesChip,
                                  final CheckableChip pregnancyAnswerNoChip,
                                  final MaterialButton nextButton,
                                  final CheckableChip pregnancyAnswerDesirousChip,
                                  final ChipGroup hasChildQuestionAnswerGroup,
                                  final CheckableChip hasChildQuestionAnswerYesChip,
                                  final CheckableChip hasChildQuestionAnswerNoChip,
                                  final LinearProgressIndicator progress) {
    // The argument order must match the superclass constructor; note that the next button sits
    // between the no chip and the desirous chip.
    super(bindingComponent, root, pregnancyAnswerGroup, pregnancyAnswerYesChip,
        pregnancyAnswerNoChip, nextButton, pregnancyAnswerDesirousChip, hasChildQuestionAnswerGroup,
        hasChildQuestionAnswerYesChip, hasChildQuestionAnswerNoChip, progress);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned inside the lock so that it cannot interleave with executeBindings clearing it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Accepts every variable id and drops the value, since executeBindings reads none.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    // No observed objects exist, so field changes never schedule a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // nothing is bound, only the pending flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
