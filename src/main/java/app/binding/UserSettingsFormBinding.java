/*
 * Binds a settings form. The public constructor gathers fourteen view slots with mapBindings; the
 * private one picks the three inputs, notice layout and region views out of them, builds three
 * write-back listeners and calls invalidateAll. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the instance lock and requests a rebind; executeBindings then takes and clears
 * the flags under the same lock and updates only the views whose bits are set. Edits flow the
 * other way, through the listeners into whatever user is current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.user.UserEditState;
import com.mivalin.meldevel.util.view.DateSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.InverseBindingListener;

/**
 * Binds one UserEditState to three inputs and a helper text, and the region texts to the region row.
 * Bit 0x1 marks a new user; bit 0x2 marks a full rebind that also attaches the text watchers; bits
 * 0x4 and 0x8 mark a new region text and region button label.
 */
public final class UserSettingsFormBinding extends UserSettingBinding {
  /**
   * Maps ids to slots 5 to 13; slots 0 to 4, which hold the root, the three inputs and the notice
   * layout, have no entry here.
   */
  public static final SparseIntArray viewIdMap;
  static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.region_setting_map_and_flag_icon, 5);
      viewIdMap.put(R.id.region_setting_description, 6);
      viewIdMap.put(R.id.region_setting_button, 7);
      viewIdMap.put(R.id.user_icon, 8);
      viewIdMap.put(R.id.birthday_layout, 9);
      viewIdMap.put(R.id.birthday_edit, 10);
      viewIdMap.put(R.id.birthdaySpinner, 11);
      viewIdMap.put(R.id.lockDarkGray, 12);
      viewIdMap.put(R.id.childLabel, 13);
  }
  // runtime
  // Two-way text bindings: each input writes its text back into the user's field.
  public final InverseBindingListener firstTextWatcher;
  public final InverseBindingListener secondTextWatcher;
  public final InverseBindingListener thirdTextWatcher;
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 0x2.
   */
  public long mDirtyFlags = -1;
  // views
  @NonNull
  public final TextInputLayout noticeLayout;
  @NonNull
  public final TextView regionSettingDescription;

  public UserSettingsFormBinding(@NonNull View view, DataBindingComponent bindings) {
    // 14 is the slot count, one more than the highest index, 13, in the view-id map.
    this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 14, null, viewIdMap));
  }

  private UserSettingsFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not input order: slot 4 becomes the first (email) input, slot 2 the second
    // (name) and slot 1 the third (profile).
    super(bindingComponent, root, (DateSpinner) bindings[11],
      (TextInputEditText) bindings[4],
      (TextInputEditText) bindings[2],
      (TextInputEditText) bindings[1],
      (Button) bindings[7], (ImageView) bindings[8]);
    // Each listener reads mUser at the moment of the edit, so an edit after setUser goes to the
    // new user, and an edit made while the user is null is not written anywhere.
    this.firstTextWatcher = () -> {
      UserEditState user = mUser;
      if (user != null) user.setEmail(TextViewBindingAdapter.getTextString(firstTextInput));
    };
    this.secondTextWatcher = () -> {
      UserEditState user = mUser;
      if (user != null) user.setName(TextViewBindingAdapter.getTextString(secondTextInput));
    };
    this.thirdTextWatcher = () -> {
      UserEditState user = mUser;
      if (user != null) user.setProfile(TextViewBindingAdapter.getTextString(thirdTextInput));
    };
    this.firstTextInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.noticeLayout = (TextInputLayout) bindings[3];
    this.noticeLayout.setTag(null);
    this.regionSettingDescription = (TextView) bindings[6];
    this.secondTextInput.setTag(null);
    this.thirdTextInput.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit 0x2, so the first executeBindings fills the inputs and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending 0x1, 0x4 or 0x8 bits are replaced; nothing is lost,
        // because every update mask (0x3, 0x6, 0xa, 0x2) includes 0x2.
        mDirtyFlags = 2;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 12 maps to a variable and goes through setUser, so the dirty bit and the
    // notification happen; a value of another type throws ClassCastException, and any other id
    // returns false.
    if (12 == variableId) {
      setUser((UserEditState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setUser(@Nullable UserEditState User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x1 alone reaches the inputs-and-notice block (mask 0x3) but not the listener block
      // (mask 0x2).
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 12, the same id that setVariable accepts.
    notifyPropertyChanged(12);
    // requestRebind schedules executeBindings rather than running it at once, so several setters
    // called in a row share one pass.
    super.requestRebind();
  }

  @Override
  public final void setDisplayData(@Nullable String displayData) {
    this.mDisplayData = displayData;
    synchronized(this) {
      // Bit 0x4 reaches only the region description block (mask 0x6).
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public final void setRegionName(@Nullable String regionName) {
    this.mRegionName = regionName;
    synchronized(this) {
      // Bit 0x8 reaches only the region button block (mask 0xa).
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets bits
      // for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userNotice = null;
    String userName = null;
    // The user is read once into a local, so all four values below come from the same object.
    UserEditState user = mUser;
    String userEmail = null;
    String userProfile = null;

    // Runs on bit 0x1 or 0x2; with a null user the four values stay null, so setUser(null) gives
    // flags 0x1 and the next pass writes null into all three inputs and the helper text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (user != null) {
          // read user.email
          userEmail = user.getEmail();
          // read user.profile
          userProfile = user.getProfile();
          // read user.notice
          userNotice = user.getNotice();
          // read user.name
          userName = user.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.firstTextInput, userEmail);
      this.noticeLayout.setHelperText(userNotice);
      TextViewBindingAdapter.setText(this.secondTextInput, userName);
      TextViewBindingAdapter.setText(this.thirdTextInput, userProfile);
    }
    // Example: after only setDisplayData the flags are 0x4; 0x4 & 0x6 is nonzero so the
    // description updates, while 0x4 & 0x3 and 0x4 & 0xa are zero, so the inputs and button are
    // left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.regionSettingDescription, mDisplayData);
    }
    // A null label (none set yet) keeps the button's own text.
    if ((dirtyFlags & 0xaL) != 0 && mRegionName != null) {
      this.regionSettingButton.setText(mRegionName);
    }
    // Listeners are attached only on a full rebind, at construction and on any later
    // invalidateAll; setUser alone never reattaches them.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.firstTextInput,
          (TextViewBindingAdapter.BeforeTextChanged)null,
          (TextViewBindingAdapter.OnTextChanged)null,
          (TextViewBindingAdapter.AfterTextChanged)null,
          firstTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.secondTextInput,
          (TextViewBindingAdapter.BeforeTextChanged)null,
          (TextViewBindingAdapter.OnTextChanged)null,
          (TextViewBindingAdapter.AfterTextChanged)null,
          secondTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.thirdTextInput,
          (TextViewBindingAdapter.BeforeTextChanged)null,
          (TextViewBindingAdapter.OnTextChanged)null,
          (TextViewBindingAdapter.AfterTextChanged)null,
          thirdTextWatcher);
    }
  }
}
