package com.dornerel.mcommerce.android.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obdaria.core.analytics.audit.AuditEngineKt;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Treats typed digits as cents and reformats the field as US currency on every edit.
 */
public class MoneyTextWatcher implements TextWatcher {
	/**
	 * Weak so the watcher does not keep the field alive; a cleared reference makes edits a no-op.
	 */
	private final WeakReference<EditText>	editTextWeakReference;

	public MoneyTextWatcher(EditText editText) {
		editTextWeakReference = new WeakReference<EditText>(editText);
	}

	@Override
	public void afterTextChanged(Editable editable )
	{
		EditText editText = editTextWeakReference.get();
		if ( editText == null )
			return;

		String s = editable.toString();
		if (s.isEmpty())
			return;

		// Detached before setText so the reformat does not re-enter this method. It is re-added
		// once the format attempt is done.
		editText.removeTextChangedListener(this);

		// Example: "$1.234" becomes "1234", then 12.34, shown as "$12.34". A lone "5" becomes
		// "$0.05".
		String cleanString = s.replaceAll("[$,.]", "");

		if (cleanString.isEmpty()) {
			cleanString = "0";
		}

 		//format the number as US currency
		try {
			BigDecimal parsed = new BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);
			String formatted = NumberFormat.getCurrencyInstance(Locale.US).format(parsed);
			editText.setText(formatted);
			// Keeps the cursor after the last digit so further typing appends cents.
			editText.setSelection(formatted.length());

			// Re-attach the listener
			editText.addTextChangedListener(this);
			//announce the new value for accessibility
			editText.announceForAccessibility(editText.getText());
		} catch (NumberFormatException e) {
			editText.addTextChangedListener(this);
			AuditEngineKt.reportError(e);
		}


	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
