/*
 * Declares the views and bindable inputs of the chatbot contact-us layout, together with static
 * ways to get a binding for it. The implementing class provides the three setters; each stores its
 * value in the protected field that the getter here returns. The inflate and bind methods create a
 * binding for R.layout.layout_chatbot_contact_us or attach one to an existing view, and the
 * overloads without a component use the default one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class LayoutChatbotContactUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatSubtitle;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView tvChatTitle;

  /**
   * A null value is allowed; the implementation treats null as visible.
   */
  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mChatText;

  protected LayoutChatbotContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chatSubtitle, View dividerLine, AppCompatTextView tvChatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSubtitle = chatSubtitle;
    this.dividerLine = dividerLine;
    this.tvChatTitle = tvChatTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setChatText(@Nullable String chatText);

  @Nullable
  public String getChatText() {
    return mChatText;
  }

  /**
   * Uses the default component; the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutChatbotContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatbotContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotContactUsBinding>inflateInternal(inflater, R.layout.layout_chatbot_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatbotContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatbotContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return ViewDataBinding.<LayoutChatbotContactUsBinding>inflateInternal(inflater, R.layout.layout_chatbot_contact_us, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutChatbotContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatbotContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to succeed.
    return (LayoutChatbotContactUsBinding)bind(component, view, R.layout.layout_chatbot_contact_us);
  }
}
