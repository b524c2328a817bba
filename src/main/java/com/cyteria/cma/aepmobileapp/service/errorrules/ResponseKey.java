/*
 * Holds an error code and sub-code pair used as a map and set key for matching rules against
 * response errors. Every constructor turns null into "", so null and empty compare equal.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import lombok.Data;

@Data
public class ResponseKey {
    static final String ERROR_CODE = "code";
    static final String SUB_CODE = "subCode";

    private final String errorCode;
    private final String subCode;

    /**
     * Example: ("LOGIN-1002", null) and ("LOGIN-1002", "") both become ("LOGIN-1002", "") and are
     * the same key.
     */
    private String nullToEmpty(String s){
        return s == null ? "" : s;
    }

    public ResponseKey(ErrorCondition condition) {
        this.errorCode = nullToEmpty(condition.getErrorCode());
        this.subCode = nullToEmpty(condition.getSubCode());
    }

    public ResponseKey(String errorCode, String subCode){
        this.errorCode = nullToEmpty(errorCode);
        this.subCode = nullToEmpty(subCode);
    }

    /**
     * Both fields "", the key that dispatchDefault looks up.
     */
    public ResponseKey(){
        this.errorCode = nullToEmpty(null);
        this.subCode = nullToEmpty(null);
    }
}
