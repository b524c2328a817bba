/*
 * Serializable value holder built with a Lombok builder; it carries an outage state response with
 * the time it was received, an account and a deeplink destination, and Lombok generates getters,
 * equality and toString.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder
public class DrawerParams implements Serializable {
    private final OutageStateResponse outageStateResponse;
    private final Date lastOutageResponseTimestamp;
    private final Account account;
    private DeeplinkDestination deeplinkRoute;

}
