/*
 * Binds one category row: the image from the model's integer url, the count and the name. Taps on
 * the root layout go to the OnClick listener together with the row's model and position. Setters
 * set bits 0x1, 0x2 and 0x4 and request a rebind, and invalidateAll sets 0x8. executeBindings
 * redraws the image and texts when bit 0x1 or 0x8 is set, and attaches the click listener only on
 * 0x8. Position and listener change no view and are read when the row is tapped.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.base.listener.OnClick;
import com.gg.uma.databinding.DataBindingAdapter;
import com.gg.uma.feature.deals.uimodel.CategoriesUiModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;

public class ViewholderCategoriesBindingImpl extends ViewholderCategoriesBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The arrow and divider carry no binding tag, so mapBindings finds them by id and puts them in
   * slots 4 and 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_my_category_right_arrow, 4);
    sViewsWithIds.put(R.id.divider_categories, 5);
  }

  /**
   * The base class has no field for the root, so this class keeps it in order to attach the click
   * listener.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback208;

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ViewholderCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six view slots: four found by tag plus the two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ViewholderCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    // The arrow and divider are skipped here because they were found by id, not by tag.
    this.imgMyCategoryImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMyCategoryCount.setTag(null);
    this.tvMyCategoryName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback208 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone triggers both branches of executeBindings, since the 0x9 mask contains it.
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
    // An unknown id falls through to false.
    if (105 == variableId) {
      setModel((CategoriesUiModel) variable);
    }
    else if (46 == variableId) {
      setPosition((Integer) variable);
    }
    else if (99 == variableId) {
      setListener((OnClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CategoriesUiModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable OnClick listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoriesUiModel model = mModel;
    String modelCount = null;
    Integer modelUrl = null;
    int modelUrlInt0 = 0;
    String modelCategoryName = null;

    // For example, setPosition alone leaves 0x2, and 0x2 & 0x9 is 0, so no view is redrawn.
    if ((dirtyFlags & 0x9L) != 0) {
      // With a null model both texts are set to null, and the image is bound with 0.
      if (model != null) {
        // read model.url
        modelUrl = model.getUrl();
        // read model.categoryName
        modelCategoryName = model.getCategoryName();
        // read model.count
        modelCount = model.getCount();
      }
      // read model.url, or 0 when it is null
      modelUrlInt0 = ((modelUrl) != null) ? (modelUrl) : (0);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      DataBindingAdapter.bindImage(this.imgMyCategoryImage, modelUrlInt0);
      TextViewBindingAdapter.setText(this.tvMyCategoryCount, modelCount);
      TextViewBindingAdapter.setText(this.tvMyCategoryName, modelCategoryName);
    }
    // The callback object never changes, so it is attached only on a full invalidate.
    if ((dirtyFlags & 0x8L) != 0) {
      InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView0, mCallback208);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    CategoriesUiModel model = mModel;
    Integer position = mPosition;
    OnClick listener = mListener;
    boolean listenerJavaLangObjectNull = false;

    // A null listener makes the tap do nothing. A null position is passed on as 0.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      // Passes an empty event label and the view that was tapped.
      listener.onClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), "", callbackArg_0);
    }
  }

  /**
   * No observable fields are registered, so no field change can mark anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
