package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.BaseApiResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hash code also include the fields of BaseApiResponse, not just phones.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class UpdateAlertPhoneContactApiResponse extends BaseApiResponse {
    private List<PhoneContact> phones;
}
