/*
 * Carries the converted payment items. Its one final field has only a getter, and the constructor
 * is package-private, so code outside the package builds it through the builder with set-prefixed
 * methods.
 */
package com.cyteria.cma.aepmobileapp.service;

import payment.PaymentItem;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The converted payment activity response.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
@Builder(setterPrefix = "set")
@ToString
public class PaymentActivityOracleResponse implements Serializable {

    @Getter
    private final List<PaymentItem> payments;

}
