/*
 * Fills one BOGO category row from a BogoCategoriesUiModel. It sets the name, count, image,
 * progress indicator and deals carousel visibility, and turns an arrow to match the carousel. Taps
 * on the row container go to an OnClick listener. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The ui model bit 0x2 and the
 * full-pass bit 0x10 drive every view update, while position and listener are read only when the
 * row is tapped.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.base.listener.OnClick;
import com.gg.uma.databinding.DataBindingAdapter;
import com.gg.uma.feature.deals.uimodel.BogoCategoriesUiModel;
import com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel;
import com.dornerel.coreui.adapter.CustomUmaProgressDialogBindingAdaptersKt;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;

public class ViewholderBogoCategoriesBindingImpl extends ViewholderBogoCategoriesBinding implements OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id
     * alone, so all seven views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback180;

    public ViewholderBogoCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of view slots mapBindings fills, and the private constructor reads
        // them by index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderBogoCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, slot 0, which onFieldChange treats as the view
        // model.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (CarouselView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (UMAProgressDialog) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that let mapBindings find each view, so they do not stay on the views
        // afterwards.
        this.bogoDealsListContainer.setTag(null);
        this.cvBogoDeals.setTag(null);
        this.imgBogoCategoryArrow.setTag(null);
        this.imgBogoCategoryImage.setTag(null);
        this.progressBar.setTag(null);
        this.tvBogoCategoryCount.setTag(null);
        this.tvBogoCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new OnClickListener(this, 1);
        // The initial invalidate makes the first pass attach the click listener and read the ui
        // model, even before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x10 alone forces every branch in
            // executeBindings: each mask it tests includes 0x10.
            mDirtyFlags = 0x10L;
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
            // Each known variable id goes to its typed setter, and an unknown id returns false so
            // the caller learns the variable does not belong to this layout.
            if (327 == variableId) {
                setUiModel((BogoCategoriesUiModel) variable);
            }
            else if (639 == variableId) {
                setPos((Integer) variable);
            }
            else if (81 == variableId) {
                setItemClickListener((OnClick) variable);
            }
            else if (23 == variableId) {
                setViewmodel((BogoDealsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUiModel(@Nullable BogoCategoriesUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setPos(@Nullable Integer pos) {
        this.mPos = pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable BogoDealsViewModel viewmodel) {
        // Only stores the reference, with no dirty bit and no rebind request, so calling it alone
        // changes no view.
        this.mViewmodel = viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((BogoDealsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks bit 0x1, and any other field id returns false.
     */
    private boolean onChangeViewmodel(BogoDealsViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BogoCategoriesUiModel uiModel = mUiModel;
        float uiModelBogoCarouselVisibleFloat180fFloat0f = 0f;
        boolean uiModelBogoCarouselVisible = false;
        String uiModelCount = null;
        boolean uiModelUmaProgressVisible = false;
        String uiModelImageId = null;
        String uiModelCategoryName = null;

        // For example, setUiModel alone gives 0x2, and 0x2 & 0x12 is nonzero, so the model is
        // read. setPos alone gives 0x4, and 0x4 & 0x12 is 0, so no view changes.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null ui model the defaults stay: null texts and image id, progress and
                // carousel hidden, and the arrow at 0 degrees.
                if (uiModel != null) {
                    // read uiModel.count
                    uiModelCount = uiModel.getCount();
                    // read uiModel.umaProgressVisible
                    uiModelUmaProgressVisible = uiModel.isUmaProgressVisible();
                    // read uiModel.imageId
                    uiModelImageId = uiModel.getImageId();
                    // read uiModel.categoryName
                    uiModelCategoryName = uiModel.getCategoryName();
                    // read uiModel.bogoCarouselVisible
                    uiModelBogoCarouselVisible = uiModel.isBogoCarouselVisible();
                }
            // These bits go only into the local copy and record which rotation branch was taken.
            if ((dirtyFlags & 0x12L) != 0) {
                if (uiModelBogoCarouselVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the arrow is turned while the carousel is shown
                uiModelBogoCarouselVisibleFloat180fFloat0f = ((uiModelBogoCarouselVisible) ? (180f) : (0f));
            }
        if ((dirtyFlags & 0x10L) != 0) {
            // Done only on a full invalidate, because mCallback180 is created once in the
            // constructor and never replaced.
            InstrumentationCallbacks.setOnClickListenerCalled(this.bogoDealsListContainer, mCallback180);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.cvBogoDeals, uiModelBogoCarouselVisible);
            DataBindingAdapter.bindAisleImage(this.imgBogoCategoryImage, uiModelImageId);
            CustomUmaProgressDialogBindingAdaptersKt.setVisibility(this.progressBar, uiModelUmaProgressVisible);
            TextViewBindingAdapter.setText(this.tvBogoCategoryCount, uiModelCount);
            TextViewBindingAdapter.setText(this.tvBogoCategoryName, uiModelCategoryName);
            // View.setRotation exists from API 11, so on older builds the arrow keeps its
            // rotation.
            if (getBuildSdkInt() >= 11) {

                this.imgBogoCategoryArrow.setRotation(uiModelBogoCarouselVisibleFloat180fFloat0f);
            }
        }
    }

    /**
     * Reads position, model and listener at tap time, so the values from the latest setters apply
     * even if no rebind has run yet. sourceId is not checked, since this binding creates only one
     * callback, with id 1. When a listener is set, it gets the model, the position unboxed with
     * intValue, a fixed event label and the container view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // pos
        Integer pos = mPos;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // uiModel
        BogoCategoriesUiModel uiModel = mUiModel;
        // itemClickListener
        OnClick itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {





            itemClickListener.onClick(uiModel, pos.intValue(), "See_All_BOGO_Deals_Button_Clicked", bogoDealsListContainer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): pos
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): uiModel.bogoCarouselVisible ? 180f : 0f (false)
        flag 6 (0x40L): uiModel.bogoCarouselVisible ? 180f : 0f (true)
    flag mapping end*/
}
