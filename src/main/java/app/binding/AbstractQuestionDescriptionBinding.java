/*
 * Base binding that carries a QuestionOwnerState variable, which the subclass stores through
 * setQuestion; the subclass also decides how many observable fields exist.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.feature.question.QuestionOwnerState;

public abstract class AbstractQuestionDescriptionBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Holds the last value given to setQuestion in the subclass, and is null before that.
   */
  public QuestionOwnerState mQuestion;

  public AbstractQuestionDescriptionBinding(final Object _bindingComponent,
                                            final View _root,
                                            final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuestion(final QuestionOwnerState question);
}
