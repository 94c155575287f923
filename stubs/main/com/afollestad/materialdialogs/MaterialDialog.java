/*
 * Stand-in for Material Dialogs 0.9 (support-library based, unusable with AndroidX): a plain
 * android.app.Dialog with a title, a message or custom view, an indeterminate progress bar, a
 * single-choice list and up to two action buttons, built by the same Builder calls.
 */
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.MDButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a plain dialog in the constructor by stacking the Builder's title, message, progress bar,
 * custom view, list rows and buttons in a vertical layout. Tapping a row records its index, and
 * the positive button reports the recorded row.
 */
public class MaterialDialog extends Dialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    protected final Builder builder;
    public TextView titleView;
    private MDButton positiveButton;
    private MDButton negativeButton;
    private int selectedIndex;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        selectedIndex = builder.selectedIndex;
        setCancelable(builder.cancelable);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24, 24, 24, 24);
        titleView = new TextView(builder.context);
        titleView.setText(builder.title);
        titleView.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        root.addView(titleView);
        if (builder.content != null) {
            TextView content = new TextView(builder.context);
            content.setText(builder.content);
            root.addView(content);
        }
        if (builder.progress) root.addView(new ProgressBar(builder.context));
        if (builder.customView != null) {
            if (builder.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.customView.getParent()).removeView(builder.customView);
            }
            root.addView(builder.customView);
        }
        for (int i = 0; i < builder.items.size(); i++) {
            final int which = i;
            final TextView item = new TextView(builder.context);
            item.setText(builder.items.get(i));
            item.setPadding(0, 16, 0, 16);
            item.setOnClickListener(v -> {
                // The row becomes the choice before onSelection runs, and the boolean that
                // onSelection returns is ignored. In the library, returning false under
                // alwaysCallSingleChoiceCallback leaves the previous choice checked.
                selectedIndex = which;
                if (builder.alwaysCallSingleChoice && builder.singleChoiceCallback != null) {
                    builder.singleChoiceCallback.onSelection(this, v, which, item.getText());
                }
            });
            root.addView(item);
        }
        positiveButton = addButton(root, builder.positiveText, DialogAction.POSITIVE, builder.onPositive);
        negativeButton = addButton(root, builder.negativeText, DialogAction.NEGATIVE, builder.onNegative);
        setContentView(root);
    }

    private MDButton addButton(LinearLayout root, CharSequence text, DialogAction action, SingleButtonCallback callback) {
        if (text == null) return null;
        MDButton button = new MDButton(builder.context);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (action == DialogAction.POSITIVE && builder.singleChoiceCallback != null && !builder.alwaysCallSingleChoice
                    && selectedIndex >= 0 && selectedIndex < builder.items.size()) {
                builder.singleChoiceCallback.onSelection(this, v, selectedIndex, builder.items.get(selectedIndex));
            }
            if (callback != null) callback.onClick(this, action);
            if (builder.autoDismiss) dismiss();
        });
        root.addView(button);
        return button;
    }

    public MDButton getActionButton(DialogAction which) {
        if (which == DialogAction.POSITIVE) return positiveButton;
        if (which == DialogAction.NEGATIVE) return negativeButton;
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        View customView;
        boolean cancelable = true;
        boolean progress;
        boolean autoDismiss = true;
        boolean alwaysCallSingleChoice;
        int selectedIndex = -1;
        final List<CharSequence> items = new ArrayList<>();
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        ListCallbackSingleChoice singleChoiceCallback;

        public Builder(Context context) { this.context = context; }

        public Builder title(CharSequence title) { this.title = title; return this; }
        public Builder title(int titleRes) { return title(context.getString(titleRes)); }
        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder content(int contentRes) { return content(context.getString(contentRes)); }
        public Builder positiveText(int textRes) { positiveText = context.getString(textRes); return this; }
        public Builder negativeText(int textRes) { negativeText = context.getString(textRes); return this; }
        /**
         * wrapInScrollView is ignored in this stub, unlike the library, which places the view
         * inside a ScrollView when it is true.
         */
        public Builder customView(View view, boolean wrapInScrollView) { customView = view; return this; }
        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        /**
         * Both arguments are ignored and a default ProgressBar is always added, unlike the
         * library, which shows a horizontal bar up to max when indeterminate is false.
         */
        public Builder progress(boolean indeterminate, int max) { progress = true; return this; }
        public Builder autoDismiss(boolean dismiss) { autoDismiss = dismiss; return this; }
        public Builder onPositive(SingleButtonCallback callback) { onPositive = callback; return this; }
        public Builder onNegative(SingleButtonCallback callback) { onNegative = callback; return this; }
        public Builder items(java.util.Collection<? extends CharSequence> list) { items.clear(); items.addAll(list); return this; }
        public Builder itemsCallbackSingleChoice(int selected, ListCallbackSingleChoice callback) {
            selectedIndex = selected;
            singleChoiceCallback = callback;
            return this;
        }
        public Builder alwaysCallSingleChoiceCallback() { alwaysCallSingleChoice = true; return this; }

        public MaterialDialog build() { return new MaterialDialog(this); }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
