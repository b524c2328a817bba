/*
 * Value pair passed to targets; Lombok @Data supplies the constructor, getters, equals and
 * hashCode.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import java.util.Map;

import lombok.Data;

/**
 * An analytics event as the targets receive it: its name and its parameters by name.
 */
@Data
public class NameAndParameters {
    private final String name;
    private final Map<String, String> parameters;
}
