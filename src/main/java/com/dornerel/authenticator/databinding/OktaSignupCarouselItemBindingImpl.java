/*
 * Sets the page's image, content description and accessibility importance from the carousel data
 * whenever new data is set or the binding is invalidated. The data is not observed, so changes
 * inside an object that is already set show only after setCarouselData or invalidateAll is called
 * again.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.authenticator.BR;

/**
 * Shows the page's picture, describes it, and keeps it out of accessibility when the page is not
 * important for it.
 */
public class OktaSignupCarouselItemBindingImpl extends OktaSignupCarouselItemBinding {

  public OktaSignupCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private OktaSignupCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots means nothing is registered for change tracking, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.appCompatImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full rebind and bit 0x1 marks new data; executeBindings acts on either one
      // (mask 0x3).
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.carouselData == variableId) {
      setCarouselData((com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData) variable);
      return true;
    }
    return false;
  }

  public void setCarouselData(@Nullable com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData carouselData) {
    this.mCarouselData = carouselData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.carouselData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData carouselData = mCarouselData;
    // With null data the image keeps its previous picture, description and accessibility setting.
    if ((dirtyFlags & 0x3L) != 0 && carouselData != null) {
      this.appCompatImageView.setImageResource(carouselData.getImageResId());
      this.appCompatImageView.setContentDescription(carouselData.getImageDesc());
      // A page not flagged as important is set to NO, which hides it from accessibility, rather
      // than being left at the platform's AUTO default.
      this.appCompatImageView.setImportantForAccessibility(carouselData.isImportantForAccessibility()
          ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
