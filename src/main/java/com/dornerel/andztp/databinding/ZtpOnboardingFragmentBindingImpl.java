/*
 * Binds the onboarding screen's views to an OnBoardingViewModel: a button, a pager, skip and title
 * text, plus a header and a tab indicator found by id. A long of dirty bits, shared under the
 * object's lock, records what changed. setViewModel and the model's property callbacks set bits,
 * and executeBindings takes and clears them in one step, then refreshes only the views whose
 * inputs changed. Bit 1 means a new model or a whole-model change, 2 the title, 4 showGetStarted,
 * and 8 a full invalidation. Click and page callbacks go through two small reusable adapter
 * classes that forward to the current model.
 */
package com.dornerel.andztp.databinding;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.tabs.TabLayout;
import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;
import com.dornerel.andztp.util.ZTPSettings;
import com.dornerel.andztp.viewmodel.OnBoardingViewModel;

public class ZtpOnboardingFragmentBindingImpl extends ZtpOnboardingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created on the first pass that has a model and reused afterwards; later passes only repoint
     * it at the current model.
     */
    private OnClickListenerImpl clickListener;
    private OnPageChangedImpl pageChangedListener;

    static {
        sIncludes = null;
        // Header and indicator are looked up by id into slots 5 and 6 of the seven-slot bindings
        // array that the constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytHeader, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 8, which
     * every mask in executeBindings includes, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public ZtpOnboardingFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private ZtpOnboardingFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root, slot 1 the title text, 2 the skip text, 3 the button and 4 the
        // pager; the 1 is a single observed local field, the view model.
        super(component, root, 1, (Button)bindings[3], (TabLayout)bindings[6], (RelativeLayout)bindings[5], (ViewPager)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
        // Clearing the tags removes the binding markers left by the layout once the views are
        // mapped.
        this.btnNext.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.onboardingViewPager.setTag(null);
        this.txtSkip.setTag(null);
        this.txtTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because bit 8 alone already selects every update in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(BR.viewModel == variableId) {
            this.setViewModel((OnBoardingViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnBoardingViewModel ViewModel) {
        // Registers the model as local field 0 so its property notifications arrive in
        // onFieldChange, replacing any earlier registration.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in every mask, so a new model, or null, refreshes the listeners, the title,
            // the button and the skip text.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean check = false;
        // Only field 0 exists; any other id reports no change.
        switch(localFieldId) {
            case 0:
                check = this.onChangeViewModel((OnBoardingViewModel)object, fieldId);
            default:
                return check;
        }
    }

    /**
     * Maps a model property id to its dirty bit and returns true so a rebind is scheduled; any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModel(OnBoardingViewModel ViewModel, int fieldId) {
        boolean found = false;
        long l;
        if (fieldId == BR._all) {
            synchronized(this) {
                l = this.mDirtyFlags;
                this.mDirtyFlags = l | 1L;
            }

            found = true;
        } else if(fieldId == BR.title) {
            synchronized(this) {
                l = this.mDirtyFlags;
                this.mDirtyFlags = l | 2L;
            }

            found = true;
        } else if(fieldId == BR.showGetStarted) {
            synchronized(this) {
                l = this.mDirtyFlags;
                this.mDirtyFlags = l | 4L;
            }

            found = true;
        }

        return found;
    }

    /**
     * Reads and clears the dirty bits atomically, so changes arriving during the pass set fresh
     * bits for the next one. It then derives values from the model and writes only the views whose
     * mask matches. Example: a title-only change leaves 2; 2 & 0xB is nonzero, but 2 & 0xD and 2 &
     * 9 are zero, so only txtTitle is set.
     */
    @Override
    protected void executeBindings()
    {
      long l;
      Drawable drawable1;
      OnBoardingViewModel.Companion.OnPageChanged value;
      String str;
      String title;
      Button nextButton;
      OnBoardingViewModel viewModel;

      synchronized (this)
      {
        l = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
      }

      int hash = 0;
      int skipVisibility = 0;
      boolean getStarted = false;
      Drawable drawable2 = null;

      OnClickListenerImpl onClick = null;
      Resources resources = null;
      Application application = null;
      ZTPSettings settings = null;

      viewModel = this.mViewModel;
      if ((l & 0xF) != 0L)
      {
        // Mask 0xD is bits 1, 4 and 8: the button and skip text depend on showGetStarted and model
        // swaps, never on the title.
        if ((l & 0xD) != 0L)
        {
          // A null model leaves getStarted false, giving the Next label, the black selector
          // background and a visible skip text.
          if (viewModel != null) {
            getStarted = viewModel.getShowGetStarted();
          }

          if ((l & 0xD) != 0L) {
            if (getStarted) {
              l = l | 0x20 | 0x80;
              hash = 512;
            } else {
              l = l | 0x10 | 0x40;
              hash = 256;
            }
            l = l | hash;
          }

          // With getStarted true, the button shows the get-started label on the banner-colour
          // background and skip is hidden with 8 (GONE). Otherwise it shows Next on the black
          // selector, and skip stays visible with 0.
          if (getStarted) {
            nextButton = this.btnNext;
            hash = R.drawable.rounded_rectangle_banner_color;
          } else {
            nextButton = this.btnNext;
            hash = R.drawable.selector_black_button;
          }
          drawable1 = getDrawableFromResource(nextButton, hash);

          if (getStarted) {
            skipVisibility = 8;
          } else {
            skipVisibility = 0;
          }

          if (getStarted) {
            resources = this.btnNext.getResources();
            hash = R.string.ztp_get_started;
          } else {
            resources = this.btnNext.getResources();
            hash = R.string.ztp_next;
          }
          str = resources.getString(hash);
        }
        else
        {
          skipVisibility = 0;
          str = null;
          drawable1 = drawable2;
        }
        // Mask 9 is bits 1 and 8: listeners are rebuilt only when the model itself changes or
        // everything is invalidated, not on single property changes.
        if (((l & 9L) != 0L) && (viewModel != null)) {

          OnPageChangedImpl valRef = this.pageChangedListener;
          if (valRef == null) {
            valRef = new OnPageChangedImpl();
            this.pageChangedListener = valRef;
          }
          value = valRef.setValue(viewModel);

          application = viewModel.getApplication();

          settings = viewModel.getSettings();

          OnClickListenerImpl clickEvent = this.clickListener;
          if (clickEvent == null) {
            clickEvent = new OnClickListenerImpl();
            this.clickListener = clickEvent;
          }
          // The one click adapter serves both btnNext and txtSkip, so the model's onButtonClicked
          // receives whichever view was clicked.
          onClick = clickEvent.setValue(viewModel);
        }
        else{
          value = null;
        }

        // Mask 11 is bits 1, 2 and 8: the title follows its own property as well as model swaps.
        if (((l & 11L) != 0L) && (viewModel != null))
        {
          title = viewModel.getTitle();
        } else {
          title = null;
        }
      }
      else
      {
        skipVisibility = 0;
        str = null;
        title = null;
        drawable1 = drawable2;
        onClick = null;
        value = null;
        application = null;
        settings = null;
      }
      if ((l & 9L) != 0L)
      {
        // With no model, onClick and the page callback are null, and null application and settings
        // are passed on.
        InstrumentationCallbacks.setOnClickListenerCalled(this.btnNext, onClick);
        OnBoardingViewModel.addPageChangedListener(this.onboardingViewPager, value, application, settings);
        InstrumentationCallbacks.setOnClickListenerCalled(this.txtSkip, onClick);
      }

      if ((l & 0xD) != 0L)
      {
        TextViewBindingAdapter.setText(this.btnNext, str);
        ViewBindingAdapter.setBackground(this.btnNext, drawable1);
        this.txtSkip.setVisibility(skipVisibility);
      }

      if ((l & 0xB) != 0L) {
        TextViewBindingAdapter.setText(this.txtTitle, title);
      }
    }

    /**
     * Forwards pager page changes to the model's handlePageChanged. setValue returns null for a
     * null model, so the pager gets no callback rather than one with no target.
     */
    public static class OnPageChangedImpl implements OnBoardingViewModel.Companion.OnPageChanged {
        private OnBoardingViewModel value;

        public OnPageChangedImpl setValue(OnBoardingViewModel value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onPageChanged(int position) {
            this.value.handlePageChanged(position);
        }
    }

    /**
     * Forwards clicks to the model's onButtonClicked. setValue returns itself only for a non-null
     * model, so the views get a null listener rather than one with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OnBoardingViewModel value;

        public OnClickListenerImpl setValue(OnBoardingViewModel value) {
            this.value = value;
            return value == null?null:this;
        }

        @Override
        public void onClick(View view) {
            this.value.onButtonClicked(view);
        }
    }
}
