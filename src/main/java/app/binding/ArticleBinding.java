/*
 * Binds an article card that includes the same content layout twice and keeps both included
 * bindings in step with its own. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both includes, and a change that either include reports sets its
 * own bit in mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;
import com.google.android.material.card.MaterialCardView;

public final class ArticleBinding extends ArticleBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // The array has 21 slots. The view in slot 1 is the parent of both includes, the includes take
    // slots 2 and 3, and the views in sViewsWithIds take slots 4 to 20, so the highest index is
    // 20.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
    new String[] {"view_article_content", "view_article_content"},
    new int[] {2,3},
    new int[] {R.layout.view_article_content,R.layout.view_article_content});
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.boy_icon, 5);
    sViewsWithIds.put(R.id.girl_icon, 6);
    sViewsWithIds.put(R.id.unknown_icon, 7);
    sViewsWithIds.put(R.id.birth_prefix, 8);
    sViewsWithIds.put(R.id.number_of_day, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.description, 11);
    sViewsWithIds.put(R.id.supervisor, 12);
    sViewsWithIds.put(R.id.premium_description_layout, 13);
    sViewsWithIds.put(R.id.premium_description, 14);
    sViewsWithIds.put(R.id.subscribe_button, 15);
    sViewsWithIds.put(R.id.article_list_title, 16);
    sViewsWithIds.put(R.id.article_list, 17);
    sViewsWithIds.put(R.id.center_guide, 18);
    sViewsWithIds.put(R.id.start_guide, 19);
    sViewsWithIds.put(R.id.end_guide, 20);
  }

  public ArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      RecyclerView articleList, TextView articleListTitle, TextView birthPrefix, ImageView boyIcon,
      FrameLayout premiumDescriptionLayout, TextView premiumDescription, ImageView girlIcon,
      ImageTextBindingBase firstArticleContent, TextView numberOfDay, MaterialCardView articleCard,
      ImageTextBindingBase secondArticleContent, Button subscribeButton, TextView title,
      TextView description, ImageView unknownIcon, TextView supervisor) {
    super(bindingComponent, root, articleList, articleListTitle, birthPrefix, boyIcon,
        premiumDescriptionLayout, premiumDescription, girlIcon, firstArticleContent, numberOfDay,
        articleCard, secondArticleContent, subscribeButton, title, description, unknownIcon, supervisor);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, kept apart from the per-include bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
    }
    // The includes keep their own dirty flags, so they must be invalidated too or their views
    // would not be rebound.
    firstArticleContent.invalidateAll();
    secondArticleContent.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, even when this card's own flags are
    // zero.
    if (firstArticleContent.hasPendingBindings()) {
      return true;
    }
    if (secondArticleContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so both includes follow the same lifecycle as this card.
    firstArticleContent.setLifecycleOwner(lifecycleOwner);
    secondArticleContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the first include and 1 is the second; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstArticleContent((ImageTextBindingBase) object, fieldId);
      case 1 :
        return onChangeSecondArticleContent((ImageTextBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstArticleContent(ImageTextBindingBase FirstArticleContent, int fieldId) {
    switch (fieldId) {
      // field id 0 means the whole included binding changed
      case 0: {
        synchronized(this) {
          // The bit is ORed in so a pending 0x2 or 0x4 bit survives; any other fieldId falls
          // through to false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeSecondArticleContent(ImageTextBindingBase SecondArticleContent, int fieldId) {
    switch (fieldId) {
      // field id 0 means the whole included binding changed
      case 0: {
        synchronized(this) {
          // Bit 0x2 is ORed in the same way for the second include.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing before the includes run means a change they report during this pass sets a fresh
      // bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs each include's bindings inside this pass, the first include and then the second.
    executeBindingsOn(firstArticleContent);
    executeBindingsOn(secondArticleContent);
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): firstArticleContent
      flag 1 (0x2L): secondArticleContent
      flag 2 (0x4L): null
    flag mapping end*/
}
