/*
 * Concrete free ACH payment form that inflates the layout and forwards the host fragment's
 * lifecycle calls to the base class. It opens the bank account picker as a sheet that carries this
 * form in its arguments under IMPL_KEY. The sheet uses that form to report the chosen account and
 * to refresh the payment hint on dismiss. Back presses are not consumed.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker.BankAccountPickerSheet;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

public class FreeAchPaymentFragment extends FreeAchPaymentFormBase {
    /**
     * Argument key under which this form is handed to the picker sheet.
     */
    static final String IMPL_KEY = "IMPL_KEY";

    // Edit mode is detected from the continue button's label.
    @NonNull
    private String getBankAccountPickerTag() {
        CmaButton continueBtn = (CmaButton) view.findViewById(R.id.continue_button);

        // Matches the uppercase text UPDATE, so it relies on how the label set by
        // updateContinueButtonText from isUpdatingPayment reads.
        boolean isEdit = ((String) continueBtn.getText()).contains("UPDATE");

        return isEdit ?
                BankAccountPickerTag.EDIT_BANK_ACCOUNT_PICKER.toString()
                : BankAccountPickerTag.BANK_ACCOUNT_PICKER.toString();
    }

    @Override
    public void showPaymentMethodPicker(PaymentAccountList paymentAccounts, Integer currentIndex) {
        // currentIndex may be null and is passed through as given.
        bankAccountPickerSheet = fragmentFactory
                .newFragmentWithParameters(
                        FreeAchBankAccountPickerSheet.class,
                        "PAYMENT_ACCOUNTS", paymentAccounts,
                        "SELECTED_INDEX_KEY", currentIndex,
                        IMPL_KEY, this);
        // The tag keeps the edit picker and the new-payment picker apart in the fragment manager.
        String TAG = getBankAccountPickerTag();
        bankAccountPickerSheet.show(qtn.getActivity().getSupportFragmentManager(), TAG);
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, PayBillByFreeACHFragment qtn) {
        return inflater.inflate(R.layout.fragment_pay_bill_free_ach, container, false);
    }

    public void onPause(PayBillByFreeACHFragment qtn) {
        super.onFragmentPause(qtn);
    }

    public void onResume(PayBillByFreeACHFragment qtn) {
        super.onFragmentResume(qtn);
    }

    public void onViewCreated(View view, Bundle savedInstanceState, PayBillByFreeACHFragment qtn) {
        super.onFragmentViewCreated(view, savedInstanceState, qtn);
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so the press is reported as not handled here.
        return false;
    }

    public static class FreeAchBankAccountPickerSheet extends BankAccountPickerSheet {
        @Override
        public void dismiss() {
            // After dismissal, the form's payment hint is refreshed.
            super.dismiss();
            ((FreeAchPaymentFragment) getArguments().getSerializable(IMPL_KEY)).updatePaymentHint();
        }

        @Override
        public void onAccountSelected(PaymentAccount paymentAccount, int currentIndex) {
            ((FreeAchPaymentFragment) getArguments().getSerializable(IMPL_KEY))
                    .setPaymentMethod(paymentAccount);
        }
    }
}
