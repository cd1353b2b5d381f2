/*
 * Covers paying bills online through the facility's gateway, the online-payment status pages,
 * payment history and payment requests, and a manager receiving payments at the counter. The
 * online tests sign in through openLakeview, place orders from the bills list or the bill history,
 * and check the orders the backend stores in onlinepayments, using lastOrder. The counter tests go
 * receiveForm, then newBatch, then pay, choosing spinner entries by key with choose. billOf then
 * finds the bill record again from the names the form shows. Several helpers are static so other
 * tests can reuse them.
 */
package com.peldafen.smartcommunity.billnpayment;

import static com.peldafen.smartcommunity.billnpayment.BillsTest.LAKEVIEW;
import static com.peldafen.smartcommunity.billnpayment.BillsTest.LAKEVIEW_PASSWORD;
import static com.peldafen.smartcommunity.billnpayment.BillsTest.myBills;
import static com.peldafen.smartcommunity.billnpayment.BillsTest.waitForPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Online payment through the facility's gateway, payment status, history, requests, counter payments. */
public class PaymentsTest extends AppTestBase {

    /** The latest order the stand-in stored for a person. */
    static Map<String, Object> lastOrder(String person) {
        // The scan keeps the last match, so the most recently stored order for the person wins;
        // null means no order exists for that person.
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
        // The tests that use this facility need the online-payment controls, which depend on this
        // flag being set.
        idleUntil(() -> ((GlobalVariables) main.getApplication()).isOnlinePaymentAllowed());
        return main;
    }

    /**
     * At a BillDesk facility the consumer pays the latest unpaid bill: the own backend stores the
     * order and gives its checksum, the gateway page opens, the user leaves it unpaid, and the app asks the
     * backend to verify the order, which is not completed.
     */
    @Test
    public void payOnlineThroughTheFacilitysGateway() {
        MainActivity main = openLakeview();
        myBills(main);
        // The payment API in use must be the gateway's singleton, not some other implementation.
        assertSame(BilldeskPaymentAPI.INSTANCE, GlobalVariables.Companion.getPaymentApi());
        View multiple = main.findViewById(R.id.layoutPayment);
        idleUntil(() -> multiple.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btnPayMultipleBill).performClick();
        OnlinePaymentFragment pay = (OnlinePaymentFragment) waitForPage(main, OnlinePaymentFragment.class);
        RecyclerView bills = pay.getView().findViewById(R.id.rvPaymentData);
        // The twelve rows of the pay page must all be bound before rows are searched by amount.
        idleUntil(() -> bills.getAdapter().getItemCount() == 12);

        // The loop stops at the first row whose payable amount reads exactly 1276.50; the order
        // must then carry that amount.
        int unpaid = -1;
        for (int i = 0; i < 12 && unpaid < 0; i++) {
            if (((EditText) row(bills, i).findViewById(R.id.etPayableAmount)).getText().toString().equals("1276.50")) unpaid = i;
        }
        int before = backend.records("onlinepayments").size();
        // Whatever main has already queued is remembered here, so the wait below can tell a newly
        // started activity apart from it.
        Object earlier = shadowOf(main).peekNextStartedActivityForResult(); // main's permission request
        row(bills, unpaid).findViewById(R.id.btnPayBill).performClick();
        idleUntil(() -> backend.records("onlinepayments").size() > before);
        Map<String, Object> order = lastOrder("P1001");
        // A new order is stored with status flag P, and its amount is parsed from text with a
        // 0.001 tolerance.
        assertEquals("P", order.get("statusflag"));
        assertEquals(1276.5, Double.parseDouble(String.valueOf(order.get("amount"))), 0.001);

        // A one-element array lets the lambda hand out the intent it found, because a lambda may
        // capture only effectively final locals. The condition gives null while the queued entry
        // is still the earlier one (compared by identity), and gives the new intent once the pay
        // click has started something.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(main).peekNextStartedActivityForResult() == earlier ? null
                : shadowOf(main).peekNextStartedActivityForResult().intent) != null);
        assertEquals(NSSimpleWebViewBillDeskActivity.class.getName(), started[0].getComponent().getClassName());
        // The gateway activity receives the order's hashcode as its orderid extra.
        assertEquals(order.get("hashcode"), started[0].getStringExtra("orderid"));

        // the gateway page (a stand-in) takes no payment; the user goes back to the app
        Activity gateway = Robolectric.buildActivity(NSSimpleWebViewBillDeskActivity.class, started[0]).setup().get();
        // The gateway activity loads its page from the app's assets.
        assertEquals("file:///android_asset/bill_desk_index.html",
                shadowOf((android.webkit.WebView) gateway.findViewById(R.id.webview)).getLastLoadedUrl());
        // Backing out of the gateway yields RESULT_CANCELED, and that result is handed back to
        // main as if the gateway had returned.
        gateway.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gateway).getResultCode());
        shadowOf(main).receiveResult(started[0], shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        // After the cancelled result the app checks the order with the backend; the toast says it
        // was not completed and names the order's hashcode.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not completed"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(order.get("hashcode"))));
    }

    /** From the bill history: the pay button takes only an amount above zero; the order is for that amount. */
    @Test
    public void payAnAmountFromBillHistory() {
        MainActivity main = openLakeview();
        BillsDataGraphFragment history = open(main, "my_billhistory", BillsDataGraphFragment.class);
        View v = history.getView();
        idleUntil(() -> v.findViewById(R.id.layoutPayable).getVisibility() == View.VISIBLE);
        EditText amount = v.findViewById(R.id.etPayAmount);
        // An amount of 0 leaves the pay button disabled; the 500 shortcut enables it, and the
        // order must be for 500.
        amount.setText("0");
        assertTrue(!v.findViewById(R.id.btnPayBill).isEnabled());
        v.findViewById(R.id.btnFiveHundred).performClick();
        assertTrue(v.findViewById(R.id.btnPayBill).isEnabled());
        int before = backend.records("onlinepayments").size();
        v.findViewById(R.id.btnPayBill).performClick();
        idleUntil(() -> backend.records("onlinepayments").size() > before);
        assertEquals(500.0, Double.parseDouble(String.valueOf(lastOrder("P1001").get("amount"))), 0.001);
    }

    /** Paying with nothing selected, or a total of zero, sends no order. */
    @Test
    public void nothingSelectedOrNothingToPay() {
        MainActivity main = openLakeview();
        myBills(main);
        main.findViewById(R.id.btnPayMultipleBill).performClick();
        OnlinePaymentFragment pay = (OnlinePaymentFragment) waitForPage(main, OnlinePaymentFragment.class);
        RecyclerView bills = pay.getView().findViewById(R.id.rvPaymentData);
        idleUntil(() -> bills.getAdapter().getItemCount() == 12);
        int before = backend.records("onlinepayments").size();
        // With no bill checked, paying the selection only shows a toast.
        pay.getView().findViewById(R.id.btnPaySelected).performClick();
        assertEquals("No bill selected", ShadowToast.getTextOfLatestToast());

        // The row with payable 0.00 then triggers the zero-total toast instead.
        int paid = -1;
        for (int i = 0; i < 12 && paid < 0; i++) {
            if (((EditText) row(bills, i).findViewById(R.id.etPayableAmount)).getText().toString().equals("0.00")) paid = i;
        }
        row(bills, paid).findViewById(R.id.btnPayBill).performClick();
        assertEquals("Total payment is less than or equal to zero", ShadowToast.getTextOfLatestToast());
        // A short idle lets any late request land before the order count is compared with before.
        idleFor(300);
        assertEquals(before, backend.records("onlinepayments").size());
    }

    /** The amounts typed for the selected bills are added up to the paise for the order. */
    @Test
    public void paySelectedBillsOfSixFigures() {
        MainActivity main = openLakeview();
        myBills(main);
        main.findViewById(R.id.btnPayMultipleBill).performClick();
        OnlinePaymentFragment pay = (OnlinePaymentFragment) waitForPage(main, OnlinePaymentFragment.class);
        RecyclerView bills = pay.getView().findViewById(R.id.rvPaymentData);
        idleUntil(() -> bills.getAdapter().getItemCount() == 12);
        // The first two rows get 100000.10 and 100000.20 and are checked. The 0.001 tolerance is
        // below one paisa, so the order must hold exactly 200000.30.
        for (int i = 0; i < 2; i++) {
            View r = row(bills, i);
            type(r, R.id.etPayNow, i == 0 ? "100000.10" : "100000.20");
            ((CheckBox) r.findViewById(R.id.ckSubscription)).setChecked(true);
        }
        int before = backend.records("onlinepayments").size();
        pay.getView().findViewById(R.id.btnPaySelected).performClick();
        idleUntil(() -> backend.records("onlinepayments").size() > before);
        assertEquals(200000.30, Double.parseDouble(String.valueOf(lastOrder("P1001").get("amount"))), 0.001);
    }

    /** Without a network: the page for paying several bills opens and stays open. */
    @Test
    public void payPageOpensOffline() {
        MainActivity main = openLakeview();
        myBills(main);
        View multiple = main.findViewById(R.id.layoutPayment);
        idleUntil(() -> multiple.getVisibility() == View.VISIBLE);
        // The network is removed only after the bills have loaded, so only the pay page opens
        // without a connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.btnPayMultipleBill).performClick();
        OnlinePaymentFragment pay = (OnlinePaymentFragment) waitForPage(main, OnlinePaymentFragment.class);
        // After 500 ms of idling, the same fragment instance must still be the current page.
        idleFor(500);
        assertSame(pay, page(main));
    }

    /** The consumer's online payments of the last days; a row opens the order's details with its bill. */
    @Test
    @Config(qualifiers = "h900dp")
    public void onlinePaymentStatusAndDetails() {
        MainActivity main = openLakeview();
        // An order is placed first from the bill history; the first entry of its multipledata
        // names the bill it covers by unit, subscription type and bill cycle.
        Map<String, Object> paid = (Map<String, Object>) ((List<?>) orderFromBillHistory(main).get("multipledata")).get(0);
        OnlinePaymentInformationFragment info = open(main, "my_onlinepayments", OnlinePaymentInformationFragment.class);
        RecyclerView list = info.getView().findViewById(R.id.rvPaymentData);
        // ORD2 is an order listed as Failed; its detail page shows its gateway transaction id and
        // amount.
        View failed = orderRow(list, "ORD2");
        assertEquals("Failed", text(failed, R.id.etStatus));
        failed.findViewById(R.id.etOrderId).performClick();
        View detail = ((OnlinePaymentInformationDetailFragment) waitForPage(main, OnlinePaymentInformationDetailFragment.class)).getView();
        assertEquals("GW780101", text(detail, R.id.etGatewayTxnId));
        assertEquals("3220.00", text(detail, R.id.etAmount));

        // After going back, the new order is found by its hashcode, which the list shows as the
        // order id.
        main.onBackPressed();
        info = (OnlinePaymentInformationFragment) waitForPage(main, OnlinePaymentInformationFragment.class);
        orderRow(info.getView().findViewById(R.id.rvPaymentData), String.valueOf(lastOrder("P1001").get("hashcode")))
                .findViewById(R.id.etOrderId).performClick();
        View mine = ((OnlinePaymentInformationDetailFragment) waitForPage(main, OnlinePaymentInformationDetailFragment.class)).getView();
        // The bill is found by its unit, subscription type and cycle codes; findFirst().get()
        // throws if no record matches.
        Map<String, Object> bill = backend.records("bills").stream().filter(b -> b.get("unitcode").equals(paid.get("unitcode"))
                && b.get("subscriptiontypecode").equals(paid.get("subscriptiontypecode")) && b.get("billcyclecode").equals(paid.get("billcyclecode")))
                .findFirst().get();
        assertEquals(bill.get("subscriptiontypename"), text(mine, R.id.etSubscription));
        assertEquals(bill.get("billcyclename"), text(mine, R.id.etBillCycle));
    }

    /** Pays 500 from the bill history and gives the order the stand-in stored. */
    static Map<String, Object> orderFromBillHistory(MainActivity main) {
        // A shortcut for placing an order: the 500 amount is chosen once the payable layout is
        // visible, and the order the click stores is returned.
        View v = open(main, "my_billhistory", BillsDataGraphFragment.class).getView();
        idleUntil(() -> v.findViewById(R.id.layoutPayable).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.btnFiveHundred).performClick();
        int before = backend.records("onlinepayments").size();
        v.findViewById(R.id.btnPayBill).performClick();
        idleUntil(() -> backend.records("onlinepayments").size() > before);
        return lastOrder("P1001");
    }

    /** The row of an order in the online payment list. */
    static View orderRow(RecyclerView list, String orderId) {
        // Searches only the rows row() can give back and throws if no row shows the order id.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            if (((EditText) r.findViewById(R.id.etOrderId)).getText().toString().equals(orderId)) return r;
        }
        throw new AssertionError(orderId + " not listed");
    }

    /** Payment history of the unit with its chart. */
    @Test
    public void paymentHistoryWithChart() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        PaymentsDataGraphFragment payments = open(main, "my_payments", PaymentsDataGraphFragment.class);
        ExpandableListView list = payments.getView().findViewById(R.id.lvData);
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        // Exactly one group with at least five payments is expected, and the chart must plot one
        // entry per payment in that group.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.getExpandableListAdapter().getChildrenCount(0) >= 5);
        LineChart chart = payments.getView().findViewById(R.id.chart);
        idleUntil(() -> chart.getData() != null);
        assertEquals(list.getExpandableListAdapter().getChildrenCount(0), chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    /** The consumer's payment requests; a new request is saved and listed. */
    @Test
    public void paymentRequestsListAndCreate() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        // The request form uses the selected unit, so the test waits until one is set; the saved
        // request must then be for U101.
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
        // The newest paymentrequests record is taken as the one just saved, and its amount is
        // compared as text.
        Map<String, Object> saved = backend.records("paymentrequests").get(backend.records("paymentrequests").size() - 1);
        assertEquals("1500", String.valueOf(saved.get("amount")));
        assertEquals("U101", saved.get("unitcode"));
    }

    /** A manager receives a cash payment in full for an unpaid bill at the counter, in a new payment batch: the bill is paid. */
    @Test
    public void receiveCounterPayment() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View v = receiveForm(main, "U101").getView();
        // The form's payable amount must match the bill record that billOf finds from the names
        // shown on the form.
        String billPayable = text(v, R.id.tvPayableAmount);
        assertEquals(Double.parseDouble(String.valueOf(billOf(v).get("payableamount"))), Double.parseDouble(billPayable), 0.001);

        // Asking for a batch before choosing a counter and a company only shows a toast.
        v.findViewById(R.id.btnGetPaymentBatch).performClick();
        assertEquals("Please select payment counter and/or company", ShadowToast.getTextOfLatestToast());
        newBatch(v);
        assertTrue(text(v, R.id.tvPaymentBatchValue).startsWith("PB"));

        // Paying the full payable amount in cash must mark the bill PAID and set its receive flag
        // to N, so it is no longer offered.
        Map<String, Object> receipt = pay(v, "CASH", billPayable);
        assertEquals("CASH", receipt.get("paymentmodecode"));
        idleUntil(() -> page(main) instanceof BillListFragment);
        assertEquals("PAID", billOf(v).get("paymentstatus"));
        assertEquals("N", billOf(v).get("paymentreceiveflag"));
    }

    /** When the manager turns to another unit, its newest unpaid bill still offers receiving a payment. */
    @Test
    public void receivePaymentAfterUnitChange() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GlobalVariables globals = (GlobalVariables) main.getApplication();
        idleUntil(() -> globals.selectedUnitCode != null);
        // The position passed to setSelectedUnit is the unit's index in availableUnitData's key
        // order.
        List<String> units = new ArrayList<>(globals.availableUnitData.keySet());
        main.setSelectedUnit(units.indexOf("U101"));
        idleUntil(() -> "U101".equals(globals.selectedUnitCode));
        RecyclerView list = open(main, "manage_bills", BillListFragment.class).getView().findViewById(R.id.lstBillView);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Row 0's payable amount is saved first, so a change in it shows the list has reloaded for
        // U102.
        String before = text(row(list, 0), R.id.etBillPayable);

        main.setSelectedUnit(units.indexOf("U102"));
        idleUntil(() -> !text(row(list, 0), R.id.etBillPayable).equals(before));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.llReceivePayment).getVisibility());
    }

    /** A part payment by cheque stores the chosen bank branch; the rest stays due and the bill is still offered. */
    @Test
    public void receivePartPaymentByCheque() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View v = receiveForm(main, "U102").getView();
        // A cheque for 100 must leave the payable amount at due - 100; for example, 1500 leaves
        // 1400. The bill stays UNPAID with receive flag Y.
        double due = Double.parseDouble(text(v, R.id.tvPayableAmount));
        newBatch(v);
        // City, bank and branch are chosen in that order; choose waits until each key appears, as
        // each spinner is filled after the choice before it.
        choose(v.findViewById(R.id.spCity), "BLR");
        choose(v.findViewById(R.id.spBank), "DB1");
        choose(v.findViewById(R.id.spBranch), "DB1-BLR2");

        Map<String, Object> receipt = pay(v, "CHEQUE", "100");
        assertEquals("DB1-BLR2", receipt.get("bankbranchcode"));
        idleUntil(() -> page(main) instanceof BillListFragment);
        Map<String, Object> bill = billOf(v);
        assertEquals(due - 100, Double.parseDouble(String.valueOf(bill.get("payableamount"))), 0.001);
        assertEquals("UNPAID", bill.get("paymentstatus"));
        assertEquals("Y", bill.get("paymentreceiveflag"));
    }

    /** A branch picked before the bank is set back to none is not stored with the cheque. */
    @Test
    public void branchDroppedWithTheBank() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View v = receiveForm(main, "U102").getView();
        newBatch(v);
        choose(v.findViewById(R.id.spCity), "BLR");
        choose(v.findViewById(R.id.spBank), "DB1");
        choose(v.findViewById(R.id.spBranch), "DB1-BLR2");
        idleFor(100);
        // Setting the bank back to SELECT must reset the branch spinner to position 0, and the
        // receipt must then carry no branch code.
        choose(v.findViewById(R.id.spBank), "SELECT");

        Map<String, Object> receipt = pay(v, "CHEQUE", "100");
        assertEquals(null, receipt.get("bankbranchcode"));
        assertEquals(0, ((Spinner) v.findViewById(R.id.spBranch)).getSelectedItemPosition());
    }

    /** The receive form of the unit's first bill in manage_bills that offers receiving a payment. */
    static ReceivePaymentFragment receiveForm(MainActivity main, String unit) {
        // Selects the unit and waits until selectedUnitCode reflects it, so the bills list loads
        // for that unit.
        GlobalVariables globals = (GlobalVariables) main.getApplication();
        idleUntil(() -> globals.selectedUnitCode != null);
        main.setSelectedUnit(new ArrayList<>(globals.availableUnitData.keySet()).indexOf(unit));
        idleUntil(() -> unit.equals(globals.selectedUnitCode));
        RecyclerView list = open(main, "manage_bills", BillListFragment.class).getView().findViewById(R.id.lstBillView);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            // The first row with visible receive-payment controls is used; if no row has them, an
            // AssertionError follows.
            if (r.findViewById(R.id.llReceivePayment).getVisibility() == View.VISIBLE) {
                r.findViewById(R.id.btnReceivePayment).performClick();
                return (ReceivePaymentFragment) waitForPage(main, ReceivePaymentFragment.class);
            }
        }
        throw new AssertionError("no bill offers receiving a payment");
    }

    /** Picks the first counter and company and creates a payment batch. */
    static void newBatch(View v) {
        // Position 1 is chosen on both spinners, skipping position 0, once each holds more than
        // one entry.
        Spinner counter = v.findViewById(R.id.spCounter);
        Spinner company = v.findViewById(R.id.spCompany);
        idleUntil(() -> counter.getAdapter().getCount() > 1 && company.getAdapter().getCount() > 1);
        counter.setSelection(1);
        company.setSelection(1);
        v.findViewById(R.id.btnGetPaymentBatch).performClick();
        // A batch is ready once the payment details section becomes visible.
        idleUntil(() -> v.findViewById(R.id.llPaymentDetails).getVisibility() == View.VISIBLE);
    }

    /** Saves a receipt of the amount in the payment mode and gives the receipt the stand-in stored. */
    static Map<String, Object> pay(View v, String mode, String amount) {
        // The receipt is taken as the newest payments record once the count grows beyond before.
        choose(v.findViewById(R.id.spPaymentMode), mode);
        ((EditText) v.findViewById(R.id.tvAmount)).setText(amount);
        int before = backend.records("payments").size();
        v.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> backend.records("payments").size() > before);
        return backend.records("payments").get(backend.records("payments").size() - 1);
    }

    /** Selects the spinner entry with this key once the spinner offers it. */
    static void choose(Spinner spinner, String key) {
        // An int array holds the index found inside the lambda. Each check scans every item, so
        // the last entry with the key wins; waiting continues until one is found.
        int[] at = {-1};
        idleUntil(() -> {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if (key.equals(((Map.Entry<?, ?>) spinner.getAdapter().getItem(i)).getKey())) at[0] = i;
            }
            return at[0] >= 0;
        });
        spinner.setSelection(at[0]);
    }

    /** The stand-in's record of the bill the receive form shows. */
    static Map<String, Object> billOf(View v) {
        // The bill is matched by unit, bill cycle and subscription names as shown on the form, not
        // by codes; the first match is returned, or an AssertionError is thrown.
        for (Map<String, Object> bill : backend.records("bills")) {
            if (bill.get("unitname").equals(text(v, R.id.tvUnitName)) && bill.get("billcyclename").equals(text(v, R.id.tvBillCycleName))
                    && bill.get("subscriptiontypename").equals(text(v, R.id.tvSubscriptionTypeName))) return bill;
        }
        throw new AssertionError("bill not found");
    }
}
