package format;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.account.Address;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

public class AccountFormatter {

    /**
     * Formats the city, state and zip code of the address
     * @param address The address to use
     * @return City, state and zip code of the address
     */
    public static String formatLong(Address address){
        // A null address yields an empty string, never null, so callers can concatenate the result
        // directly.
        if (address == null)
            return "";

        // The comma is attached to the city itself, so it appears only when a city exists:
        // "Columbus" becomes "Columbus," before the state and zip are joined.
        return UiUtils.joinNonNull(" ",
                appendComma(address.getCity()),
                address.getStateCode(),
                address.getZipCode()
        );
    }

    /**
     * Formats the first and second lines of the address
     * @param address The address to use
     * @return First and second line of address
     */
    @NonNull
    public static String formatShort(Address address){
        if (address == null)
            return "";

        return UiUtils.joinNonNull(" ", address.getLine1(), address.getLine2());

    }

    /**
     * Returns the first line of the address
     * @param address The address to use
     * @return First line of address
     */
    public static String getFirst(Address address) {
        if (address == null)
            return "";
        // Unlike the null-address case, the stored line is returned unchanged, with no
        // empty-string default.
        return address.getLine1();
    }

    /**
     * Returns the second line of the address
     * @param address The address to use
     * @return Second line of address
     */
    public static String getSecond(Address address) {
        if (address == null)
            return "";
        return address.getLine2();
    }

    /**
     * Appends a comma to the given value if it is present
     * @param value String to append if present
     * @return The value plus a comma
     */
    private static String appendComma(String value) {
        // Keep null rather than returning ",", so a missing city adds no stray comma.
        if (value == null)
            return null;
        return value + ",";
    }


}
