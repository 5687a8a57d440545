/*
 * Holds the card, question list and section title of the related popular question section. bind
 * attaches a binding to a view that has already been inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.mivalin.meldevel.R;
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
    // No local fields are observed (trailing 0).
    super((Object) bindingComponent, root, 0);
    this.relatedQuestionSection = relatedQuestionSection;
    this.questionList = questionList;
    this.sectionTitle = sectionTitle;
  }

    /** Binds a view inflated from the view_daily_message_related_popular_question layout. */
    public static DailyMessageRelatedPopularQuestionBinding bind(View view) {
        // bind does not inflate anything. It passes the existing view, the default
        // DataBindingComponent and the layout id to the data-binding lookup and casts the result
        // to this type. The mapper's view_daily_message_related_popular_question branch fills the
        // card, list and title from slots 1, 2 and 3.
        return (DailyMessageRelatedPopularQuestionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_daily_message_related_popular_question);
    }
}
