package com.peldafen.smartcommunity.billnpayment;

import static com.peldafen.smartcommunity.billnpayment.BillsTest.LAKEVIEW;
import static com.peldafen.smartcommunity.billnpayment.BillsTest.LAKEVIEW_PASSWORD;
import static com.peldafen.smartcommunity.billnpayment.BillsTest.myBills;
import static com.peldafen.smartcommunity.billnpayment.BillsTest.row;
import static com.peldafen.smartcommunity.billnpayment.BillsTest.waitForPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.billnpayment.billdesk.nonseamless.simple.NSSimpleWebViewBillDeskActivity;
import com.peldafen.smartcommunity.billnpayment.design.BilldeskPaymentAPI;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Online payment through the facility's gateway, payment status, history, requests, counter payments (jobs 18-22). */
public class PaymentsTest extends AppTestBase {

    /** The latest order the stand-in stored for a person. */
    static Map<String, Object> lastOrder(String person) {
        List<Map<String, Object>> orders = backend.records("onlinepayments");
        Map<String, Object> last = null;
        for (Map<String, Object> o : orders) {
            if (person.equals(o.get("personcode"))) last = o;
        }
        return last;
    }

    /** Signs in at the BillDesk facility and waits until its online counter mode has been seen. */
    static MainActivity openLakeview() {
        MainActivity main = openMain(LAKEVIEW, LAKEVIEW_PASSWORD);
        idleUntil(() -> ((GlobalVariables) main.getApplication()).isOnlinePaymentAllowed());
        return main;
    }

    /**
     * Job 18: at a BillDesk facility the consumer pays the latest unpaid bill: the own backend stores the
     * order and gives its checksum, the gateway page opens, the user leaves it unpaid, and the app asks the
     * backend to verify the order, which is not completed.
     */
    @Test
    public void payOnlineThroughTheFacilitysGateway() {
        MainActivity main = openLakeview();
        myBills(main);
        assertSame(BilldeskPaymentAPI.INSTANCE, GlobalVariables.Companion.getPaymentApi());
        View multiple = main.findViewById(R.id.layoutPayment);
        idleUntil(() -> multiple.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btnPayMultipleBill).performClick();
        OnlinePaymentFragment pay = (OnlinePaymentFragment) waitForPage(main, OnlinePaymentFragment.class);
        RecyclerView bills = pay.getView().findViewById(R.id.rvPaymentData);
        idleUntil(() -> bills.getAdapter().getItemCount() == 12);

        int unpaid = -1;
        for (int i = 0; i < 12 && unpaid < 0; i++) {
            if (((EditText) row(bills, i).findViewById(R.id.etPayableAmount)).getText().toString().equals("1276.50")) unpaid = i;
        }
        int before = backend.records("onlinepayments").size();
        row(bills, unpaid).findViewById(R.id.btnPayBill).performClick();
        idleUntil(() -> backend.records("onlinepayments").size() > before);
        Map<String, Object> order = lastOrder("P1001");
        assertEquals("P", order.get("statusflag"));
        assertEquals(1276.5, Double.parseDouble(String.valueOf(order.get("amount"))), 0.001);

        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(main).peekNextStartedActivityForResult() == null ? null
                : shadowOf(main).peekNextStartedActivityForResult().intent) != null);
        assertEquals(NSSimpleWebViewBillDeskActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(order.get("hashcode"), started[0].getStringExtra("orderid"));

        // the gateway page (a stand-in) takes no payment; the user goes back to the app
        Activity gateway = Robolectric.buildActivity(NSSimpleWebViewBillDeskActivity.class, started[0]).setup().get();
        assertEquals("file:///android_asset/bill_desk_index.html",
                shadowOf((android.webkit.WebView) gateway.findViewById(R.id.webview)).getLastLoadedUrl());
        gateway.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gateway).getResultCode());
        shadowOf(main).receiveResult(started[0], shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not completed"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(order.get("hashcode"))));
    }

    /** Job 18 from the bill history: the pay button takes only an amount above zero; the order is for that amount. */
    @Test
    public void payAnAmountFromBillHistory() {
        MainActivity main = openLakeview();
        BillsDataGraphFragment history = open(main, "my_billhistory", BillsDataGraphFragment.class);
        View v = history.getView();
        idleUntil(() -> v.findViewById(R.id.layoutPayable).getVisibility() == View.VISIBLE);
        EditText amount = v.findViewById(R.id.etPayAmount);
        amount.setText("0");
        assertTrue(!v.findViewById(R.id.btnPayBill).isEnabled());
        v.findViewById(R.id.btnFiveHundred).performClick();
        assertTrue(v.findViewById(R.id.btnPayBill).isEnabled());
        int before = backend.records("onlinepayments").size();
        v.findViewById(R.id.btnPayBill).performClick();
        idleUntil(() -> backend.records("onlinepayments").size() > before);
        assertEquals(500.0, Double.parseDouble(String.valueOf(lastOrder("P1001").get("amount"))), 0.001);
    }

    /** Job 18 rules: paying with nothing selected, or a total of zero, sends no order. */
    @Test
    public void nothingSelectedOrNothingToPay() {
        MainActivity main = openLakeview();
        myBills(main);
        main.findViewById(R.id.btnPayMultipleBill).performClick();
        OnlinePaymentFragment pay = (OnlinePaymentFragment) waitForPage(main, OnlinePaymentFragment.class);
        RecyclerView bills = pay.getView().findViewById(R.id.rvPaymentData);
        idleUntil(() -> bills.getAdapter().getItemCount() == 12);
        int before = backend.records("onlinepayments").size();
        pay.getView().findViewById(R.id.btnPaySelected).performClick();
        assertEquals("No bill selected", ShadowToast.getTextOfLatestToast());

        int paid = -1;
        for (int i = 0; i < 12 && paid < 0; i++) {
            if (((EditText) row(bills, i).findViewById(R.id.etPayableAmount)).getText().toString().equals("0.00")) paid = i;
        }
        row(bills, paid).findViewById(R.id.btnPayBill).performClick();
        assertEquals("Total payment is less than or equal to zero", ShadowToast.getTextOfLatestToast());
        idleFor(300);
        assertEquals(before, backend.records("onlinepayments").size());
    }

    /** Job 19: the consumer's online payments of the last days; a row opens the order's details. */
    @Test
    @Config(qualifiers = "h900dp")
    public void onlinePaymentStatusAndDetails() {
        MainActivity main = openLakeview();
        OnlinePaymentInformationFragment info = open(main, "my_onlinepayments", OnlinePaymentInformationFragment.class);
        RecyclerView list = info.getView().findViewById(R.id.rvPaymentData);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View failed = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && failed == null; i++) {
            View r = row(list, i);
            if (((EditText) r.findViewById(R.id.etOrderId)).getText().toString().equals("ORD2")) failed = r;
        }
        assertEquals("Failed", ((EditText) failed.findViewById(R.id.etStatus)).getText().toString());
        failed.findViewById(R.id.etOrderId).performClick();
        OnlinePaymentInformationDetailFragment detail = (OnlinePaymentInformationDetailFragment) waitForPage(main, OnlinePaymentInformationDetailFragment.class);
        assertEquals("GW780101", ((EditText) detail.getView().findViewById(R.id.etGatewayTxnId)).getText().toString());
        assertEquals("3220.00", ((EditText) detail.getView().findViewById(R.id.etAmount)).getText().toString());
    }

    /** Job 20: payment history of the unit with its chart. */
    @Test
    public void paymentHistoryWithChart() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        PaymentsDataGraphFragment payments = open(main, "my_payments", PaymentsDataGraphFragment.class);
        ExpandableListView list = payments.getView().findViewById(R.id.lvData);
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.getExpandableListAdapter().getChildrenCount(0) >= 5);
        LineChart chart = payments.getView().findViewById(R.id.chart);
        idleUntil(() -> chart.getData() != null);
        assertEquals(list.getExpandableListAdapter().getChildrenCount(0), chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    /** Job 21: the consumer's payment requests; a new request is saved and listed. */
    @Test
    public void paymentRequestsListAndCreate() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        idleUntil(() -> ((GlobalVariables) main.getApplication()).selectedUnitCode != null);
        PaymentRequestListFragment requests = open(main, "my_paymentrequest", PaymentRequestListFragment.class);
        RecyclerView list = requests.getView().findViewById(R.id.rvPaymentRequest);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        int count = list.getAdapter().getItemCount();

        requests.getView().findViewById(R.id.btnAddNew).performClick();
        PaymentRequestDetailsFragment details = (PaymentRequestDetailsFragment) waitForPage(main, PaymentRequestDetailsFragment.class);
        Spinner subscription = details.getView().findViewById(R.id.spUnitSubscription);
        idleUntil(() -> subscription.getAdapter().getCount() > 0);
        ((EditText) details.getView().findViewById(R.id.etAmount)).setText("1500");
        details.getView().findViewById(R.id.btnSave).performClick();
        idleUntil(() -> page(main) instanceof PaymentRequestListFragment && list.getAdapter().getItemCount() == count + 1);
        Map<String, Object> saved = backend.records("paymentrequests").get(backend.records("paymentrequests").size() - 1);
        assertEquals("1500", String.valueOf(saved.get("amount")));
        assertEquals("U101", saved.get("unitcode"));
    }

    /** Job 22: a manager receives a cash payment for an unpaid bill at the counter, in a new payment batch. */
    @Test
    public void receiveCounterPayment() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        BillListFragment bills = open(main, "manage_bills", BillListFragment.class);
        RecyclerView list = bills.getView().findViewById(R.id.lstBillView);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        View unpaid = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && unpaid == null; i++) {
            View r = row(list, i);
            if (r.findViewById(R.id.llReceivePayment).getVisibility() == View.VISIBLE) unpaid = r;
        }
        String billPayable = ((EditText) unpaid.findViewById(R.id.etBillPayable)).getText().toString();
        unpaid.findViewById(R.id.btnReceivePayment).performClick();
        ReceivePaymentFragment receive = (ReceivePaymentFragment) waitForPage(main, ReceivePaymentFragment.class);
        View v = receive.getView();
        assertEquals(billPayable, ((EditText) v.findViewById(R.id.tvPayableAmount)).getText().toString());

        v.findViewById(R.id.btnGetPaymentBatch).performClick();
        assertEquals("Please select payment counter and/or company", ShadowToast.getTextOfLatestToast());

        Spinner counter = v.findViewById(R.id.spCounter);
        Spinner company = v.findViewById(R.id.spCompany);
        idleUntil(() -> counter.getAdapter().getCount() > 1 && company.getAdapter().getCount() > 1);
        counter.setSelection(1);
        company.setSelection(1);
        v.findViewById(R.id.btnGetPaymentBatch).performClick();
        idleUntil(() -> v.findViewById(R.id.llPaymentDetails).getVisibility() == View.VISIBLE);
        assertTrue(((EditText) v.findViewById(R.id.tvPaymentBatchValue)).getText().toString().startsWith("PB"));

        Spinner mode = v.findViewById(R.id.spPaymentMode);
        idleUntil(() -> mode.getAdapter().getCount() > 1);
        mode.setSelection(1);
        ((EditText) v.findViewById(R.id.tvAmount)).setText(billPayable);
        int before = backend.records("payments").size();
        v.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> backend.records("payments").size() > before);
        Map<String, Object> receipt = backend.records("payments").get(backend.records("payments").size() - 1);
        assertEquals("CASH", receipt.get("paymentmodecode"));
        idleUntil(() -> page(main) instanceof BillListFragment);
    }
}
