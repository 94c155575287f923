/*
 * Binds the rewards carousel row: it maps the layout's views, holds a position, a click listener
 * and a carousel UI model, and routes taps on the show-all button to that listener. Each setter
 * only stores its value, sets a dirty bit and requests a rebind. executeBindings acts on the bit
 * set by invalidateAll and nothing else, and at that point it attaches the single click callback.
 * The callback reads the three stored values when the tap happens, so values set after binding
 * still reach the listener without a rebind.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderRewardsCarouselBindingImpl extends ViewholderRewardsCarouselBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 0 and 1, the root and
        // the show-all button, have no entry here, so they are located another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rewards_header, 2);
        sViewsWithIds.put(R.id.tv_rewards_redeem_desc, 3);
        sViewsWithIds.put(R.id.cv_rewards, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ViewholderRewardsCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for slots 0 through 4; 4 is the highest slot named
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderRewardsCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dornerel.coreui.customviews.carousel.CarouselView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and button tags are cleared once both views are held in fields.
        this.mboundView0.setTag(null);
        this.showAllRewards.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so mDirtyFlags ends at 0x8 rather than all ones,
        // and the first executeBindings attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending variable bits. Nothing is lost, because
                // executeBindings reads only 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including variable bits that executeBindings will not
            // act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows the variable is not in this layout. A
        // known id with a value of the wrong type throws ClassCastException at the cast; null
        // passes.
        boolean variableSet = true;
        if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (741 == variableId) {
            setUicarouselmodel((com.gg.uma.feature.reward.uimodel.RewardsCarouselUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits are 0x1 position, 0x2 listener, 0x4 model and 0x8 full invalidation. Example:
            // invalidateAll gives 0x8, and setListener then makes it 0xA. executeBindings sees 0xA
            // & 0x8 as nonzero and attaches the callback, while a later setPosition alone leaves
            // 0x1 and binds nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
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
    public void setUicarouselmodel(@Nullable com.gg.uma.feature.reward.uimodel.RewardsCarouselUiModel Uicarouselmodel) {
        this.mUicarouselmodel = Uicarouselmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(741);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A setter racing with it either lands
            // before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.gg.uma.feature.reward.uimodel.RewardsCarouselUiModel uicarouselmodel = mUicarouselmodel;
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback needs attaching only once per full invalidation, because it reads the
            // current fields on every click.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.showAllRewards, mCallback42);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener variables
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.gg.uma.feature.reward.uimodel.RewardsCarouselUiModel uicarouselmodel = mUicarouselmodel;
        // listener refs
        boolean listenerNotNull1 = listener != null;

        if (listenerNotNull1) {
            // safeUnbox turns a null position into 0, so an unpositioned row reports 0. With a
            // null listener the tap is dropped.
            listener.onClick(uicarouselmodel, androidx.databinding.ViewDataBinding.safeUnbox(position),"SHOW_ALL_REWARDS", callbackArg_0 );
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so this never
        // triggers a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
