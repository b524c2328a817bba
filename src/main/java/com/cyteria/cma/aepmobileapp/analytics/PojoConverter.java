/*
 * Reflection-based conversion of event objects for the targets, redone on every call with nothing
 * cached. convert() walks from the event's class up toward Object, takes the first class @Name it
 * meets and collects the @Name fields it finds into a map of strings; a field that cannot be read
 * counts as null.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns an event object into its name and parameters: the event name is the @Name of its class
 * (or of the nearest superclass that has one), and every field carrying @Name, in the class and
 * its superclasses, becomes a parameter holding the field's value as text. Null values are left
 * out.
 */
public class PojoConverter {

    public NameAndParameters convert(AnalyticsEvent event) {
        String name = null;
        Map<String, String> parameters = new HashMap<>();
        // Stops before Object and follows only superclasses, so a @Name on an interface such as
        // AnalyticsEvent is never seen.
        for (Class<?> type = event.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Name typeName = type.getAnnotation(Name.class);
            if (name == null && typeName != null) {
                name = typeName.value();
            }
            for (Field field : type.getDeclaredFields()) {
                Name fieldName = field.getAnnotation(Name.class);
                // Subclass fields are read first, so they win over a superclass field with the
                // same name; a null value adds no key, so a superclass field may still fill that
                // name.
                if (fieldName == null || parameters.containsKey(fieldName.value())) {
                    continue;
                }
                Object value = readField(field, event);
                if (value != null) {
                    parameters.put(fieldName.value(), value.toString());
                }
            }
        }
        // A class chain without any @Name falls back to the simple class name; for example, new
        // UserEvent("home") gives UserEvent with {label=home}.
        return new NameAndParameters(name != null ? name : event.getClass().getSimpleName(), parameters);
    }

    private static Object readField(Field field, Object owner) {
        try {
            field.setAccessible(true);
            return field.get(owner);
        } catch (IllegalAccessException | RuntimeException e) {
            return null;
        }
    }
}
