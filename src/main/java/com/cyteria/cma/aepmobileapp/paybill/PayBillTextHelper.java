/*
 * Chooses the localized header and body strings for the pay-by-card and pay-by-phone options,
 * based on the signed-in account. Each public getter first sorts the account as restricted
 * (residential, or with no class code) or commercial. It then calls a builder that checks whether
 * the fee waiver is active and, if so, switches on the regional utility code derived from the
 * account number. With no waiver, the residential builders pick a no-fee or a regular string from
 * isIndianaMichiganCustomer, while each commercial builder returns one fixed commercial string.
 * Every lookup reads the profile's account at call time.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.application.opco.OpcoImpl;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.customerapp.im.R;

import java.util.Date;

public class PayBillTextHelper {
    /**
     * Captured once, when the helper is built. The waiver check compares against this instant, not
     * against the time of each getter call.
     */
    Date today = new Date();

    private final UserProfile serviceContext;
    private final Context context;
    /**
     * Built from the context in the constructor. Like buildConfigWrapper, it is package-private
     * and not final, so code in the same package can reassign it.
     */
    Opco opco;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public PayBillTextHelper(Context context, UserProfile userProfile) {
        serviceContext = userProfile;
        this.context = context;
        opco = new OpcoImpl(context);
    }

    /**
     * Commercial card body. While the waiver is on, the first group of four codes gets the shared
     * fee-waived text. Every other code, including the two listed just before default, falls
     * through to the standard commercial text, which is also what an inactive waiver returns.
     */
    private String buildCreditBodyCommercialText() {

        String text;

        if (isFeeWaiverActive()) {

            String opcoName = getOpcoName();

            switch (opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    text = context.getResources().getString(R.string.pay_by_credit_body_fee_waived_others);
                    break;
                case "apco":
                case "im":
                default:
                    text = context.getResources().getString(R.string.pay_by_credit_commercial_text);
                    break;
            }
        } else {
            text = context.getResources().getString(R.string.pay_by_credit_commercial_text);
        }

        return text;

    }

    /**
     * Same decision shape as the commercial card body: the fee-waived card header for the first
     * four codes during the waiver, otherwise the commercial fee header.
     */
    private String buildCreditCardHeaderCommercialText() {
        String header;

        if (isFeeWaiverActive()) {
            String opcoName = getOpcoName();

            switch(opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    header = context.getResources().getString(R.string.pay_by_creditcard_header_fee_waived);
                    break;
                case "apco":
                case "im":
                default:
                    header = context.getResources().getString(R.string.pay_by_credit_card_commercial_fee);
                    break;

            }
        } else {
            header = context.getResources().getString(R.string.pay_by_credit_card_commercial_fee);
        }

        return header;
    }

    /**
     * Phone counterpart of the commercial card body. It returns the fee-waived phone text for the
     * first code group while the waiver is on, and the commercial phone text in every other case.
     */
    private String buildPhoneBodyCommercialText() {
        String text;

        if (isFeeWaiverActive()) {
            String opcoName = getOpcoName();

            switch (opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    text = context.getResources().getString(R.string.pay_by_phone_body_fee_waived_other);
                    break;
                case "apco":
                case "im":
                default:
                    text = context.getResources().getString(R.string.pay_by_phone_text_commercial);
                    break;
            }
        } else {
            text = context.getResources().getString(R.string.pay_by_phone_text_commercial);
        }

        return text;
    }

    /**
     * Returns the fee-waived phone header for the first four codes during the waiver, and the
     * commercial phone header otherwise.
     */
    private String buildPhoneHeaderCommercialText() {
        String header;

        if (isFeeWaiverActive()) {
            String opcoName = getOpcoName();

            switch (opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    header = context.getResources().getString(R.string.pay_by_phone_header_fee_waived);
                    break;
                case "apco":
                case "im":
                default:
                    header = context.getResources().getString(R.string.pay_by_phone_header_commercial);
                    break;
            }
        } else {
            header = context.getResources().getString(R.string.pay_by_phone_header_commercial);
        }

        return header;
    }

    /**
     * Resolves the utility code through Opco from the account number on each call. The callers
     * switch on this string, so a null result would throw NullPointerException there, and an
     * unlisted code lands in default.
     */
    private String getOpcoName() {
        String accountNumber = serviceContext.getAccount().getAccountNumber();

        String opcoName = opco.getRegionalUtilityNameFromAccountNumber(accountNumber);

        return opcoName;
    }

    /**
     * Residential card body. During the waiver, four codes share one waived text, the next code
     * has its own waived text, the code just before default gets the no-fee text, and anything
     * else gets the regular text. Without the waiver, the choice depends on
     * isIndianaMichiganCustomer instead, so a non-matching account yields pay_by_credit_text.
     */
    private String buildCreditBodyText() {
        final String text;

        if (isFeeWaiverActive()) {
            String opcoName = getOpcoName();

            switch(opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    text = context.getResources().getString(R.string.pay_by_credit_body_fee_waived_others);
                    break;
                case "apco":
                    text = context.getResources().getString(R.string.pay_by_credit_body_fee_waived_apco);
                    break;
                case "im":
                    text = context.getResources().getString(R.string.pay_by_credit_text_no_fee);
                    break;
                default:
                    text = context.getResources().getString(R.string.pay_by_credit_text);
                    break;
            }

        } else {
            text = isIndianaMichiganCustomer() ?
                    context.getResources().getString(R.string.pay_by_credit_text_no_fee) :
                    context.getResources().getString(R.string.pay_by_credit_text);
        }

        return text;
    }


    /**
     * Residential card header, using the same branching as the residential card body. The extra
     * case returns a fee-varies header instead of a waived one, and with no waiver the no-fee or
     * regular fee header follows isIndianaMichiganCustomer.
     */
    private String buildCreditCardHeaderText() {
        String header;

        if (isFeeWaiverActive()) {
            String opcoName = getOpcoName();

            switch(opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    header = context.getResources().getString(R.string.pay_by_creditcard_header_fee_waived);
                    break;
                case "apco":
                    header = context.getResources().getString(R.string.pay_by_creditcard_header_fee_varies);
                    break;
                case "im":
                    header = context.getResources().getString(R.string.pay_by_credit_card_no_fee);
                    break;
                default:
                    header = context.getResources().getString(R.string.pay_by_credit_card_fee);
                    break;

            }
        } else {
            header = isIndianaMichiganCustomer() ?
                    context.getResources().getString(R.string.pay_by_credit_card_no_fee) :
                    context.getResources().getString(R.string.pay_by_credit_card_fee);
        }

        return header;
    }

    /**
     * Residential phone body. It mirrors the card body's branches with the phone string set,
     * including the separate waived text for the single extra code.
     */
    private String buildPhoneBodyText() {
        final String text;

        if (isFeeWaiverActive()) {
            String opcoName = getOpcoName();

            switch (opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    text = context.getResources().getString(R.string.pay_by_phone_body_fee_waived_other);
                    break;
                case "apco":
                    text = context.getResources().getString(R.string.pay_by_phone_body_fee_waived_apco);
                    break;
                case "im":
                    text = context.getResources().getString(R.string.pay_by_phone_text_no_fee);
                    break;
                default:
                    text = context.getResources().getString(R.string.pay_by_phone_text);
                    break;
            }
        } else {
            text = isIndianaMichiganCustomer() ?
                    context.getResources().getString(R.string.pay_by_phone_text_no_fee) :
                    context.getResources().getString(R.string.pay_by_phone_text);
        }

        return text;
    }

    /**
     * Residential phone header. It has the same four outcomes as the card header: waived, fee
     * varies, no fee, or the regular header.
     */
    private String buildPhoneHeaderText() {
        final String header;

        if (isFeeWaiverActive()) {
            String opcoName = getOpcoName();

            switch (opcoName) {
                case "pso":
                case "swepco":
                case "kentuckypower":
                case "aepohio":
                    header = context.getResources().getString(R.string.pay_by_phone_header_fee_waived);
                    break;
                case "apco":
                    header = context.getResources().getString(R.string.pay_by_phone_header_fee_varies);
                    break;
                case "im":
                    header = context.getResources().getString(R.string.pay_by_phone_header_no_fee);
                    break;
                default:
                    header = context.getResources().getString(R.string.pay_by_phone_header);
                    break;
            }
        } else {
            header = isIndianaMichiganCustomer() ?
                    context.getResources().getString(R.string.pay_by_phone_header_no_fee) :
                    context.getResources().getString(R.string.pay_by_phone_header);
        }

        return header;
    }

    /**
     * Asks Opco directly from the account number. This check does not use the code string from
     * getOpcoName, and it is the only per-utility test made when the waiver is off.
     */
    private boolean isIndianaMichiganCustomer() {
        String accountNumber = serviceContext.getAccount().getAccountNumber();

        return opco.isIndianaMichiganCustomer(accountNumber);
    }

    /**
     * True for residential accounts or for any account whose class code is null, which sends them
     * to the residential builders. Only non-residential accounts that have a class code get the
     * commercial wording.
     */
    private boolean isAccountRestricted() {
        return serviceContext.getAccount().isResidential() || serviceContext.getAccountClassCode() == null;
    }

    /**
     * The waiver is considered only when the new-login build flag is on. Then it stays active
     * while the captured time is not later than the parsed end date. With the flag off, the result
     * is false no matter what the date is.
     */
    private boolean isFeeWaiverActive() {
        Boolean feeWaiverActive = false;

        if (buildConfigWrapper.isNewLoginEnabled()) {

            Date waiverEndDate = DateUtils.parseDate("MM/dd/yyyy", "7/18/2020");

            feeWaiverActive = !today.after(waiverEndDate);
        }

        return feeWaiverActive;

    }

    /**
     * Each public getter makes the same restricted-or-commercial split and then delegates to the
     * matching builder, so the card body here and the three getters below always agree on the
     * account category.
     */
    public String getBodyText() {
        return isAccountRestricted() ? buildCreditBodyText() : buildCreditBodyCommercialText();
    }

    public String getCardHeaderText() {
        return isAccountRestricted() ? buildCreditCardHeaderText() : buildCreditCardHeaderCommercialText();
    }

    public String getPhoneBodyText() {
        return isAccountRestricted() ? buildPhoneBodyText() : buildPhoneBodyCommercialText();
    }

    public String getPhoneHeaderText() {
        return isAccountRestricted() ? buildPhoneHeaderText() : buildPhoneHeaderCommercialText();
    }
}
