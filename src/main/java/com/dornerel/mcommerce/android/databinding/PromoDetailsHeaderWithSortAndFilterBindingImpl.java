/*
 * Binds the promo header views to a PromoCodeDetailsViewModel. The model is observed as local
 * field 0; each property change it reports sets one bit in mDirtyFlags, and executeBindings later
 * reads only the properties whose bits are set and pushes them to the arrow image and the two
 * visibility targets. A click on the deal detail container comes back through mCallback152 to
 * _internalCallbackOnClick, which calls the model's expandCollapseDealsDetailText. Invalidation,
 * pending checks, the lifecycle owner and execution are also forwarded to the two included layout
 * bindings.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class PromoDetailsHeaderWithSortAndFilterBindingImpl extends PromoDetailsHeaderWithSortAndFilterBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all; both includes sit inside the view in slot 5, and their bindings
        // go to slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"pl_filter_layout", "search_layout_header"},
            new int[] {6, 7},
            new int[] {com.dornerel.mcommerce.android.R.layout.pl_filter_layout,
                com.dornerel.mcommerce.android.R.layout.search_layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.promo_image_view, 9);
        sViewsWithIds.put(R.id.deal_description_text_view, 10);
        sViewsWithIds.put(R.id.code_text_view, 11);
        sViewsWithIds.put(R.id.txt_offer_detail, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding mboundView5;
    @Nullable
    private final com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding mboundView51;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PromoDetailsHeaderWithSortAndFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PromoDetailsHeaderWithSortAndFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model; each cast picks the slot that mapBindings filled for
        // that view, with slot 0 being the root LinearLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.arrowImageView.setTag(null);
        this.dealDetailContainer.setTag(null);
        this.dealDetailTextView.setTag(null);
        this.llQualifyingItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dornerel.mcommerce.android.databinding.PlFilterLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView51);
        this.sortFilterLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings and alone gates the click
                // listener, so this one bit forces a full rebind; it overwrites the flags rather
                // than ORing them.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding also counts, as executeBindings runs those bindings
        // too.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is applied, as the view model; any other id returns false so the caller knows
        // nothing was set.
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel ViewModel) {
        // Moves observation from the old model to the new one under local field 0, which
        // onFieldChange routes to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        // Bit 0x1 is in every property mask, so the rebind rereads all three model values.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel viewModel, int fieldId) {
        // Field id 0 sets 0x1, which all three masks cover, so everything is reread; 375 sets 0x2
        // (arrow drawable, mask 0x13), 423 sets 0x4 (detail text, mask 0x15) and 391 sets 0x8
        // (qualifying items, mask 0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 423) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids leave the flags alone and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a change that arrives mid-pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowQualifyingItemsTitle = false;
        com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel viewModel = mViewModel;
        boolean viewModelExpandDealsDetailsText = false;
        // Defaults used when the model is null: false for both visibilities and 0 for the
        // drawable.
        int viewModelExpandedDrawable = 0;

        // 0x1f is the union of all five bits; inside it, each getter runs only when its own mask
        // matches.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.expandDealsDetailsText
                        viewModelExpandDealsDetailsText = viewModel.getExpandDealsDetailsText();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showQualifyingItemsTitle
                        viewModelShowQualifyingItemsTitle = viewModel.getShowQualifyingItemsTitle();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.expandedDrawable
                        viewModelExpandedDrawable = viewModel.getExpandedDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: a change to field 375 sets 0x2, and 0x2 & 0x13 is nonzero while 0x2 & 0x15
            // and 0x2 & 0x19 are zero, so only the arrow image is reloaded.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.arrowImageView, viewModelExpandedDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 attaches the listener, so it is set on the pass after invalidateAll
            // and not on property changes.
            InstrumentationCallbacks.setOnClickListenerCalled(this.dealDetailContainer, mCallback152);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.dealDetailTextView, viewModelExpandDealsDetailsText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.llQualifyingItem, viewModelShowQualifyingItemsTitle);
        }
        // Included bindings run last, after this layout's own views are updated.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.expandCollapseDealsDetailText()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.mcommerce.android.viewmodel.PromoCodeDetailsViewModel viewModel = mViewModel;



        // The model is read once into a local, so the check and the call use the same object even
        // if setViewModel runs meanwhile; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.expandCollapseDealsDetailText();
        }
    }
}
