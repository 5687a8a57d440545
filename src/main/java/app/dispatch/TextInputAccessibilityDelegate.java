/*
 * An accessibility delegate that fills the node info and events of a TextInputLayout. The spoken
 * text comes from the entered text, or else the hint and the placeholder. The delegate also sets
 * the hint, the maximum length, an error drawn from the error or the counter overflow description,
 * and traversal after the prefix or the start icon. It then hands the node and the events to
 * further code reached through the layout.
 */
package app.dispatch;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
   public final TextInputLayout textInputLayout;

   public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
      this.textInputLayout = textInputLayout;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      TextInputLayout layout = this.textInputLayout;
      EditText editText = layout.getEditText();
      CharSequence text;
      if (editText != null) {
         text = editText.getText();
      } else {
         text = null;
      }

      CharSequence hint = layout.getHint();
      CharSequence error = layout.getError();
      CharSequence placeholderText = layout.getPlaceholderText();
      int counterMaxLength = layout.getCounterMaxLength();
      CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
      boolean textEmpty = TextUtils.isEmpty(text);
      boolean hintEmpty = TextUtils.isEmpty(hint);
      boolean placeholderSuppressed = layout.v0;
      boolean errorEmpty = TextUtils.isEmpty(error);
      // An error is reported when either the error text or the counter overflow description is
      // non-empty.
      boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
      String hintText;
      if (!hintEmpty) {
         hintText = hint.toString();
      } else {
         hintText = "";
      }

      StartIconLayout startLayout = layout.b;
      View prefixView = startLayout.prefixTextView;
      // A visible prefix is announced as the label and read before the field. Otherwise the start
      // icon comes first.
      if (prefixView.getVisibility() == 0) {
         info.setLabelFor(prefixView);
         info.setTraversalAfter(prefixView);
      } else {
         info.setTraversalAfter(startLayout.startIconView);
      }

      // For example, with empty text, the hint "Name", the placeholder "e.g. Ana" and
      // placeholderSuppressed false, the node text becomes "Name, e.g. Ana".
      if (!textEmpty) {
         info.setText(text);
      } else if (!TextUtils.isEmpty(hintText)) {
         info.setText(hintText);
         if (!placeholderSuppressed && placeholderText != null) {
            info.setText(hintText + ", " + placeholderText);
         }
      } else if (placeholderText != null) {
         info.setText(placeholderText);
      }

      if (!TextUtils.isEmpty(hintText)) {
         info.setHintText(hintText);
         info.setShowingHintText(textEmpty);
      }

      int maxTextLength;
      // The maximum length is reported only when the text is exactly at the counter limit. With a
      // limit of 10, a length of 10 gives 10 and a length of 9 gives -1.
      if (text != null && text.length() == counterMaxLength) {
         maxTextLength = counterMaxLength;
      } else {
         maxTextLength = -1;
      }

      info.setMaxTextLength(maxTextLength);
      if (showError) {
         CharSequence errorText;
         // The explicit error wins. The overflow description is used only when the error is empty.
         if (errorEmpty) {
            errorText = counterOverflowDescription;
         } else {
            errorText = error;
         }

         info.setError(errorText);
      }

      AppCompatTextView labelView = layout.k.y;
      if (labelView != null) {
         info.setLabelFor(labelView);
      }

      layout.c_3.b().m(info);
   }

   @Override
   public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      super.onPopulateAccessibilityEvent(host, event);
      this.textInputLayout.c_3.b().n(event);
   }
}
