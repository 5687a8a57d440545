package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of DailyMessageRelatedPopularQuestionBinding (RelatedQuestionBinding): holds the views that the layout binds.
 */
public abstract class DailyMessageRelatedPopularQuestionBinding extends ViewDataBinding {
  public final CardView relatedQuestionSection;
  public final RecyclerView questionList;
  public final TextView sectionTitle;

  public DailyMessageRelatedPopularQuestionBinding(DataBindingComponent bindingComponent, View root, CardView relatedQuestionSection, RecyclerView questionList, TextView sectionTitle) {
    super((Object) bindingComponent, root, 0);
    this.relatedQuestionSection = relatedQuestionSection;
    this.questionList = questionList;
    this.sectionTitle = sectionTitle;
  }
}
