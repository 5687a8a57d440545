/*
 * Declares the views of an answer dialog for a data binding: the answer text, an image, and yes
 * and no buttons inside a button layout, each stored once in a final field by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding of AnswerDialogBindingBase (AnswerDialogBindingImpl): holds the views that the layout binds.
 */
public abstract class AnswerDialogBindingBase extends ViewDataBinding {
  public final TextView answerContent;
  public final ImageView dialogImage;
  public final MaterialButton dialogNo;
  public final ConstraintLayout dialogButtons;
  public final MaterialButton dialogYes;

  public AnswerDialogBindingBase(DataBindingComponent bindingComponent, View root, TextView answerContent, ImageView dialogImage, MaterialButton dialogNo, ConstraintLayout dialogButtons, MaterialButton dialogYes) {
    // Zero observed local fields; the Object cast selects that overload of the ViewDataBinding
    // constructor.
    super((Object) bindingComponent, root, 0);
    this.answerContent = answerContent;
    this.dialogImage = dialogImage;
    this.dialogNo = dialogNo;
    this.dialogButtons = dialogButtons;
    this.dialogYes = dialogYes;
  }
}
