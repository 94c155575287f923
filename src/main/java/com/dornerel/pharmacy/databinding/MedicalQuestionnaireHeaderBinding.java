/*
 * Holds the two header text views of the medical questionnaire header layout and offers static
 * factories that inflate or bind that layout. No model variable is declared, so nothing in this
 * class sets their text. The constructor just stores the views a subclass found while mapping the
 * layout.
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
 * Binding for R.layout.medical_questionnaire_header. 
 */
public abstract class MedicalQuestionnaireHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerBodyTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView headerTitleTextView;

  protected MedicalQuestionnaireHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView headerBodyTextView,
      androidx.appcompat.widget.AppCompatTextView headerTitleTextView) {
    // The field count is passed straight to ViewDataCinding's constructor for its observable
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBodyTextView = headerBodyTextView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @NonNull
  public static MedicalQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.medical_questionnaire_header, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<MedicalQuestionnaireHeaderBinding>inflateInternal(inflater, R.layout.medical_questionnaire_header, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicalQuestionnaireHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view comes back unattached, and the layout parameters from the XML
    // are not applied to it.
    return ViewDataBinding.<MedicalQuestionnaireHeaderBinding>inflateInternal(inflater, R.layout.medical_questionnaire_header, null, false, component);
  }

  public static MedicalQuestionnaireHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalQuestionnaireHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated header view by this layout id and casts the
    // result to this type.
    return (MedicalQuestionnaireHeaderBinding)bind(component, view, R.layout.medical_questionnaire_header);
  }
}
