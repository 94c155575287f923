/*
 * Fills in the account list binding by tracking what has changed as bits in one long flag word.
 * Setters and observer callbacks (onFieldChange) only set bits and request a rebind.
 * executeBindings later takes the bits and rereads only the view-model values whose masks match,
 * then pushes them into the views. The accounts list and the view model are observed in slots 0
 * and 1; the fragment is not observed. Two OnClickListener callbacks route button clicks through
 * _internalCallbackOnClick to the fragment that is current at click time.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

public class AndAuthAppToAppAccountListBindingImpl extends AndAuthAppToAppAccountListBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only bottomLayout is found by its id, and it goes into slot 6. mapBindings fills the other
    // slots from the layout itself.
    sViewsWithIds.put(R.id.bottomLayout, 6);
  }


  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  public AndAuthAppToAppAccountListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root RelativeLayout, 1 the progress bar, 2 a LinearLayout, 3 the
    // RecyclerView, 4 selectbtn, 5 contAsGuest and 6 the bottom card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AndAuthAppToAppAccountListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved: 0 for the accounts list and 1 for the view model.
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    // Tags are cleared on every view taken from the mapped array except bottomLayout, which was
    // located by id.
    this.contAsGuest.setTag(null);
    this.indeterminateBar.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.rvAccountList.setTag(null);
    this.selectbtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
    mCallback18 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 2);
    // Sets only flag 7, so the first pass attaches listeners and reads every view-model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 7 (0x80) is included in every mask in executeBindings, so it forces a full rebind.
        // This assignment replaces the other flags rather than adding to them.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bits set by an observed change that has not been
      // executed yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      setFragment((com.dornerel.authenticator.sso.ui.SSOAccountListFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
      return variableSet;
  }

  public void setFragment(@Nullable com.dornerel.authenticator.sso.ui.SSOAccountListFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Flag 2 (0x4) is in no read mask of executeBindings. The fragment is read only when a
      // button is clicked, so this rebind refreshes no view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel ViewModel) {
    // Registering slot 1 makes property changes on this view model arrive in onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 1 (0x2) is in every read mask, so a new view model refreshes every bound value except
      // the click listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccounts((androidx.databinding.ObservableArrayList<com.dornerel.authenticator.sso.model.AppsAccount>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAccounts(androidx.databinding.ObservableArrayList<com.dornerel.authenticator.sso.model.AppsAccount> ViewModelAccounts, int fieldId) {
    // Only a change reported with BR._all sets flag 0 (0x1). That bit reruns only the 0x83 block,
    // which hands the list to setRecyclerViewProperties.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel ViewModel, int fieldId) {
    // Each known property sets its own bit, so the next pass touches only the views that use it.
    // For example, a buttonColor change sets 0x10, which matches only mask 0x92, so just the
    // progress bar tint and the selectbtn background are rebound. Unknown ids return false and set
    // no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.progressBarShown) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.buttonColor) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.acctSelected) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.guestUserText) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so setters that run during this pass mark
    // the next pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dornerel.authenticator.sso.ui.SSOAccountListFragment fragment = mFragment;
    java.lang.String viewModelGuestUserText = null;
    int viewModelConfigurationBannerLinkColor = 0;
    int buttonColor = 0;
    com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel viewModel = mViewModel;
    boolean viewModelIsProgressBarShown = false;
    boolean isProgressBarShownCompanionInvViewVISIBLEViewGONE = false;
    com.dornerel.authenticator.sso.config.SSOAccountListSettings viewModelConfiguration = null;
    com.dornerel.coreui.util.Banners viewModelConfigurationBanner = null;
    androidx.databinding.ObservableArrayList<com.dornerel.authenticator.sso.model.AppsAccount> viewModelAccounts = null;
    boolean viewModelAcctSelected = false;

    // 0xfb covers every flag except the fragment bit (0x4). Each inner mask is 0x80 | 0x2 plus the
    // bit of at most one property.
    if ((dirtyFlags & 0xfbL) != 0) {


        // A null view model yields false for the progress bar, so mboundView2 then receives true.
        if ((dirtyFlags & 0x8aL) != 0) {

                    // read viewModel != null ? viewModel.isProgressBarShown() : false
                    viewModelIsProgressBarShown = ((viewModel) != null) ? viewModel.isProgressBarShown() : false;


                // read !viewModel.isProgressBarShown()
                isProgressBarShownCompanionInvViewVISIBLEViewGONE = !viewModelIsProgressBarShown;
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                // read viewModel != null ? viewModel.getGuestUserText() : null
                viewModelGuestUserText = ((viewModel) != null) ? viewModel.getGuestUserText() : null;
        }
        // The link color falls back to 0 when the view model, its configuration or its banner is
        // null. No property notification maps to it, so only flag 7 or a new view model rereads
        // it.
        if ((dirtyFlags & 0x82L) != 0) {


                // read viewModel != null ? viewModel.getConfiguration() : null
                viewModelConfiguration = ((viewModel) != null) ? viewModel.getConfiguration() : null;
            if (viewModelConfiguration != null) {
                // read viewModel.getConfiguration().getBanner()
                viewModelConfigurationBanner = viewModelConfiguration.getBanner();
            }
            if (viewModelConfigurationBanner != null) {
                // read viewModel.getConfiguration().getBanner().getLinkColor()
                viewModelConfigurationBannerLinkColor = viewModelConfigurationBanner.getLinkColor();
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {


                // read viewModel != null ? viewModel.getButtonColor() : 0
                buttonColor = ((viewModel) != null) ? viewModel.getButtonColor() : 0;
        }
        if ((dirtyFlags & 0x83L) != 0) {


                // read viewModel != null ? viewModel.getAccounts() : null
                viewModelAccounts = ((viewModel) != null) ? viewModel.getAccounts() : null;
                // Re-registering slot 0 with the current list follows a replaced list, so changes
                // to the new list set flag 0x1.
                updateRegistration(0, viewModelAccounts);
        }
        if ((dirtyFlags & 0xa2L) != 0) {


                // read viewModel != null ? viewModel.isAcctSelected() : false
                viewModelAcctSelected = ((viewModel) != null) ? viewModel.isAcctSelected() : false;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x80L) != 0) {

        // Listeners are attached only on a full invalidation, because the two callback fields are
        // final and never change.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.contAsGuest, mCallback18);
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.selectbtn, mCallback17);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contAsGuest, viewModelGuestUserText);
    }
    if ((dirtyFlags & 0x82L) != 0) {

        // The guest button text takes the banner link color, which is 0 when unavailable.
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setTextColor(this.contAsGuest, viewModelConfigurationBannerLinkColor);
    }
    if ((dirtyFlags & 0x8aL) != 0) {

        // The progress bar and the LinearLayout are passed opposite booleans.
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.indeterminateBar, viewModelIsProgressBarShown);
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView2, isProgressBarShownCompanionInvViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x92L) != 0) {

        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setIndeterminateTint(this.indeterminateBar, buttonColor);
        com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setButtonBackground(this.selectbtn, buttonColor);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // The list passed to the view model's static helper is null when no view model is set.
        com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel.setRecyclerViewProperties(this.rvAccountList, viewModelAccounts);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        // selectbtn is enabled only while the view model reports a selected account, and is
        // disabled when there is no view model.
        this.selectbtn.setEnabled(viewModelAcctSelected);
    }
  }
  // callback impls
  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  /**
   * mCallback17 (id 1) drives selectbtn and mCallback18 (id 2) drives contAsGuest.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // mFragment is read once into a local, so the null check and the call use the same
        // reference. If no fragment is set, the click does nothing.
        com.dornerel.authenticator.sso.ui.SSOAccountListFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onContinueAsGuestBtnClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        com.dornerel.authenticator.sso.ui.SSOAccountListFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onContinueBtnClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.accounts
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel.progressBarShown
        flag 4 (0x10L): viewModel.buttonColor
        flag 5 (0x20L): viewModel.acctSelected
        flag 6 (0x40L): viewModel.guestUserText
        flag 7 (0x80L): null
    flag mapping end*/
}
