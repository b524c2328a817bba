/*
 * Holds an operating company code, a customer id and a list of account ids in final fields, set
 * through the Lombok builder generated from the constructor. Equality and hash code cover all
 * three fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Operating company, customer id and account ids of a utility account.
 */
@EqualsAndHashCode
@Getter
public class HemApiAccount implements Serializable {

    private final String opCo;
    private final String utility_customerId;
    private final ArrayList<Long> utility_accountIds;


    @Builder(buildMethodName = "build")
    public HemApiAccount(String opco, String utilityCustomerId, ArrayList<Long> utilityAccountIds){
        this.opCo = opco;
        this.utility_customerId = utilityCustomerId;
        this.utility_accountIds = utilityAccountIds;
    }

    public String getOpco() {
        return opCo;
    }

    public String getUtilityCustomerId() {
        return utility_customerId;
    }

    public ArrayList<Long> getUtilityAccountIds() {
        return utility_accountIds;
    }

    @Override
    public String toString() {
        return "HEMApiAccount(opCo=" + getOpco() + ", utility_customerId=" + getUtility_customerId()
                + ", utility_accountIds=" + getUtility_accountIds() + ")";
    }

    /**
     * Lombok merges this declared class with the generated builder, whose fields take the
     * constructor parameter names opco, utilityCustomerId and utilityAccountIds, so only toString
     * is written here.
     */
    public static class HemApiAccountBuilder {
        @Override
        public String toString() {
            return "HEMApiAccount.HEMApiAccountBuilder(opCo=" + opco + ", utility_customerId=" + utilityCustomerId
                    + ", utility_accountIds=" + utilityAccountIds + ")";
        }
    }

}
