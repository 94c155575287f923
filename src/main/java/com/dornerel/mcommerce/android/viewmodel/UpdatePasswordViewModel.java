/*
 * Backs a change-password form through data binding, holding the current, new and confirmation
 * passwords plus one error message per field. Each setter and each check method notifies the bound
 * properties so the view rereads them. The three check methods each turn one field into an error
 * string, where an empty string means no error, and validateForm runs all three before reading the
 * derived boolean flags. updatePassword then passes the current and new password to the
 * repository, and getTopErrorForAccessibility picks a single message to announce.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.repository.AccountRepository;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.util.Settings;

public class UpdatePasswordViewModel extends BaseObservableViewModel {

    private String currentPassword;
    private String newPassword;
    private String confirmNewPassword;
    /**
     * A null message (before any check) and an empty one both count as no error, since every flag
     * tests them with TextUtils.isEmpty.
     */
    private String currentPasswordError;
    private String newPasswordError;
    private String confirmNewPasswordError;

	/**
	 * Each view model builds its own repository in the constructor rather than receiving one.
	 */
	private AccountRepository accountRepository;

	public UpdatePasswordViewModel(){
        accountRepository = new AccountRepository();
	}

    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(BR.newPassword);
    }

    @Bindable
    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
        notifyPropertyChanged(BR.currentPassword);
    }

    @Bindable
    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
        notifyPropertyChanged(BR.confirmNewPassword);
    }

    @Bindable
    public boolean isCurrentPasswordError() {
        // False until a check or setCurrentPasswordError stores a non-empty message.
        return !TextUtils.isEmpty(currentPasswordError);
    }

    @Bindable
    public String getCurrentPasswordErrorText() {
        return currentPasswordError;
    }

    @Bindable
    public boolean isNewPasswordError() {
        return !TextUtils.isEmpty(newPasswordError);
    }

    @Bindable
    public String getNewPasswordErrorText() {
        return newPasswordError;
    }

    @Bindable
    public boolean isConfirmNewPasswordError() {
        // Reading this clears a shown mismatch once both fields agree. It never raises a new error
        // before the first explicit check, and notifies nothing (a rebind reads it again).
        if (!TextUtils.isEmpty(confirmNewPasswordError) && TextUtils.equals(newPassword, confirmNewPassword)){
            confirmNewPasswordError = "";
        }
        return !TextUtils.isEmpty(confirmNewPasswordError);
    }

    @Bindable
    public String getConfirmNewPasswordErrorText() {
        return confirmNewPasswordError;
    }

    @Bindable
    public boolean isSaveEnabled(){
        // This is not read-only: the confirm getter it calls may clear a shown mismatch.
        return !isCurrentPasswordError() && !isNewPasswordError() && !isConfirmNewPasswordError();
    }



    public void checkNewPasswordErrors(){
        // Only length is checked: "abc1234" (7 characters) gets the incomplete message, while
        // "abc12345" (8) clears it.
        if (newPassword == null || newPassword.length() < 8) {
            newPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_incomplete);
        } else {
            newPasswordError = "";
        }
        // Data binding names the bindable property of isNewPasswordError "newPasswordError", so
        // this id refreshes the flag and the next one refreshes the text.
        notifyPropertyChanged(BR.newPasswordError);
        notifyPropertyChanged(BR.newPasswordErrorText);
    }

    public void checkConfirmNewPasswordErrors(){
        // The two branches split the mismatch cases: this one catches a set confirmation that
        // differs, including when the new password is null. The next catches a set new password
        // with a null confirmation, e.g. "abcdefgh" against null. Both null gives no error.
        if (confirmNewPassword != null && !confirmNewPassword.equals(newPassword)) {
            confirmNewPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_not_match);
        } else if (newPassword != null && !newPassword.equals(confirmNewPassword)) {
            confirmNewPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_not_match);
        } else {
            confirmNewPasswordError = "";
        }
        notifyPropertyChanged(BR.confirmNewPasswordError);
        notifyPropertyChanged(BR.confirmNewPasswordErrorText);
    }
    public void checkCurrentPasswordErrors(){
        // Only emptiness can be judged here; any non-empty value clears the error.
        if (TextUtils.isEmpty(currentPassword)) {
            currentPasswordError = Settings.GetSingltone().getAppContext().getString(R.string.account_editpwd_pwd_incorrect);
        } else {
            currentPasswordError = "";
        }
        notifyPropertyChanged(BR.currentPasswordError);
        notifyPropertyChanged(BR.currentPasswordErrorText);
    }
    /**
     * The checks must run first because the flags only read the stored messages; the final confirm
     * flag may also clear a mismatch that now matches.
     */
    public boolean validateForm() {
        checkCurrentPasswordErrors();
        checkNewPasswordErrors();
        checkConfirmNewPasswordErrors();

        return !isCurrentPasswordError() && !isNewPasswordError() && !isConfirmNewPasswordError();
    }

    public LiveData<DataWrapper<Object>> updatePassword() {
        LiveData<DataWrapper<Object>> updatePasswordLiveData = null;
        // Returns null when either password is null, so callers must handle a missing LiveData;
        // the confirmation is not looked at here.
        if(currentPassword != null && newPassword != null){
            updatePasswordLiveData = accountRepository.updatePassword(null, currentPassword, newPassword);
        }
        return updatePasswordLiveData;
    }

    /**
     * Stores any message without validation; passing an empty string clears the field's error the
     * same way a passing check does.
     */
    public void setCurrentPasswordError(String error) {
        currentPasswordError = error;
        notifyPropertyChanged(BR.currentPasswordError);
        notifyPropertyChanged(BR.currentPasswordErrorText);
    }

    public void setNewPasswordError(String error) {
        newPasswordError = error;
        notifyPropertyChanged(BR.newPasswordError);
        notifyPropertyChanged(BR.newPasswordErrorText);
    }

    public void setConfirmNewPasswordError(String error) {
        confirmNewPasswordError = error;
        notifyPropertyChanged(BR.confirmNewPasswordError);
        notifyPropertyChanged(BR.confirmNewPasswordErrorText);
    }

    /**
     * Priority is current, then new, then confirmation, and an empty string comes back when no
     * field has a message.
     */
    public String getTopErrorForAccessibility() {
        String error = "";
        if(!TextUtils.isEmpty(getCurrentPasswordErrorText())) {
            error = getCurrentPasswordErrorText();
        } else if (!TextUtils.isEmpty(getNewPasswordErrorText())) {
            error = getNewPasswordErrorText();
        }  else if (!TextUtils.isEmpty(getConfirmNewPasswordErrorText())) {
            error = getConfirmNewPasswordErrorText();
        }
        return error;
    }



}
