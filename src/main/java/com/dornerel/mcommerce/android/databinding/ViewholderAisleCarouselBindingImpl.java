/*
 * Fills the aisle carousel header from a HomeBrowseByAisleUiData model. The heading gets the
 * model's title, or a default string when the title is null, in the model's color. The included
 * see-all layout gets a visibility from showSeeAll, plus the model, the title and the click
 * listener. Setters store a value, set a dirty bit and request a rebind; executeBindings takes and
 * clears the bits, derives values only for flagged inputs, writes the views, then runs the
 * included binding's pending work. Changes from the included binding arrive through onFieldChange
 * as local field 0, and invalidateAll and setLifecycleOwner are passed on to it so both bindings
 * stay in step.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderAisleCarouselBindingImpl extends ViewholderAisleCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Slot 1, the header, contains the layout_see_all include,
        // whose binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_see_all"},
            new int[] {3},
            new int[] {com.dornerel.mcommerce.android.R.layout.layout_see_all});
        sViewsWithIds = new android.util.SparseIntArray();
        // The carousel carries no binding tag, so it is found by id and placed in slot 4.
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.cv_browse_by_aisle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderAisleCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping the slots are 0 root ConstraintLayout, 1 header, 2 heading text, 3 see-all
        // binding and 4 carousel; the casts in the private constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderAisleCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included see-all binding, which onFieldChange reports as
        // id 0.
        super(bindingComponent, root, 1
            , (com.dornerel.coreui.customviews.carousel.CarouselView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Mapping is finished, so the tags used to find these views are cleared.
        this.headerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrowseByAisle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks tested in executeBindings (0xa and 0xc), so one full
                // pass rebinds both the model values and the listener.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so its next pass is full too.
        layoutSeeAllBrowseCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here.
        if (layoutSeeAllBrowseCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 105 and 99 map to the model and listener setters; other ids return false and store
        // nothing.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData) variable);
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
    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        layoutSeeAllBrowseCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included see-all binding.
                return onChangeLayoutSeeAllBrowseCategory((com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSeeAllBrowseCategory(LayoutSeeAllBinding LayoutSeeAllBrowseCategory, int fieldId) {
        switch (fieldId) {
            // all properties of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is not tested by any mask in executeBindings. It keeps
                        // hasPendingBindings true until the next pass, where executeBindingsOn
                        // handles the included binding, and returning true makes the library
                        // request a rebind.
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
        int androidxDatabindingViewDataBindingSafeUnboxModelShowSeeAllViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvBrowseByAisleResourcesGetStringRString = null;
        java.lang.String modelTitle = null;
        int modelColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowSeeAllViewVISIBLEViewGONE1 = 0;
        android.content.res.Resources tvBrowseByAisleResources = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewColorGetContextModelColor = 0;
        android.content.res.Resources rootResources = null;
        android.content.Context viewContext = null;
        boolean modelShowSeeAll = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.home.uimodel.HomeBrowseByAisleUiData model = mModel;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTitlejavaLangString = null;
        boolean modelTitleJavaLangObjectNull = false;

        if ((dirtyFlags & 0xaL) != 0) {


                // With a null model, showSeeAll stays false and title stays null, so the see-all
                // layout is hidden and the heading falls back to the default string.
                if (model != null) {
                    // read model.showSeeAll
                    modelShowSeeAll = model.getShowSeeAll();
                    // read model.color
                    modelColor = model.getColor();
                    // read model.title
                    modelTitle = model.getTitle();
                }
            // Bits 0x10 and 0x20 record which visibility branch applies; nothing later in this
            // method reads them.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelShowSeeAll) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.showSeeAll)
                androidxDatabindingViewDataBindingSafeUnboxModelShowSeeAllViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowSeeAll)? View.VISIBLE : View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.color)
                androidxDatabindingViewDataBindingSafeUnboxModelShowSeeAllViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(modelColor);
                // model.color is used as a color resource id and is resolved against the root
                // view's context into an ARGB int for setTextColor.
                viewContext = getRoot().getContext();
                androidxDatabindingViewDataBindingSafeUnboxViewColorGetContextModelColor = ContextCompat.getColor(viewContext, androidxDatabindingViewDataBindingSafeUnboxModelShowSeeAllViewVISIBLEViewGONE1);


                // read (model.title) == (null)
                modelTitleJavaLangObjectNull = (modelTitle) == (null);

            // Bits 0x40 to 0x200 record which title branch applies, one pair per resource source;
            // nothing later in this method reads them.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;


                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;


                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // fall back to the default heading when model.title is null
                tvBrowseByAisleResources = this.tvBrowseByAisle.getResources();
                // For example, a title of "Snacks" gives "Snacks" for both strings. A null title
                // gives R.string.browse_aisle_categories, read from the heading view's resources
                // for the heading and from the root's resources for the see-all layout.
                androidxDatabindingViewDataBindingSafeUnboxTvBrowseByAisleResourcesGetStringRString = modelTitleJavaLangObjectNull ? tvBrowseByAisleResources.getString(R.string.browse_aisle_categories) : modelTitle;
                rootResources = getRoot().getResources();
                androidxDatabindingViewDataBindingSafeUnboxModelTitlejavaLangString = modelTitleJavaLangObjectNull ? rootResources.getString(R.string.browse_aisle_categories) : modelTitle;
        }
        // Writes all model-derived values together, and only when the model changed or on a full
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {

            // showSeeAll true gives View.VISIBLE and false gives View.GONE for the whole included
            // layout.
            this.layoutSeeAllBrowseCategory.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowSeeAllViewVISIBLEViewGONE);
            this.layoutSeeAllBrowseCategory.setModel(model);
            this.layoutSeeAllBrowseCategory.setTitle(androidxDatabindingViewDataBindingSafeUnboxModelTitlejavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseByAisle, androidxDatabindingViewDataBindingSafeUnboxTvBrowseByAisleResourcesGetStringRString);
            this.tvBrowseByAisle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewColorGetContextModelColor);
        }
        // 0xc is the listener bit 0x4 or full invalidation 0x8. After only setListener, dirtyFlags
        // is 0x4: 0x4 & 0xa is zero, so the heading and see-all values are left alone, while 0x4 &
        // 0xc is nonzero and the listener is passed on.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutSeeAllBrowseCategory.setListener(listener);
        }
        // Runs the included binding's pending work now, after its model, title and listener were
        // set above, so the header and the see-all layout update in the same pass.
        executeBindingsOn(layoutSeeAllBrowseCategory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSeeAllBrowseCategory
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): model.showSeeAll ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.showSeeAll ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.title == null ? tvBrowseByAisle.resources.getString(R.string.browse_aisle_categories) : model.title
        flag 7 (0x80L): model.title == null ? tvBrowseByAisle.resources.getString(R.string.browse_aisle_categories) : model.title
        flag 8 (0x100L): model.title == null ? root.resources.getString(R.string.browse_aisle_categories) : model.title
        flag 9 (0x200L): model.title == null ? root.resources.getString(R.string.browse_aisle_categories) : model.title
    flag mapping end*/
}
