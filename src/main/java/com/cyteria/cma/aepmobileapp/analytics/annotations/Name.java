/*
 * Runtime retention is needed because PojoConverter reads it by reflection; it goes on classes to
 * name events and on fields to name parameters.
 */
package com.cyteria.cma.aepmobileapp.analytics.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names an analytics event (on its class) or one of its parameters (on a field). PojoConverter
 * reads it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Name {
    String value();
}
