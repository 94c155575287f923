/*
 * Two-way binding between a yes/no radio group and a medical question model. executeBindings
 * writes "index. question" into the text view and checks the radio button matching the model's
 * answer. The group's listener sends the user's choice back to the model as "yes" or "no".
 * mApplyingAnswer is raised around the programmatic check so the listener ignores the change the
 * binding itself makes.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for question_view. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class QuestionViewBindingImpl extends QuestionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * True only while executeBindings is calling check; the listener reads it to tell binding
     * writes apart from user taps.
     */
    private boolean mApplyingAnswer;

    public QuestionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five tagged views: 0 root, 1 question text, 2 radio group, 3 yes
        // button, 4 no button. The super call below depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        this.answerRadioGroup.setTag(null);
        this.noAnswerRadioButton.setTag(null);
        this.questionTextView.setTag(null);
        this.yesAnswerRadioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A checkedId of -1 means the group was cleared and leaves the answer untouched. Any id
        // other than the yes button's is stored as "no".
        this.answerRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (!mApplyingAnswer && mMedicalQuestionModel != null && checkedId != -1) mMedicalQuestionModel.setAnswer(checkedId == this.yesAnswerRadioButton.getId() ? "yes" : "no");
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.medicalQuestionModel == variableId) {
            setMedicalQuestionModel((com.dornerel.pharmacy.model.MedicalQuestionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedicalQuestionModel(@Nullable com.dornerel.pharmacy.model.MedicalQuestionModel MedicalQuestionModel) {
        // Stored without updateRegistration, so later changes inside the model appear only after
        // another set or an invalidateAll.
        this.mMedicalQuestionModel = MedicalQuestionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medicalQuestionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so the whole pass uses one model even if the setter
        // runs concurrently.
        com.dornerel.pharmacy.model.MedicalQuestionModel medicalQuestionModel = mMedicalQuestionModel;

        if (dirtyFlags != 0) {
            if (medicalQuestionModel != null) {
            // Example: index 3 with question text Q shows "3. Q".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, medicalQuestionModel.getIndex() + ". " + medicalQuestionModel.getQuestion());
                // Set before check, because RadioGroup runs the listener synchronously from inside
                // check.
                mApplyingAnswer = true;
                // An answer of "yes" checks the yes button and "no" the no button; anything else,
                // including null, passes -1 and clears the selection.
                this.answerRadioGroup.check("yes".equals(medicalQuestionModel.getAnswer()) ? this.yesAnswerRadioButton.getId() : "no".equals(medicalQuestionModel.getAnswer()) ? this.noAnswerRadioButton.getId() : -1);
                // Reset right away so that the next user tap is written to the model again.
                mApplyingAnswer = false;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicalQuestionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
