/*
 * Shows one of two string resources in a TextView, chosen by the isOwner value of a bound
 * QuestionOwnerState. setQuestion and onFieldChange set dirty bit 0x1, invalidateAll sets 0x2, and
 * each leads to a rebind request. executeBindings then reads the question and sets the text once
 * per pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.QuestionOwnerState;

public final class QuestionDescriptionBinding extends AbstractQuestionDescriptionBinding {

  /**
   * Bit 0x1 means the question or one of its properties changed; bit 0x2 means a full rebind was
   * requested.
   */
  public long mDirtyFlags;

  public final TextView description;

  public QuestionDescriptionBinding(final View root,
                                    final DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 1);
    mDirtyFlags = -1L;
    // Two tagged views are collected: the root LinearLayout at index 0 and the description at
    // index 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
    final LinearLayout root_ = ((LinearLayout) bindings[0]);
    root_.setTag(null);
    description = ((TextView) bindings[1]);
    description.setTag(null);
    setRootTag(root);
    // Flag 0x2 makes the first pass fill the text even before any question is set.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
                                     final int fieldId) {
    switch(localFieldId) {
      case 0 : {
        final QuestionOwnerState question = (QuestionOwnerState) object;
        // field id 0 stands for a change of all properties
        if (!(fieldId == 0)) {
          return false;
        }

        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }

        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object value) {
    boolean validVariableId = false;

    // 12 is the binding id of the question variable
    switch(variableId) {
      case 12 : {
        validVariableId = true;
        setQuestion((QuestionOwnerState) value);
        break;
      }
    }
    return validVariableId;
  }

  @Override
  public final void setQuestion(final QuestionOwnerState question) {
    // Moves the change listener to the new question, or removes it when the question is null, so
    // later property changes reach onFieldChange as local field 0.
    updateRegistration(0, question);

    this.mQuestion = question;
    synchronized (this) {

      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing the flags under the lock lets changes that arrive during this pass
      // set fresh bits for the next one.
      mDirtyFlags = 0;
    }

    final QuestionOwnerState question = mQuestion;
    final boolean isOwner;

    boolean questionIsOwner = false;
    String descriptionAndroidStringIdQuestionShowUnansweredDescriptionForQuestioner = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null question keeps isOwner false. After construction, flags 0x2 and no question give
      // the answerer text, while setQuestion with an owner sets 0x1 and yields the questioner
      // text.
      if (question != null) {

        questionIsOwner = question.isOwner();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (questionIsOwner) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      isOwner = questionIsOwner;
      descriptionAndroidStringIdQuestionShowUnansweredDescriptionForQuestioner = isOwner ? description.getResources().getString(R.string.question_show_unanswered_description_for_questioner) : description.getResources().getString(R.string.question_show_unanswered_description_for_answerer);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.description, descriptionAndroidStringIdQuestionShowUnansweredDescriptionForQuestioner);
    }
  }
}
