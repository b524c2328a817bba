package com.cyteria.cma.aepmobileapp.network;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One error of a failed response: the code and sub-code the error rules match on.
 */
@Getter
@ToString
@EqualsAndHashCode
public class ErrorDetail {
    private String code;
    private String subCode;
}
