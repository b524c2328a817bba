/*
 * An immutable, serializable triple. Lombok's constructor takes the drawer item, then the path,
 * then the source, in field order.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import java.io.Serializable;

import lombok.Data;

/**
 * The drawer section a launch should open on, with the deep link that led there.
 */
@Data
public class DeeplinkDestination implements Serializable {
    private final DrawerMenuItem drawerMenuItem;
    private final DeepLinkFlag deeplinkPath;
    private final DeepLinkOption deeplinkSource;
}
