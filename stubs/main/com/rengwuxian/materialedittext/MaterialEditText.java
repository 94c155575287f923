/*
 * Stand-in for MaterialEditText 2.1 (support-library based, unusable with AndroidX): an
 * AppCompatEditText that keeps a floating label, character limits, colours and validators, and
 * shows the first failing validator's message as its error (in the error colour), also when it
 * loses focus if so set.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.rengwuxian.materialedittext.validation.METValidator;

import java.util.ArrayList;
import java.util.List;

public class MaterialEditText extends AppCompatEditText {
    private final List<METValidator> validators = new ArrayList<>();
    private CharSequence floatingLabelText;
    private int minCharacters;
    private int maxCharacters;
    private int errorColor;
    private boolean validateOnFocusLost;
    private String helperText;
    private boolean floatingLabelAlwaysShown;

    public MaterialEditText(Context context) { super(context); }

    public MaterialEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public MaterialEditText addValidator(METValidator validator) {
        validators.add(validator);
        return this;
    }

    public List<METValidator> getValidators() { return validators; }

    /** Runs every validator on the text; the first failure's message becomes the error. */
    public boolean validate() {
        CharSequence text = getText() == null ? "" : getText();
        for (METValidator validator : validators) {
            if (!validator.isValid(text, text.length() == 0)) {
                CharSequence message = validator.getErrorMessage();
                if (message != null && errorColor != 0) {
                    SpannableString colored = new SpannableString(message);
                    colored.setSpan(new ForegroundColorSpan(errorColor), 0, colored.length(), 0);
                    message = colored;
                }
                setError(message);
                return false;
            }
        }
        setError(null);
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocused) {
        super.onFocusChanged(focused, direction, previouslyFocused);
        if (!focused && validateOnFocusLost) validate();
    }

    public String getHelperText() { return helperText; }

    public void setHelperText(String text) { helperText = text; }

    public boolean isFloatingLabelAlwaysShown() { return floatingLabelAlwaysShown; }

    public void setValidateOnFocusLost(boolean validate) { validateOnFocusLost = validate; }

    public CharSequence getFloatingLabelText() { return floatingLabelText; }

    /**
     * The library draws this label above the text, while this stub only stores it and draws
     * nothing.
     */
    public void setFloatingLabelText(CharSequence text) { floatingLabelText = text; }

    public int getMinCharacters() { return minCharacters; }

    /**
     * The limits are only stored here. The library shows a character counter and flags text
     * outside the limits, but this stub neither counts nor checks them.
     */
    public void setMinCharacters(int min) { minCharacters = min; }

    public int getMaxCharacters() { return maxCharacters; }

    public void setMaxCharacters(int max) { maxCharacters = max; }

    public void setBaseColor(int color) { setTextColor(color); }

    /**
     * The library uses the primary colour for the underline and label while focused, but this stub
     * only sets the text highlight colour.
     */
    public void setPrimaryColor(int color) { setHighlightColor(color); }

    public void setMetTextColor(int color) { setTextColor(color); }

    public void setErrorColor(int color) { errorColor = color; }

    public void setMetHintTextColor(int color) { setHintTextColor(color); }

    public void setFloatingLabelTextColor(int color) { setHintTextColor(color); }
}
