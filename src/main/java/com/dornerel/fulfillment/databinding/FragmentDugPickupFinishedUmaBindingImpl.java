/*
 * Binds the UMA pickup-finished layout. It unpacks the mapped views and observes the view model
 * and its progressModelData field. It pushes the progress model, fixed button settings and two
 * click listeners into the three included bindings. Setters and observed changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes the flags under the lock and applies
 * each group whose mask intersects them. Clicks reach _internalCallbackOnClick with id 1 for the
 * toolbar and 2 for the bottom button, and use whichever fragment or handler is current at that
 * moment.
 */
package com.dornerel.fulfillment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel;
import com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.DugPickupFinishedViewModel;
import com.dornerel.fulfillment.generated.callback.OnClickListener;

/**
 * Implements the listener callback so mCallback14 and mCallback15 can report their source id back
 * here.
 */
public class FragmentDugPickupFinishedUmaBindingImpl extends FragmentDugPickupFinishedUmaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 and 1 are the two ConstraintLayouts, 2 to 4 are the included toolbar,
        // progress section and button layout, and 5 to 7 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"dug_tool_bar", "common_uma_button_layout"},
                new int[]{2, 4},
                new int[]{R.layout.dug_tool_bar, R.layout.common_uma_button_layout});
        // The progress section is included inside the inner layout at slot 1, not the root, so it
        // gets its own setIncludes entry keyed by 1.
        sIncludes.setIncludes(1,
                new String[]{"layout_common_progress_section_uma"},
                new int[]{3},
                new int[]{R.layout.layout_common_progress_section_uma});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.imagePickUpFinished, 6);
        sViewsWithIds.put(R.id.textViewThanksForShopping, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The inner container is kept only so its tag can be cleared in the constructor; no binding
     * writes to it.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

    public FragmentDugPickupFinishedUmaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDugPickupFinishedUmaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: 0 to 2 are the included bindings, 3 is the progressModelData
        // field and 4 is the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (CommonUmaButtonLayoutBinding) bindings[4]
                , (DugToolBarBinding) bindings[2]
                , (ImageView) bindings[6]
                , (LayoutCommonProgressSectionUmaBinding) bindings[3]
                , (ScrollView) bindings[5]
                , (AppCompatTextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Both bound containers have their mapping tags cleared before root is tagged with this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        // Full invalidation comes last, after the listeners exist, so the first pass wires them
        // into the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-invalidation bit, and it also lies in the 0x98 mask (0x80 & 0x98 =
            // 0x80), so a full pass reads and pushes the progress model as well.
            mDirtyFlags = 0x80L;
        }
        dugToolbar.invalidateAll();
        layoutProgress.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for handler, fragment and viewModel, and false for any other id.
        if (BR.handler == variableId) {
            setHandler((DugArrivalSuccessAndErrorClickHandler) variable);
        } else if (BR.fragment == variableId) {
            setFragment((DugPickupFinishedFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DugPickupFinishedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable DugArrivalSuccessAndErrorClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x20 lies in no mask that executeBindings tests; the handler is only read when the
            // bottom button is clicked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable DugPickupFinishedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x40 also lies outside both masks; the fragment is only read when the toolbar is
            // clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DugPickupFinishedViewModel ViewModel) {
        // Registers the new view model as observed slot 4, replacing any earlier registration in
        // that slot, so its later changes reach onFieldChange.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in the 0x98 mask, so a new view model makes the next pass fetch
            // progressModelData again and rebind the progress section.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dugToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
        this.cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the constructor's count of 5: ids 0 to 2 are included bindings, and 3
        // and 4 are objects taken from or set as the view model.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutProgress((LayoutCommonProgressSectionUmaBinding) object, fieldId);
            case 1:
                return onChangeDugToolbar((DugToolBarBinding) object, fieldId);
            case 2:
                return onChangeCardViewButtonLayout((CommonUmaButtonLayoutBinding) object, fieldId);
            case 3:
                // Slot 3 is re-registered in executeBindings each time the progress field is read,
                // so it tracks the current view model's field.
                return onChangeViewModelProgressModelData((ObservableField<UMAProgressSectionModel>) object, fieldId);
            case 4:
                return onChangeViewModel((DugPickupFinishedViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutProgress(LayoutCommonProgressSectionUmaBinding layoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDugToolbar(DugToolBarBinding DugToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewButtonLayout(CommonUmaButtonLayoutBinding CardViewButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressModelData(ObservableField<UMAProgressSectionModel> ViewModelProgressModelData, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x8, which falls in the 0x98 mask and makes
        // the next pass call get() again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DugPickupFinishedViewModel ViewModel, int fieldId) {
        // A whole-object change of the view model sets the same bit as setViewModel, so
        // progressModelData is fetched again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags out under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<UMAProgressSectionModel> viewModelProgressModelData = null;
        com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel viewModelProgressModelDataGet = null;
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler handler = mHandler;
        com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment fragment = mFragment;
        com.dornerel.fulfillment.dugarrival.viewmodel.DugPickupFinishedViewModel viewModel = mViewModel;
        java.lang.String cardViewButtonLayoutButtonLabelName = null;
        android.content.res.Resources rootResources = null;

        // Mask 0x98 is progressModelData (0x8), viewModel (0x10) and full invalidation (0x80); for
        // example, a progress change gives 0x8 & 0x98 = 0x8, so this block runs while the 0x80
        // blocks below are skipped.
        if ((dirtyFlags & 0x98L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressModelData
                    viewModelProgressModelData = viewModel.getProgressModelData();
                }
                // Called even when the field is null, so observed slot 3 follows whichever field
                // the current view model holds.
                updateRegistration(3, viewModelProgressModelData);


                // A null view model or field leaves the model null, and layoutProgress receives
                // that null.
                if (viewModelProgressModelData != null) {
                    // read viewModel.progressModelData.get()
                    viewModelProgressModelDataGet = viewModelProgressModelData.get();
                }
        }
        // Only the label string comes from resources, read only on full invalidation because it
        // doesn't change between passes.
        if ((dirtyFlags & 0x80L) != 0) {


                // read R.string.dug_arrival_back_to_home
                rootResources = getRoot().getResources();
            cardViewButtonLayoutButtonLabelName = rootResources.getString(R.string.dug_arrival_back_to_home);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.cardViewButtonLayout.setButtonLabelName(cardViewButtonLayoutButtonLabelName);
            this.cardViewButtonLayout.setIsEnabled(true);
            // Unlike the non-UMA layout, the UMA flag is fixed to true and the toolbar's back
            // button is hidden; these constants and both listeners are set once per full
            // invalidation.
            this.cardViewButtonLayout.setIsUMAEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback15);
            this.dugToolbar.setHideBackButton(true);
            this.dugToolbar.setOnClick(mCallback14);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Pushed after the constant block and before the children execute, so layoutProgress
            // renders the current model in this pass.
            this.layoutProgress.setModel(viewModelProgressModelDataGet);
        }
        // Children run in the same order they were invalidated: toolbar, progress section, then
        // button.
        executeBindingsOn(dugToolbar);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(cardViewButtonLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment fragment = mFragment;
        // handler
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Id 1 from the toolbar calls the fragment's back-arrow handling and id 2 from the bottom
        // button calls the handler's back-to-home action; a null target or any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                    fragment.onCustomBackArrowPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClickBackToHome();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): dugToolbar
        flag 2 (0x4L): cardViewButtonLayout
        flag 3 (0x8L): viewModel.progressModelData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): handler
        flag 6 (0x40L): fragment
        flag 7 (0x80L): null
    flag mapping end*/
}
