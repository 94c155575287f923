/*
 * Binds four values to a card layout: an icon drawable, its content description, a title and a
 * subtitle. The layout has a constraint container, a material card, an image view and two text
 * views. The static inflate methods inflate R.layout.snippet_uma_header_progress_card, and bind
 * wraps an already inflated view of it; the short overloads supply
 * DataBindingUtil.getDefaultComponent(). Callers set data through the abstract setters, which a
 * concrete subclass implements to store and apply the values. Each getter only returns its backing
 * field.
 */
package com.dornerel.fulfillment.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dornerel.fulfillment.R;

/**
 * Holds references to five views, including both containers, all fixed at construction.
 */
public abstract class SnippetUmaHeaderProgressCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderRootDetailRoot;

  @NonNull
  public final MaterialCardView cvHeaderRoot;

  @NonNull
  public final ShapeableImageView progress;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Drawable for the progress image. It is paired with a separate description field, so the
   * image's accessibility text is supplied independently.
   */
  @Bindable
  protected Drawable mProgressIcon;

  @Bindable
  protected String mProgressIconContentDescription;

  /**
   * Title and subtitle strings are kept apart from the icon fields, so each can be set alone.
   */
  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mSubTitleText;

  protected SnippetUmaHeaderProgressCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeaderRootDetailRoot, MaterialCardView cvHeaderRoot,
      ShapeableImageView progress, MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderRootDetailRoot = clHeaderRootDetailRoot;
    this.cvHeaderRoot = cvHeaderRoot;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setProgressIcon(@Nullable Drawable progressIcon);

  @Nullable
  public Drawable getProgressIcon() {
    return mProgressIcon;
  }

  /**
   * Separate from setProgressIcon, so the description can change without replacing the drawable.
   */
  public abstract void setProgressIconContentDescription(
      @Nullable String progressIconContentDescription);

  @Nullable
  public String getProgressIconContentDescription() {
    return mProgressIconContentDescription;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setSubTitleText(@Nullable String subTitleText);

  @Nullable
  public String getSubTitleText() {
    return mSubTitleText;
  }

  @NonNull
  public static SnippetUmaHeaderProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnippetUmaHeaderProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<SnippetUmaHeaderProgressCardBinding>inflateInternal(inflater, R.layout.snippet_uma_header_progress_card, null, false, component);
  }

  @NonNull
  public static SnippetUmaHeaderProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnippetUmaHeaderProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the root is added to it.
    return ViewDataBinding.<SnippetUmaHeaderProgressCardBinding>inflateInternal(inflater, R.layout.snippet_uma_header_progress_card, root, attachToRoot, component);
  }

  public static SnippetUmaHeaderProgressCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnippetUmaHeaderProgressCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from this layout.
    return (SnippetUmaHeaderProgressCardBinding)bind(component, view, R.layout.snippet_uma_header_progress_card);
  }
}
