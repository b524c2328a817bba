package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The API response type for adding an electric account.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class AddElectricAccountApiResponse extends ApiResponse2 {

    /**
     * AddElectricAccountService's converter never reads this value.
     */
    @Getter
    private String accountNumber;

}
