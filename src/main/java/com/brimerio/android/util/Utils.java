/*
 * Static helpers for an Android app. They parse and format numbers, dates, currency, percents and
 * ordinal days, convert between slugs and titles, assert which thread is running, and give
 * null-tolerant emptiness and comparison checks. Currency and most format calls go through
 * getCurrencyLocale, fixed to Locale.US, so they all share one locale. The static block at the end
 * builds the key listener used by prepareCurrencyInput and the formatter used by parseDateTime.
 * Three TextWatcher classes reformat currency, card-number and expiry input while the user types;
 * the prepare methods attach them.
 */
package com.brimerio.android.util;

import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.service.Db;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import rx.Observable;

public class Utils {

    /**
     * Private so the class only serves its static members.
     */
    private Utils() {
    }

    public static boolean isAtLeastAPILevel(final int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    /**
     * The separator is added only once the builder holds text, so empty items also suppress it,
     * e.g. join(",", "", "a") gives "a".
     */
    public static String join(final String separator, final String... strings) {
        final StringBuilder joined = new StringBuilder();

        for (final String item : strings) {
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(item);
        }

        return joined.toString();
    }

    /**
     * The modulo-100 check catches the teens before the last-digit switch, e.g. 112 gives "112th"
     * while 22 gives "22nd".
     */
    public static String formatDay(final int day) {
        // 11, 12 and 13 take "th" despite their last digit
        if (day % 100 >= 11 && day % 100 <= 13) {
            return String.format(getCurrencyLocale(), "%dth", day);
        }
        switch (day % 10) {
            case 1:
                return String.format(getCurrencyLocale(), "%dst", day);
            case 2:
                return String.format(getCurrencyLocale(), "%dnd", day);
            case 3:
                return String.format(getCurrencyLocale(), "%drd", day);
            default:
                return String.format(getCurrencyLocale(), "%dth", day);
        }
    }

    /**
     * Parsing uses a 12-hour hh field; on a ParseException the stack trace is printed and null is
     * returned instead of a formatted month-day-year string.
     */
    public static String formatOnVacationUntil(final String onVacationUntil) {
        final SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", getCurrencyLocale());
        Date date = null;
        try {
            date = parseFormat.parse(onVacationUntil);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            final SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd, yyyy", getCurrencyLocale());
            return displayFormat.format(date);
        }

        return null;
    }

    /**
     * Lowercasing comes first so the final filter keeps letters, and "&" is replaced before that
     * filter would drop it, e.g. "Tom & Jerry's" becomes "tom--and--jerry-s" and then
     * "tom-and-jerry-s" once repeated dashes collapse.
     */
    public static String slugify(final String slug) {
        if (slug == null) return null;
        return slug.toLowerCase(getCurrencyLocale())
                .replaceAll("&", "-and-")
                .replaceAll("(\\s+|`|')", "-")
                .replaceAll("[^a-z0-9\\-]", "")
                .replaceAll("-{2,}", "-");
    }

    public static String unslugify(final String slug) {
        if (TextUtils.isEmpty(slug)) return slug;
        final String[] dashSplit = slug.split("-");
        // An all-dash slug such as "--" splits into no pieces, so it is returned unchanged before
        // reaching the reduce.
        if (dashSplit.length == 0) return slug;
        return Observable
                .from(slug.split("-"))
                .filter(word -> !word.isEmpty())
                .map(word -> {
                    // Reverses the "-and-" produced by slugify; other words keep their case after
                    // the first letter, so "tom-and-jerry-s" gives "Tom & Jerry S".
                    if ("and".equals(word)) return "&";
                    final StringBuilder sb = new StringBuilder(word.substring(0, 1).toUpperCase(Locale.getDefault()));
                    if (word.length() > 1) {
                        sb.append(word.substring(1));
                    }
                    return sb.toString();
                })
                .reduce((s, s2) -> s + " " + s2)
                .toBlocking()
                .single();
    }

    /**
     * Integer.parseInt also throws NumberFormatException for null, so null input yields the
     * default too.
     */
    public static int parseInteger(final String s, final int defaultValue) {
        try {
            return Integer.parseInt(s);
        } catch (final NumberFormatException ignored) {
            return defaultValue;
        }
    }

    public static double parseDouble(final String s, final double defaultValue) {
        try {
            return Double.parseDouble(s);
        } catch (final NumberFormatException ignored) {
            return defaultValue;
        }
    }

    /**
     * Null or empty input returns the shared EMPTY_FLOAT_ARRAY; elements must be non-null because
     * each is trimmed, e.g. {" 1.5", "x"} with default 0 gives {1.5, 0}.
     */
    public static float[] parseFloats(final String[] array, final float defaultValue) {
        if (isEmpty(array)) return EMPTY_FLOAT_ARRAY;

        final int length = array.length;
        final float[] result = new float[length];
        for (int i = 0; i < length; i++) {
            result[i] = parseFloat(array[i].trim(), defaultValue);
        }
        return result;
    }

    public static float parseFloat(final String s, final float defaultValue) {
        // Null or empty strings skip parsing and fall through to the default.
        if (!TextUtils.isEmpty(s)) try {
            return Float.parseFloat(s);
        } catch (final NumberFormatException ignored) {
        }
        return defaultValue;
    }

    public static LocalDateTime parseDateTime(final String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                // Uses the 24-hour "yyyy-MM-dd HH:mm:ss" formatter from the static block; empty or
                // unparsable input returns null.
                return LocalDateTime.from(dateTimeFormatter.parse(s));
            }
        } catch (final DateTimeParseException ignored) {
        }
        return null;
    }

    public static void setTransitionName(final View view, final int transitionNameResId) {
        final String transitionName = view.getContext().getString(transitionNameResId);
        ViewCompat.setTransitionName(view, transitionName);
    }

    /**
     * Splits on whitespace runs and rebuilds with single spaces, upper-casing each word's first
     * letter and lower-casing the rest, e.g. "  hELLO   wORLD" gives "Hello World"; null or empty
     * gives "".
     */
    public static String capitalizeFirstLetter(final String original) {
        final StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(original)) {
            for (final String s : Objects.requireNonNull(original).split("\\s+")) {
                // A leading space makes split produce an empty first piece, which is skipped here.
                if (s.isEmpty()) {
                    continue;
                }
                if (result.length() > 0) {
                    result.append(' ');
                }
                result.append(s.substring(0, 1).toUpperCase(Locale.getDefault()));
                if (s.length() > 1) {
                    result.append(s.substring(1).toLowerCase(Locale.getDefault()));
                }
            }
        }
        return result.toString();
    }

    /**
     * Compares the main looper's thread with the caller's thread and throws when they are the
     * same.
     */
    public static void assertNonUiThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new RuntimeException("Current thread is UI thread");
        }
    }

    public static void assertUiThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new RuntimeException("Current thread is not UI thread");
        }
    }

    /**
     * An empty array counts as not filled; the exact != comparison means a NaN target never
     * matches.
     */
    public static boolean isFilledWith(final float[] values, final float target) {
        final int length = values.length;
        if (length == 0) return false;

        for (int i = 0; i < length; i++) {
            if (values[i] != target) return false;
        }

        return true;
    }

    public static boolean isEmpty(final float[] values) {
        return values == null || values.length == 0;
    }

    public static <T> boolean isEmpty(final T[] values) {
        return values == null || values.length == 0;
    }

    public static <E, T extends Collection<E>> boolean isEmpty(final T values) {
        return values == null || values.isEmpty();
    }

    public static <T> boolean equals(final T objectA, final T objectB) {
        return Objects.equals(objectA, objectB);
    }

    /**
     * Scales a fraction to a whole-number percent, e.g. 0.256 formats as "  26%" and the trim
     * removes the width-4 padding, giving "26%".
     */
    public static String formatPercent(final double number) {
        return String.format(getCurrencyLocale(), "%4.0f%%", number * 100).trim();
    }

    /**
     * Keeps one decimal, e.g. 0.256 gives "25.6%".
     */
    public static String formatPrecisionPercent(final double number) {
        return String.format(getCurrencyLocale(), "%4.1f%%", number * 100).trim();
    }

    /**
     * Strips every comma and then one leading non-digit such as the currency symbol, e.g.
     * "$1,234.50" gives 1234.5; empty or unparsable text gives null.
     */
    public static Double parseCurrency(final String price) {
        if (TextUtils.isEmpty(price)) return null;
        String trim = price.replaceAll(",", "");
        if (!trim.isEmpty() && !Character.isDigit(trim.charAt(0))) {
            trim = trim.substring(1);
        }
        if (!trim.isEmpty()) {
            try {
                return Double.parseDouble(trim);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    public static String formatCurrency(final double price) {
        return formatCurrency(price, 2);
    }

    public static String formatCurrency(final double price, final int maxFractionDigits) {
        return formatCurrency(getCurrencyLocale(), price, maxFractionDigits);
    }

    /**
     * HALF_UP with zero fraction digits turns 2.5 into "$3"; lowering the maximum below the
     * currency's default minimum lowers the minimum too.
     */
    public static String formatCurrency(final Locale locale, final Double price, final int maxFractionDigits) {
        if (price == null) return null;
        final NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setMaximumFractionDigits(maxFractionDigits);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(price);
    }

    public static Currency getCurrency() {
        return Currency.getInstance(getCurrencyLocale());
    }

    public static Locale getCurrencyLocale() {
        return Locale.US;
    }

    /**
     * Takes the last character of the locale's symbol, so a multi-character symbol ending in '$'
     * still yields '$'; an empty symbol falls back to '$'.
     */
    public static char getCurrencySymbol() {
        final String displaySymbol = getCurrency().getSymbol();
        if (TextUtils.isEmpty(displaySymbol)) return '$';
        return displaySymbol.charAt(displaySymbol.length() - 1);
    }

    public static String getCurrencyCode() {
        return getCurrency().getCurrencyCode();
    }

    /**
     * Does nothing when the layout holds no EditText.
     */
    public static void prepareCreditCardExpirationDateInput(final TextInputLayout view) {
        if (view.getEditText() != null) {
            view.getEditText().addTextChangedListener(new CreditCardExpirationDateFormatWatcher());
        }
    }

    public static void prepareCreditCardInput(final TextInputLayout view) {
        if (view.getEditText() != null) {
            view.getEditText().addTextChangedListener(new CreditCardFormatWatcher());
        }
    }


    /**
     * The key listener limits typed characters to digits, comma, dot and the currency symbol, and
     * the watcher then normalises layout.
     */
    public static void prepareCurrencyInput(final TextView view) {
        view.setKeyListener(currencyDigitsKeyListener);
        view.addTextChangedListener(new CurrencyFormatWatcher());
    }

    /**
     * Returns the title unchanged when either string is empty or the title is shorter than the
     * brand.
     */
    public static String removeBrandFromTitle(final Db db, final String title, final String brand) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(brand) || Objects.requireNonNull(title).length() < Objects.requireNonNull(brand).length())
            return title;

        // Aliases are fetched from Db before the prefix test, so every call past the guard queries
        // them.
        final List<Db.Designer.Alias> brandAliases = db.designerToAlias(brand);
        final String[] brandAndAliases = new String[brandAliases.size()];
        for (int i = 0; i < brandAliases.size(); i++) {
            brandAndAliases[i] = brandAliases.get(i).name;
        }

        // Both tests use the title's first brand-length characters, so only an alias of the
        // brand's length can match, e.g. brand "abc" and title "ABC scarf" give "scarf".
        if (title.substring(0, brand.length()).equalsIgnoreCase(brand)
                || matches(title.substring(0, brand.length()), brandAndAliases)) {
            return title.substring(brand.length()).trim();
        }

        return title;
    }

    /**
     * Case-insensitive; an empty array never matches.
     */
    public static boolean matches(final String toMatch, final String[] toCheck) {
        for (final String check : toCheck) {
            if (toMatch.equalsIgnoreCase(check))
                return true;
        }
        return false;
    }

    /**
     * Nulls sort after every non-null value, e.g. compare(null, 5) is 1 and two nulls compare
     * equal.
     */
    public static int compare(final Integer left, final Integer right) {
        return left == null && right == null ? 0
                : left == null ? 1
                : right == null ? -1
                : compare((int) left, (int) right);
    }

    public static int compare(final int lhs, final int rhs) {
        return Integer.compare(lhs, rhs);
    }

    static class CurrencyFormatWatcher implements TextWatcher {

        /**
         * Set while this watcher edits the Editable, since each edit calls afterTextChanged again
         * and would otherwise recurse.
         */
        boolean changing;
        char symbol;
        /**
         * Index of the decimal point found on the last pass, or -1.
         */
        int dot;

        public CurrencyFormatWatcher() {
            symbol = getCurrencySymbol();
            dot = -1;
        }

        @Override
        public void beforeTextChanged(
                final CharSequence s,
                final int start,
                final int count,
                final int after) {
        }

        @Override
        public void onTextChanged(
                final CharSequence s,
                final int start,
                final int before,
                final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (changing) return;

            changing = true;

            // Keeps the symbol first: an empty field gets just the symbol, and text typed before
            // the symbol, leaving it at index 1, is deleted.
            if (s.length() == 0) {
                s.insert(0, String.valueOf(symbol));
            } else if (s.charAt(0) != symbol) {
                if (s.length() > 1 && s.charAt(1) == symbol) {
                    s.delete(0, 1);
                } else {
                    s.insert(0, String.valueOf(symbol));
                }
            }

            if (s.length() > 1) {
                // With a decimal point, a trailing '.' or ',' after it is removed and digits
                // beyond two decimals are cut, e.g. "$1.234" becomes "$1.23".
                dot = s.toString().indexOf('.');
                if (dot != -1) {
                    if (dot < s.length() - 1) {
                        final char letter = s.charAt(s.length() - 1);
                        if (letter == '.' || letter == ',') {
                            s.delete(s.length() - 1, s.length());
                        }
                    }
                    if (dot < s.length() - 3) {
                        s.delete(dot + 3, s.length());
                    }
                }
            }

            if (dot == -1 && s.length() > 1) {
                // A comma typed at the end is removed rather than regrouped.
                if (s.charAt(s.length() - 1) == ',') {
                    s.delete(s.length() - 1, s.length());
                } else {
                    // Walk from the right, placing a comma after every third digit and dropping misplaced ones
                    for (int position = 0, total = s.length(), counter = 0; position < total - 1; position++, total = s.length()) {
                        char newChar = s.charAt(total - 1 - position);
                        if (newChar == '.') {
                            break;
                        }
                        if (position > 0 && counter % 3 == 0) {
                            if (newChar != ',') {
                                s.insert(total - position, ",");
                                // Skips past the inserted comma, whose insertion shifted the
                                // right-hand characters one place.
                                position++;
                            }
                            counter++;
                        } else {
                            if (newChar == ',') {
                                s.delete(total - 1 - position, total - position);
                                position--;
                            } else {
                                counter++;
                            }
                        }
                    }
                }
            }

            changing = false;
        }
    }

    static class CreditCardFormatWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(
                final CharSequence s,
                final int start,
                final int count,
                final int after) {
        }

        @Override
        public void onTextChanged(
                final CharSequence s,
                final int start,
                final int before,
                final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // A dash at a multiple-of-5 length is removed, e.g. "1234-" becomes "1234", which also
            // stops the next block from running on that length.
            if (s.length() > 0 && s.length() % 5 == 0 && '-' == s.charAt(s.length() - 1)) {
                s.delete(s.length() - 1, s.length());
            }
            if (s.length() > 0 && s.length() % 5 == 0) {
                final char c = s.charAt(s.length() - 1);
                // A digit landing at a multiple-of-5 length gets a dash before it, e.g. "12345"
                // becomes "1234-5"; no dash is added once the text already has four groups.
                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf('-')).length <= 3) {
                    s.insert(s.length() - 1, String.valueOf('-'));
                }
            }
        }
    }

    static class CreditCardExpirationDateFormatWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(
                final CharSequence s,
                final int start,
                final int count,
                final int after) {
        }

        @Override
        public void onTextChanged(
                final CharSequence s,
                final int start,
                final int before,
                final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Same scheme for expiry dates at length 3: "12/" loses its slash, and "123" becomes
            // "12/3".
            if (s.length() == 3 && '/' == s.charAt(s.length() - 1)) {
                s.delete(s.length() - 1, s.length());
            }
            if (s.length() == 3) {
                final char c = s.charAt(s.length() - 1);
                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf('/')).length <= 3) {
                    s.insert(s.length() - 1, String.valueOf('/'));
                }
            }
        }
    }

    static final DigitsKeyListener currencyDigitsKeyListener;
    static final DateTimeFormatter dateTimeFormatter;
    static final float[] EMPTY_FLOAT_ARRAY = new float[0];

    static {
        final String currencySymbol = getCurrencySymbol() + "";
        currencyDigitsKeyListener = DigitsKeyListener.getInstance("1234567890,." + currencySymbol);
        dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }
}
