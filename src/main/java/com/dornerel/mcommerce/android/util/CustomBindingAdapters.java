/*
 * Static Data Binding adapters that let layout XML set view properties, layout rules, listeners,
 * images and styled text from bound expressions. Data Binding picks each method by its
 * @BindingAdapter attribute name and calls it with the view and the evaluated value whenever the
 * binding updates. The methods share no state and can run in any order. Layout adapters edit the
 * view's existing LayoutParams in place and pass them back through setLayoutParams so the change
 * is laid out. Image adapters load remote URLs through Picasso with placeholder drawables.
 */
package com.dornerel.mcommerce.android.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;
import com.squareup.picasso.Picasso;

public class CustomBindingAdapters {

    /**
     * Maps true to VISIBLE and false to GONE, so the hidden view gives up its space; the Boolean
     * is unboxed, so the binding must supply a non-null value.
     */
    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, Boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }


    /**
     * A null resource leaves the current drawable untouched; otherwise the integer is resolved as
     * a drawable resource id in the view's context.
     */
    @BindingAdapter("android:src")
    public static void setImageViewResource(ImageView imageView, Integer resource) {
       if(resource!=null)imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(),resource));
    }


    /**
     * Treats the integer as a color resource id, resolved to a ColorStateList for the card's
     * background tint; null skips the call.
     */
    @BindingAdapter("android:backgroundTint")
    public static void setBackgroundTintColor(CardView cardView, Integer colorCode) {
        if(colorCode!=null) {
            cardView.setBackgroundTintList(ContextCompat.getColorStateList(cardView.getContext(),colorCode));
        }
    }

    /**
     * Sets only the top compound drawable; the null arguments clear any left, right or bottom
     * drawables already on the view.
     */
    @BindingAdapter("android:drawableTop")
    public static void setDrawableTop(TextView textView,Drawable drawableTop) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null,drawableTop,null,null);
    }
    /**
     * A null typeface makes the style, such as Typeface.BOLD, apply to the view's default font
     * family.
     */
    @BindingAdapter("android:textStyle")
    public static void setTextStyle(TextView textView, int style) {
        textView.setTypeface(null,style);
    }
    /**
     * The integer is a color resource id resolved through Resources.getColor; null leaves the
     * background as it is.
     */
    @BindingAdapter("backgroundColorRes")
    public static void setBackgroundColorRes(View view, Integer color) {
        if (color != null)
            view.setBackgroundColor(view.getResources().getColor(color));
    }

    /**
     * Like android:visibility, but false maps to INVISIBLE, so the hidden view keeps its layout
     * space.
     */
    @BindingAdapter("android:visibility_inv")
    public static void setInvisible(View view, Boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }
    /**
     * Casts the current LayoutParams, so the parent must supply MarginLayoutParams; the other
     * three margins are kept and the bottom value is rounded to whole pixels, e.g. 12.6 becomes
     * 13.
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                Math.round(bottomMargin));
        // Handing the params back makes the view request a new layout so the margin takes effect.
        view.setLayoutParams(layoutParams);

    }

    @BindingAdapter("android:minWidth")
    public static void setMinWidth(LinearLayout linearLayout,int minimumWidth) {
        linearLayout.setMinimumWidth(minimumWidth);

    }

    /**
     * Writes the height straight into the existing params, either in pixels or as a LayoutParams
     * constant such as MATCH_PARENT (-1).
     */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same pattern as the bottom margin: keeps left, right and bottom margins and rounds the top
     * value, e.g. 7.4 becomes 7.
     */
    @BindingAdapter("android:layout_marginTop")
    public static void setTopMargin(View view, float topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(topMargin), layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Acts only when the parent is a RelativeLayout and silently ignores other params; true adds
     * CENTER_VERTICAL and false removes it, so the binding can toggle the rule.
     */
    @BindingAdapter("android:layout_centerVertical")
    public static void setCenterVertical(View view, boolean centerVertical) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (centerVertical) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * A positive id adds a BELOW rule anchored to that sibling, while zero or a negative id
     * removes the rule, e.g. 0 clears it; params that are not RelativeLayout params are left
     * untouched.
     */
    @BindingAdapter("android:layout_below")
    public static void setLayoutBelow(View view, int id) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (id > 0) {
                layoutParams.addRule(RelativeLayout.BELOW, id);
            } else {
                layoutParams.removeRule(RelativeLayout.BELOW);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Adds or removes ALIGN_PARENT_RIGHT so the rule follows the bound boolean; ignored outside a
     * RelativeLayout.
     */
    @BindingAdapter("android:layout_alignParentRight")
    public static void setAlignParentRight(View view, boolean alignParentRight) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (alignParentRight) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the container's content with a freshly inflated layout whenever a non-zero layout
     * resource id is bound; 0 leaves the existing child in place.
     */
    @BindingAdapter("bind:createView")
    public static void bindView(FrameLayout tabContainer, Integer layoutRes) {
        if (layoutRes != 0) {
            tabContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(tabContainer.getContext());
            // Inflating with attachToRoot false uses the container only to build matching
            // LayoutParams; the view is added explicitly on the next line.
            View viewToAdd = inflater.inflate(layoutRes, tabContainer, false);
            tabContainer.addView(viewToAdd);
        }
    }

    /**
     * Passes the view and listener to the AppDynamics runtime callback rather than calling
     * setOnClickListener directly, unlike the touch adapter below.
     */
    @BindingAdapter("android:onclick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        InstrumentationCallbacks.setOnClickListenerCalled(view, listener);
    }

    @BindingAdapter("android:onTouch")
    public static void setOnTouch(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /**
     * Focus listeners likewise go through the AppDynamics callback instead of
     * setOnFocusChangeListener.
     */
    @BindingAdapter("android:onFocusChange")
    public static void seOnFocusChange(View view, View.OnFocusChangeListener listener) {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(view, listener);
    }


    /**
     * Null or empty URLs are only logged and the image view keeps what it shows; otherwise Picasso
     * loads the URL asynchronously and shows the same placeholder while loading and on failure.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(imageView.getContext()).load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(imageView);
        } else {
            LogAdapter.verbose("CustomBindingAdapters", "setImageUrl: ImageUrl is empty."+url);
        }

    }

    /**
     * LinkMovementMethod makes clickable spans inside the text respond to taps; a null or empty
     * string leaves the previous text in place and is logged.
     */
    @BindingAdapter("spannableText")
    public static void setSpannableText(TextView view, SpannableString spannableString) {
        if (!TextUtils.isEmpty(spannableString)) {
            view.setText(spannableString);
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else{
            LogAdapter.verbose("CustomBindingAdapters","spannableText: spannableString is empty.");
        }

    }

    /**
     * Same as spannableText but sets no movement method, so this adapter does not give clickable
     * spans tap handling.
     */
    @BindingAdapter("spannableTextWithoutLink")
    public static void setSpannableTextWithoutLink(TextView view, SpannableString spannableString) {
        if (!TextUtils.isEmpty(spannableString)) {
            view.setText(spannableString);
        }
        else{
            LogAdapter.verbose("CustomBindingAdapters","spannableText: spannableString is empty.");
        }
    }

    /**
     * Runs only when both attributes are bound. Bolds only the first occurrence of boldedText in
     * text, e.g. "Save $5 today" with "$5" gives start 5 and a span over indexes 5 to 7. If the
     * bolded part is absent the text shows plain, and empty text clears the view.
     */
    @BindingAdapter({"android:text", "boldedText"})
    public static void setBoldedText(TextView view, String text, String boldedText) {
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder str = new SpannableStringBuilder(text);
            int start = text.indexOf(boldedText);
            if (start != -1) {
                // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to characters inserted at
                // either edge of the span.
                str.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldedText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(str);
        } else {
            view.setText("");
        }
    }

    /**
     * true starts the blink animation resource on the view, and false cancels the view's current
     * animation if one is set; the Boolean is unboxed, so it must not be null.
     */
    @BindingAdapter("blink")
    public static void setBlink(View view, Boolean blink) {
        if (blink) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.blink));
        } else {
            if (view.getAnimation() != null) {
                view.getAnimation().cancel();
            }

        }
    }

    /**
     * Only the exact, case-sensitive string "bold" selects bold; every other value resets the view
     * to normal.
     */
    @BindingAdapter("typeface")
    public static void setTypeface(TextView view, String font) {
        switch (font) {
            case "bold":
                view.setTypeface(null, Typeface.BOLD);
                break;
            default:
                view.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    /**
     * Sets the underline flag on the view's own Paint, so other paint flags are left as they are.
     */
    @BindingAdapter("underline")
    public static void setUnderline(TextView textView, boolean underline) {
        textView.getPaint().setUnderlineText(underline);
    }

    /**
     * Sets or clears only the strike-through bit, so other paint flags survive, e.g. an underlined
     * view stays underlined when strike-through is toggled.
     */
    @BindingAdapter("strikeThrough")
    public static void setStrikeThrough(TextView view, boolean strikeThrough) {
        if (strikeThrough) {
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Unlike imageUrl, anything URLUtil does not accept as a valid URL is skipped without logging.
     * Valid URLs are scaled to fit within 1024 by 1024 pixels, keeping the aspect ratio, and a
     * separate not-available drawable is shown on failure.
     */
    @BindingAdapter("productImageUrl")
    public static void setProductImageUrl(ImageView imageView, String url) {
        if (URLUtil.isValidUrl(url)) {
            Picasso.with(imageView.getContext()).load(url)
                    .placeholder(R.drawable.placeholder)
                    .resize(1024, 1024)
                    .centerInside()
                    .error(R.drawable.not_available_and_product_details)
                    .into(imageView);
        }
    }

    /**
     * Needs MarginLayoutParams from the parent and a non-null Float; intValue truncates rather
     * than rounds, so 8.9 becomes 8.
     */
    @BindingAdapter("android:layout_marginStart")
    public static void setMarginStart(View view, Float marginStart) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMarginStart(marginStart.intValue());
        view.setLayoutParams(layoutParams);
    }
}
