package com.tortevo.mobile.core.util;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.SingleLineTransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.core.text.util.LinkifyCompat;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public class StringUtils {

    private static NumberFormat doubleFormatter;
    private static final int FLAGS_NONE = 0;

    public static boolean isInRange(String text, float min, float max) {
        if (text == null) {
            return false;
        }
        try {
            float value = doubleFormatter.parse(text).floatValue();
            return value >= min && value <= max;
        } catch (NumberFormatException ex) {
            // do nothing
        } catch (ParseException ex) {
            Timber.e(ex, "Text parse error");
        }
        return false;
    }

    public static boolean isInRange(String text, int min, int max) {
        if (text == null) {
            return false;
        }
        float value;
        try {
            value = doubleFormatter.parse(text).floatValue();
        } catch (NumberFormatException ex) {
            return false;
        } catch (ParseException ex) {
            Timber.e(ex, "Text parse error");
            return false;
        }
        return value >= min && value <= max;
    }

    public static String formatDouble(double value) {
        return doubleFormatter.format(value);
    }

    public static int parseToInt(String text, int fallback) {
        try {
            return doubleFormatter.parse(text).intValue();
        } catch (ParseException ex) {
            Timber.e(ex, "Text parse error");
            return fallback;
        }
    }

    public static double parseToDouble(String value, double fallback) {
        double result = fallback;
        try {
            result = doubleFormatter.parse(value).doubleValue();
        } catch (ParseException e) {
            Timber.e(e, "Parse to Double failed");
        }
        return result;
    }

    public static String toSingleLine(String text) {
        if (text == null) {
            return "";
        }
        CharSequence transformed = SingleLineTransformationMethod.getInstance().getTransformation(text, null);
        return transformed.toString();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isTrimmedEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean containsDigits(String s) {
        return s.matches(".*\\d+.*");
    }

    public static String toSha1(String s) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        byte[] bytes = sha1.digest(s.getBytes("UTF-8"));

        char[] result = new char[bytes.length << 1];
        char hexDigit[] = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'
        };
        for (int i = 0, j = 0; i < bytes.length; i++) {
            result[j++] = hexDigit[(bytes[i] & 0xf0) >>> 4];
            result[j++] = hexDigit[bytes[i] & 0x0f];
        }
        return new String(result);
    }

    public static String trim(String s, char ch) {
        int left = 0;
        int right = s.length() - 1;
        while (left <= right && s.charAt(left) == ch) {
            left++;
        }
        while (right >= left && s.charAt(right) == ch) {
            right--;
        }
        return left == 0 && right == s.length() - 1 ? s : s.substring(left, right + 1);
    }

    @Deprecated
    public static String capitalizeFirstLetter(String value) {
        if (value == null) {
            return null;
        } else if (value.length() <= 1) {
            return value.toUpperCase();
        } else {
            return Character.toUpperCase(value.charAt(0)) + value.substring(1).toLowerCase();
        }
    }

    public static void init(Locale brandLocale) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(brandLocale);
        symbols.setDecimalSeparator('.');
        doubleFormatter = new DecimalFormat("###,###,###.##", symbols);
    }

    /**
     * Transform a given HTML string into a Spannable object, keeps any URLSpan objects present in the string.
     *
     * @param context to pass into custom tag handler
     * @param rawHtml String to transform
     * @param linkifyFlags flags for LinkifyCompat.addLinks() to reflect which span to add on top.
     *                     Must be one of the following:
     *                     <ul>
     *                     <li>{@link android.text.util.Linkify#WEB_URLS}</li>
     *                     <li>{@link android.text.util.Linkify#EMAIL_ADDRESSES}</li>
     *                     <li>{@link android.text.util.Linkify#PHONE_NUMBERS}</li>
     *                     <li>{@link android.text.util.Linkify#MAP_ADDRESSES}</li>
     *                     <li>{@link android.text.util.Linkify#ALL}</li>
     *                     </ul>
     * @return Spannable object with clickable links and no html tags, or null if rawHtml is null.
     */
    public static Spannable linkifyHtml(Context context, String rawHtml, int linkifyFlags) {
        if (rawHtml == null) {
            return null;
        }

        // let the Html class handle existing tags
        Spanned parsed = Html.fromHtml(rawHtml, null, new HtmlTagHandler(context));

        URLSpan[] existingSpans = parsed.getSpans(0, parsed.length(), URLSpan.class);
        SpannableString text = new SpannableString(parsed);

        LinkifyCompat.addLinks(text, linkifyFlags);

        // re-add any existing spans
        for (URLSpan span : existingSpans) {
            int start = parsed.getSpanStart(span);
            int end = parsed.getSpanEnd(span);
            text.setSpan(span, start, end, FLAGS_NONE);
        }

        return text;
    }

    /**
     * Convert a given html String into a Spannable object that supports clickable web links.
     * If textHtml is not set, or empty this will fall back to the given plain text.
     *
     * @param context to pass into custom tag handler
     * @param text string to return if textHtml is empty
     * @param textHtml string to return as a linkified spannable string
     */
    public static CharSequence getTextToDisplay(Context context, String text, String textHtml) {
        return !TextUtils.isEmpty(textHtml) ? linkifyHtml(context, textHtml, Linkify.WEB_URLS) : text;
    }

    /**
     * Returns copy of the string without middle characters if the string is at least a certain threshold long,
     * so it would not exceed this threshold after resulting string would been ellipsized.
     * Ex: if ellipsize("123456789123", 8, 2) is called, then method will return "12345\u202623".
     *
     * @param value string to ellipsize.
     * @param maxCharacters threshold length of the string to ellipsize after which string would be ellipsized.
     * @param charactersAfterEllipsis number of characters after "ellipsis ('\u2026')" sign to be left in the resulting string.
     * @return string copy without middle characters if it's length reaches a certain threshold.
     */
    public static String ellipsize(String value, int maxCharacters, int charactersAfterEllipsis) {
        if (maxCharacters < 1) {
            Timber.e("maxCharacters must be at least %1$d because the ellipsis already take up %1$d characters", 1);
            return value;
        }

        int charactersBeforeEllipsis = maxCharacters - 1;
        if (charactersBeforeEllipsis < charactersAfterEllipsis) {
            Timber.e("charactersAfterEllipsis must be less than maxCharacters");
            return value;
        }

        if (value != null && value.length() >= maxCharacters) {
            return value.substring(0, charactersBeforeEllipsis - charactersAfterEllipsis) + "\u2026"
                    + value.substring(value.length() - charactersAfterEllipsis);
        }

        return value;
    }

    /**
     * Method converts null strings to empty ones
     * @param value string to convert or return
     * @return either given string if it's not null, or an empty string ""
     */
    public static String withNullEmptyFallback(String value) {
        return withNullFallback(value, "");
    }

    public static CharSequence trimSpannable(SpannableStringBuilder sb, Character... symbolsToDelete) {

        int start = 0;
        int end = sb.length() - 1;

        Set<Character> delSet = new HashSet<>(Arrays.asList(symbolsToDelete));


        if (sb.length() > 0) {

            while ((start < sb.length()) && (delSet.contains(sb.charAt(start)))) {
                start++;
            }

            if (start == sb.length()) {
                return new SpannableStringBuilder("");
            }

            while ((end >= 0) && (delSet.contains(sb.charAt(end)))) {
                end--;
            }
        }

        end++;

        return sb.subSequence(start, end);
    }

    public static CharSequence trimSpannable(SpannableStringBuilder sb) {

        return trimSpannable(sb, '\n', ' ');
    }

    public static List<String> trimByWhitespaceComma(String s) {
        return Arrays.asList(s.split("\\s*,\\s*"));
    }

    public static int compareToNullSafe(String s1, String s2) {
        //noinspection ConstantConditions
        if (s1 == null ^ s2 == null) {
            return (s1 == null) ? -1 : 1;
        }

        if (s1 == null && s2 == null) {
            return 0;
        }

        return s1.compareTo(s2);
    }

    public static boolean containsIgnoreCase(String source, String stringToSearch) {
        if ((source != null) && (stringToSearch != null)) {
            return source.toLowerCase().contains(stringToSearch.toLowerCase());
        } else {
            return false;
        }
    }

    public static String getAbbreviation(String firstName, String lastName) {
        return (TextUtils.isEmpty(firstName) ? "" : firstName.substring(0, 1).toUpperCase()) +
                (TextUtils.isEmpty(lastName) ? "" : lastName.substring(0, 1).toUpperCase());
    }

    public static String getAbbreviation(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }
        String[] names = fullName.split(" ", 2);
        // a single-word name has no second part
        return getAbbreviation(names[0], names.length > 1 ? names[1] : "");
    }

    public static String withNullFallback(String str, String fallback) {
        return str == null ? fallback : str;
    }
}
