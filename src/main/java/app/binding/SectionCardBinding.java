/*
 * Abstract binding for a card with a question list, a title and a subtitle, plus a bind method
 * that wraps an already inflated view using the default component. It observes no fields, which is
 * why the base class gets a local field count of 0.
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

public abstract class SectionCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RecyclerView questionList;

  public final TextView sectionTitle;

  public final TextView sectionSubtitle;

  public SectionCardBinding(final DataBindingComponent _bindingComponent, final View _root,
      final CardView cardView, final RecyclerView questionList,
      final TextView sectionTitle, final TextView sectionSubtitle) {
    // The Object cast selects the base constructor overload that takes the component as an Object.
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
    this.questionList = questionList;
    this.sectionTitle = sectionTitle;
    this.sectionSubtitle = sectionSubtitle;
  }

    /** Binds a view inflated from the view_daily_message_related_question layout. */
    public static SectionCardBinding bind(View view) {
        // The view must come from the related-question layout; ViewDataBinding.bind with that
        // layout id builds the matching binding, which is then cast to this type.
        return (SectionCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_daily_message_related_question);
    }
}
