/*
 * Declares the views of an article card for a data binding: title, description, supervisor and day
 * number texts, boy, girl and unknown icons beside a birth prefix, a premium description with a
 * subscribe button, an article list with its title, and two nested image-text bindings for the
 * first and second articles. The constructor stores each once in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding of ArticleBindingBase (ArticleBinding): holds the views that the layout binds.
 */
public abstract class ArticleBindingBase extends ViewDataBinding {
  public final RecyclerView articleList;
  public final TextView articleListTitle;
  public final TextView birthPrefix;
  public final ImageView boyIcon;
  public final FrameLayout premiumDescriptionLayout;
  public final TextView premiumDescription;
  public final ImageView girlIcon;
  /**
   * A nested binding rather than a view, so its own views are reached through this field.
   */
  public final ImageTextBindingBase firstArticleContent;
  public final TextView numberOfDay;
  public final MaterialCardView articleCard;
  public final ImageTextBindingBase secondArticleContent;
  public final Button subscribeButton;
  public final TextView title;
  public final TextView description;
  public final ImageView unknownIcon;
  public final TextView supervisor;

  public ArticleBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView articleList, TextView articleListTitle, TextView birthPrefix, ImageView boyIcon, FrameLayout premiumDescriptionLayout, TextView premiumDescription, ImageView girlIcon, ImageTextBindingBase firstArticleContent, TextView numberOfDay, MaterialCardView articleCard, ImageTextBindingBase secondArticleContent, Button subscribeButton, TextView title, TextView description, ImageView unknownIcon, TextView supervisor) {
    // Two observed local fields, where the other bases here pass zero; this equals the number of
    // nested bindings above, and the cast picks the Object constructor overload.
    super((Object) bindingComponent, root, 2);
    this.articleList = articleList;
    this.articleListTitle = articleListTitle;
    this.birthPrefix = birthPrefix;
    this.boyIcon = boyIcon;
    this.premiumDescriptionLayout = premiumDescriptionLayout;
    this.premiumDescription = premiumDescription;
    this.girlIcon = girlIcon;
    this.firstArticleContent = firstArticleContent;
    this.numberOfDay = numberOfDay;
    this.articleCard = articleCard;
    this.secondArticleContent = secondArticleContent;
    this.subscribeButton = subscribeButton;
    this.title = title;
    this.description = description;
    this.unknownIcon = unknownIcon;
    this.supervisor = supervisor;
  }
}
