/*
 * Writes the chatbot contact-us inputs into the views: the text into the subtitle, a click
 * listener and visibility onto the root layout, and a one-time button announcement on the
 * subtitle. Each setter stores its value, sets one dirty bit and schedules a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * contains a set bit. No observable objects are tracked, so only the setters and invalidateAll
 * cause work.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class LayoutChatbotContactUsBindingImpl extends LayoutChatbotContactUsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The title and divider have ids but no expressions, so they fill slots 2 and 3; slots 0 and 1
    // are found through their binding tags.
    sViewsWithIds.put(R.id.tv_chat_title, 2);
    sViewsWithIds.put(R.id.divider_line, 3);
  }

  /**
   * The root layout is held here because the parent class has no field for it; it receives the
   * click listener and the visibility.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutChatbotContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutChatbotContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.chatSubtitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 alone is enough for a full pass, because every mask in executeBindings contains it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id that matches none of the three inputs returns false, so the caller knows the variable
    // was not set here.
    if (111 == variableId) {
      setIsVisible((Boolean) variable);
    }
    else if (450 == variableId) {
      setChatText((String) variable);
    }
    else if (96 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVisible(@Nullable Boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
      // For example, this bit 0x1 meets mask 0x9, so visibility is applied again, but it misses
      // 0xa and 0xc, so the text and listener are left as they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setChatText(@Nullable String ChatText) {
    this.mChatText = ChatText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(450);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared in one locked step, so a setter called during the pass sets
    // a bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isVisible = mIsVisible;
    java.lang.String chatText = mChatText;
    android.view.View.OnClickListener onClick = mOnClick;
    boolean isVisibleGetValue = false;

    if ((dirtyFlags & 0x9L) != 0) {
      if((dirtyFlags & 0x9L) != 0) {
        if(isVisible == null) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // a missing value counts as visible
      isVisibleGetValue = isVisible == null ? true : isVisible.booleanValue();
    }

    if ((dirtyFlags & 0xaL) != 0) {

        // For example, after setChatText only 0x2 is set; 0x2 & 0xa is nonzero, so the subtitle
        // text updates, while 0x2 & 0x9 is zero, so visibility is untouched.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatSubtitle, chatText);
    }
    // Bit 3 is set only by invalidateAll, so the announcement is applied on the first pass and on
    // full rebinds, not when an input changes.
    if ((dirtyFlags & 0x8L) != 0) {

        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.chatSubtitle, true);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Runs for bits 2 or 3, meaning a new listener or a full rebind; a null listener is passed
        // through unchanged.
        InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView0, onClick);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Uses the value computed above, which defaults to true when the input is null.
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView0, isVisibleGetValue);
    }
  }
  // bit 0: isVisible, bit 1: chatText, bit 2: onClick, bit 3: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
