/*
 * Fields have getters but no setters or constructor, so values can only arrive reflectively, as
 * from a JSON parser or deserialization.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import java.io.Serializable;

/**
 * One entry of the bundled states.json: a US state's name and its two-letter code.
 */
public class UsState implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
