/* Stand-in for MaterialEditText 2.1 (support-library based, unusable with AndroidX): a validation rule with its message. */
package com.rengwuxian.materialedittext.validation;

public abstract class METValidator {
    protected String errorMessage;

    public METValidator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() { return errorMessage; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    public abstract boolean isValid(CharSequence text, boolean isEmpty);
}
