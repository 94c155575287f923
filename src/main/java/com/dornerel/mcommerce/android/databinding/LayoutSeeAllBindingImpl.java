/*
 * Concrete binding for the see-all layout that builds the text view's content description from the
 * title and sends its clicks to the bound OnClick listener together with the bound model. Setters
 * record a dirty bit and request a rebind, and executeBindings does only the work whose mask the
 * taken bits meet. Nothing is observed, so the model and listener are read at click time, and only
 * a title change or a full invalidate changes the view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class LayoutSeeAllBindingImpl extends LayoutSeeAllBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so mapBindings fills only the one bound text
        // view in slot 0.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public LayoutSeeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout maps from an array of root views, and the first root becomes the binding's
        // root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tvSeeAll.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback65 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both the 0xa content-description mask and the 0x8 listener mask.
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
        // Ids other than 105, 208 and 99 return false so callers know the variable is not part of
        // this layout.
        if (105 == variableId) {
            setModel((com.gg.uma.base.BaseUiModel) variable);
        }
        else if (208 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setModel(@Nullable com.gg.uma.base.BaseUiModel Model) {
        // Bit 0x1 is tested by no mask in executeBindings, so a new model only takes effect when
        // the next click reads mModel.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x2 is in mask 0xa, so a new title recomputes the content description.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        // Bit 0x4 is also untested, and the listener is read when the view is clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.base.BaseUiModel model = mModel;
        java.lang.String title = mTitle;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String tvSeeAllAndroidStringSeeAll = null;
        java.lang.String tvSeeAllContentDescriptionEmptyString = null;

        // Mask 0xa covers a title change or a full rebind, and the description joins the title,
        // which may be null, and the see_all string through Util.concatString.
        if ((dirtyFlags & 0xaL) != 0) {
                // read title
                tvSeeAllContentDescriptionEmptyString = title;
                // read tvSeeAll.getResources().getString(R.string.see_all)
            tvSeeAllAndroidStringSeeAll = tvSeeAll.getResources().getString(R.string.see_all);

                // read Util.concatString(title, tvSeeAll.getResources().getString(R.string.see_all))
                tvSeeAllContentDescriptionEmptyString = com.gg.uma.util.Util.concatString(tvSeeAllContentDescriptionEmptyString, tvSeeAllAndroidStringSeeAll);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // setContentDescription is available from API level 4, which this check confirms
                // before the call.
                if (getBuildSdkInt() >= 4) {
                        this.tvSeeAll.setContentDescription(tvSeeAllContentDescriptionEmptyString);
                }
        }
        // Only the full-rebind bit installs the click listener through the instrumentation wrapper
        // and sets the button announcement, so this runs on the first bind and after each
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.tvSeeAll, mCallback65);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.tvSeeAll, true);
        }
    }
    /**
     * Called by mCallback65 when the view is clicked, and sourceId is not used because this
     * binding has only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onClick(view, model)
        com.gg.uma.base.BaseUiModel model = mModel;
        // Copying the fields into locals lets the null check and the call see the same listener
        // even if a setter runs in between.
        com.gg.uma.base.listener.OnClick listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener does nothing, while a null model is still passed on.
        if (listenerJavaLangObjectNull) {

            listener.onClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): title
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
