/*
 * Passes a StepperView's animation progress to a binding: each onChange value goes to the
 * listener's _internalCallbackOnChange together with the source id fixed at construction, so the
 * listener can tell which expression fired.
 */
package com.dornerel.mcommerce.android.generated.callback;

/** As OnClickListener, for a stepper's expand and collapse progress. */
public final class AnimationProgress implements com.dornerel.coreui.customviews.StepperView.AnimationProgress {
    final Listener mListener;
    final int mSourceId;

    public AnimationProgress(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onChange(float callbackArg_0) {
        mListener._internalCallbackOnChange(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnChange(int sourceId , float callbackArg_0);
    }
}
