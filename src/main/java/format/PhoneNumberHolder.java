/*
 * Reads the first phone number once, at construction, and formats it on request through UiUtils.
 * When that number is null, the formatted result is an empty string rather than null.
 */
package format;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.network.account.PhoneNumbers;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

public class PhoneNumberHolder {

    /**
     * Only the first number is copied out; the PhoneNumbers object itself is not kept.
     */
    private final String phoneNumber1;

    public PhoneNumberHolder(@NonNull PhoneNumbers phoneNumbers) {
        phoneNumber1 = phoneNumbers.getPhoneNumber1();
    }

    private static boolean isPresent(String value){
        return value != null;
    }

    public String formatPhoneNumber(){
        if(isPresent(phoneNumber1)) {
            return UiUtils.formatPhoneNumber(phoneNumber1);
        }
        return "";
    }

}
