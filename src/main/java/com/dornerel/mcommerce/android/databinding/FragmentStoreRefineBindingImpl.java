/*
 * Drives the store refine layout: it fills the brand-stations label and the show-results button
 * from brand and count, and routes the three clicks to the listener. Each setter sets its own bit
 * in mDirtyFlags and schedules a rebind. executeBindings then snapshots the flags and updates only
 * the views whose masks match. Bit 0x8 means full refresh and is the only bit that attaches the
 * click listeners. The listener is read when a click fires, not during binding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class FragmentStoreRefineBindingImpl extends FragmentStoreRefineBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are views found by id only. Slots 1 to 4 hold the views this class writes
        // to, and only those and the root have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_filter, 7);
        sViewsWithIds.put(R.id.rbg_filter, 8);
        sViewsWithIds.put(R.id.all_stations, 9);
        sViewsWithIds.put(R.id.tv_reset, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackShowResult;
    @Nullable
    private final android.view.View.OnClickListener mCallbackReset;
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;

    public FragmentStoreRefineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers slot 0 for the root plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStoreRefineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.brandStations.setTag(null);
        this.btnClose.setTag(null);
        this.btnShowResult.setTag(null);
        this.llReset.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackShowResult = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallbackReset = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallbackClose = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first bind sees the callback fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 alone covers all the work: it attaches the
                // listeners and, through masks 0x9 and 0xc, recomputes both texts and the button
                // state.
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
        // These ids are the same values the setters pass to notifyPropertyChanged. An unknown id
        // stores nothing and returns false.
        if (615 == variableId) {
            setBrand((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (403 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies observers of that
     * property, then schedules a rebind. Brand uses 0x1, listener 0x2 and count 0x4.
     */
    @Override
    public void setBrand(@Nullable String Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2, because clicks read mListener when they fire. A
     * new listener therefore takes effect without redrawing any view.
     */
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; anything set after this point waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandStationsViewResourcesGetStringBrandFuelStationsOnlyMBrand = null;
        // The fields are read once into locals, so one pass works from consistent values.
        java.lang.String brand = mBrand;
        int countValue = 0;
        com.gg.uma.base.listener.OnClick listener = mListener;
        boolean countGreaterThan0 = false;
        java.lang.String btnShowResultViewResourcesGetStringShowResultsDCount = null;
        java.lang.Integer Count = mCount;
        float countGreaterThan0Btn_show_resultAndroidAlpha1Float0Float5Float = 0f;

        // Mask 0x9 matches a brand change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // read brand_stations.getResources().getString(R.string.brand_fuel_stations_only, brand)
                brandStationsViewResourcesGetStringBrandFuelStationsOnlyMBrand = String.format(brandStations.getResources().getString(R.string.brand_fuel_stations_only), brand);
        }
        // Mask 0xc matches a count change (0x4) or a full refresh. For example, count 3 gives
        // countValue 3, so the button is enabled at alpha 1.0. Count 0 or null gives countValue 0,
        // so it is disabled at alpha 0.5.
        if ((dirtyFlags & 0xcL) != 0) {
                // read count, null counts as 0
                countValue = androidx.databinding.ViewDataBinding.safeUnbox(Count);
                // read btn_show_result.getResources().getString(R.string.show_results_d, count)
                btnShowResultViewResourcesGetStringShowResultsDCount = String.format(btnShowResult.getResources().getString(R.string.show_results_d), Count);
                countGreaterThan0 = (countValue) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(countGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                        // read count > 0 ? @android:float/1.0f : @android:float/0.5f
                    countGreaterThan0Btn_show_resultAndroidAlpha1Float0Float5Float = countGreaterThan0 ? 1.0f : 0.5f;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandStations, brandStationsViewResourcesGetStringBrandFuelStationsOnlyMBrand);
        }
        // Listeners are attached only on a full refresh, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClose, mCallbackClose);
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnShowResult, mCallbackShowResult);
            InstrumentationCallbacks.setOnClickListenerCalled(this.llReset, mCallbackReset);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setAlpha is called only when getBuildSdkInt() is at least 11.
            if (getBuildSdkInt() >= 11) {
                this.btnShowResult.setAlpha(countGreaterThan0Btn_show_resultAndroidAlpha1Float0Float5Float);
            }
            // Disabled whenever the unboxed count is 0 or less, which includes a null count.
            this.btnShowResult.setEnabled(countGreaterThan0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowResult, btnShowResultViewResourcesGetStringShowResultsDCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // brand
        java.lang.String brand = mBrand;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Does nothing for an unknown source id, and for any id while the listener is null.
        switch(sourceId) {
            // Only the close click passes the current brand; the show-results and reset clicks
            // pass null as the second argument.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0, brand);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0, null);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0, null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
