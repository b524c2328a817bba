/*
 * Serializable base for deep-link launch data, where the link's target and source are fixed at
 * construction and allowLoginFields stays mutable through the Lombok-generated setter.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import java.io.Serializable;

import lombok.Data;

@Data
public abstract class LaunchParameters implements Serializable {
    protected final DeepLinkFlag deeplinkPath;
    protected final DeepLinkOption deeplinkSource;
    /**
     * Boxed, so it may hold null as well as true or false.
     */
    protected Boolean allowLoginFields;

    protected LaunchParameters(DeepLinkFlag deeplinkPath, DeepLinkOption deeplinkSource, Boolean allowLoginFields) {
        this.deeplinkPath = deeplinkPath;
        this.deeplinkSource = deeplinkSource;
        this.allowLoginFields = allowLoginFields;
    }
}
