/*
 * Reduces a user profile to one-letter codes for account type and multi-factor flag.
 */
package com.cyteria.cma.aepmobileapp.service.helpers;

import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class AccountCodeFormatter {

    public String getAccountTypeCode(UserProfile userProfile) {
        // A null class code throws NullPointerException, and any value but "R" gives "C".
        return userProfile.getAccountClassCode().equals("R")? "R" : "C";
    }

    public String getAccountFlag(UserProfile userProfile) {
        return (userProfile.getAccount() != null && userProfile.isMfa()) ? "Y" : "N";
    }

}
