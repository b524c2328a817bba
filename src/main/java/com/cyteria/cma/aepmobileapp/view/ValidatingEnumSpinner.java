package com.cyteria.cma.aepmobileapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;

import com.cyteria.cma.aepmobileapp.ViewStyleables;

import java.lang.reflect.Method;

/**
 * An enum spinner that auto populates itself based on enum values 
 * from any enum class that implements {@link SelectableOption}
 *
 * @param <E> an enum class.
 */
public class ValidatingEnumSpinner<E extends Enum>  extends ValidatingSpinner {

    /**
     * This field is static, so replacing it affects every spinner built afterwards.
     */
    static ArrayAdapterFactory arrayAdapterFactory = new ArrayAdapterFactory();
    SpinnerAdapter spinnerAdapter;

    public ValidatingEnumSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                ViewStyleables.ValidatingEnumSpinner);

        // Attribute index 0 is the enum class name and index 1 the hint string resource. A missing
        // hint reads as -1 and makes construction throw.
        String enumClassName = typedArray.getString(0);
        int hintValueId = typedArray.getResourceId(1,
                -1);

        // The adapter is built in the constructor, before inflated children arrive, so addView can
        // attach it to the Spinner child.
        spinnerAdapter = createAdapter(context, enumClassName, hintValueId);
        typedArray.recycle();
    }

    /**
     * Create the adapter with the hint set appropriate to itself.
     *
     * @param context the application context
     * @param enumClassName the enum.
     * @param hintStringId the android hint string
     * @return the constructed ArrayAdapter for the spinner.
     */
    private SpinnerAdapter createAdapter(Context context, String enumClassName, @StringRes int hintStringId) {
        SpinnerItem[] list = buildItems(context, enumClassName, hintStringId);

        return arrayAdapterFactory.createArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                list);
    }

    /**
     * Build an array whose zeroth element is the given hint and whose additional
     * elements form an array of SpinnerItem constructed from enumClassName and the
     * enum values held therein.
     *
     * @param context the application context
     * @param enumClassName the class of the enum
     * @param hintStringId the hint string value to place in element zero
     * @return the array (as described above)
     * @see #createAdapter(Context, String, int)
     */
    @NonNull
    private SpinnerItem[] buildItems(Context context,
                                     String enumClassName,
                                     @StringRes int hintStringId) {

        // A hint is mandatory because position 0 is reserved for it.
        if (hintStringId == -1) {
            throw new IllegalArgumentException("ValidatingEnumSpinner must have hint_value_id specified");
        }

        try {
            // The name must be fully qualified, and the class must have a static values() whose
            // elements implement SelectableOption. Otherwise an IllegalArgumentException is
            // thrown.
            Class enumClazz = Class.forName(enumClassName);

            Method method = enumClazz.getMethod("values");
            SelectableOption[] enumValues = (SelectableOption[]) method.invoke(null);

            String hintValue = context.getString(hintStringId);
            int listLen = enumValues.length;
            // Position 0 is the hint with a null enum value, and position x holds the constant
            // with ordinal x-1. A 3-value enum gives 4 items, and ordinal 2 sits at position 3.
            // The selection methods rely on this offset.
            SpinnerItem[] list = new  SpinnerItem[listLen + 1];

            list[0] = new SpinnerItem(hintValue, null);
            for (int x = 1; x < listLen + 1; ++x) {
                int y = x - 1;
                list[x] = new SpinnerItem(
                        context.getString(enumValues[y].getStringId()),
                        enumValues[y]
                );
            }

            return list;

        } catch (ClassNotFoundException | NoSuchMethodException | ClassCastException  e) {
            // Got an invalid class name or its values() method unavailable
            throw new IllegalArgumentException("ValidatingEnumSpinner must have enum_class set " +
                    "to the name of an enum that implements SpinnerEnum, not " + enumClassName);
        } catch (Exception ee) {
            // Other checked exceptions could be thrown reflectively.
            throw new IllegalStateException(ee);
        }
    }

    /**
     * Only Spinner children get the adapter. It is set before super.addView, which records the
     * child as the spinner.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof Spinner) {
            ((Spinner) child).setAdapter(spinnerAdapter);
        }
        super.addView(child, index, params);
    }

    /**
     * Set the selected value in the spinner, providing a user can select a blank value.
     *
     * @param value the value to set
     * @param curAnimate init animation on setting?
     * */
    public void setSelectedValue(E value, boolean curAnimate) {
        // Null selects the hint row; any other value selects ordinal + 1, so ordinal 0 selects
        // position 1.
        if (value == null) {
            getSpinner().setSelection(0, curAnimate);
        } else {
            getSpinner().setSelection(value.ordinal() + 1, curAnimate);
        }
    }

    /**
     * @return the string value of the hint.
     */
    public String getHintValue() {
        // Position 0 is always the hint item, and its toString is the hint text.
        return spinnerAdapter.getItem(0).toString();
    }

    /**
     * @return the enum selected value.
     */
    public E getSelectedValue() {
        // Returns null while the hint row is selected.
        return ((SpinnerItem<E>) getSpinner().getSelectedItem()).enumValue;
    }

    @VisibleForTesting
    static class ArrayAdapterFactory {
        public <T> ArrayAdapter<T> createArrayAdapter(
                @NonNull Context context,
                @LayoutRes int resource,
                @NonNull T[] objects) {
            return new ArrayAdapter<>(context, resource, objects);
        }
    }

    /**
     * Pairs display text with its enum constant; the hint item carries a null constant.
     */
    static class SpinnerItem<E> {
        public final String displayString;
        public final E enumValue;

        public SpinnerItem(String curStringValue, E curEnumValue) {
            displayString = curStringValue;
            enumValue = curEnumValue;
        }

        /**
         * This method specifically exists for the {@link ArrayAdapter},
         * which displays the string returned by this method.
         *
         * @see ArrayAdapter
         * @return the string mapped to the adapter.
         */
        @NonNull
        @Override
        public String toString() {
            return displayString;
        }
    }
}
