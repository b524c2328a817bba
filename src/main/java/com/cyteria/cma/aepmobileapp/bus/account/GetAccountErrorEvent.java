/*
 * Event without fields; under @Data, any two instances are equal.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import lombok.Data;

@Data
public class GetAccountErrorEvent {}
