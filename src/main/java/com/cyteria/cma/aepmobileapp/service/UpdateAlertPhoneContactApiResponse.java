package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Equality and hash code also include the fields of ApiResponse2, not just phones.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class UpdateAlertPhoneContactApiResponse extends ApiResponse2 {
    private List<PhoneContact> phones;
}
