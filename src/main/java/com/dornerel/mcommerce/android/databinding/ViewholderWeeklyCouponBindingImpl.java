/*
 * Binds a weekly coupon item to its views. Each setter records which variable changed as a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later turns those bits into the image
 * URL, the visibility of boundView2 and the container's content description. Only a model change
 * or a full invalidation (0x1 or 0x8) touches views. Position and listener are read only when the
 * container is clicked, through mCallback47, which routes to _internalCallbackOnClick. Bits above
 * 0x8 are set during one pass to remember which branch of each condition applies, so later blocks
 * compute only the values that branch needs.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderWeeklyCouponBindingImpl extends ViewholderWeeklyCouponBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views mapped, mapBindings collects just the three
    // tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final View boundView2;
  /**
   * Single click listener for the container; the id 1 given at creation comes back as sourceId in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback47;

  public ViewholderWeeklyCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root ConstraintLayout, 1 the image and 2 the plain view whose
    // visibility follows the active state.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewholderWeeklyCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clearing the tags removes the binding markers the layout used to locate these views.
    this.couponImage.setTag(null);
    this.crWeeklyCouponIcon.setTag(null);
    this.boundView2 = (View) bindings[2];
    this.boundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback47 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
    // Schedules the first full bind, which is also the only pass that installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, because 0x8 alone reaches every view update: each mask checked
        // in executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id (105 model, 46 position, 99 listener); any other id returns false,
    // telling the caller this layout has no such variable.
    if (105 == variableId) {
      setModel((com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData) variable);
    }
    else if (46 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (99 == variableId) {
      setListener((com.gg.uma.base.listener.OnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData Model) {
    this.mModel = Model;
    // The setter stores the value first, then marks its bit under the lock, notifies observers of
    // that property and requests a rebind. Several calls before the rebind collapse into one pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing outside the setters can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so a setter running during this pass marks
    // fresh work for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    java.lang.String showingCouponFormatCrWeeklyCouponIconAndroidStringShow = null;
    boolean isShowHighOfferImages = false;
    java.lang.String showCouponFormatCrWeeklyCouponIconAndroidStringShowingCoupon = null;
    java.lang.String modelGetImageUrlOfferImageDimensionTHUMBNAILGetImageUrl = null;
    com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData model = mModel;
    java.lang.String modelGetName = null;
    java.lang.String modelGetImageUrl = null;
    java.lang.String modelGetImageUrlJavaLangStringEmpty = null;
    com.gg.uma.base.listener.OnClick listener = mListener;
    boolean modelIsActive = false;
    boolean modelGetImageUrlJavaLangObjectNull = false;
    java.lang.String modelIsActiveShowingCouponShowCoupon = null;

    // Runs only when the model changed or on full invalidation. It picks branch bit 0x80 or 0x40
    // from the feature flag, and 0x200 or 0x100 from model.isActive(), which stays false for a
    // null model.
    if ((dirtyFlags & 0x9L) != 0) {


        // read Features.SHOW_HIGH_OFFER_IMAGES
        isShowHighOfferImages = com.dornerel.mcommerce.android.util.Features.SHOW_HIGH_OFFER_IMAGES;
        if((dirtyFlags & 0x19L) != 0) {
          if(isShowHighOfferImages) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if(model != null) {
          // read model.isActive
          modelIsActive = model.isActive();
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(modelIsActive) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
    }

    // The mask 0x3c0 covers the four branch bits just set. Example: an active model with the flag
    // on sets 0x80 and 0x200, so the thumbnail URL and the showing_coupon_for_s text are built and
    // show_coupon_for_s is skipped.
    if ((dirtyFlags & 0x3c0L) != 0) {

        if((dirtyFlags & 0xc0L) != 0) {

            if(model != null) {
              // read model.getImageUrl()
              modelGetImageUrl = model.getImageUrl();
            }
            // The thumbnail URL is derived from the raw imageUrl only when the feature flag is on.
            if((dirtyFlags & 0x80L) != 0) {
              // read OfferImageDimension.THUMBNAIL.getImageUrl(model.getImageUrl())
              modelGetImageUrlOfferImageDimensionTHUMBNAILGetImageUrl = com.gg.uma.base.OfferImageDimension.THUMBNAIL.getImageUrl(modelGetImageUrl);
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {

            if(model != null) {
              // read model.getName()
              modelGetName = model.getName();
            }
            // Both strings are built by String.format with the model name, which stays null when
            // the model is null.
            if((dirtyFlags & 0x200L) != 0) {
              // read @string/showing_coupon_for_s
              showingCouponFormatCrWeeklyCouponIconAndroidStringShow = java.lang.String.format(crWeeklyCouponIcon.getResources().getString(R.string.showing_coupon_for_s), modelGetName);
            }
            if((dirtyFlags & 0x100L) != 0) {
              // read @string/show_coupon_for_s
              showCouponFormatCrWeeklyCouponIconAndroidStringShowingCoupon = java.lang.String.format(crWeeklyCouponIcon.getResources().getString(R.string.show_coupon_for_s), modelGetName);
            }
        }
    }

    // With the flag off the raw imageUrl is kept. A null URL becomes the empty string, so
    // bindImageFromUrl always receives a non-null value.
    if((dirtyFlags & 0x9L) != 0) {
      if(isShowHighOfferImages) {
        modelGetImageUrl = modelGetImageUrlOfferImageDimensionTHUMBNAILGetImageUrl;
      }
      if(modelIsActive) {
        modelIsActiveShowingCouponShowCoupon = showingCouponFormatCrWeeklyCouponIconAndroidStringShow;
      }
      else {
        modelIsActiveShowingCouponShowCoupon = showCouponFormatCrWeeklyCouponIconAndroidStringShowingCoupon;
      }
      modelGetImageUrlJavaLangObjectNull = (modelGetImageUrl) == (null);
      if((dirtyFlags & 0x9L) != 0) {
        if(modelGetImageUrlJavaLangObjectNull) {
              dirtyFlags |= 0x20L;
        }
        else {
              dirtyFlags |= 0x10L;
        }
      }
      // read (model.imageUrl) ?: ("")
      modelGetImageUrlJavaLangStringEmpty = modelGetImageUrlJavaLangObjectNull ? "" : modelGetImageUrl;
    }

    // The image, boundView2's visibility and the content description all depend only on the model,
    // which is why they share the 0x9 mask.
    if ((dirtyFlags & 0x9L) != 0) {
      com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.couponImage, modelGetImageUrlJavaLangStringEmpty);
      com.gg.uma.databinding.DataBindingAdapter.isVisible(this.boundView2, modelIsActive);
      // The content description is set only when the build SDK level is 4 or later.
      if (getBuildSdkInt() >= 4) {
          this.crWeeklyCouponIcon.setContentDescription(modelIsActiveShowingCouponShowCoupon);
      }
    }
    // Runs only on full invalidation, so the listener is attached once after construction and not
    // again on each model change.
    if ((dirtyFlags & 0x8L) != 0) {
      com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.crWeeklyCouponIcon, mCallback47);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // model
    com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData model = mModel;
    // position
    java.lang.Integer position = mPosition;
    // listener
    com.gg.uma.base.listener.OnClick listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // The fields are read at click time, so the latest position and listener apply; with no
    // listener set, the click does nothing.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


      // A null position is passed on as 0.
      listener.onClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), "coupon_selected", callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): position
      flag 2 (0x3L): listener
      flag 3 (0x8L): null
      flag 4 (0x10L): model.imageUrl != null
      flag 5 (0x20L): model.imageUrl == null
      flag 6 (0x40L): !Features.SHOW_HIGH_OFFER_IMAGES
      flag 7 (0x80L): Features.SHOW_HIGH_OFFER_IMAGES
      flag 8 (0x100L): !model.isActive()
      flag 9 (0x200L): model.isActive()
    flag mapping end*/
}
