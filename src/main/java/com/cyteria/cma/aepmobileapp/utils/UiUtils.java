/*
 * Static helpers shared across screens. They format numbers, currency, yes/no values and phone
 * numbers, parse currency strings leniently, control the keyboard and touch for views, look up
 * typed views, read fields by reflection, and find the app's CmaApplication and its AppComponent
 * from a context, view, activity or fragment. The only shared state is three static fields: the
 * two currency formats and the build-config wrapper. Some helpers fall back instead of failing,
 * such as parseCurrency returning 0 and getPropertyTypeName returning Unknown. formatPhoneNumber
 * and getFieldValue throw on bad input instead.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.di.AppComponent;

import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class UiUtils {

    /**
     * Shared by all callers; only getClientPlatform reads it.
     */
    private static BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    /**
     * Example formatting:
     *          2 => "2"
     *          2200 => "2,200"
     *          3628172 => "3,628,172"
     */
    public static String formatNumberOrDefault(Integer num, String defaultIfNull) {
        // Uses the default locale's number format, so the grouping separator follows the device
        // locale. A null num returns defaultIfNull unchanged.
        return (num != null)
                ? NumberFormat.getNumberInstance().format(num)
                : defaultIfNull;
    }

    /**
     * Example formatting for "R"
     *          'R' => "Residential"
     */
    public static String getPropertyTypeName(String propertyType) {
        String propertyTypeString = "Unknown";
        try {
            // Matching is exact and case-sensitive, so "r" or "RES" gives "Unknown".
            if (propertyType.equals("R")) {
                propertyTypeString = "Residential";
            } else if (propertyType.equals("I")) {
                propertyTypeString = "Industrial";
            } else if (propertyType.equals("C")) {
                propertyTypeString = "Commercial";
            }
        }
        catch (Exception e) {
            // whatever goes wrong (e.g. a null property type) leaves "Unknown"
        }
        return propertyTypeString;
    }

    public static boolean isYes(String value) {
        // Lowercases with the default locale first, so "Y" and "y" return true while "yes" returns
        // false.
        return value != null && value.toLowerCase(Locale.getDefault()).equals("y");
    }

    /**
     * Example formatting:
     *          true => "Yes"
     *          false => "No"
     */
    @NonNull
    public static String yesNo(boolean condition) {
        return condition ? "Yes" : "No";
    }

    /**
     * Set the listener to swallow all touch events.  Use for overlays that shouldn't react to
     * events but must not be dismissed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void consumeTouchEvents(@NonNull RelativeLayout overlay) {
        overlay.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning true marks every touch as handled, so nothing beneath the
                        // overlay receives it.
                        return true;
                    }
                }
        );
    }

    public static void showSoftKeyboard(@NonNull final View editTextField) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) editTextField.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        // if showing fails, schedule a re-try
        if (! inputMethodManager.showSoftInput(editTextField, 0)) {
            // Each failed attempt posts one more try 10 ms later through the view's message queue,
            // so attempts repeat until showSoftInput succeeds.
            editTextField.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            showSoftKeyboard(editTextField);
                        }
                    },
                    10
            );
        }
    }

    public static void hideSoftKeyboard(View fromField) {
        // A null field returns early, so callers may pass a view that might be missing.
        if (fromField == null) {
            return;
        }
        final InputMethodManager imm =
                (InputMethodManager) fromField.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(fromField.getWindowToken(), 0);
    }

    @NonNull
    public static String joinNonNull(String delimiter, @NonNull String... strings) {
        StringBuilder sb = new StringBuilder();
        for (String str: strings) {
            if (str != null) {
                // The delimiter is added before each non-null string once the builder is
                // non-empty, so nulls never leave doubled delimiters: (", ", "a", null, "b") gives
                // "a, b". A leading empty string adds nothing, so ("-", "", "b") gives "b".
                if (sb.length() != 0) {
                    sb.append(delimiter);
                }
                sb.append(str);
            }
        }
        return sb.toString();
    }

    @NonNull
    public static String digitsOnly(@NonNull String string) {
        StringBuilder stringBuilder = new StringBuilder();
        for(int offset = 0; offset < string.length(); ++offset) {
            char singleDigit = string.charAt(offset);
            // Character.isDigit also accepts non-ASCII Unicode digits, and these are kept as they
            // are.
            if (Character.isDigit(singleDigit)) {
                stringBuilder.append(singleDigit);
            }
        }
        return stringBuilder.toString();
    }

    @NonNull
    public static String formatPhoneNumber(String soughtToBeNumber) {
        String justDigits = digitsOnly(soughtToBeNumber);
        // Requires exactly ten digits after stripping, so "1-234-567-8901" (11 digits) throws. A
        // null input fails inside digitsOnly.
        if (10 != justDigits.length()) {
            throw new UnsupportedOperationException(soughtToBeNumber +
                                                        " is not a valid input");
        }
        return String.format(
                "(%s) %s-%s",
                justDigits.substring(0, 3),
                justDigits.substring(3, 6),
                justDigits.substring(6, 10));
    }

    /**
     * A shorthand for findViewById that casts to TextView.
     */
    public static TextView findTextViewById(@NonNull View view, int viewId) {
        return (TextView) view.findViewById(viewId);
    }

    /**
     * A shorthand for findViewById that casts to LinearLayout.
     */
    public static LinearLayout findLinearLayoutById(@NonNull View view, int viewId) {
        return (LinearLayout) view.findViewById(viewId);
    }

    /**
     * A shorthand for findViewById that casts to EditText.
     */
    public static EditText findEditTextById(@NonNull View view, int viewId) {
        return (EditText) view.findViewById(viewId);
    }

    /**
     * A shorthand for findViewById that casts to Button.
     */
    public static Button findButtonById(@NonNull View view, int viewId) {
        return (Button) view.findViewById(viewId);
    }

    /**
     * Converts density-independent pixels to pixels.
     */
    public static int dpToPx(@NonNull Context context, int dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates: 3 dp at
        // density 2.625 is 7.875, returned as 7.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A shorthand for findViewById that casts to ImageView.
     */
    public static ImageView findImageViewById(@NonNull View view, int viewId) {
        return (ImageView) view.findViewById(viewId);
    }

    public static boolean isNullOrEmpty(String string) {
        // Whitespace counts as content, so " " is neither null nor empty.
        return string == null || string.isEmpty();
    }

    /**
     * Follows the named fields by reflection, starting at objectToReflectOn, and returns the
     * value of the last one. Returns null if a value on the way is null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T getFieldValue(Object objectToReflectOn,
                                   @SuppressWarnings("unused") Class<T> prettyByDefault,
                                   @NonNull String ...     fields) {
        Object currentObject = objectToReflectOn;
        // the field currently being read
        Field currentField;
        try {
            for (String singleFieldName: fields) {
                // A null value before the last name ends the walk and returns null instead of
                // throwing.
                if (currentObject == null) {
                    return null;
                }
                // getDeclaredField finds only fields declared on the object's runtime class, not
                // inherited ones. A missing name becomes an IllegalArgumentException.
                currentField = currentObject.getClass().getDeclaredField(singleFieldName);
                currentField.setAccessible(true);
                currentObject = currentField.get(currentObject);
            }
        } catch(NoSuchFieldException problemLookingUpField) {
            throw new IllegalArgumentException(problemLookingUpField);
        } catch (IllegalAccessException accessException) {
            throw new IllegalStateException("Internal error: .setAccessible() doesn't work");
        }
        // The cast is unchecked and the Class argument is never used, so a wrong type shows up as
        // a ClassCastException where the caller uses the result.
        return (T) currentObject;
    }

    @Deprecated
    public static <T> ApiCallback.ResponseConverter<T, T> identityConverter(
            @SuppressWarnings("unused") Class<T> type) {
        return new ApiCallback.ResponseConverter<T, T>() {
            @Override
            public T convert(T response) {
                // Returns the response object itself, unchanged.
                return response;
            }
        };
    }

    public static String formatCurrency(Double value, Boolean useDollarSign) {
        // useDollarSign is unboxed, so a null throws. 1234.5 gives "$1,234.50" with the sign and
        // "1,234.50" without, and -3 gives "$-3.00".
        return (useDollarSign
                ? CURRENCY_FORMAT_WITH_DOLLAR_SIGN
                : CURRENCY_FORMAT)
                .format(value);
    }

    public static boolean booleanOrDefault(Boolean boxedBoolean, boolean defaultValue) {
        // A null wrapper gives defaultValue; otherwise the wrapped value is unboxed.
        return boxedBoolean != null
                ? boxedBoolean
                : defaultValue;
    }

    /**
     * Parses a US currency string, with or without a leading "$". Returns 0 if it cannot be parsed.
     */
    public static double parseCurrency(String stringRepresentingCurrency) {
        try {
            // Input without "$" is retried once with "$" added. The retried string starts with
            // "$", so the recursion stops there: "12.50" becomes "$12.50" and returns 12.5.
            if (stringRepresentingCurrency.startsWith("$")) {
                return NumberFormat.getCurrencyInstance(Locale.US)
                        .parse(stringRepresentingCurrency)
                        .doubleValue();
            }
            return parseCurrency("$" + stringRepresentingCurrency);
        } catch (ParseException | NullPointerException e) {
            // Reached for text with no parsable leading amount, such as "abc", and for null, whose
            // startsWith throws. NumberFormat.parse ignores trailing text, so "$12abc" still gives
            // 12.
            return 0;
        }
    }

    public static AppComponent appComponentOf(@NonNull Context context) {
        // Class.cast throws a ClassCastException if the application context is not a
        // CmaApplication.
        return CmaApplication.class.cast(context.getApplicationContext())
                .getApplicationComponent();
    }

    public static AppComponent appComponentOfView(View context) {
        return applicationOfView(context).getApplicationComponent();
    }

    public static AppComponent appComponentOfActivity(FragmentActivity context) {
        return applicationOfActivity(context).getApplicationComponent();
    }

    public static CmaApplication applicationOf(@NonNull Context context) {
        return (CmaApplication)context.getApplicationContext();
    }

    /**
     * For "our Application" as distinct from Android Application/Context.
     */
    public static CmaApplication applicationOfView(@NonNull View view) {
        return applicationOf(view.getContext());
    }

    /**
     * For "our Application" as distinct from Android Application/Context.
     */
    public static CmaApplication applicationOfFragment(@NonNull Fragment fragment) {
        // Needs an attached fragment, because getActivity returns null once the fragment is
        // detached.
        return applicationOfActivity(fragment.getActivity());
    }

    /**
     * For "our Application" as distinct from Android Application/Context.
     */
    public static CmaApplication applicationOfActivity(@NonNull FragmentActivity activityContext) {
        // Same cast as applicationOf, but reads the application from the activity instead of from
        // a context.
        return (CmaApplication)activityContext.getApplication();
    }

    /**
     * The part after the semicolon is the negative pattern, which puts the minus after the dollar
     * sign. Both formats are built during class initialization, before any static method runs.
     */
    private static final NumberFormat CURRENCY_FORMAT_WITH_DOLLAR_SIGN =
            new DecimalFormat("$#,##0.00;$-#,##0.00");
    private static final NumberFormat CURRENCY_FORMAT = new DecimalFormat("#,##0.00;-#,##0.00");

    /**
     * Gets the client platform used for outbound api calls.
     * @return "android-" followed by the application id.
     */
    @NonNull
    public static String getClientPlatform() {
        return "android-" + buildConfigWrapper.getApplicationId();
    }

    /**
     * Checks if the keyboard is accepting text.
     *
     * @return true if the keyboard is accepting text.
     */
    public static boolean isKeyboardAcceptingText(@NonNull View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method manager of the view's context whether text input is active; the
        // view only supplies the context.
        return imm.isAcceptingText();
    }
}
