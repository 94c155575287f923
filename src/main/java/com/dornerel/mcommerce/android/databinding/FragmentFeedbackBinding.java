/*
 * Holds typed references to the views of the feedback layout and two bindable variables, a
 * feedback fragment and its view model, which the layout's expressions read. The static inflate
 * and bind methods create or attach an instance for R.layout.fragment_feedback. The shorter
 * overloads pass the default binding component to the overloads that take a component. Subclasses
 * must implement both setters, which store into mFragment and mViewModel so the getters can return
 * them.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.FeedbackFragment;
import com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View chatBotLayout;

  @NonNull
  public final ConstraintLayout containerFeedback;

  @NonNull
  public final ImageView dropDownImage;

  @NonNull
  public final FormEditText etComment;

  @NonNull
  public final FormEditText etEmail;

  @NonNull
  public final AppCompatSpinner spinnerTopic;

  @NonNull
  public final TextView tvWelcomeMsg;

  /**
   * Stays null until a subclass's setFragment stores a value; getFragment only returns what is
   * held here.
   */
  @Bindable
  protected FeedbackFragment mFragment;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Only stores the views it is given, so the caller decides which inflated view lands in which
   * field; _localFieldCount tells the base class how many observed objects it tracks.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, View chatBotLayout, ConstraintLayout containerFeedback,
      ImageView dropDownImage, FormEditText etComment, FormEditText etEmail,
      AppCompatSpinner spinnerTopic, TextView tvWelcomeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chatBotLayout = chatBotLayout;
    this.containerFeedback = containerFeedback;
    this.dropDownImage = dropDownImage;
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.spinnerTopic = spinnerTopic;
    this.tvWelcomeMsg = tvWelcomeMsg;
  }

  public abstract void setFragment(@Nullable FeedbackFragment fragment);

  @Nullable
  public FeedbackFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_feedback.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
