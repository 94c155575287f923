/*
 * Abstract binding type for chat_bot_row that exposes one view, chatBotLayout, as a final field
 * set by the constructor. The static inflate and bind factories go through the default
 * DataBindingComponent.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.chat_bot_row.
 */
public abstract class ChatBotRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout chatBotLayout;

  protected ChatBotRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout chatBotLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBotLayout = chatBotLayout;
  }

  @NonNull
  public static ChatBotRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ChatBotRowBinding>inflateInternal(inflater, R.layout.chat_bot_row, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBotRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and unattached, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotRowBinding bind(@NonNull View view) {
    return (ChatBotRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_bot_row);
  }
}
