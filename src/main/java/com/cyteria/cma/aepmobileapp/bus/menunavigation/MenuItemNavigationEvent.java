/*
 * Carries one int menu item id, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.menunavigation;

import lombok.Data;

@Data
public class MenuItemNavigationEvent {
    private final int menuItemId;
}
