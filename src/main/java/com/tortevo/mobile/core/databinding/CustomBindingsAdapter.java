package com.tortevo.mobile.core.databinding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

/**
 * The app's own binding adapters, which the bindings call from executeBindings: visibility, icons
 * and avatars (a resource, a drawable or an image URL loaded with Glide), tints, text colours,
 * underlines and window insets.
 */
public final class CustomBindingsAdapter {
    private CustomBindingsAdapter() {
    }

    /** Shows the view when true, removes it from the layout (GONE) when false. */
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the image (URL, drawable or resource id), with the placeholder while none is given or loading. */
    public static void displayIcon(ImageView view, Object image, Object placeholder) {
        displayIcon(view, image, placeholder, 0, false);
    }

    /** As displayIcon, tinted with the colour when it is not 0. */
    public static void displayIcon(ImageView view, Object image, Object placeholder, int tint) {
        displayIcon(view, image, placeholder, tint, false);
    }

    /** As displayIcon, cropped to a circle when circle is true. */
    public static void displayIcon(ImageView view, Object image, Object placeholder, int tint, boolean circle) {
        Glide.with(view.getContext()).clear(view);
        setPlaceholder(view, placeholder);
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else if (image instanceof Integer && (Integer) image != 0) {
            view.setImageResource((Integer) image);
        } else if (image instanceof Bitmap) {
            view.setImageBitmap((Bitmap) image);
        } else if (image instanceof CharSequence && image.toString().length() > 0) {
            RequestBuilder<Drawable> request = Glide.with(view.getContext()).load(image.toString());
            if (placeholder instanceof Drawable) {
                request = request.placeholder((Drawable) placeholder);
            } else if (placeholder instanceof Integer && (Integer) placeholder != 0) {
                request = request.placeholder((Integer) placeholder);
            }
            if (circle) {
                request = request.apply(RequestOptions.circleCropTransform());
            }
            request.into(view);
        }
        if (tint != 0) {
            tintColor(view, tint);
        }
    }

    /** A round avatar from a URL, or the placeholder look when there is none. */
    public static void displayAvatar(ImageView view, Object url, boolean visible) {
        visible(view, visible);
        displayIcon(view, url, null, 0, true);
    }

    public static void setIcon(ImageView view, Object url, Object placeholder) {
        displayIcon(view, url, placeholder, 0, false);
    }

    /** A drawable or resource id for the image. */
    public static void displayIconResource(ImageView view, Object icon) {
        setPlaceholder(view, icon);
    }

    /** A drawable or resource id for the image, tinted with the colour (an int colour or a ColorStateList). */
    public static void displayIconResource(ImageView view, Object icon, Object tint) {
        setPlaceholder(view, icon);
        applyTint(view, tint);
    }

    public static void displayIconResourceAndTint(ImageView view, int icon, int tint) {
        if (icon != 0) {
            view.setImageResource(icon);
        }
        tintColor(view, tint);
    }

    public static void displayIconDrawableAndTint(ImageView view, Object icon, Object tint) {
        setPlaceholder(view, icon);
        applyTint(view, tint);
    }

    public static void setBitmapToImageView(ImageView view, Object bitmap) {
        if (bitmap instanceof Bitmap) {
            view.setImageBitmap((Bitmap) bitmap);
        } else if (bitmap instanceof Drawable) {
            view.setImageDrawable((Drawable) bitmap);
        }
    }

    public static void tintColor(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void textColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /** The text colour, and another while the view is pressed. */
    public static void textColorPressed(TextView view, int color, int pressedColor) {
        view.setTextColor(new ColorStateList(
                new int[][] {new int[] {android.R.attr.state_pressed}, new int[] {}},
                new int[] {pressedColor, color}));
    }

    /** Underlines the whole current text with a span when true. */
    public static void underLineSpan(TextView view, boolean underline) {
        CharSequence text = view.getText();
        if (!underline || text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
    }

    /** Draws the text underlined when true. */
    public static void underscore(TextView view, boolean underline) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /** The value followed by its unit, e.g. "120 kcal"; empty when there is no value. */
    public static void displayStats(TextView view, Object value, Object unit) {
        if (value == null || value.toString().isEmpty()) {
            view.setText("");
        } else if (unit == null || unit.toString().isEmpty()) {
            view.setText(value.toString());
        } else {
            view.setText(value + " " + unit);
        }
    }

    /** A filled button in the given colour. */
    public static void setNetpulesButton2ColorScheme(View button, int color) {
        button.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setTabIndicatorColor(TabLayout tabs, Object color) {
        if (color instanceof Integer) {
            tabs.setSelectedTabIndicatorColor((Integer) color);
        } else if (color instanceof ColorStateList) {
            tabs.setSelectedTabIndicatorColor(((ColorStateList) color).getDefaultColor());
        }
    }

    /** Pads the view by the system bars' insets: at the top and/or at the bottom. */
    public static void applySystemWindowsInsets(View view, final boolean top, final boolean bottom) {
        final int left = view.getPaddingLeft();
        final int startTop = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int startBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            v.setPadding(left, startTop + (top ? insets.getSystemWindowInsetTop() : 0), right,
                    startBottom + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
    }

    /** When true, the view takes the window insets without applying them, so its children get none. */
    public static void setEmptySystemWindowInsetHandler(View view, boolean enabled) {
        if (enabled) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> WindowInsetsCompat.CONSUMED);
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }

    private static void setPlaceholder(ImageView view, Object image) {
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else if (image instanceof Integer && (Integer) image != 0) {
            view.setImageResource((Integer) image);
        }
    }

    private static void applyTint(ImageView view, Object tint) {
        if (tint instanceof Integer) {
            tintColor(view, (Integer) tint);
        } else if (tint instanceof ColorStateList) {
            view.setImageTintList((ColorStateList) tint);
        } else if (tint instanceof String) {
            try {
                tintColor(view, Color.parseColor((String) tint));
            } catch (IllegalArgumentException ignored) {
                // not a colour: leave the image as it is
            }
        }
    }
}
