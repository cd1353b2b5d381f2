/*
 * Tests the asset SIM pages of MainActivity. They cover listing and filtering the mapped numbers
 * and mapping a free number to an asset. They also cover the detail and change-log pages,
 * unmapping with a reason and an end date, and refusing a number that is already mapped or
 * unknown. Each test starts from the list page through openList and moves between pages by
 * clicking, then waiting on page(main). Results are checked both in the shown views and in the
 * backend collections assetsims and assetsimhistory. Dialog checks read the last AlertDialog
 * shown, since one test can show several dialogs.
 */
package com.peldafen.smartcommunity.assets;

import static com.peldafen.smartcommunity.accesslevel.AccessLevelsTest.frames;
import static com.peldafen.smartcommunity.accesslevel.AccessLevelsTest.record;
import static com.peldafen.smartcommunity.accesslevel.AccessLevelsTest.rowOf;
import static com.peldafen.smartcommunity.accesslevel.AccessLevelsTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Assets and their SIM mobile numbers. */
public class AssetSimTest extends AppTestBase {

    static ListView openList(MainActivity main) {
        open(main, "manage_assetsim", AssetMobileNumberListFragment.class);
        return shownList(main);
    }

    /** The SIM list the page shows, once its types and rows have arrived. */
    static ListView shownList(MainActivity main) {
        // The cast assumes the list page is showing. The asset types must arrive and a layout pass
        // must run before the list is awaited. The list wait needs at least one row, so it never
        // ends for an empty list.
        AssetMobileNumberListFragment page = (AssetMobileNumberListFragment) page(main);
        Spinner types = page.requireView().findViewById(R.id.spAssetType);
        idleUntil(() -> types.getCount() > 1);
        frames();
        ListView list = page.requireView().findViewById(R.id.lvAssetList);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * getShownDialogs lists every dialog shown so far, so the loop keeps the last androidx
     * AlertDialog. It skips other dialog types and returns null when there is none.
     */
    static AlertDialog dialog() {
        AlertDialog last = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) last = (AlertDialog) d;
        return last;
    }

    /**
     * Returns null when no dialog has been shown. Callers compare a literal with equals against
     * the result, so a missing dialog simply does not match while they poll.
     */
    static String message() {
        return dialog() == null ? null : ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Only records whose enddate is the empty string count as the number's current mapping. Once
     * an unmap stores a date, this returns null for that number.
     */
    static Map<String, Object> mapping(String mobile) {
        for (Map<String, Object> m : backend.records("assetsims")) if (mobile.equals(m.get("mobilenumber")) && "".equals(m.get("enddate"))) return m;
        return null;
    }

    /** All mapped SIMs are listed; a type and asset narrow the list to that asset. */
    @Test
    public void listAndFilterAssetSims() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ListView list = openList(main);
        // The row is located by asset name, then its number and type columns are checked.
        int geyser = rowOf(list, R.id.etAssetName, "Geyser");
        assertEquals("7000000003", text(row(list, geyser), R.id.etMobileNumber));
        assertEquals("Geyser", text(row(list, geyser), R.id.etAssetTypeName));

        View view = page(main).requireView();
        // Choosing the type loads the asset names, which is why the test waits before selecting
        // one. The search then narrows the list to that asset's single SIM.
        select(view.findViewById(R.id.spAssetType), "Geyser");
        Spinner names = view.findViewById(R.id.spAssetName);
        idleUntil(() -> names.getCount() > 1);
        select(names, "Geyser");
        view.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("7000000003", text(row(list, 0), R.id.etMobileNumber));
    }

    /** Only free SIMs are offered; one is mapped to an asset from the spinners, listed, and its mapping deleted. */
    @Test
    public void mapThenDeleteSim() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        openList(main);
        page(main).requireView().findViewById(R.id.btnMap).performClick();
        idleUntil(() -> page(main) instanceof AssetSimMappingFragment);
        View form = page(main).requireView();
        Spinner types = form.findViewById(R.id.spAssetType);
        idleUntil(() -> types.getCount() > 1);
        select(types, "Pump");
        Spinner names = form.findViewById(R.id.spAssetName);
        idleUntil(() -> names.getCount() > 1);
        select(names, "Water Pump");
        Spinner numbers = form.findViewById(R.id.spMobileNumber);
        idleUntil(() -> numbers.getCount() > 1);
        // 7000000003 is already mapped (to AN-3, as unknownNumberIsRefused shows), so no spinner
        // entry may offer it; only free numbers qualify.
        for (int i = 0; i < numbers.getCount(); i++) assertNotEquals("7000000003", ((Map.Entry<?, ?>) numbers.getItemAtPosition(i)).getValue());
        select(numbers, "7000000002");
        form.findViewById(R.id.btnSave).performClick();
        // The save must both store the mapping and show a confirmation dialog. The positive button
        // of that dialog returns to the list.
        idleUntil(() -> mapping("7000000002") != null && dialog() != null);
        assertEquals("AN-2", mapping("7000000002").get("assetnumber"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> page(main) instanceof AssetMobileNumberListFragment);

        // The list page is rebuilt on return, so it is looked up and awaited again.
        ListView list = shownList(main);
        idleUntil(() -> rowOf(list, R.id.etAssetName, "Water Pump") >= 0);
        // Clicking the card opens the detail page, where Delete asks for confirmation before the
        // mapping is removed.
        row(list, rowOf(list, R.id.etAssetName, "Water Pump")).findViewById(R.id.cardViewAssetSim).performClick();
        idleUntil(() -> page(main) instanceof ManageAssetSimDetailFragment);
        page(main).requireView().findViewById(R.id.btnDelete).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> mapping("7000000002") == null && page(main) instanceof AssetMobileNumberListFragment);
        // The expected text has a leading and a trailing space, and the toast must match it
        // exactly.
        assertEquals(" Deleted Mapping Successfully ", ShadowToast.getTextOfLatestToast());
    }

    /** The detail shows the SIM and asset, the log its changes; unmapping stores the reason and end date. */
    @Test
    public void detailLogAndUnmap() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ListView list = openList(main);
        // Clicking the number cell, not only the card, also opens the detail page.
        row(list, rowOf(list, R.id.etAssetName, "Lift 1")).findViewById(R.id.etMobileNumber).performClick();
        idleUntil(() -> page(main) instanceof ManageAssetSimDetailFragment);
        View detail = page(main).requireView();
        assertEquals("7000000001", text(detail, R.id.etMobileNumber));
        assertEquals("AN-1", text(detail, R.id.etAssetNumber));
        assertEquals("Demo Telecom", text(detail, R.id.etServiceProvider));
        assertEquals("8991000000000000001", text(detail, R.id.etICCID));

        detail.findViewById(R.id.btnLog).performClick();
        idleUntil(() -> page(main) instanceof HistoryFragment);
        ListView log = page(main).requireView().findViewById(R.id.lvHistoryList);
        idleUntil(() -> log.getAdapter().getCount() > 0);
        // The newest or only log row for this SIM is expected to be its MAP entry.
        assertEquals("MAP", text(row(log, 0), R.id.etChangeType));
        main.onBackPressed();
        idleUntil(() -> page(main) instanceof ManageAssetSimDetailFragment);

        page(main).requireView().findViewById(R.id.btnUnMap).performClick();
        AlertDialog dialog = dialog();
        // type() needs a root view, so the dialog's fields are reached through getRootView() of
        // one of them. The end date is typed as text here and is expected back exactly as typed,
        // zero padding included.
        type(dialog.findViewById(R.id.etUpdatedReason).getRootView(), R.id.etUpdatedReason, "Lift replaced");
        type(dialog.findViewById(R.id.etUpdatedReason).getRootView(), R.id.etUpdateBy, "P1002");
        type(dialog.findViewById(R.id.etUpdatedReason).getRootView(), R.id.etEndDate, "30/06/2026");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // record() is used instead of mapping() because the ended record no longer has an empty
        // enddate.
        idleUntil(() -> mapping("7000000001") == null && page(main) instanceof AssetMobileNumberListFragment);
        Map<String, Object> ended = record("assetsims", "mobilenumber", "7000000001");
        assertEquals("30/06/2026", ended.get("enddate"));
        assertEquals("Lift replaced", ended.get("updatedrsn"));
        boolean logged = false;
        // The |= keeps logged true once any UNMAP entry for AN-1 is found among all history
        // records.
        for (Map<String, Object> h : backend.records("assetsimhistory")) logged |= "UNMAP".equals(h.get("changetype")) && "AN-1".equals(h.get("assetnumber"));
        assertTrue(logged);
    }

    /** Mapping a SIM number that is mapped already, or that the facility does not hold, is refused with the server's message. */
    @Test
    public void unknownNumberIsRefused() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        openList(main);
        page(main).requireView().findViewById(R.id.btnMap).performClick();
        idleUntil(() -> page(main) instanceof AssetSimMappingFragment);
        View form = page(main).requireView();
        // These text fields take a number and an asset number directly, bypassing the spinners.
        type(form, R.id.etNewSharedAssetNumber, "7000000003");
        type(form, R.id.etNewSharedMessageBody, "AN-1");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "Mobile number is already mapped".equals(message()));
        // The refusal must leave the existing mapping of 7000000003 to AN-3 unchanged.
        assertEquals("AN-3", mapping("7000000003").get("assetnumber"));

        // The asset field still holds AN-1 from the first attempt, so only the number changes.
        type(form, R.id.etNewSharedAssetNumber, "7999999999");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "Unknown mobile number".equals(message()));
        assertNull(mapping("7999999999"));
    }
}
