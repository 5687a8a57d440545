/*
 * Holds the views of the diagnosis_user_status layout, where a pregnancy question is answered with
 * yes, no or desirous chips and a has-child question with yes or no chips, followed by a next
 * button under a progress bar. The constructor stores each view once in a final field, and the
 * static inflate creates the binding from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mivalin.meldevel.util.view.chip.CheckableChip;

/**
 * Abstract binding of AbstractPregnancyQuestionBinding (PregnancyQuestionBinding): holds the views that the layout binds.
 */
public abstract class AbstractPregnancyQuestionBinding extends ViewDataBinding {
  /**
   * Groups the three pregnancy answer chips declared below: yes, no and desirous.
   */
  public final ChipGroup pregnancyAnswerGroup;
  public final CheckableChip pregnancyAnswerYesChip;
  public final CheckableChip pregnancyAnswerNoChip;
  public final MaterialButton nextButton;
  public final CheckableChip pregnancyAnswerDesirousChip;
  /**
   * Holds only the yes and no chips of the second question.
   */
  public final ChipGroup hasChildQuestionAnswerGroup;
  public final CheckableChip hasChildQuestionAnswerYesChip;
  public final CheckableChip hasChildQuestionAnswerNoChip;
  public final LinearProgressIndicator progress;

  public AbstractPregnancyQuestionBinding(DataBindingComponent bindingComponent, View root, ChipGroup pregnancyAnswerGroup, CheckableChip pregnancyAnswerYesChip, CheckableChip pregnancyAnswerNoChip, MaterialButton nextButton, CheckableChip pregnancyAnswerDesirousChip, ChipGroup hasChildQuestionAnswerGroup, CheckableChip hasChildQuestionAnswerYesChip, CheckableChip hasChildQuestionAnswerNoChip, LinearProgressIndicator progress) {
    // Zero observed local fields; the cast picks the Object overload of the ViewDataBinding
    // constructor.
    super((Object) bindingComponent, root, 0);
    this.pregnancyAnswerGroup = pregnancyAnswerGroup;
    this.pregnancyAnswerYesChip = pregnancyAnswerYesChip;
    this.pregnancyAnswerNoChip = pregnancyAnswerNoChip;
    this.nextButton = nextButton;
    this.pregnancyAnswerDesirousChip = pregnancyAnswerDesirousChip;
    this.hasChildQuestionAnswerGroup = hasChildQuestionAnswerGroup;
    this.hasChildQuestionAnswerYesChip = hasChildQuestionAnswerYesChip;
    this.hasChildQuestionAnswerNoChip = hasChildQuestionAnswerNoChip;
    this.progress = progress;
  }

    /** Inflates the diagnosis_user_status layout into its binding. */
    public static AbstractPregnancyQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the return type, so the layout's binding must be of
        // this class; attachToRoot true adds the inflated view to root when a root is given.
        return DataBindingUtil.inflate(inflater, R.layout.diagnosis_user_status, root, attachToRoot);
    }
}
