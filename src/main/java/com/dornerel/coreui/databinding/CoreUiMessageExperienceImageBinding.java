/*
 * Declares the binding for the message experience image layout, which exposes only its image view
 * and has no variables. inflate and bind return the concrete binding for
 * R.layout.core_ui_message_experience_image through the default binding component.
 */
package com.dornerel.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.R;

/**
 * What the databinding compiler generates for R.layout.core_ui_message_experience_image.
 */
public abstract class CoreUiMessageExperienceImageBinding extends ViewDataBinding {
  /**
   * The layout's only exposed child view.
   */
  @NonNull
  public final android.widget.ImageView imageExperience;

  protected CoreUiMessageExperienceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageExperience = imageExperience;
  }

  @NonNull
  public static CoreUiMessageExperienceImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CoreUiMessageExperienceImageBinding>inflateInternal(inflater, R.layout.core_ui_message_experience_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreUiMessageExperienceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiMessageExperienceImageBinding bind(@NonNull View view) {
    // Casts the result, so the view must come from this layout.
    return (CoreUiMessageExperienceImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_ui_message_experience_image);
  }
}
