/*
 * A TextWatcher that, after each edit, forwards the edited text to the TextInputLayout and tracks
 * the EditText's line count. When the count falls, it puts the EditText's minimum height back to a
 * value that the layout holds. The other two TextWatcher callbacks do nothing.
 */
package app.dispatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class MinHeightWatcher implements TextWatcher {
   /**
    * The line count seen after the last edit. The constructor seeds it so that the first edit is
    * compared against the starting layout.
    */
   public int lastLineCount;
   public final EditText editText;
   public final TextInputLayout textInputLayout;

   public MinHeightWatcher(TextInputLayout textInputLayout, EditText editText) {
      this.textInputLayout = textInputLayout;
      this.editText = editText;
      this.lastLineCount = editText.getLineCount();
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = this.textInputLayout;
      layout.w(layout.B0 ^ true, false);
      if (layout.l) {
         layout.p(editable);
      }

      if (layout.t) {
         layout.x(editable);
      }

      EditText editText = this.editText;
      int lineCount = editText.getLineCount();
      int previousLineCount = this.lastLineCount;
      // For example, going from 3 lines to 2 resets the minimum height, while going from 2 lines
      // to 4 only records 4. Equal counts leave everything untouched.
      if (lineCount != previousLineCount) {
         // Restore the original minimum height once lines are removed
         if (lineCount < previousLineCount) {
            int minimumHeight = editText.getMinimumHeight();
            int originalMinimumHeight = layout.u0;
            if (minimumHeight != originalMinimumHeight) {
               editText.setMinimumHeight(originalMinimumHeight);
            }
         }

         this.lastLineCount = lineCount;
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
