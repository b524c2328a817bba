/*
 * Value class holding two @AnimRes ids; Lombok @Data supplies the two-argument constructor,
 * getters, equals and hashCode.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.annotation.AnimRes;

import lombok.Data;

/**
 * The enter and exit animations of an activity transition.
 */
@Data
public class ActivityAnimation {
    @AnimRes
    private final int enterAnimation;
    @AnimRes
    private final int exitAnimation;
}
