/*
 * Declares the views and the model slot of the medical questionnaire layout, plus static factories
 * that inflate or bind that layout. The constructor only stores the three child views it is given.
 * setViewModel is abstract, so storing and applying a model falls to a subclass, and getViewModel
 * returns whatever that subclass last stored in mViewModel.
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
 * Binding for R.layout.medical_questionnaire_fragment. 
 */
public abstract class MedicalQuestionnaireFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton continueButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView questionsRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton skipButton;

  @Bindable
  protected com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel mViewModel;

  protected MedicalQuestionnaireFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton continueButton,
      androidx.recyclerview.widget.RecyclerView questionsRecyclerView,
      androidx.appcompat.widget.AppCompatButton skipButton) {
    // The field count goes straight to ViewDataBinding, which sizes its observable slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.questionsRecyclerView = questionsRecyclerView;
    this.skipButton = skipButton;
  }

  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.MedicalQuestionnaireViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedicalQuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalQuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.medical_questionnaire_fragment, attaching it to root only
    // when attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<MedicalQuestionnaireFragmentBinding>inflateInternal(inflater, R.layout.medical_questionnaire_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalQuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalQuestionnaireFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view comes back unattached, and the layout parameters from the XML
    // are not applied to it.
    return ViewDataBinding.<MedicalQuestionnaireFragmentBinding>inflateInternal(inflater, R.layout.medical_questionnaire_fragment, null, false, component);
  }

  public static MedicalQuestionnaireFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalQuestionnaireFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated view by this layout id and casts the result to
    // this type.
    return (MedicalQuestionnaireFragmentBinding)bind(component, view, R.layout.medical_questionnaire_fragment);
  }
}
