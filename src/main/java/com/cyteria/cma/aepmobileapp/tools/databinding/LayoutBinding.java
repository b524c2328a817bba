/*
 * Type-only annotation holding one ActivityLayout; runtime retention is what lets reflection read
 * it.
 */
package com.cyteria.cma.aepmobileapp.tools.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layout an activity delegate shows. DataBindingTool reads it at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutBinding {
    ActivityLayout resource();
}
