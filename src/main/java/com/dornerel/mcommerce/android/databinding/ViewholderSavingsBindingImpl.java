/*
 * Binds the savings section and drives a nested LayoutSeeAllBinding for the included see-all
 * layout from its own variables. Setters mark bit 0x1 (model) or 0x2 (listener), and 0x4 stands
 * for a full refresh. executeBindings forwards the listener and model to the nested binding, feeds
 * a list-size test to mboundView2, sets the nested title on a full refresh and then runs the
 * nested binding's pending pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach the nested binding as well, so the two stay in step.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderSavingsBindingImpl extends ViewholderSavingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the view in slot 1 holds one include of layout_see_all, whose
        // binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"layout_see_all"}
            , new int[] {3}
            , new int[] {R.layout.layout_see_all});
        // Views found by id rather than by binding tag take slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_savings_header, 4);
        // This id is taken from the com.dornerel.client.android.tomthumb R class, not from the
        // app's own R.
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.rv_savings_item_list, 5);
        sViewsWithIds.put(R.id.hyphen_container, 6);
    }
    @Nullable
    private final LayoutSeeAllBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ViewholderSavingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView1 = (LayoutSeeAllBinding) bindings[3];
        // Registers this binding as the parent of the nested binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        // Clears the locating tags on the views this class updates directly.
        this.mboundView2.setTag(null);
        this.savingsContainer.setTag(null);
        this.tvSeeAllContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so its own views refresh on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // binding variable ids: 105 = model, 99 = listener
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id; the position id used by the rewards card, for instance,
        // is not accepted here.
        boolean variableSet = true;
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the flags under the lock; a setter call during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData model = mModel;
        boolean listSavingsListSizeInt7 = false;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.util.List<com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData> modelSavingsList = null;
        int listSavingsListSizeInt = 0;


        // Example: 5 savings items give size 5 and true; 7 or more give false; a null model or a
        // null list counts as 0 and gives true.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.getSavingsList()
                modelSavingsList = model.getSavingsList();
            }


                // read model.savingsList.size()
                listSavingsListSizeInt = (modelSavingsList != null ? modelSavingsList.size() : 0);


                // read model.savingsList.size() < 7
                listSavingsListSizeInt7 = listSavingsListSizeInt < 7;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A listener change alone reaches the nested binding without recomputing the list
            // size.
            this.mboundView1.setListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setModel(model);
            // The below-seven result goes to the isVisible adapter for mboundView2.
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.mboundView2, listSavingsListSizeInt7);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title comes from a fixed string resource, so it is set only on a full refresh.
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.savings_header_text));
        }
        // Runs last so the nested binding applies the listener, model and title set above within
        // this same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
