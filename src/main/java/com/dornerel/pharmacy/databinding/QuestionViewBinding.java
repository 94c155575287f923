/*
 * Declares the views of one yes/no question: the question text, and a radio group holding yes and
 * no buttons, bound to a medical question model. Callers create the binding through the static
 * factories and then set the model. The concrete subclass renders the question's index and text
 * and checks the button matching the stored answer. It also writes the user's choice back to the
 * model.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;

/**
 * Binding for R.layout.question_view. 
 */
public abstract class QuestionViewBinding extends ViewDataBinding {
  /**
   * Its checked-change listener, set by the concrete binding, turns a tap into a "yes" or "no"
   * answer on the model.
   */
  @NonNull
  public final android.widget.RadioGroup answerRadioGroup;

  @NonNull
  public final android.widget.RadioButton noAnswerRadioButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView questionTextView;

  @NonNull
  public final android.widget.RadioButton yesAnswerRadioButton;

  /**
   * Last model passed to setMedicalQuestionModel; the views stay unfilled while it is null.
   */
  @Bindable
  protected com.dornerel.pharmacy.model.MedicalQuestionModel mMedicalQuestionModel;

  protected QuestionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup answerRadioGroup,
      android.widget.RadioButton noAnswerRadioButton,
      androidx.appcompat.widget.AppCompatTextView questionTextView,
      android.widget.RadioButton yesAnswerRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerRadioGroup = answerRadioGroup;
    this.noAnswerRadioButton = noAnswerRadioButton;
    this.questionTextView = questionTextView;
    this.yesAnswerRadioButton = yesAnswerRadioButton;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setMedicalQuestionModel(@Nullable com.dornerel.pharmacy.model.MedicalQuestionModel medicalQuestionModel);

  @Nullable 
  public com.dornerel.pharmacy.model.MedicalQuestionModel getMedicalQuestionModel() {
    return mMedicalQuestionModel;
  }

  @NonNull
  public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionViewBinding>inflateInternal(inflater, R.layout.question_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root for the caller to attach, for example inside a list row.
    return ViewDataBinding.<QuestionViewBinding>inflateInternal(inflater, R.layout.question_view, null, false, component);
  }

  public static QuestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (QuestionViewBinding)bind(component, view, R.layout.question_view);
  }
}
