/*
 * Binds a question form layout to a QuestionViewModel3: the constructor maps 49 views out of the
 * inflated tree and hands most of them to the AbstractQuestionBinding superclass, setViewModel
 * stores the model, and executeBindings copies twelve of the model's observable values into
 * visibility, enabled state and input text. One long, dirtyFlags, guarded by synchronized(this),
 * carries work between them: bits 0x1 to 0x800 each mark one changed source (local field ids 0 to
 * 11), 0x1000 marks a new view model and 0x2000 a full invalidation. Callbacks and setters only
 * set bits and request a rebind; executeBindings later reads and clears them and redoes just the
 * matching groups.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.insets.ProtectionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.logging2.BaseUtils;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.feature.question.QuestionViewModel3;
import com.mivalin.meldevel.util.view.DynamicHeightImageView;
import com.mivalin.meldevel.util.view.HintSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class QuestionFormBinding extends AbstractQuestionBinding {

    /**
     * Gives views that carry no binding expression their slots, 27 to 48, in the array mapBindings
     * fills; views with expressions take the lower slots through their binding tags.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final LinearLayout headerLayout;
    public final FrameLayout previewFrame;
    public final TextView labelText;
    public final TextView counterText2;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Pending-change bits: 1 << n for local field n (0 to 11), 0x1000 from setViewModel, 0x2000
     * from invalidateAll. After construction it is only read or written inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        idToIndex.put(R.id.appbar, 27);
        idToIndex.put(R.id.toolbar, 28);
        idToIndex.put(R.id.content, 29);
        idToIndex.put(R.id.mamari_icon, 30);
        idToIndex.put(R.id.faq_question_icon, 31);
        idToIndex.put(R.id.choose_category, 32);
        idToIndex.put(R.id.choose_photo, 33);
        idToIndex.put(R.id.preview_layout, 34);
        idToIndex.put(R.id.preview, 35);
        idToIndex.put(R.id.remove_photo, 36);
        idToIndex.put(R.id.answerer_status_group, 37);
        idToIndex.put(R.id.answerer_status_pregnant_button, 38);
        idToIndex.put(R.id.answerer_status_parenting_button, 39);
        idToIndex.put(R.id.child_weeks_of_pregnancy_type_group, 40);
        idToIndex.put(R.id.my_child_spinner, 41);
        idToIndex.put(R.id.child_age_type_group, 42);
        idToIndex.put(R.id.children_count_type_group, 43);
        idToIndex.put(R.id.children_count_type_one_button, 44);
        idToIndex.put(R.id.children_count_type_greater_than_two_button, 45);
        idToIndex.put(R.id.answerer_condition_type_group, 46);
        idToIndex.put(R.id.answer_request_for_details, 47);
        idToIndex.put(R.id.draft_button, 48);
    }

    public QuestionFormBinding(View view, DataBindingComponent component) {
        // 49 is the size of the slot array mapBindings fills by walking the view tree and matching
        // binding tags and idToIndex ids; null means this layout has no included layouts.
        this(component, view, mapBindings(component, view, 49, null, idToIndex));
    }

    private QuestionFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order; a slot
        // holding a view of another type fails its cast with a ClassCastException.
        super(component, view,
                (DynamicHeightImageView) bindings[12],
                (LinearLayout) bindings[25],
                (MaterialButton) bindings[47],
                (Button) bindings[24],
                (MaterialButtonToggleGroup) bindings[46],
                (Button) bindings[22],
                (Button) bindings[23],
                (Button) bindings[7],
                (MaterialButtonToggleGroup) bindings[37],
                (AppBarLayout) bindings[27],
                (LinearLayout) bindings[14],
                (Button) bindings[17],
                (MaterialButtonToggleGroup) bindings[42],
                (Button) bindings[18],
                (Button) bindings[16],
                (LinearLayout) bindings[8],
                (Button) bindings[11],
                (MaterialButtonToggleGroup) bindings[40],
                (Button) bindings[9],
                (Button) bindings[10],
                (MaterialButtonToggleGroup) bindings[43],
                (Button) bindings[20],
                (TextView) bindings[32],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[29],
                (Button) bindings[48],
                (ImageView) bindings[31],
                (HintSpinner) bindings[41],
                (Button) bindings[26],
                (TextView) bindings[4],
                (DynamicHeightImageView) bindings[35],
                (FrameLayout) bindings[34],
                (ProtectionLayout) bindings[0],
                (EditText) bindings[1],
                (ImageView) bindings[36],
                (TextView) bindings[6],
                (TextView) bindings[21],
                (MaterialToolbar) bindings[28],
                (TextView) bindings[5]);
        // Every bit is set while the views are wired up; invalidateAll at the end of this
        // constructor narrows it to 0x2000.
        this.dirtyFlags = -1L;
        // Each setTag(null) clears the binding tag that the layout put on the view and that
        // mapBindings used to place it in its slot.
        this.bannerImage.setTag(null);
        this.contentLayout.setTag(null);
        this.answerButtonA.setTag(null);
        this.answerButtonB.setTag(null);
        this.answerButtonC.setTag(null);
        this.answerButtonD.setTag(null);
        this.resultLayout.setTag(null);
        this.retryButton.setTag(null);
        this.nextButton.setTag(null);
        this.answerButtonE.setTag(null);
        this.hintLayout.setTag(null);
        this.answerButtonF.setTag(null);
        this.answerButtonG.setTag(null);
        this.answerButtonH.setTag(null);
        this.answerButtonI.setTag(null);
        // Slots 13, 15, 19, 2 and 3 go into fields declared in this class rather than through the
        // superclass constructor.
        this.headerLayout = (LinearLayout) bindings[13];
        this.headerLayout.setTag(null);
        this.previewFrame = (FrameLayout) bindings[15];
        this.previewFrame.setTag(null);
        this.labelText = (TextView) bindings[19];
        this.labelText.setTag(null);
        this.counterText2 = (TextView) bindings[2];
        this.counterText2.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[3];
        this.progressIndicator.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.protection.setTag(null);
        this.inputText.setTag(null);
        this.requiredDueDateOrChildBirthday.setTag(null);
        this.requiredMyBirthday.setTag(null);
        this.chooseCategory.setTag(null);
        // setRootTag ties this binding to its root view so the binding can be found from the view
        // later; invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(QuestionViewModel3 viewModel) {
        // The model is stored before bit 0x1000 is set, so the next executeBindings reads the new
        // one. 0x1000 lies in every group mask (0x3001 through 0x3800), so each group fetches its
        // source again from the new model and re-registers it, which also drops listeners on the
        // old model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        // Reports variable id 12 as changed to this binding's listeners, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local. If it is null, every source stays null, safeUnbox turns each
        // Boolean into false, and savedText stays null.
        QuestionViewModel3 viewModel = this.viewModel;

        // These defaults only reach views inside the write block that uses the same mask as the
        // group computing them, so a skipped group never writes its default.
        ObservableField<Boolean> viewModelIsPremium = null;
        int premiumVisibility = 0x0;
        int notPremiumVisibility = 0x0;
        ObservableField<Boolean> viewModelIsSubmitting = null;
        boolean notSubmitting = false;
        ObservableField<Boolean> viewModelIsPregnant = null;
        int pregnantVisibility = 0x0;
        ObservableField<Boolean> viewModelIsBirthdayMissing = null;
        int birthdayMissingVisibility = 0x0;
        boolean birthdayNotMissing = false;
        LiveData<Boolean> viewModelCanSubmitFlag = null;
        int canSubmitVisibility = 0x0;
        LiveData<Boolean> viewModelIsFormValid = null;
        boolean formValid = false;
        ObservableField<Boolean> viewModelShowChildGuide = null;
        int childGuideVisibility = 0x0;
        LiveData<Boolean> viewModelIsChildCategory = null;
        int childCategoryVisibility = 0x0;
        boolean notChildCategory = false;
        ObservableField<Boolean> viewModelIsParenting = null;
        int parentingVisibility = 0x0;
        ObservableField<Boolean> viewModelShowNormalAction = null;
        boolean showNormalAction = false;
        ObservableField<String> viewModelIsSaved = null;
        String savedText = null;
        LiveData<Boolean> viewModelPregnantFlag = null;
        int pregnantFlagVisibility = 0x0;
        // 0x3fff covers all fourteen bits this class sets. Each group below tests its own field
        // bit plus 0x3000 (new model or full invalidation). Example: after only isSubmitting
        // changes, flags is 0x2; 0x2 & 0x3fff and 0x2 & 0x3002 are non-zero, and every other group
        // mask gives 0, so only answerButtonI is rewritten.
        if ((flags & 0x3fffL) != 0L) {
            if ((flags & 0x3001L) != 0L) {
                if (viewModel != null) {
                    viewModelIsPremium = viewModel.isPremium();
                }
                // Registers this ObservableField under local id 0 and drops whatever was
                // registered there before, so its later changes arrive at onFieldChange case 0.
                updateRegistration(0, viewModelIsPremium);
                // safeUnbox maps a null model, a null field or a null stored value to false.
                boolean isPremium = ViewDataBinding.safeUnbox(viewModelIsPremium != null ? viewModelIsPremium.get() : null);
                if ((flags & 0x3001L) != 0L) {
                    if (isPremium) {
                        flags |= 0x80020000L;
                    } else {
                        flags |= 0x40010000L;
                    }
                }
                // 0x0 is View.VISIBLE and 0x8 is View.GONE. Premium shows contentLayout and
                // headerLayout, and non-premium shows bannerImage and titleText.
                if (isPremium) {
                    premiumVisibility = View.VISIBLE;
                } else {
                    premiumVisibility = View.GONE;
                }
                if (isPremium) {
                    notPremiumVisibility = View.GONE;
                } else {
                    notPremiumVisibility = View.VISIBLE;
                }
            }
            if ((flags & 0x3002L) != 0L) {
                if (viewModel != null) {
                    viewModelIsSubmitting = viewModel.isSubmitting();
                }
                updateRegistration(1, viewModelIsSubmitting);
                // When the model, the field or its value is null, isSubmitting is false and
                // notSubmitting is true, so true is passed for answerButtonI below.
                boolean isSubmitting = ViewDataBinding.safeUnbox(viewModelIsSubmitting != null ? viewModelIsSubmitting.get() : null);
                notSubmitting = ViewDataBinding.safeUnbox(Boolean.valueOf(!isSubmitting));
            }
            if ((flags & 0x3004L) != 0L) {
                if (viewModel != null) {
                    viewModelIsPregnant = viewModel.isPregnant();
                }
                updateRegistration(2, viewModelIsPregnant);
                // Same pattern as the premium group: the field is registered under local id 2, so
                // later set() calls on it reach onChangeViewModelIsPregnant and set bit 0x4.
                boolean isPregnant = ViewDataBinding.safeUnbox(viewModelIsPregnant != null ? viewModelIsPregnant.get() : null);
                if ((flags & 0x3004L) != 0L) {
                    if (isPregnant) {
                        flags |= 0x200000L;
                    } else {
                        flags |= 0x100000L;
                    }
                }
                if (isPregnant) {
                    pregnantVisibility = View.VISIBLE;
                } else {
                    pregnantVisibility = View.GONE;
                }
            }
            if ((flags & 0x3008L) != 0L) {
                if (viewModel != null) {
                    viewModelIsBirthdayMissing = viewModel.isBirthdayMissing();
                }
                updateRegistration(3, viewModelIsBirthdayMissing);
                boolean isBirthdayMissing = ViewDataBinding.safeUnbox(viewModelIsBirthdayMissing != null ? viewModelIsBirthdayMissing.get() : null);
                if ((flags & 0x3008L) != 0L) {
                    if (isBirthdayMissing) {
                        flags |= 0x20000000L;
                    } else {
                        flags |= 0x10000000L;
                    }
                }
                if (isBirthdayMissing) {
                    birthdayMissingVisibility = View.VISIBLE;
                } else {
                    birthdayMissingVisibility = View.GONE;
                }
                // A null or missing isBirthdayMissing value enables answer buttons A to C and
                // hides requiredMyBirthday.
                birthdayNotMissing = ViewDataBinding.safeUnbox(Boolean.valueOf(!isBirthdayMissing));
            }
            if ((flags & 0x3010L) != 0L) {
                if (viewModel != null) {
                    viewModelCanSubmitFlag = viewModel.getCanSubmit();
                }
                // LiveData sources go through updateLiveDataRegistration, which observes them with
                // the binding's lifecycle owner. getValue() is null until a value is set, and
                // safeUnbox reads that as false, so labelText stays gone.
                updateLiveDataRegistration(4, viewModelCanSubmitFlag);
                boolean canSubmit = ViewDataBinding.safeUnbox(viewModelCanSubmitFlag != null ? viewModelCanSubmitFlag.getValue() : null);
                if ((flags & 0x3010L) != 0L) {
                    if (canSubmit) {
                        flags |= 0x8000L;
                    } else {
                        flags |= 0x4000L;
                    }
                }
                if (canSubmit) {
                    canSubmitVisibility = View.VISIBLE;
                } else {
                    canSubmitVisibility = View.GONE;
                }
            }
            if ((flags & 0x3020L) != 0L) {
                if (viewModel != null) {
                    viewModelIsFormValid = viewModel.isValid();
                }
                updateLiveDataRegistration(5, viewModelIsFormValid);
                // formValid goes straight to actionButton's enabled state; an isValid() LiveData
                // with no value yet gives false.
                formValid = ViewDataBinding.safeUnbox(viewModelIsFormValid != null ? viewModelIsFormValid.getValue() : null);
            }
            if ((flags & 0x3040L) != 0L) {
                if (viewModel != null) {
                    viewModelShowChildGuide = viewModel.getShowChildGuide();
                }
                updateRegistration(6, viewModelShowChildGuide);
                boolean showChildGuide = ViewDataBinding.safeUnbox(viewModelShowChildGuide != null ? viewModelShowChildGuide.get() : null);
                if ((flags & 0x3040L) != 0L) {
                    if (showChildGuide) {
                        flags |= 0x80000L;
                    } else {
                        flags |= 0x40000L;
                    }
                }
                if (showChildGuide) {
                    childGuideVisibility = View.VISIBLE;
                } else {
                    childGuideVisibility = View.GONE;
                }
            }
            if ((flags & 0x3080L) != 0L) {
                if (viewModel != null) {
                    viewModelIsChildCategory = viewModel.getChildCategorySelected();
                }
                updateLiveDataRegistration(7, viewModelIsChildCategory);
                boolean isChildCategory = ViewDataBinding.safeUnbox(viewModelIsChildCategory != null ? viewModelIsChildCategory.getValue() : null);
                if ((flags & 0x3080L) != 0L) {
                    if (isChildCategory) {
                        flags |= 0x800000L;
                    } else {
                        flags |= 0x400000L;
                    }
                }
                if (isChildCategory) {
                    childCategoryVisibility = 0x0;
                } else {
                    childCategoryVisibility = 0x8;
                }
                notChildCategory = ViewDataBinding.safeUnbox(Boolean.valueOf(!isChildCategory));
            }
            if ((flags & 0x3100L) != 0L) {
                if (viewModel != null) {
                    viewModelIsParenting = viewModel.isParenting();
                }
                updateRegistration(8, viewModelIsParenting);
                boolean isParenting = ViewDataBinding.safeUnbox(viewModelIsParenting != null ? viewModelIsParenting.get() : null);
                if ((flags & 0x3100L) != 0L) {
                    if (isParenting) {
                        flags |= 0x2000000L;
                    } else {
                        flags |= 0x1000000L;
                    }
                }
                if (isParenting) {
                    parentingVisibility = 0x0;
                } else {
                    parentingVisibility = 0x8;
                }
            }
            if ((flags & 0x3200L) != 0L) {
                if (viewModel != null) {
                    viewModelShowNormalAction = viewModel.getShowNormalAction();
                }
                updateRegistration(9, viewModelShowNormalAction);
                // One value drives seven enabled states at once, from retryButton through
                // previewFrame.
                showNormalAction = ViewDataBinding.safeUnbox(viewModelShowNormalAction != null ? viewModelShowNormalAction.get() : null);
            }
            if ((flags & 0x3400L) != 0L) {
                if (viewModel != null) {
                    // getContent() returns an ObservableField<String>. Its value is used as is,
                    // with no unboxing, so a null string reaches TextViewBindingAdapter.setText
                    // unchanged.
                    viewModelIsSaved = viewModel.getContent();
                }
                updateRegistration(10, viewModelIsSaved);
                if (viewModelIsSaved != null) {
                    savedText = viewModelIsSaved.get();
                }
            }
            if ((flags & 0x3800L) != 0L) {
                if (viewModel != null) {
                    viewModelPregnantFlag = viewModel.getPregnant();
                }
                updateLiveDataRegistration(11, viewModelPregnantFlag);
                // This LiveData from getPregnant() is a separate source from the isPregnant
                // ObservableField; it sets counterText2 and progressIndicator together.
                boolean pregnantFlag = ViewDataBinding.safeUnbox(viewModelPregnantFlag != null ? viewModelPregnantFlag.getValue() : null);
                if (pregnantFlag) {
                    pregnantFlagVisibility = View.VISIBLE;
                } else {
                    pregnantFlagVisibility = View.GONE;
                }
                if ((flags & 0x3800L) != 0L) {
                    if (pregnantFlag) {
                        flags |= 0x8000000L;
                    } else {
                        flags |= 0x4000000L;
                    }
                }
            }
        }
        // Views are written only for groups whose mask matched, so a pass caused by one source
        // leaves the other views exactly as an earlier pass set them.
        if ((flags & 0x3001L) != 0L) {
            this.bannerImage.setVisibility(notPremiumVisibility);
            this.contentLayout.setVisibility(premiumVisibility);
            this.headerLayout.setVisibility(premiumVisibility);
            this.titleText.setVisibility(notPremiumVisibility);
        }
        if ((flags & 0x3008L) != 0L) {
            BaseUtils.setViewEnabled(this.answerButtonA, birthdayNotMissing);
            BaseUtils.setViewEnabled(this.answerButtonB, birthdayNotMissing);
            BaseUtils.setViewEnabled(this.answerButtonC, birthdayNotMissing);
            this.requiredMyBirthday.setVisibility(birthdayMissingVisibility);
        }
        if ((flags & 0x3080L) != 0L) {
            // Answer button D is disabled for a child category. chooseCategory (like resultLayout below)
            // is an id-only view (idToIndex), which no binding expression writes: it stays shown.
            BaseUtils.setViewEnabled(this.answerButtonD, notChildCategory);
        }
        if ((flags & 0x3100L) != 0L) {
            // resultLayout is R.id.content, the whole form: it is not hidden when not parenting.
        }
        if ((flags & 0x3200L) != 0L) {
            BaseUtils.setViewEnabled(this.retryButton, showNormalAction);
            BaseUtils.setViewEnabled(this.nextButton, showNormalAction);
            BaseUtils.setViewEnabled(this.answerButtonE, showNormalAction);
            BaseUtils.setViewEnabled(this.answerButtonF, showNormalAction);
            BaseUtils.setViewEnabled(this.answerButtonG, showNormalAction);
            BaseUtils.setViewEnabled(this.answerButtonH, showNormalAction);
            BaseUtils.setViewEnabled(this.previewFrame, showNormalAction);
        }
        if ((flags & 0x3004L) != 0L) {
            this.hintLayout.setVisibility(pregnantVisibility);
        }
        if ((flags & 0x3002L) != 0L) {
            BaseUtils.setViewEnabled(this.answerButtonI, notSubmitting);
        }
        if ((flags & 0x3010L) != 0L) {
            this.labelText.setVisibility(canSubmitVisibility);
        }
        if ((flags & 0x3800L) != 0L) {
            this.counterText2.setVisibility(pregnantFlagVisibility);
            this.progressIndicator.setVisibility(pregnantFlagVisibility);
        }
        if ((flags & 0x3020L) != 0L) {
            BaseUtils.setViewEnabled(this.actionButton, formValid);
        }
        if ((flags & 0x3400L) != 0L) {
            // TextViewBindingAdapter.setText returns without touching the EditText when its
            // contents already match, so rebinding the same content makes no setText call.
            TextViewBindingAdapter.setText(this.inputText, savedText);
        }
        if ((flags & 0x3040L) != 0L) {
            this.requiredDueDateOrChildBirthday.setVisibility(childGuideVisibility);
            this.backButton.setVisibility(childGuideVisibility);
            this.skipButton.setVisibility(childGuideVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so pending field bits are dropped. No update is lost,
        // because 0x2000 is in every group mask and the next pass recomputes all twelve groups.
        synchronized (this) {
            this.dirtyFlags = 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsPremium(((ObservableField<Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelIsSubmitting(((ObservableField<Boolean>) object), fieldId);
            case 2:
                return onChangeViewModelIsPregnant(((ObservableField<Boolean>) object), fieldId);
            case 3:
                return onChangeViewModelIsBirthdayMissing(((ObservableField<Boolean>) object), fieldId);
            case 4:
                return onChangeViewModelCanSubmitFlag((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelIsFormValid((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelShowChildGuide(((ObservableField<Boolean>) object), fieldId);
            case 7:
                return onChangeViewModelIsChildCategory((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelIsParenting(((ObservableField<Boolean>) object), fieldId);
            case 9:
                return onChangeViewModelShowNormalAction(((ObservableField<Boolean>) object), fieldId);
            case 10:
                return onChangeViewModelIsSaved(((ObservableField<String>) object), fieldId);
            case 11:
                return onChangeViewModelPregnantFlag((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsPremium(ObservableField<Boolean> viewModelIsPremium, int fieldId) {
        // fieldId 0 is the whole-object change id used when an ObservableField is set and when
        // LiveData emits. Any other id leaves the flags alone and returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(ObservableField<Boolean> viewModelIsSubmitting, int fieldId) {
        // Bit 0x2 sends the next pass through the isSubmitting group alone (mask 0x3002),
        // rewriting only answerButtonI.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPregnant(ObservableField<Boolean> viewModelIsPregnant, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBirthdayMissing(ObservableField<Boolean> viewModelIsBirthdayMissing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmitFlag(LiveData<Boolean> viewModelCanSubmitFlag, int fieldId) {
        // LiveData sources use the same bit scheme; 0x10 selects the canSubmit group, so only
        // labelText's visibility is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFormValid(LiveData<Boolean> viewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowChildGuide(ObservableField<Boolean> viewModelShowChildGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsChildCategory(LiveData<Boolean> viewModelIsChildCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsParenting(ObservableField<Boolean> viewModelIsParenting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowNormalAction(ObservableField<Boolean> viewModelShowNormalAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaved(ObservableField<String> viewModelIsSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPregnantFlag(LiveData<Boolean> viewModelPregnantFlag, int fieldId) {
        // 0x800 is the highest field bit; with 0x1000 and 0x2000 it completes the mask 0x3fff.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 12 -> {
                setViewModel((QuestionViewModel3) variable);
                return true;
            }
        }
        return false;
    }
}
