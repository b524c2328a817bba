package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.SwitchAccountJobTest;
import com.cyteria.customerapp.im.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J43: a scheduled payment, tapped in the payment activity, opens its editor; delete cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class EditScheduledPaymentJobTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void scheduledPaymentIsOpenedAndCancelled() throws Exception {
        Activity drawer = SwitchAccountJobTest.switchTo(Screens.signIn("jsmith", "Summer2024!"), "04012345682");
        drawer.findViewById(R.id.billing_details_clickable).performClick();
        drawer = Screens.settle(drawer);
        drawer.findViewById(R.id.payment_activity_btn).performClick();
        drawer = Screens.settle(drawer);
        findList(drawer.getWindow().getDecorView()).getChildAt(0).performClick();
        Activity editor = Screens.settle(drawer);
        assertEquals(PayBillByFreeACHEditPaymentActivityQtn.class, editor.getClass());
        String shown = Screens.visibleText(editor);
        assertTrue(shown, shown.contains("$44.90") && shown.contains("****4333"));

        editor.findViewById(R.id.delete_payment_button).performClick();
        editor = Screens.settle(editor);
        ShadowDialog.getLatestDialog().findViewById(R.id.cma_modal_button_positive_text).performClick();
        editor = Screens.settle(editor);
        shown = Screens.visibleText(editor);
        assertTrue(shown, shown.contains("Your payment has been canceled"));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
