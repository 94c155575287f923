/*
 * Binds the deals welcome card layout and routes its three action clicks to a listener. The
 * constructor pulls thirteen views from the inflated root, passes twelve to the parent binding and
 * keeps the root frame. It also creates three click callbacks for the view, shop and clip action
 * texts. Setters store the UI model and listener and mark dirty bits, while executeBindings
 * attaches the click callbacks only on a full invalidation. At click time _internalCallbackOnClick
 * reads the current listener and UI model, so replacing either later takes effect without
 * reattaching anything.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;

public class ViewHolderDealsWelcomeCardBindingImpl extends ViewHolderDealsWelcomeCardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no binding tag to their slot in the bindings array. Slot
        // 0 is the root, and slots 1 to 3 are absent because the three action texts are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcome_card_title, 4);
        sViewsWithIds.put(R.id.tv_welcome_card_message, 5);
        sViewsWithIds.put(R.id.tv_welcome_card_browse_weekly_coupon, 6);
        sViewsWithIds.put(R.id.gl_welcome_card, 7);
        sViewsWithIds.put(R.id.tv_welcome_card_clip_deals, 8);
        sViewsWithIds.put(R.id.tv_welcome_card_shop_deals, 9);
        sViewsWithIds.put(R.id.btn_welcome_card_got_it, 10);
        sViewsWithIds.put(R.id.view_welcome_card_got_it, 11);
        sViewsWithIds.put(R.id.tv_welcome_card_action_got_it, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    private final View.OnClickListener mActionViewCallback;
    @Nullable
    private final View.OnClickListener mActionShopCallback;
    @Nullable
    private final View.OnClickListener mActionClipCallback;

    public ViewHolderDealsWelcomeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array with indices 0 to 12, so the highest slot in
        // sViewsWithIds is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHolderDealsWelcomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, the one onFieldChange handles as local field
        // 0. Array slots are passed in the order the parent constructor declares its views, not in
        // index order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // The root frame is kept here rather than in the parent. The root's tag and the tags of
        // the three action texts are cleared once mapBindings has used them to find these views.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvWelcomeCardActionClip.setTag(null);
        this.tvWelcomeCardActionShop.setTag(null);
        this.tvWelcomeCardActionView.setTag(null);
        setRootTag(root);
        // listeners
        mActionViewCallback = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are what _internalCallbackOnClick receives. All three end in the
        // same listener call, so the listener tells the actions apart by the clicked view.
        mActionShopCallback = new OnClickListener(this, 2);
        mActionClipCallback = new OnClickListener(this, 3);
        // Starts with the full-invalidation bit, so the first executeBindings attaches the click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for a view model field change, 0x2 for a new UI model, 0x4
                // for a new listener and 0x8 for everything. Assignment rather than OR, so earlier
                // bits are replaced.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, 0x2 after setDealsWelcomeCardUiModel reports
            // pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (720 == variableId) {
            setDealsWelcomeCardUiModel((com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDealsWelcomeCardUiModel(@Nullable com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel DealsWelcomeCardUiModel) {
        this.mDealsWelcomeCardUiModel = DealsWelcomeCardUiModel;
        synchronized(this) {
            // Marks 0x2 and asks for a rebind, although the click callbacks read the model at
            // click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(720);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Only stores the view model: it sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setViewModel(@Nullable com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observable slot reserved in the constructor; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel ViewModel, int fieldId) {
        // Only field id 0 sets 0x1 and returns true, which has the base class schedule a rebind.
        // Other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so setters called during binding set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel dealsWelcomeCardUiModel = mDealsWelcomeCardUiModel;
        com.gg.uma.base.listener.OnClick listener = mListener;

        // Callbacks are attached only on a full invalidation. For example, after setListener alone
        // the flags are 0x4, this test fails, and the callbacks already attached stay and use the
        // new listener on the next click.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            InstrumentationCallbacks.setOnClickListenerCalled(this.tvWelcomeCardActionClip, mActionClipCallback);
            InstrumentationCallbacks.setOnClickListenerCalled(this.tvWelcomeCardActionShop, mActionShopCallback);
            InstrumentationCallbacks.setOnClickListenerCalled(this.tvWelcomeCardActionView, mActionViewCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sources 1-3 are the view, shop and clip actions
        if (sourceId < 1 || sourceId > 3) {
            // Ids outside 1 to 3 do nothing.
            return;
        }
        // localize variables for thread safety
        // dealsWelcomeCardUiModel
        com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel dealsWelcomeCardUiModel = mDealsWelcomeCardUiModel;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click a no-op. The UI model may be null and is passed on as
        // is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // Hands over the clicked view with the current UI model; the call is the same for all
            // three sources.
            listener.onClick(callbackArg_0, dealsWelcomeCardUiModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
