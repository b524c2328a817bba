package com.cyteria.cma.aepmobileapp.form.elements;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a form. Wraps a view, validates it against a list of validations and shows
 * validation errors.
 * @param <T> a representation of the user interface element that this FormElement manipulates
 */
public abstract class FormElement<T extends android.view.View> {
    /**
     * Finds the setter by name: View.OnFocusChangeListener maps to setOnFocusChangeListener.
     * getMethod finds only public methods. Any lookup or invoke failure is rethrown as
     * IllegalStateException.
     */
    static class ListenerSetter {
        public <T> void setListener(android.view.View view, Class<T> listenerType,
                                    T listener) {
            try {
                String setterName = "set" + listenerType.getSimpleName();
                Method setter = view.getClass().getMethod(setterName, listenerType);
                setter.invoke(view, listener);
            }
            catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
    ListenerSetter listenerSetter = new ListenerSetter();

    /**
     * Sentinel for "no message". SpinnerFormElement clears the error instead of looking this id
     * up.
     */
    public static final @StringRes int NO_ERROR_MESSAGE = -1;

    protected T view;
    protected @StringRes int errorMsgId;
    protected List<FormModel.FieldValidation> validationList;
    protected FormModel.Form form;

    /**
     * One list per listener interface. The proxy on the view reads the same list, so listeners
     * added later are called without setting the proxy again.
     */
    Map<Class, List<Object>> listenerLists;

    public FormElement(
            T view,
            List<FormModel.FieldValidation> validationList) {
        this.view = view;
        this.validationList = validationList;
        this.listenerLists = new HashMap<>();
    }

    /**
     * Adds a listener to the view. All listeners of one listener interface are called through a
     * single proxy that is set on the view with its "set" + interface name method.
     */
    public void addListener(android.view.View view,
                           @NonNull Object listener) {
        // The listener must implement an interface whose simple name ends in "Listener".
        Class listenerType = findListenerInterface(listener.getClass());
        List<Object> listenerList = this.listenerLists.get(listenerType);
        // Only the first call for a listener type sets a proxy on the given view. Later calls of
        // that type just append to the list.
        if (listenerList == null) {
            listenerList = new ArrayList<Object>();
            listenerLists.put(listenerType, listenerList);
            Object listenerProxy = createListenerProxy(listenerType, listenerList);
            listenerSetter.setListener(view, listenerType, listenerProxy);

        }
        listenerList.add(listener);
    }

    private boolean isListenerName(@NonNull String name) {
        return name.endsWith("Listener");
    }

    @Nullable
    private Class findListenerInterface(@NonNull Class clazz) {
        if (clazz.isInterface() && isListenerName(clazz.getSimpleName())) {
            return clazz;
        }
        else {
            for (Class interfaceSuperclass : getSupertypes(clazz)) {
                Class foundInterface =  findListenerInterface(interfaceSuperclass);
                if (foundInterface != null) {
                    return foundInterface;
                }
            }
        }
        return null;
    }

    /**
     * @param clazz a class to find super-types (superclass and interfaces)
     * @return superclass and interfaces
     */
    @NonNull
    private List<Class> getSupertypes(@NonNull Class clazz) {
        List<Class> superClasses = new ArrayList<>();
        Class superClass = clazz.getSuperclass();
        if (superClass != null) {
            superClasses.add(superClass);
        }
        // The superclass comes first in the list, so it is searched before the directly
        // implemented interfaces.
        superClasses.addAll(Arrays.asList(clazz.getInterfaces()));
        return superClasses;
    }

    @NonNull
    private <T> T createListenerProxy(Class<T> listenerClass, List<T> listeners) {
        // The unchecked cast holds because the proxy implements exactly listenerClass.
        return (T) (Proxy.newProxyInstance(
                this.getClass().getClassLoader(),
                new Class[] {listenerClass},
                new ListenerInvocationHandler(listenerClass, listeners)));
    }

    /**
     * @return the view element wrapped by this FormElement
     */
    public android.view.View getView() {
        return view;
    }

    /**
     * The first failing validation wins. Its message id, taken from the validator, is stored but
     * not shown here. Success, including an empty list, clears the error.
     */
    public boolean validate() {
        for (FormModel.FieldValidation validation : validationList) {
            if (!validation.getValidator().isValid(getView())) {
                errorMsgId = validation.getValidator().getErrorMessageId(getView());
                return false;
            }
        }
        updateError(false);
        return true;
    }

    /**
     * Requests focus on the rendered view
     */
    public void requestFocus() {
        view.requestFocus();
    }

    /**
     * Sets the containing Form
     * @param form the containing form
     */
    public void setForm(FormModel.Form form) {
        this.form = form;
    }

    /**
     * Hold onto the focus
     * @return whether the UI holds onto the focus
     */
    public boolean retainsFocus() {
        // Defaults to true. SpinnerFormElement returns false, which makes the previous text field
        // move focus itself.
        return true;
    }

    /**
     * Update the error message
     * @param immediately - true to show the error message, false to clear it
     */
    public abstract void updateError(boolean immediately);

    /**
     * Assign screen and editor actions to this element and the next one.
     * @param nextElement the next element in the UI to focus on
     */
    public abstract void bind(FormElement nextElement);
}
