/*
 * Binds the shopping cart screen to a fragment and a CartViewModel, and forwards both to two
 * included layout bindings. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings then copies and clears those bits, recomputes only the values whose
 * bits are set, pushes them into the views and the includes, and finally runs the includes' own
 * bindings. mDirtyFlags is the shared state, and every access to it synchronizes on this.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public class PlShoppingCartLayoutMvvmBindingImpl extends PlShoppingCartLayoutMvvmBinding {

    /**
     * For the views in binding slots 1 and 2, records the include's layout name, the slot that
     * will hold its binding (7 and 6), and its layout resource. The 11 is the same slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"pl_cart_checkout_layout_mvvm"},
            new int[] {7},
            new int[] {R.layout.pl_cart_checkout_layout_mvvm});
        sIncludes.setIncludes(2, 
            new String[] {"cart_global_no_substitution"},
            new int[] {6},
            new int[] {R.layout.cart_global_no_substitution});
        // Maps view ids to binding slots for views that have an id but no binding expressions. The
        // swipeRefreshLayout id comes from another module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 5);
        sViewsWithIds.put(R.id.separatorView, 8);
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
    }
    /**
     * Containers for the two includes, slots 1 and 2, kept here because the superclass constructor
     * takes no parameter for them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public PlShoppingCartLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array using sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlShoppingCartLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2 in onFieldChange. The casts
        // must follow the superclass constructor's parameter order slot by slot.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.dornerel.mcommerce.android.databinding.CartGlobalNoSubstitutionBinding) bindings[6]
            , (com.dornerel.mcommerce.android.databinding.PlCartCheckoutLayoutMvvmBinding) bindings[7]
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Clears the tags on the views that carry binding expressions once mapBindings has located
        // them.
        this.checkoutCart.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.messageExperienceCart.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings
                // contains it, so this one bit makes every block run. The assignment replaces the
                // initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so they also rebind in full.
        globalNoSubstitutionLayout.invalidateAll();
        llBottomCheckout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either include still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (globalNoSubstitutionLayout.hasPendingBindings()) {
            return true;
        }
        if (llBottomCheckout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching any state. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (83 == variableId) {
            setFragment((PLMyShoppingCartFragmentMVVM) variable);
        }
        else if (43 == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PLMyShoppingCartFragmentMVVM Fragment) {
        // The fragment is not registered for change notifications, so it only changes through this
        // setter, which sets bit 0x8 (masks 0x48 in executeBindings).
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        // Registers the view model as observed local field 2, so its property changes return
        // through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x74, 0x64, 0x54 and 0x44, so a new view model rereads emptiness
            // and items and is passed on to both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes so that they observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        globalNoSubstitutionLayout.setLifecycleOwner(lifecycleOwner);
        llBottomCheckout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes and 2 is the view model, as in the flag mapping.
        // Returning true asks for a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomCheckout((com.dornerel.mcommerce.android.databinding.PlCartCheckoutLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeGlobalNoSubstitutionLayout((com.dornerel.mcommerce.android.databinding.CartGlobalNoSubstitutionBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlBottomCheckout(com.dornerel.mcommerce.android.databinding.PlCartCheckoutLayoutMvvmBinding LlBottomCheckout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGlobalNoSubstitutionLayout(com.dornerel.mcommerce.android.databinding.CartGlobalNoSubstitutionBinding GlobalNoSubstitutionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CartViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model dirty (0x4). The other two ids mark only one
        // property. For example, 485 sets 0x20, so the next pass runs only the 0x64 visibility
        // block and leaves the item list unread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 847) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 485) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PLMyShoppingCartFragmentMVVM fragment = mFragment;
        CartViewModel viewModel = mViewModel;
        com.dornerel.coreui.customviews.MessageExperience.LinkHandler messageExperienceHandler = null;
        java.util.List<com.dornerel.mcommerce.android.model.ProductObject> cartItems = null;
        boolean recyclerViewVisibility = false;
        boolean cartIsEmpty = false;

        // 0x74 is the union of 0x64 and 0x54; when neither matches, the view model is not read.
        if ((dirtyFlags & 0x74L) != 0) {



                // With a null view model, cartIsEmpty stays false, so the recycler is shown and
                // the empty layout is hidden.
                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.cartIsEmpty
                        cartIsEmpty = viewModel != null ? viewModel.isCartEmpty() : false;
                        // read !viewModel.cartIsEmpty
                        recyclerViewVisibility = !cartIsEmpty;
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        // read viewModel.cartItems
                        cartItems = viewModel != null ? viewModel.getCartItems() : null;
                }
        }
        // The handler stays null when the fragment is null, so setLinkHandler receives null.
        if ((dirtyFlags & 0x48L) != 0) {

                if(fragment != null) {
                        // read fragment.getMessageExperienceHandler()
                        messageExperienceHandler = fragment.getMessageExperienceHandler();
                }
        }

        if ((dirtyFlags & 0x64L) != 0) {

            // Both views get their visibility from the one read of isCartEmpty, so they are always
            // set to opposite states.
            CustomBindingAdaptersKt.setVisibility(this.emptyLayout, cartIsEmpty);
            CustomBindingAdaptersKt.setVisibility(this.recyclerView, recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.globalNoSubstitutionLayout.setViewModel(viewModel);
            this.llBottomCheckout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.globalNoSubstitutionLayout.setFragment(fragment);
            this.llBottomCheckout.setFragment(fragment);
            CustomBindingAdaptersKt.setLinkHandler(this.messageExperienceCart, messageExperienceHandler);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // cartItems is null here when the view model is null.
            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerView, cartItems);
        }
        // Runs after the includes' variables are set in this pass, so they bind with the new
        // values.
        executeBindingsOn(globalNoSubstitutionLayout);
        executeBindingsOn(llBottomCheckout);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBottomCheckout
        flag 1 (0x2L): globalNoSubstitutionLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel.cartItems
        flag 5 (0x20L): viewModel.cartIsEmpty
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
