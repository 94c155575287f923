package com.dornerel.mcommerce.android.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.ProductObject;

/**
 * The product's quantity control: an add button while the product is not in the cart, then a
 * stepper (minus, the quantity, plus) whose quantity can also be typed after a tap on it. What
 * the taps do is the {@link CustomButtonInterface}'s (the screen's); the control sends the
 * changed item to the cart through it and shows the state the answer leaves.
 */
public class CustomButton extends LinearLayout {

    /** Told when a cart update of a product ends; isAdd is true when it was an add to the cart. */
    public interface UpdateItemNWHandler {
        void onSuccess(boolean isAdd);

        void onError(boolean isAdd);
    }

    /** The screen's side of the control. */
    public interface CustomButtonInterface {
        void onPlusButtonClick();

        void onMinusButtonClick();

        /** The control has settled after a change: the screen shows the add button or stepper. */
        void updateViewOnAnimationEnd();

        /** The quantity was tapped while not editable. */
        void nonEditableEditTextClick();

        void updateServerFromInterface(ProductObject prodObj, View cartText, boolean cartImage,
                                       boolean showProgressBar, UpdateItemNWHandler nwHandler);

        String getProductId();

        /** The quantity may have changed: the screen checks it and calls updateItem. */
        void checkQuantityUpdate(boolean isCartFragment);

        void addItemToCart(View cartText, UpdateItemNWHandler nwHandler);
    }

    private final Button addButton;
    private final Button minusButton;
    private final Button plusButton;
    private final EditText quantityEditText;
    private CustomButtonInterface customButtonInterface;

    /** Settles the control once the cart has answered, whatever the answer. */
    private final UpdateItemNWHandler settleHandler = new UpdateItemNWHandler() {
        @Override
        public void onSuccess(boolean isAdd) {
            settle();
        }

        @Override
        public void onError(boolean isAdd) {
            settle();
        }
    };

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        addButton = new Button(context);
        addButton.setText(R.string.add);
        minusButton = new Button(context);
        minusButton.setText("-");
        quantityEditText = new EditText(context);
        quantityEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        quantityEditText.setGravity(Gravity.CENTER);
        quantityEditText.setMinEms(2);
        plusButton = new Button(context);
        plusButton.setId(R.id.btnPlus);
        plusButton.setText("+");

        addView(addButton);
        addView(minusButton);
        addView(quantityEditText);
        addView(plusButton);
        setEditable(false);
        hideAddButtonView(View.VISIBLE);

        addButton.setOnClickListener(v -> {
            if (customButtonInterface != null) {
                hideAddButtonView(View.GONE);
                customButtonInterface.addItemToCart(addButton, settleHandler);
            }
        });
        minusButton.setOnClickListener(v -> {
            if (customButtonInterface != null) customButtonInterface.onMinusButtonClick();
        });
        plusButton.setOnClickListener(v -> {
            if (customButtonInterface != null) customButtonInterface.onPlusButtonClick();
        });
        quantityEditText.setOnClickListener(v -> {
            if (!quantityEditText.isFocusableInTouchMode() && customButtonInterface != null) {
                customButtonInterface.nonEditableEditTextClick();
            }
        });
        // Leaving a typed quantity lets the screen check it.
        quantityEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && quantityEditText.isFocusableInTouchMode() && customButtonInterface != null) {
                setEditable(false);
                customButtonInterface.checkQuantityUpdate(false);
            }
        });
    }

    public void setCustomButtonInterface(CustomButtonInterface customButtonInterface) {
        this.customButtonInterface = customButtonInterface;
    }

    public EditText getQuantityEditText() {
        return quantityEditText;
    }

    public Button getAddButton() {
        return addButton;
    }

    /** Shows the product's cart quantity: the add button at 0, else the stepper. */
    public void setProduct(ProductObject product) {
        int quantity = product == null ? 0 : (int) product.getQuantity();
        quantityEditText.setText(String.valueOf(quantity));
        hideAddButtonView(quantity == 0 ? View.VISIBLE : View.GONE);
    }

    /** Moves on from the add button to the stepper (a plus or minus tap is being handled). */
    public void showNextView(EditText quantity) {
        hideAddButtonView(View.GONE);
    }

    /** Lets the quantity be typed. */
    public void showEditView(EditText quantity) {
        EditText editText = quantity != null ? quantity : quantityEditText;
        setEditable(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    /** Shows the add button with the given visibility and the stepper when it is hidden. */
    public void hideAddButtonView(int visibility) {
        addButton.setVisibility(visibility);
        int stepper = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
        minusButton.setVisibility(stepper);
        quantityEditText.setVisibility(stepper);
        plusButton.setVisibility(stepper);
    }

    /**
     * Ends a quantity change: a changed item goes to the cart (the control settles when it
     * answers); an unchanged one settles at once.
     */
    public void updateItem(ProductObject product, View cartText, boolean cartImage, boolean deleted,
                           boolean isCartFragment, boolean changed, EditText quantity) {
        setEditable(false);
        if (deleted) hideAddButtonView(View.VISIBLE);
        if (changed && customButtonInterface != null) {
            customButtonInterface.updateServerFromInterface(product, cartText, cartImage, true, settleHandler);
        } else {
            settle();
        }
    }

    private void settle() {
        if (customButtonInterface != null) customButtonInterface.updateViewOnAnimationEnd();
    }

    private void setEditable(boolean editable) {
        quantityEditText.setFocusable(editable);
        quantityEditText.setFocusableInTouchMode(editable);
        quantityEditText.setCursorVisible(editable);
    }
}
