/*
 * A horizontal LinearLayout, starting out GONE, that sits at the start of a TextInputLayout and
 * holds a checkable start icon followed by a prefix text view. The constructor reads the icon
 * drawable, tint, size, scale type and prefix text from a TintTypedArray, then adds both views.
 * setStartIcon and setEndIconVisible show or hide the icon, re-pad the prefix and recompute
 * visibility. updateVisibility shows the whole row when either child is visible and then calls
 * back into the TextInputLayout. getStartOffset adds up the horizontal space that this row takes
 * before the text.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.TextViewCompat;

import com.mivalin.meldevel.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import app.icons.AndroidContextUtils;
import app.tint.PorterDuffHelper;
import app.theme.ThemeHelper;

public final class StartIconLayout extends LinearLayout {
   public final TextInputLayout textInputLayout;
   public final AppCompatTextView prefixTextView;
   /**
    * Stays null when the configured text is empty, and updateVisibility keys off that null.
    */
   public CharSequence prefixText;
   public final CheckableImageButton startIconView;
   public int startIconMinSize;
   public ImageView.ScaleType startIconScaleType;
   public View.OnLongClickListener startIconOnLongClickListener;
   public ColorStateList startIconTintList;
   public PorterDuff.Mode startIconTintMode;
   public boolean prefixHidden;

   public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray attributes) {
      super(textInputLayout.getContext());
      this.textInputLayout = textInputLayout;
      this.setVisibility(8);
      this.setOrientation(0);
      // The row wraps its content in width, matches its parent in height and uses START gravity
      // inside its parent FrameLayout.
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      CheckableImageButton iconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
      this.startIconView = iconView;
      AppCompatTextView prefixView = new AppCompatTextView(this.getContext());
      this.prefixTextView = prefixView;
      // Compact layouts drop the gap between the icon and the prefix.
      if (ThemeHelper.isCompactLayout(this.getContext())) {
         ((MarginLayoutParams)iconView.getLayoutParams()).setMarginEnd(0);
      }

      // Reset click handling of the start icon
      View.OnLongClickListener longClickListener = this.startIconOnLongClickListener;
      iconView.setOnClickListener((View.OnClickListener)null);
      AndroidContextUtils.bindLongClickListener(iconView, longClickListener);
      this.startIconOnLongClickListener = null;
      iconView.setOnLongClickListener((View.OnLongClickListener)null);
      AndroidContextUtils.bindLongClickListener(iconView, (View.OnLongClickListener)null);
      // The tint is read before setStartIcon runs at the drawable step below, so applyIconTint
      // already sees the configured list and mode.
      if (attributes.hasValue(70)) {
         this.startIconTintList = ThemeHelper.getColorStateList(this.getContext(), attributes, 70);
      }

      if (attributes.hasValue(71)) {
         this.startIconTintMode = PorterDuffHelper.parseTintMode(attributes.getInt(71, -1), (PorterDuff.Mode)null);
      }

      if (attributes.hasValue(67)) {
         this.setStartIcon(attributes.getDrawable(67));
         if (attributes.hasValue(66)) {
            CharSequence description = attributes.getText(66);
            if (iconView.getContentDescription() != description) {
               iconView.setContentDescription(description);
            }
         }

         // Only configured when a drawable attribute is present. The icon is checkable unless the
         // attribute says otherwise.
         iconView.setCheckable(attributes.getBoolean(65, true));
      }

      // Falls back to the minimum touch target size. A negative value is rejected before any view
      // is resized.
      int minSize = attributes.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
      if (minSize < 0) {
         throw new IllegalArgumentException("startIconSize cannot be less than 0");
      }

      // startIconMinSize starts at 0, so a size of 48 is applied to both the width and the height.
      // A size of 0 leaves the icon's minimums as they are.
      if (minSize != this.startIconMinSize) {
         this.startIconMinSize = minSize;
         iconView.setMinimumWidth(minSize);
         iconView.setMinimumHeight(minSize);
      }

      if (attributes.hasValue(69)) {
         this.startIconScaleType = AndroidContextUtils.toScaleType(attributes.getInt(69, -1));
         iconView.setScaleType(this.startIconScaleType);
      }

      prefixView.setVisibility(8);
      prefixView.setId(R.id.textinput_prefix_text);
      prefixView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      // The raw text still goes to the view, but an empty or null value leaves prefixText null, so
      // updateVisibility keeps the prefix GONE.
      CharSequence prefix = null;
      prefixView.setAccessibilityLiveRegion(1);
      TextViewCompat.setTextAppearance(prefixView, attributes.getResourceId(61, 0));
      if (attributes.hasValue(62)) {
         prefixView.setTextColor(attributes.getColorStateList(62));
      }

      CharSequence text = attributes.getText(60);
      if (!TextUtils.isEmpty(text)) {
         prefix = text;
      }

      this.prefixText = prefix;
      prefixView.setText(text);
      this.updateVisibility();
      this.addView(iconView);
      this.addView(prefixView);
   }

   /**
    * For example, with the icon hidden, no row padding and a prefix padded by the EditText's start
    * padding of 12, the result is 12. With the icon visible and 48 wide, no end margin and prefix
    * padding 0, the result is 48.
    */
   public final int getStartOffset() {
      View iconView = this.startIconView;
      int iconWidth;
      if (iconView.getVisibility() == 0) {
         int measuredWidth = iconView.getMeasuredWidth();
         iconWidth = ((MarginLayoutParams)iconView.getLayoutParams()).getMarginEnd() + measuredWidth;
      } else {
         iconWidth = 0;
      }

      int paddingStart = this.getPaddingStart();
      return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
   }

   /**
    * A non-null drawable is tinted, made visible and has its drawable state refreshed. A null
    * drawable hides the icon and clears its click and long-click listeners and its content
    * description.
    */
   public final void setStartIcon(Drawable drawable) {
      CheckableImageButton iconView = this.startIconView;
      iconView.setImageDrawable(drawable);
      if (drawable != null) {
         AndroidContextUtils.applyIconTint(this.textInputLayout, iconView, this.startIconTintList, this.startIconTintMode);
         this.setEndIconVisible(true);
         AndroidContextUtils.refreshIconDrawableState(this.textInputLayout, iconView, this.startIconTintList);
         return;
      }

      this.setEndIconVisible(false);
      View.OnLongClickListener longClickListener = this.startIconOnLongClickListener;
      iconView.setOnClickListener((View.OnClickListener)null);
      AndroidContextUtils.bindLongClickListener(iconView, longClickListener);
      this.startIconOnLongClickListener = null;
      iconView.setOnLongClickListener((View.OnLongClickListener)null);
      AndroidContextUtils.bindLongClickListener(iconView, (View.OnLongClickListener)null);
      if (iconView.getContentDescription() != null) {
         iconView.setContentDescription((CharSequence)null);
      }
   }

   public final void setEndIconVisible(boolean visible) {
      View iconView = this.startIconView;
      // Acts only on a real change, so repeated calls with the same value cause no re-padding or
      // visibility pass.
      if ((iconView.getVisibility() == 0) != visible) {
         iconView.setVisibility(!visible ? 8 : 0);
         this.updatePrefixPadding();
         this.updateVisibility();
      }
   }

   public final void updatePrefixPadding() {
      EditText editText = this.textInputLayout.e;
      if (editText == null) {
         return;
      }

      int start;
      // With the icon visible, the prefix follows it directly and needs no start padding.
      // Otherwise the prefix copies the EditText's start padding so that it lines up with the
      // text.
      if (this.startIconView.getVisibility() == 0) {
         start = 0;
      } else {
         start = editText.getPaddingStart();
      }

      // The top and bottom padding track the EditText's compound padding so that the prefix
      // baseline matches the input text.
      int top = editText.getCompoundPaddingTop();
      int end = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
      int bottom = editText.getCompoundPaddingBottom();
      this.prefixTextView.setPaddingRelative(start, top, end, bottom);
   }

   public final void updateVisibility() {
      int prefixVisibility;
      // The prefix shows only when there is text and it has not been hidden through prefixHidden.
      if (this.prefixText != null && !this.prefixHidden) {
         prefixVisibility = 0;
      } else {
         prefixVisibility = 8;
      }

      // The layout stays visible while either the icon or the prefix is shown
      this.setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : 8);
      this.prefixTextView.setVisibility(prefixVisibility);
      this.textInputLayout.s();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Padding is recomputed on each measure pass, because the EditText's padding can change
      // after construction.
      this.updatePrefixPadding();
   }
}
