/*
 * Declares the abstract binding for the app_status_dialog layout, which holds typed references to
 * the dialog's toolbar, toolbar title, scrollable content, image, two message texts and button.
 * Its static factories either inflate the layout or bind a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those go through ViewDataBinding's inflateInternal or bind with
 * R.layout.app_status_dialog.
 */
package com.obrelia.cpsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrelia.cpsdk.R;
import com.obrelia.sdk.ui.AppButton;
import com.obrelia.sdk.ui.AppImageView;
import com.obrelia.sdk.ui.AppTextView;

public abstract class AppStatusDialogBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar alertToolBar;

  @NonNull
  public final AppTextView alertToolBarTitle;

  @NonNull
  public final ScrollView dialogContentContainer;

  @NonNull
  public final AppImageView dialogImage;

  @NonNull
  public final AppTextView msgDetailTxtView;

  @NonNull
  public final AppTextView msgTxtView;

  @NonNull
  public final AppButton nextButton;

  /**
   * Only a subclass calls this, passing views it found in the layout; each field is final, so the
   * view set is fixed for the life of the binding.
   */
  protected AppStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar alertToolBar, AppTextView alertToolBarTitle, ScrollView dialogContentContainer,
      AppImageView dialogImage, AppTextView msgDetailTxtView, AppTextView msgTxtView,
      AppButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertToolBar = alertToolBar;
    this.alertToolBarTitle = alertToolBarTitle;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogImage = dialogImage;
    this.msgDetailTxtView = msgDetailTxtView;
    this.msgTxtView = msgTxtView;
    this.nextButton = nextButton;
  }

  @NonNull
  public static AppStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating factories end here, so the layout id is named in one place besides the bind
    // path.
    return ViewDataBinding.<AppStatusDialogBinding>inflateInternal(inflater, R.layout.app_status_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root-level layout parameters are not applied until the
    // caller adds the returned root view to a container.
    return ViewDataBinding.<AppStatusDialogBinding>inflateInternal(inflater, R.layout.app_status_dialog, null, false, component);
  }

  public static AppStatusDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppStatusDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, and the cast narrows it to this dialog's type.
    return (AppStatusDialogBinding)bind(component, view, R.layout.app_status_dialog);
  }
}
