/*
 * Pairs an error code and sub-code with an ErrorHandler. handleMatching runs the handler and
 * returns true only when the response keys contain a ResponseKey built from this condition, and
 * triggerHandler runs the same handler with no matching at all.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class ErrorCondition implements ErrorRule {
    protected String errorCode;
    protected String subCode;

    private ErrorHandler errorHandler;

    public ErrorCondition(String errorCode, String subCode, ErrorHandler errorHandler) {
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.errorHandler = errorHandler;
    }

    private void runHandler() {
        errorHandler.postEvent();
    }

    @Override
    public boolean handleMatching(Set<ResponseKey> responseKeys) {
        // An empty set returns false and posts nothing, and a null set throws
        // NullPointerException.
        if (responseKeys.contains(new ResponseKey(this))) {
            runHandler();
            return true;
        }
        return false;
    }

    public void triggerHandler() {
        runHandler();
    }

}
