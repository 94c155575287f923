/*
 * Builds a form field by inflating one layout into this RelativeLayout and keeping its label, text
 * field, status image, progress bar, next button, error text and password toggle. The constructors
 * read the FormEditText attributes into flags and view settings, then call update and
 * initListeners in that order. The flags showError, showStatus, loading, showButton and
 * fieldRequired are plain fields whose setters only store; update reads them to set visibility,
 * images, backgrounds and descriptions. actionable is read only by clear, which resets flags and
 * calls update itself. When the view is attached, the text field gets its accessibility label.
 */
package com.dornerel.coreui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dornerel.coreui.R;

import java.util.Arrays;
import java.util.Locale;

/**
 * Form field: a label, the text field with an optional status image, progress, password toggle and
 * next button, and an error message below. The same field as {@link DateEditText}, which reads the
 * same FormEditText attributes, over a plain EditText.
 */
public class FormEditText extends RelativeLayout {

  /**
   * The clear attribute's integer is used as an index into values(), so 0 is NEVER, 1 ALWAYS and 2
   * ON_ERROR, and this order must stay.
   */
  private enum Clear { NEVER, ALWAYS, ON_ERROR }

  private boolean showError;
  private boolean showStatus;
  private boolean showButton;
  private boolean loading;
  private boolean actionable;
  private boolean fieldRequired;
  private boolean showPasswordToggle;
  /**
   * Whether the password shows as typed; it starts false, matching the masking that initListeners
   * sets.
   */
  private boolean showPassword;
  /**
   * Chooses SSN wording over password wording for the toggle's description.
   */
  private boolean isSSN;
  private boolean labelStyleNormal;
  /**
   * Resource id of an outer label view; 0 means none, and this field's own label is used.
   */
  private int labelForEditText;
  /**
   * Line count from android:lines, -1 when unset; setInputType reads it, so init reads it before
   * calling setInputType.
   */
  private int lines;
  private Clear clearOption = Clear.NEVER;
  /**
   * The override below never calls super, so this layout itself gets no focus listener; only the
   * text field does.
   */
  private View.OnFocusChangeListener focusListener;

  private ProgressBar progressBarView;
  private ImageView imageStatusView;
  private TextView labelView;
  private TextView errorMessageView;
  private EditText editTextView;
  private ImageButton btnNextView;
  private CoreCheckableImageView passwordToggleView;

  public FormEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public FormEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // Inflating with this view as root attaches the layout's views under it, so rootView is this
    // view and the lookups search its new children.
    View rootView = LayoutInflater.from(context).inflate(R.layout.core_ui_form_edittext_layout, this);
    errorMessageView = rootView.findViewById(R.id.error_message);
    labelView = rootView.findViewById(R.id.label_text);
    editTextView = rootView.findViewById(R.id.edit_text);
    progressBarView = rootView.findViewById(R.id.progress_bar);
    imageStatusView = rootView.findViewById(R.id.status_image);
    btnNextView = rootView.findViewById(R.id.btn_next);
    passwordToggleView = rootView.findViewById(R.id.password_toggles);

    // Reading through the theme also resolves values from styles; the array is recycled at the end
    // of init, after the last read.
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormEditText, 0, 0);
    labelView.setText(a.getString(R.styleable.FormEditText_labelName));
    errorMessageView.setText(a.getString(R.styleable.FormEditText_errorMessage));
    editTextView.setText(a.getString(R.styleable.FormEditText_value));
    editTextView.setHint(a.getString(R.styleable.FormEditText_hint));
    clearOption = Clear.values()[a.getInt(R.styleable.FormEditText_clear, 0)];
    lines = a.getInt(R.styleable.FormEditText_android_lines, -1);
    // labelStyleEnum 1 asks for a normal-weight label; the typeface itself is set in
    // initListeners.
    labelStyleNormal = a.getInt(R.styleable.FormEditText_labelStyleEnum, 0) == 1;
    // For max length and max lines, -1 means unset, and both setters then leave the text field's
    // own limits.
    setMaxLength(a.getInt(R.styleable.FormEditText_android_maxLength, -1));
    setMaxLines(a.getInt(R.styleable.FormEditText_android_maxLines, -1));
    // IME_NULL and TYPE_CLASS_TEXT are the defaults when the attributes are missing; setInputType
    // may add a phone formatter or resize the field.
    setImeOptions(a.getInt(R.styleable.FormEditText_android_imeOptions, EditorInfo.IME_NULL));
    setInputType(a.getInt(R.styleable.FormEditText_android_inputType, InputType.TYPE_CLASS_TEXT));
    showError = a.getBoolean(R.styleable.FormEditText_showError, false);
    showStatus = a.getBoolean(R.styleable.FormEditText_showStatus, false);
    showButton = a.getBoolean(R.styleable.FormEditText_showButton, false);
    actionable = a.getBoolean(R.styleable.FormEditText_actionable, false);
    showPasswordToggle = a.getBoolean(R.styleable.FormEditText_showPasswordToggle, false);
    // The raw integer is used as pixels in the label's layout params; -1 keeps the layout's
    // margin.
    int labelBottomMargin = a.getInteger(R.styleable.FormEditText_labelNameBottomMargin, -1);
    if (labelBottomMargin != -1) {
      ((RelativeLayout.LayoutParams) labelView.getLayoutParams()).bottomMargin = labelBottomMargin;
    }
    // Without the attribute, the button keeps the layout's background.
    if (a.hasValue(R.styleable.FormEditText_nextButtonColor)) {
      btnNextView.setBackgroundColor(a.getColor(R.styleable.FormEditText_nextButtonColor, Color.TRANSPARENT));
    }
    btnNextView.setImageResource(a.getResourceId(R.styleable.FormEditText_nextButtonIcon, R.drawable.coreui_ic_arrow_forward));
    labelForEditText = a.getResourceId(R.styleable.FormEditText_labelForEditText, 0);
    fieldRequired = a.getBoolean(R.styleable.FormEditText_fieldRequired, false);
    // isEditable defaults to true, so only an explicit false disables the text field.
    editTextView.setEnabled(a.getBoolean(R.styleable.FormEditText_isEditable, true));
    // With long click off and onCreateActionMode returning false, the selection action mode is
    // never created, so no copy, cut or paste bar appears for selected text.
    if (a.getBoolean(R.styleable.FormEditText_disableCopyPaste, false)) {
      editTextView.setLongClickable(false);
      editTextView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
          return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
          return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
          return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {}
      });
    }
    isSSN = a.getBoolean(R.styleable.FormEditText_isSSN, false);
    // Applies the flags just read; initListeners then hooks the status image, label typeface and
    // password toggle, and the array is recycled last.
    update();
    initListeners();
    a.recycle();
  }

  public TextView getLabelView() {
    return labelView;
  }

  public TextView getErrorMessageView() {
    return errorMessageView;
  }

  public EditText getEditTextView() {
    return editTextView;
  }

  public ImageButton getBtnNextView() {
    return btnNextView;
  }

  public void setShowError(boolean showError) {
    this.showError = showError;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  public void setShowStatus(boolean showStatus) {
    this.showStatus = showStatus;
  }

  public void setShowButton(boolean showButton) {
    this.showButton = showButton;
  }

  public void setNextButtonColor(int color) {
    btnNextView.setBackgroundColor(color);
  }

  public void setNextButtonIcon(android.graphics.drawable.Drawable icon) {
    btnNextView.setImageDrawable(icon);
  }

  public void setFieldRequired(boolean fieldRequired) {
    this.fieldRequired = fieldRequired;
  }

  public void setActionable(boolean actionable) {
    this.actionable = actionable;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The label may sit outside this field: it is looked up in the attached hierarchy.
    final View label = getRootView().findViewById(labelForEditText);
    // An outer TextView found by id labels the text field through an accessibility delegate;
    // otherwise this field's label is declared the label for the text field by its id. This runs
    // on each attach.
    if (labelForEditText != 0 && label instanceof TextView) {
      ViewCompat.setAccessibilityDelegate(editTextView, new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
          super.onInitializeAccessibilityNodeInfo(host, info);
          info.setLabeledBy(label);
        }
      });
    } else {
      labelView.setLabelFor(editTextView.getId());
    }
  }

  /** Shows the views that the flags ask for; the flag setters change nothing until this runs. */
  public void update() {
    // Every view is set from the flags on each call, so update can run any number of times; the
    // borders go on the wrapping layout, not on the text field.
    editTextView.setBackgroundColor(Color.TRANSPARENT);
    imageStatusView.setImageResource(showError ? R.drawable.ic_coreui_error : R.drawable.ic_confirmed);
    // The label text and the string come together with nothing added: label "Email" with showError
    // true gives "Email" directly followed by the text of R.string.error.
    imageStatusView.setContentDescription(labelView.getText().toString()
        + getContext().getString(showError ? R.string.error : R.string.validate));
    imageStatusView.setVisibility(showStatus ? View.VISIBLE : View.GONE);
    progressBarView.setVisibility(loading ? View.VISIBLE : View.GONE);
    errorMessageView.setVisibility(showError ? View.VISIBLE : View.GONE);
    btnNextView.setVisibility(showButton ? View.VISIBLE : View.GONE);
    // An empty label, as when labelName is unset, hides the label row.
    labelView.setVisibility(labelView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    LinearLayout editTextLayout = findViewById(R.id.edit_text_layout);
    // While the next button shows, the border without a radius is used whatever showError is;
    // otherwise showError picks the error border.
    if (showButton) {
      editTextLayout.setBackgroundResource(R.drawable.edittext_border_radius_no_radius);
    } else {
      editTextLayout.setBackgroundResource(showError ? R.drawable.edittext_border_radius_error : R.drawable.edittext_border_radius);
    }
    // Padding is zeroed after the background is set, since a drawable background can bring its own
    // padding.
    editTextLayout.setPadding(0, 0, 0, 0);
    if (fieldRequired) {
      // Only what screen readers say changes: each literal asterisk becomes the field_required
      // string, so "Name*" is read as "Name" followed by that string, while the shown text keeps
      // the asterisk.
      labelView.setContentDescription(labelView.getText().toString()
          .replaceAll("\\*", getResources().getString(R.string.field_required)));
    }
  }

  private void initListeners() {
    // With a clear option, the status image clears the field.
    if (clearOption != Clear.NEVER) {
      // clear checks the option and the error state itself, so a tap may do nothing.
      imageStatusView.setOnClickListener(v -> clear());
    }
    if (labelStyleNormal) {
      labelView.setTypeface(null, Typeface.NORMAL);
    }
    if (showPasswordToggle) {
      // The toggle's checked state flips together with showPassword. The selection is saved before
      // the transformation method changes and set again after it, so the cursor stays in place.
      passwordToggleView.setOnClickListener(v -> {
        passwordToggleView.toggle();
        int start = editTextView.getSelectionStart();
        int end = editTextView.getSelectionEnd();
        showPassword = !showPassword;
        // null shows the characters as typed; a new PasswordTransformationMethod masks them.
        editTextView.setTransformationMethod(showPassword ? null : new PasswordTransformationMethod());
        editTextView.setSelection(start, end);
      });
      // The field starts masked, which matches showPassword starting false.
      editTextView.setTransformationMethod(new PasswordTransformationMethod());
      editTextView.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
          // The description names what a tap would do: hide while the text shows, show while it is
          // masked, with SSN wording when isSSN is set.
          int description = isSSN
              ? (showPassword ? R.string.coreui_hide_ssn : R.string.coreui_show_ssn)
              : (showPassword ? R.string.coreui_hide_password : R.string.coreui_show_password);
          passwordToggleView.setContentDescription(getContext().getString(description));
          // The toggle shows only while the field has text; before the first edit it keeps the
          // layout's visibility.
          passwordToggleView.setVisibility(cs.length() > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {}
      });
    }
  }

  /** ALWAYS empties the field, ON_ERROR only while an error shows; an actionable field gets its button back. */
  public void clear() {
    if (clearOption == Clear.ALWAYS || (clearOption == Clear.ON_ERROR && showError)) {
      editTextView.setText("");
      errorMessageView.setText("");
      // Status and error flags drop so that update hides the status image and error text and puts
      // back the normal border.
      showStatus = false;
      showError = false;
      if (actionable) {
        showButton = true;
      }
      update();
    }
  }

  public void setImeOptions(int imeOptions) {
    editTextView.setImeOptions(imeOptions);
  }

  public void setInputType(int inputType) {
    editTextView.setInputType(inputType);
    // The type is compared for equality, so a phone or multi-line text type with any further flag
    // matches neither branch.
    if (inputType == InputType.TYPE_CLASS_PHONE) {
      editTextView.addTextChangedListener(new PhoneNumberFormattingTextWatcher(Locale.US.getCountry()));
    } else if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
      ViewGroup.LayoutParams params = editTextView.getLayoutParams();
      // Without android:lines the multi-line field gets the fixed coreui_height_158 height; with
      // it, the height wraps that many lines, and the text is top-aligned either way.
      if (lines == -1) {
        params.height = (int) getResources().getDimension(R.dimen.coreui_height_158);
      } else {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        editTextView.setLines(lines);
      }
      editTextView.setLayoutParams(params);
      editTextView.setGravity(Gravity.TOP);
    }
  }

  /** Adds a length filter to those the field has; -1 leaves it as it is. */
  public void setMaxLength(int maxLength) {
    if (maxLength == -1) {
      return;
    }
    // Existing filters are kept and the length filter is appended, so two calls leave two length
    // filters and the smaller limit wins: 10 then 5 gives 5.
    InputFilter[] filters = editTextView.getFilters();
    InputFilter[] more = Arrays.copyOf(filters, filters.length + 1);
    more[filters.length] = new InputFilter.LengthFilter(maxLength);
    editTextView.setFilters(more);
  }

  public void setMaxLines(int maxLines) {
    if (maxLines != -1) {
      editTextView.setMaxLines(maxLines);
    }
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
    editTextView.setOnEditorActionListener(l);
  }

  public void setOnBtnClickListener(View.OnClickListener l) {
    btnNextView.setOnClickListener(l);
  }

  /** The listener hears the focus of the text field. */
  @Override
  public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
    focusListener = l;
    // The listener goes on the inner text field, since focus lands there and not on this layout.
    editTextView.setOnFocusChangeListener(focusListener);
  }
}
