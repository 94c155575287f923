/*
 * Concrete binding for the associate-offers carousel row. It forwards the model and listener into
 * the included layout_see_all binding and sets that binding's title from the associate_offers
 * string. A dirty mask records each change: 0x1 for a viewmodel field change, 0x2 for the model,
 * 0x8 for the listener and 0x10 for full invalidation. executeBindings pushes only the flagged
 * values and then runs the included binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are all passed down so both bindings stay in step.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.AssociateOffersCarouselUiModel;
import com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel;
import com.dornerel.mcommerce.android.R;

public class ViewholderAssociateOffersCarouselBindingImpl extends ViewholderAssociateOffersCarouselBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the header layout, contains one included layout_see_all, and that binding is placed
    // at index 2 of the bindings array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_see_all"},
            new int[] {2},
            new int[] {R.layout.layout_see_all});
    sViewsWithIds = new android.util.SparseIntArray();
    // These two views are found by id and land in slots 3 and 4.
    sViewsWithIds.put(R.id.tv_salutation_header, 3);
    sViewsWithIds.put(R.id.rv_associate_offers, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewholderAssociateOffersCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewholderAssociateOffersCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which onFieldChange treats as the
    // view model.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.headerLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 holds the included binding rather than a view, and setContainedBinding links it to
    // this binding.
    this.mboundView1 = (com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding) bindings[2];
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes all three masks in executeBindings (0x18, 0x12 and 0x10), so every
        // push to the included binding runs.
        mDirtyFlags = 0x10L;
    }
    // Also invalidates the included binding so its next pass re-applies all of its views.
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
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // As the branches show, 105 is model, 46 is position, 99 is listener and 23 is viewmodel.
    // Unknown ids return false.
    if (105 == variableId) {
      setModel((AssociateOffersCarouselUiModel) variable);
    }
    else if (46 == variableId) {
      setPosition((Integer) variable);
    }
    else if (99 == variableId) {
      setListener((OnClick) variable);
    }
    else if (23 == variableId) {
      setViewmodel((DealsForYouViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AssociateOffersCarouselUiModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    // Position is only stored, with no dirty bit and no rebind request. setViewmodel below behaves
    // the same way.
    this.mPosition = Position;
  }
  @Override
  public void setListener(@Nullable OnClick Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable DealsForYouViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes LiveData with the same lifecycle owner.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, and any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((DealsForYouViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(DealsForYouViewModel ViewmodelObj, int fieldId) {
    // Field id 0 means the whole object changed. It sets 0x1, which no mask in executeBindings
    // tests, so the binding reports pending work without changing what it writes.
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
    // Snapshot and clear under the lock, so setters that run afterwards set their bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.gg.uma.feature.deals.uimodel.AssociateOffersCarouselUiModel model = mModel;
    com.gg.uma.base.listener.OnClick listener = mListener;

    if ((dirtyFlags & 0x18L) != 0) {
        // 0x18 is the listener bit (0x8) or full invalidation (0x10).
        mboundView1.setListener(listener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // 0x12 is the model bit (0x2) or full invalidation (0x10).
        mboundView1.setModel(model);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // The title is looked up in the root's resources only on full invalidation, since it
        // depends on no variable.
        mboundView1.setTitle(getRoot().getResources().getString(R.string.associate_offers));
    }
    // Runs the included binding's pending bindings right after its variables were set, within this
    // same pass.
    executeBindingsOn(mboundView1);
  }
}
