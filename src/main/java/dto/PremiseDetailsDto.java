/*
 * A read-only holder of premise fields, all strings: Lombok adds getters only, equality that also
 * compares the ApiResponse2 part, and a toString of these fields alone.
 */
package dto;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The premise of an account as the premise details call returns it.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PremiseDetailsDto extends ApiResponse2 {
    /**
     * No setters are declared, so nothing in this class writes the fields after construction.
     */
    private String premiseId;
    private String premiseNumber;
    private String premiseStatus;
    private String premiseType;
    private String accountNumber;
    private String address;
    private String serviceAddress;
    private String streetNumber;
    private String streetName;
    private String unitNumber;
    private String city;
    private String state;
    private String zipCode;
    private String countyName;
    private String companyCode;
    private String operatingCompany;
    private String rateCode;
    private String rateName;
    private String serviceType;
    private String utilityType;
    private String meterNumber;
    private String meterType;
}
