/*
 * Is the handler behind a java.lang.reflect.Proxy; it keeps the list it is given without copying
 * it, so later additions to that list take effect on the next call.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Backs the listener proxy of a FormElement: a call on the proxy is made on every listener in the
 * list, in the order they were added. A boolean result is true when any listener returned true.
 */
class ListenerInvocationHandler implements InvocationHandler {
    private final Class listenerClass;
    private final List listeners;

    ListenerInvocationHandler(Class listenerClass, List listeners) {
        this.listenerClass = listenerClass;
        this.listeners = listeners;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Proxy sends only equals, hashCode and toString from Object here, and they are answered
        // for the proxy itself, so no listener is asked.
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return listenerClass.getName() + " proxy";
            }
        }
        boolean handled = false;
        // A copy, so a listener added while the call runs is not called this time.
        for (Object listener : new ArrayList<Object>(listeners)) {
            Object result;
            try {
                result = method.invoke(listener, args);
            } catch (InvocationTargetException e) {
                // The listener's own exception is rethrown unwrapped, and the listeners after it
                // are not called.
                throw e.getCause();
            }
            if (Boolean.TRUE.equals(result)) {
                handled = true;
            }
        }
        // All listeners run even after one has returned true; an empty list gives false for a
        // boolean method.
        return method.getReturnType() == boolean.class ? handled : null;
    }
}
