package com.peldafen.smartcommunity.billnpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Bills: list, ledger file, history, details, HTML view and e-mail. */
public class BillsTest extends AppTestBase {

    /** Whether the amount is what the stand-in holds as payable on one of A-101's bills of the newest cycle (other tests may pay them). */
    static boolean payableOfNewestCycle(String amount) {
        String newest = "";
        for (Map<String, Object> bill : backend.records("bills")) {
            if ("U101".equals(bill.get("unitcode")) && bill.get("billcyclecode").toString().compareTo(newest) > 0) newest = bill.get("billcyclecode").toString();
        }
        for (Map<String, Object> bill : backend.records("bills")) {
            if ("U101".equals(bill.get("unitcode")) && newest.equals(bill.get("billcyclecode"))
                    && Math.abs(Double.parseDouble(bill.get("payableamount").toString()) - Double.parseDouble(amount)) < 0.005) return true;
        }
        return false;
    }

    static BillListFragment myBills(MainActivity main) {
        BillListFragment bills = open(main, "my_bills", BillListFragment.class);
        RecyclerView list = bills.getView().findViewById(R.id.lstBillView);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return bills;
    }

    /** The consumer's bills of the selected unit, newest cycle first; a row's charges pop up. */
    @Test
    public void myBillsListAndChargeBreakdown() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        RecyclerView list = myBills(main).getView().findViewById(R.id.lstBillView);
        assertEquals(6, list.getAdapter().getItemCount());  // one row per unit and cycle
        assertEquals(0, list.getAdapter().getItemViewType(0));  // no monthly-ledger file at DEMO: bill-payment rows
        View first = row(list, 0);
        String payable = ((EditText) first.findViewById(R.id.etBillPayable)).getText().toString();
        assertTrue(payableOfNewestCycle(payable));
        // no online payment at facility DEMO: no pay controls, no receive-payment for a consumer
        assertEquals(View.GONE, main.findViewById(R.id.layoutPayment).getVisibility());
        assertTrue(first.findViewById(R.id.btnReceivePayment) == null);

        first.findViewById(R.id.btnDetails).performClick();
        idleUntil(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView charges = popup.getContentView().findViewById(R.id.lstPopupBill);
        assertTrue(charges.getAdapter().getCount() >= 2);
        assertTrue(charges.getAdapter().getItem(0).toString().contains("Charge"));  // the charge's name, not its code
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.btnPay).getVisibility());
    }

    /** At a facility with a monthly-ledger file the rows show the ledger columns from the generated file. */
    @Test
    public void monthlyLedgerRows() {
        MainActivity main = openMain(LAKEVIEW, LAKEVIEW_PASSWORD);
        RecyclerView list = myBills(main).getView().findViewById(R.id.lstBillView);
        idleUntil(() -> list.getAdapter().getItemViewType(0) == 1);
        View first = row(list, 0);
        idleUntil(() -> first.findViewById(R.id.tvNetPayable) != null);
        String net = ((TextView) first.findViewById(R.id.tvNetPayable)).getText().toString();
        assertTrue(payableOfNewestCycle(net));
        assertEquals("0.00", ((TextView) first.findViewById(R.id.tvOpeningBalance)).getText().toString());
    }

    /** Bill history with its chart; a row opens the bill's details with its charges. */
    @Test
    public void billHistoryAndDetails() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        BillsDataGraphFragment history = open(main, "my_billhistory", BillsDataGraphFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.lvData);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(6, list.getAdapter().getItemCount());
        LineChart chart = history.getView().findViewById(R.id.chart);
        assertEquals(6, chart.getData().getDataSetByIndex(0).getEntryCount());

        row(list, 0).findViewById(R.id.childLayout).performClick();
        BillDetailsFragment details = (BillDetailsFragment) waitForPage(main, BillDetailsFragment.class);
        ListView charges = details.getView().findViewById(R.id.expBillDetail);
        idleUntil(() -> charges.getAdapter().getCount() > 0);
        assertEquals("A-101", ((EditText) details.getView().findViewById(R.id.tvUnit)).getText().toString());
    }

    /** A bill is viewed as HTML, and mailed to a resident of the unit. */
    @Test
    public void viewAndMailBill() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        BillsDataGraphFragment history = open(main, "my_billhistory", BillsDataGraphFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.lvData);
        row(list, 0).findViewById(R.id.childLayout).performClick();
        BillDetailsFragment details = (BillDetailsFragment) waitForPage(main, BillDetailsFragment.class);

        details.getView().findViewById(R.id.fabtnViewBill).performClick();
        ViewBillFragment view = (ViewBillFragment) waitForPage(main, ViewBillFragment.class);
        WebView web = view.getView().findViewById(R.id.wvViewBill);
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("A-101"));

        main.onBackPressed();
        details = (BillDetailsFragment) waitForPage(main, BillDetailsFragment.class);
        details.getView().findViewById(R.id.fabtnSend).performClick();
        SendBillFragment send = (SendBillFragment) waitForPage(main, SendBillFragment.class);
        ListView recipients = send.getView().findViewById(R.id.lstSendBillView);
        idleUntil(() -> recipients.getAdapter().getCount() > 0);
        recipients.performItemClick(recipients.getAdapter().getView(0, null, recipients), 0, 0);
        int before = backend.records("mails").size();
        send.getView().findViewById(R.id.btnSend).performClick();
        idleUntil(() -> backend.records("mails").size() > before);
        Map<String, Object> mail = backend.records("mails").get(backend.records("mails").size() - 1);
        assertTrue(String.valueOf(mail.get("emailid")).contains("@demo.example"));
        assertTrue(String.valueOf(mail.get("htmldoc")).contains("A-101"));
        idleUntil(() -> page(main) instanceof BillDetailsFragment);
        assertEquals("Bill mailed to " + mail.get("emailid"), ShadowToast.getTextOfLatestToast());
    }

    /** My bills opened offline keeps running when answers reach it once back online. */
    @Test
    public void myBillsOpenedOffline() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        openOffline(main, "my_bills", BillListFragment.class);
        idleUntil(() -> backend.quietMillis() > 500);
        assertTrue(page(main) instanceof BillListFragment);
    }

    /** The page MainActivity shows once it is of the given type. */
    static Object waitForPage(MainActivity main, Class<?> type) {
        idleUntil(() -> type.isInstance(page(main)) && page(main).getView() != null);
        return page(main);
    }

    public static final String LAKEVIEW = "lakeview@demo.example";
    public static final String LAKEVIEW_PASSWORD = "lakeview123";
}
