/*
 * Binds the header's banner image and its content description from an observed view model, using a
 * four-bit dirty flag word. setViewModel registers the model in slot 0 and marks flag 0x1.
 * Property notifications for bannerImage and contentDesc set their own bits. executeBindings takes
 * and clears the bits, rereading and applying only the values whose masks match.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

public class AndAuthAppToAppAccountListHeaderBindingImpl extends AndAuthAppToAppAccountListHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // txtChooseAcct is found by id in slot 2 and has no bound expression here, so its tag is left
    // as is.
    sViewsWithIds.put(R.id.txtChooseAcct, 2);
  }


  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public AndAuthAppToAppAccountListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root RelativeLayout, 1 the banner image and 2 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AndAuthAppToAppAccountListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable slot, 0, is used, and it holds the view model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imageViewBanner.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) is part of both masks in executeBindings, so it forces a full rebind.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.dornerel.authenticator.sso.viewmodel.SSOAccountListHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dornerel.authenticator.sso.viewmodel.SSOAccountListHeaderViewModel ViewModel) {
    // Registering slot 0 makes bannerImage and contentDesc notifications from this model reach
    // onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.dornerel.authenticator.sso.viewmodel.SSOAccountListHeaderViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.dornerel.authenticator.sso.viewmodel.SSOAccountListHeaderViewModel ViewModel, int fieldId) {
    // bannerImage sets 0x2, which matches only mask 0xb. contentDesc sets 0x4, which matches only
    // mask 0xd. A whole-model change (0x1) matches both. Unknown ids set nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.bannerImage) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.contentDesc) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so changes made during the pass are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dornerel.authenticator.sso.viewmodel.SSOAccountListHeaderViewModel viewModel = mViewModel;
    int viewModelBannerImage = 0;
    java.lang.String viewModelContentDesc = null;

    // 0xb is 0x8 | 0x2 | 0x1: a full rebind, the banner property, or a new model. With no model,
    // the image id is 0.
    if ((dirtyFlags & 0xbL) != 0) {


        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel != null ? viewModel.getBannerImage() : 0
                viewModelBannerImage = ((viewModel) != null) ? viewModel.getBannerImage() : 0;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null ? viewModel.getContentDesc() : null
                viewModelContentDesc = ((viewModel) != null) ? viewModel.getContentDesc() : null;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

        // loadImage receives the resource value, or 0 when there is no view model.
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.imageViewBanner, viewModelBannerImage);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The description is applied only when the build SDK level is at least 4. With no view
        // model it is set to null.
        if (getBuildSdkInt() >= 4) {
            this.imageViewBanner.setContentDescription(viewModelContentDesc);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bannerImage
        flag 2 (0x4L): viewModel.contentDesc
        flag 3 (0x8L): null
    flag mapping end*/
}
