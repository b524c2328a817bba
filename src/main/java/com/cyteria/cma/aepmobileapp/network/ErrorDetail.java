/*
 * Element of an error block's details list, read by the call adapter for its first code.
 */
package com.cyteria.cma.aepmobileapp.network;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * One error of a failed response: the code and sub-code the error rules match on.
 */
@ToString
@EqualsAndHashCode
public class ErrorDetail {
    private String code;
    private String subCode;

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }
}
