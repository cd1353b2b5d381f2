/*
 * Signs in as consumer, opens the unit's helper list, taps the de-assign icon on "Raju", and works
 * the de-assign form through its checks to a save. The flow goes from HelperListFragment to
 * DeAssignHelperFragment and back. The result is checked both in the reloaded list and in the
 * backend's helperunits records. The names helper reads every row's name label through row from
 * the base class.
 */
package com.peldafen.smartcommunity.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Helpers of a unit and de-assigning one. */
public class HelpersTest extends AppTestBase {

    /**
     * Names are collected in adapter order, so an index in the returned list is also the adapter
     * position passed to row.
     */
    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.txtName)).getText().toString());
        }
        return out;
    }

    /** The unit's helpers are listed; de-assigning one closes its assignment and drops it from the list. */
    @Test
    public void deAssignHelper() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        RecyclerView list = open(main, "manage_helpers", HelperListFragment.class).requireView().findViewById(R.id.lvHelpers);
        // The list loads asynchronously, so the test waits for one known name before checking the
        // other.
        idleUntil(() -> names(list).contains("Raju"));
        assertTrue(names(list).contains("Lakshmi"));

        row(list, names(list).indexOf("Raju")).findViewById(R.id.imgDeAssign).performClick();
        idleUntil(() -> page(main) instanceof DeAssignHelperFragment);
        View form = page(main).requireView();
        // The form opens with the tapped helper's name filled in.
        assertEquals("Raju", ((EditText) form.findViewById(R.id.txtHelperName)).getText().toString());
        Spinner reason = form.findViewById(R.id.spClosureReason);
        idleUntil(() -> reason.getCount() > 1);
        // This save happens before any closure reason is picked, and the test asserts nothing
        // about this click.
        form.findViewById(R.id.btnSave).performClick();
        reason.setSelection(1);
        // The short idle lets the spinner selection reach its listener before the next save reads
        // it.
        idleFor(100);
        form.findViewById(R.id.btnSave).performClick();
        // With a reason set but no de-assign date, the save must put an error on the date field
        // and stay on the form.
        assertNotNull(((EditText) form.findViewById(R.id.txtDeAssignFrom)).getError());
        assertTrue(page(main) instanceof DeAssignHelperFragment);

        ((EditText) form.findViewById(R.id.txtDeAssignFrom)).setText("1/1/2027");
        form.findViewById(R.id.btnSave).performClick();
        // Once the date is filled in, the save returns to the list page, whose view is new, so the
        // list is looked up again.
        idleUntil(() -> page(main) instanceof HelperListFragment);
        RecyclerView shown = page(main).requireView().findViewById(R.id.lvHelpers);
        idleUntil(() -> names(shown).contains("Lakshmi") && !names(shown).contains("Raju"));
        boolean closed = false;
        for (Map<String, Object> a : backend.records("helperunits")) {
            // The |= lets the test pass if any helperunits record for H2 on U101 carries the
            // entered end date.
            closed |= "H2".equals(a.get("personcode")) && "U101".equals(a.get("unitcode")) && "1/1/2027".equals(a.get("enddate"));
        }
        assertTrue(closed);
    }
}
