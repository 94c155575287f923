/*
 * Binds a feature item model, its list position and a click listener to one button, which is the
 * layout's root. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the button
 * properties tied to them. Bit 0x1 marks the model, 0x2 the position, 0x4 the listener and 0x8 a
 * full refresh, and only a full refresh attaches the click callback. A tap goes through
 * mCallback54 into _internalCallbackOnClick, which forwards the model, position and title to the
 * listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the Listener interface so the click wrapper built in the constructor can call back
 * into _internalCallbackOnClick with its source id.
 */
public class ViewholderFeatureItemBindingImpl extends ViewholderFeatureItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no views looked up by id, so
        // mapBindings finds only the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once per binding with source id 1. It is attached to the button only in a pass where
     * the full-refresh bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ViewholderFeatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array sized 1, and index 0 is the button
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            );
        this.btnRewards.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit, which replaces the all-ones field initializer. The first pass
        // therefore applies the text, drawable, margin and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches both the 0x9 and 0xa masks in
                // executeBindings, so every property is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller learns the variable is not part of
        // this layout. A value of the wrong type makes the cast throw ClassCastException.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps bits already pending from other setters, so several changes made before
            // one rebind are applied in a single pass. Each setter passes the same id to
            // notifyPropertyChanged that setVariable maps to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter running during the pass
            // therefore sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel model = mModel;
        java.lang.Integer position = mPosition;
        boolean modelPositionEqualsAdditionalPosition = false;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        float floatModelPositionEqualsAdditionalPosition = 0f;
        java.lang.String modelFeatureTitle = null;
        int modelBackgroundColor = 0;

        // 0x9 means the model bit (0x1) or a full refresh (0x8). With a null model the title stays
        // null and the color stays 0, and those defaults are still pushed to the button.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.featureTitle
                    modelFeatureTitle = model.getFeatureTitle();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                }
        }
        // 0xa means the position bit (0x2) or a full refresh (0x8). safeUnbox turns a null
        // position into 0, so null and 0 both get the uma_margin_normal start margin, while
        // position 3 gets no_margin.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(position) == 0
                modelPositionEqualsAdditionalPosition = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(modelPositionEqualsAdditionalPosition) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (safeUnbox(position) == 0) ? @dimen/uma_margin_normal : @dimen/no_margin
                floatModelPositionEqualsAdditionalPosition = ((modelPositionEqualsAdditionalPosition) ? (btnRewards.getResources().getDimension(R.dimen.uma_margin_normal)) : (btnRewards.getResources().getDimension(R.dimen.no_margin)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setStartMargin(this.btnRewards, floatModelPositionEqualsAdditionalPosition);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setButtonDrawableImage(this.btnRewards, modelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRewards, modelFeatureTitle);
        }
        // Only a full refresh attaches the listener, because mCallback54 never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnRewards, mCallback54);
        }
    }
    /**
     * Runs when the button is tapped, with the source id 1 given to mCallback54. The fields are
     * read into locals first so a concurrent setter cannot change them between the null checks and
     * the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // itemClickListener
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // model.featureTitle
        java.lang.String modelFeatureTitle = null;
        // model != null
        boolean modelJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // Nothing happens when either the listener or the model is null. The title passed on is
        // read from the model at the time of the tap.
        if (itemClickListenerJavaLangObjectNull) {




            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFeatureTitle = model.getFeatureTitle();

                itemClickListener.onClick(model, position, modelFeatureTitle, callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
