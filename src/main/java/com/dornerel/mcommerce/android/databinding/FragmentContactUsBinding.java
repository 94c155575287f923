/*
 * Declares the typed handle for the contact us layout. It holds three included sub-layout
 * bindings, one text view and two bindable variables, a view model and a fragment, whose setters
 * are left to a concrete subclass. Every inflate and bind overload resolves through the
 * fragment_contact_us layout; they differ only in parent, attach flag and component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.ContactUsFragment;
import com.dornerel.mcommerce.android.viewmodel.ContactUsViewModel;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChatbotContactUsBinding chatContainer;

  @NonNull
  public final LayoutMissingItemsContactUsBinding missingItemsContainer;

  @NonNull
  public final LayoutMessageContactUsBinding msgContainer;

  @NonNull
  public final TextView tvHelpAvailable;

  @Bindable
  protected ContactUsViewModel mViewModel;

  @Bindable
  protected ContactUsFragment mFragment;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatbotContactUsBinding chatContainer,
      LayoutMissingItemsContactUsBinding missingItemsContainer,
      LayoutMessageContactUsBinding msgContainer, TextView tvHelpAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    // Links each included binding to this one so its pending bindings run with this binding's
    // pass. Each call reads the field just assigned, so it must come after the assignment or it
    // would pass null.
    setContainedBinding(this.chatContainer);
    this.missingItemsContainer = missingItemsContainer;
    setContainedBinding(this.missingItemsContainer);
    this.msgContainer = msgContainer;
    setContainedBinding(this.msgContainer);
    this.tvHelpAvailable = tvHelpAvailable;
  }

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable ContactUsFragment fragment);

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so adapters resolve the same way as for other bindings that use
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, so the cast holds for a view inflated
    // from fragment_contact_us.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
