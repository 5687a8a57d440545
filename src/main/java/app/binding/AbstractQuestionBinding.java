/*
 * Base binding for the question-entry screen. It holds the toolbar, five answer toggle groups with
 * ten answer buttons, the text input, image preview, hint and result views as final fields, plus a
 * QuestionViewModel3 variable set through the abstract setViewModel. Most views arrive
 * positionally through the constructor; the back and skip buttons are found under the root after
 * those assignments. inflate serves the activity_question_add layout and returns a
 * QuestionFormBinding built straight from the inflated view, not through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.QuestionViewModel3;
import com.mivalin.meldevel.util.view.DynamicHeightImageView;
import com.mivalin.meldevel.util.view.HintSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class AbstractQuestionBinding extends ViewDataBinding {
    /**
     * Always 0, set in a static block, so it is not a compile-time constant and is not inlined
     * into callers.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final DynamicHeightImageView bannerImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final MaterialButtonToggleGroup answerGroupA;
    @NonNull
    public final Button answerButtonA;
    @NonNull
    public final Button answerButtonB;
    @NonNull
    public final Button answerButtonC;
    @NonNull
    public final MaterialButtonToggleGroup answerGroupB;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button answerButtonD;
    @NonNull
    public final MaterialButtonToggleGroup answerGroupC;
    @NonNull
    public final Button answerButtonE;
    @NonNull
    public final Button answerButtonF;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final Button answerButtonG;
    @NonNull
    public final MaterialButtonToggleGroup answerGroupD;
    @NonNull
    public final Button answerButtonH;
    @NonNull
    public final Button answerButtonI;
    @NonNull
    public final MaterialButtonToggleGroup answerGroupE;
    @NonNull
    public final Button answerButtonJ;
    @NonNull
    public final TextView chooseCategory;
    @NonNull
    public final LinearLayout addImageButton;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView helpButton;
    @NonNull
    public final HintSpinner childAgeSpinner;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final DynamicHeightImageView preview;
    @NonNull
    public final FrameLayout uploadedImageLayout;
    @NonNull
    public final ProtectionLayout protection;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView requiredDueDateOrChildBirthday;
    @NonNull
    public final TextView requiredMyBirthday;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleText;
    /** The child guide's back and skip buttons (looked up by id; the positional constructor is left as it is). */
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button skipButton;
    // variables
    public QuestionViewModel3 viewModel;

    /**
     * Each view parameter is assigned to the field of the same name, in declaration order. Many
     * parameters share a type: ten answer Buttons, five MaterialButtonToggleGroups and several
     * TextViews and LinearLayouts. A caller that swaps two arguments of the same type therefore
     * still compiles but binds the wrong view.
     */
    public AbstractQuestionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final DynamicHeightImageView bannerImage, final LinearLayout bottomLayout, final MaterialButton actionButton, final Button retryButton, final MaterialButtonToggleGroup answerGroupA, final Button answerButtonA, final Button answerButtonB, final Button answerButtonC, final MaterialButtonToggleGroup answerGroupB, final AppBarLayout appBar, final LinearLayout contentLayout, final Button answerButtonD, final MaterialButtonToggleGroup answerGroupC, final Button answerButtonE, final Button answerButtonF, final LinearLayout hintLayout, final Button answerButtonG, final MaterialButtonToggleGroup answerGroupD, final Button answerButtonH, final Button answerButtonI, final MaterialButtonToggleGroup answerGroupE, final Button answerButtonJ, final TextView chooseCategory, final LinearLayout addImageButton, final LinearLayout resultLayout, final Button nextButton, final ImageView helpButton, final HintSpinner childAgeSpinner, final Button submitButton, final TextView questionText, final DynamicHeightImageView preview, final FrameLayout uploadedImageLayout, final ProtectionLayout protection, final EditText inputText, final ImageView iconImage, final TextView requiredDueDateOrChildBirthday, final TextView requiredMyBirthday, final MaterialToolbar toolbar, final TextView titleText) {
        // Twelve local-field slots are reserved for observables the concrete binding can track,
        // unlike the zero used by the smaller bindings in this package.
        super((Object) bindingComponent, root, 12);
        this.bannerImage = bannerImage;
        this.bottomLayout = bottomLayout;
        this.actionButton = actionButton;
        this.retryButton = retryButton;
        this.answerGroupA = answerGroupA;
        this.answerButtonA = answerButtonA;
        this.answerButtonB = answerButtonB;
        this.answerButtonC = answerButtonC;
        this.answerGroupB = answerGroupB;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.answerButtonD = answerButtonD;
        this.answerGroupC = answerGroupC;
        this.answerButtonE = answerButtonE;
        this.answerButtonF = answerButtonF;
        this.hintLayout = hintLayout;
        this.answerButtonG = answerButtonG;
        this.answerGroupD = answerGroupD;
        this.answerButtonH = answerButtonH;
        this.answerButtonI = answerButtonI;
        this.answerGroupE = answerGroupE;
        this.answerButtonJ = answerButtonJ;
        this.chooseCategory = chooseCategory;
        this.addImageButton = addImageButton;
        this.resultLayout = resultLayout;
        this.nextButton = nextButton;
        this.helpButton = helpButton;
        this.childAgeSpinner = childAgeSpinner;
        this.submitButton = submitButton;
        this.questionText = questionText;
        this.preview = preview;
        this.uploadedImageLayout = uploadedImageLayout;
        this.protection = protection;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.requiredDueDateOrChildBirthday = requiredDueDateOrChildBirthday;
        this.requiredMyBirthday = requiredMyBirthday;
        this.toolbar = toolbar;
        this.titleText = titleText;
        // findViewById searches the whole tree under root and returns null when no view has the
        // given id, so both buttons are null for a layout that lacks the child guide ids.
        this.backButton = root.findViewById(R.id.child_guide_back_button);
        this.skipButton = root.findViewById(R.id.child_guide_skip_button);
    }

    /**
     * The concrete binding implements this; the parameter is Nullable, so callers may pass null.
     */
    public abstract void setViewModel(@Nullable final QuestionViewModel3 viewModel);

    /**
     * Inflates activity_question_add into its binding (QuestionAddActivity's). Built directly: the data-binding
     * mapper has no entry for this layout yet.
     */
    public static AbstractQuestionBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout is inflated unattached and the
        // root's layout_ parameters are not resolved against any container, so the caller must
        // attach the returned root view itself.
        return new QuestionFormBinding(inflater.inflate(R.layout.activity_question_add, null, false), null);
    }
}
