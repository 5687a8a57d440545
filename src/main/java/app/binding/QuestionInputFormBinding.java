/*
 * Abstract binding for a question comment form: an input field, attach and icon images, and a
 * submit button in a frame container. It has two variables, a QuestionFragment event handler and
 * an ObservableQuestionState view model, which are set through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.question.ObservableQuestionState;
import com.mivalin.meldevel.feature.question.QuestionFragment;

public abstract class QuestionInputFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button submitButton;


  @Nullable
  public QuestionFragment eventHandler;

  @Nullable
  public ObservableQuestionState viewModel;

  public QuestionInputFormBinding(DataBindingComponent bindingComponent, View root, ImageView attachIcon,
      EditText commentInput, ImageView iconView, FrameLayout formContainer, Button submitButton
  ) {
    // Reserves one observable field slot for a subclass to register an observable with
    // updateRegistration.
    super((Object) bindingComponent, root, 1);
    this.attachIcon = attachIcon;
    this.commentInput = commentInput;
    // The constructor's argument order, not the field declaration order, decides which view lands
    // in which field; iconView arrives before formContainer.
    this.iconView = iconView;
    this.formContainer = formContainer;
    this.submitButton = submitButton;
  }

  
  public abstract void setEventHandler(@Nullable QuestionFragment eventHandler);

  
  public abstract void setViewModel(@Nullable ObservableQuestionState viewModel);

}
