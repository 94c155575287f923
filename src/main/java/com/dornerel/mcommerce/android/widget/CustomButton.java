package com.dornerel.mcommerce.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The add-to-cart button of the product lists. A cart update started from it reports back through
 * UpdateItemNWHandler.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when a cart update of a product ends; isAdd is true when it was an add to the cart. */
    public interface UpdateItemNWHandler {
        void onSuccess(boolean isAdd);

        void onError(boolean isAdd);
    }
}
