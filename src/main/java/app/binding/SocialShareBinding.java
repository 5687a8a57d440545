/*
 * Holds a screen with a toolbar, a feature content frame and a footer of four action buttons, and
 * binds no variables. invalidateAll sets the dirty flag to 1 and requests a rebind, and
 * executeBindings resets it to 0 without updating any view. The constructor receives seven views
 * and hands them to the base class in the same order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.mivalin.meldevel.R;
import com.google.android.material.button.MaterialButton;

public final class SocialShareBinding extends SocialShareBindingBase {
  public static final SparseIntArray viewIdMap;
  static {
      // Seven view ids mapped to slots 1 to 7: toolbar, content frame, footer, then the four
      // buttons.
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.toolbar, 1);
      viewIdMap.put(R.id.feature_content, 2);
      viewIdMap.put(R.id.social_footer, 3);
      viewIdMap.put(R.id.facebook_button, 4);
      viewIdMap.put(R.id.twitter_button, 5);
      viewIdMap.put(R.id.line_button, 6);
      viewIdMap.put(R.id.share_button, 7);
  }
  public long mDirtyFlags;

  /**
   * Parameter order follows the base constructor's signature, not the view-id map; since four
   * parameters share the MaterialButton type, reordering them would silently swap buttons in the
   * base fields.
   */
  public SocialShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      MaterialButton facebookButton,
      FrameLayout featureContent,
      MaterialButton twitterButton,
      MaterialButton lineButton,
      LinearLayout socialFooter, Toolbar toolbar,
      MaterialButton shareButton) {
    super(bindingComponent, root, facebookButton, featureContent, twitterButton, lineButton,
      socialFooter, toolbar, shareButton);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted; the value is not kept.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }
}
