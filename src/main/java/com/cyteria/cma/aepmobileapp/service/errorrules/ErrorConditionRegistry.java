/*
 * Maps ResponseKeys to rules and routes an ErrorResponse to at most one of them. handleResponse
 * extracts the response's keys, and dispatch runs the first registered rule found. When no key is
 * registered, the rule under the empty key runs instead. Rules must be registered before responses
 * arrive. Registering a second rule with the same code and sub-code replaces the first.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ErrorConditionRegistry {
    ResponseKeyExtractor responseKeys = new ResponseKeyExtractor();
    /**
     * HashMap lookup relies on ResponseKey's generated equals and hashCode over both fields.
     */
    protected Map<ResponseKey, ErrorRule> conditions = new HashMap<>();

    // Falls back to the default condition when no registered key matches.
    private void dispatchKeys(Set<ResponseKey> responseKeys) {
        if (dispatch(responseKeys)) {
            return;
        }

        dispatchDefault();
    }

    public void dispatchDefault() {
        // The empty key, with both fields "", is where conditions built with null code and
        // sub-code land. If none is registered, nothing happens.
        ErrorRule errorCondition = conditions.get(new ResponseKey());

        if(errorCondition == null){
            return;
        }

        // A one-element set holding the empty key is passed, so a rule that inspects its keys sees
        // the default key.
        Set<ResponseKey> key = new HashSet<ResponseKey>();

        key.add(new ResponseKey());

        errorCondition.handleMatching(key);
    }

    public void handleResponse(ErrorResponse response) {
        Set<ResponseKey> keys = responseKeys.extractKeys(response);
        dispatchKeys(keys);
    }

    protected boolean dispatch(@NonNull Set<ResponseKey> responseKeys) {
        // HashSet iteration order is unspecified. If a response carries two registered keys, which
        // rule runs is not fixed, and only one runs.
        for (ResponseKey key : responseKeys) {
            ErrorRule condition = conditions.get(key);
            if(condition != null){
                // The whole key set is passed, not just the matched key, so a rule like
                // CreateUserMultipleErrorsCondition can look at every error. The result of
                // handleMatching is not consulted.
                condition.handleMatching(responseKeys);
                return true;
            }
        }

        return false;
    }

    public void register(ErrorCondition condition) {
        // The key is taken from the condition's own code and sub-code, with nulls turned into
        // empty strings.
        conditions.put(new ResponseKey(condition), condition);
    }

    /**
     * Same effect as register and addRule.
     */
    public void add(ErrorCondition condition) {
        register(condition);
    }

    public void addRule(ErrorCondition condition) {
        register(condition);
    }
}
