/*
 * Lombok generates the accessors, equals, hashCode, toString and a no-argument constructor, and
 * Serializable lets an instance be put into a Bundle.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import java.io.Serializable;

import lombok.Data;

/**
 * Fragment parameter of the usage error screen: which error to show.
 */
@Data
public class FragmentParameters implements Serializable {
    private UsageErrorType errorType;
}
