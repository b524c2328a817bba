/*
 * An immutable record built with the Lombok builder or the all-args constructor. Its only logic
 * turns the meter type into a Y or N flag.
 */
package premise;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The premise of the signed-in account: its address, rate, service and meter.
 */
@Getter
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class PremiseDetailsResponse {
    /**
     * Compared exactly, so a code differing in case or spacing counts as not a net meter.
     */
    private static final String NET_METER_TYPE = "NM";

    private final String premiseId;
    private final String premiseNumber;
    private final String premiseStatus;
    private final String premiseType;
    private final String accountNumber;
    private final String address;
    private final String serviceAddress;
    private final String streetNumber;
    private final String streetName;
    private final String unitNumber;
    private final String city;
    private final String state;
    private final String zipCode;
    private final String countyName;
    private final String companyCode;
    private final String operatingCompany;
    private final String rateCode;
    private final String rateName;
    private final String serviceType;
    private final String utilityType;
    private final String meterNumber;
    private final String meterType;

    /** The premise's net-metering flag the profile keeps: "Y" when its meter is a net meter. */
    public String getPremise() {
        // Calling equals on the constant means a null meterType gives N instead of throwing. NM
        // gives Y, while nm or null give N.
        return NET_METER_TYPE.equals(meterType) ? "Y" : "N";
    }
}
