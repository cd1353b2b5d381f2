/*
 * Drives the consumer-details page through MainActivity as the manager. Each test logs in, waits
 * until a unit is selected, opens the page by its menu key and then picks units by spinner
 * position. It then polls the views until the backend's answers show. The spinner position is
 * looked up from the key order of GlobalVariables.availableUnitData. The text helper reads a
 * TextView on the page by id.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.consumer.ConsumerDetailsFragment;

import java.util.ArrayList;

import org.junit.Test;

/** The subscriber of the unit picked in MainActivity's unit spinner, its status, dates and persons. */
public class ConsumerDetailsTest extends AppTestBase {

    @Test
    public void pickingAUnitShowsItsSubscriber() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GlobalVariables globals = (GlobalVariables) main.getApplication();
        // Opening the page only after a unit is selected means it starts with a unit already in
        // place, not from an empty selection.
        idleUntil(() -> globals.selectedUnitCode != null);
        ConsumerDetailsFragment page = open(main, "manage_consumers", ConsumerDetailsFragment.class);
        View subscriber = page.getView().findViewById(R.id.layoutSubscriber);
        // The unit picker stays visible beside the page, which is what lets the test switch units
        // while the page is open.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragUnits).getVisibility());

        // The position is the index of U102 in availableUnitData's key order, so the spinner must
        // list units in that same order; indexOf gives -1 if the key is absent.
        main.setSelectedUnit(new ArrayList<>(globals.availableUnitData.keySet()).indexOf("U102"));
        EditText name = page.getView().findViewById(R.id.tvSubscriberName);
        // Visibility alone could still show the previous unit, so the wait also checks the name,
        // which is an EditText on this page.
        idleUntil(() -> subscriber.getVisibility() == View.VISIBLE && name.getText().toString().equals("Meera Iyer"));
        assertEquals("5002", text(page, R.id.tvAccountNumber));
        assertEquals("ACTIVE", text(page, R.id.tvActiveStatus));
        assertEquals("2021-02-15", text(page, R.id.tvCreatedOn));
        assertEquals("2021-03-01", text(page, R.id.tvActivatedOn));
        ListView persons = page.getView().findViewById(R.id.lvPerson);
        // Calling getView with a null convertView builds row 0 straight from the adapter, so its
        // fields can be read without laying out the ListView.
        View meera = persons.getAdapter().getView(0, null, persons);
        assertEquals("Meera Iyer", ((TextView) meera.findViewById(R.id.tvAlias)).getText().toString());
        assertEquals("meera@demo.example", ((TextView) meera.findViewById(R.id.tvEmail)).getText().toString());
        ListView parameters = page.getView().findViewById(R.id.lvParameter);
        // The parameter list fills on its own, apart from the subscriber fields, so it gets a
        // separate wait for exactly one row.
        idleUntil(() -> parameters.getAdapter().getCount() == 1);
        TextView value = parameters.getAdapter().getView(0, null, parameters).findViewById(R.id.tvValue);
        assertEquals("3 kW", value.getText().toString());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.layoutParameter).getVisibility());

        // A unit without a subscriber hides the subscriber card.
        main.setSelectedUnit(new ArrayList<>(globals.availableUnitData.keySet()).indexOf("U100"));
        // The subscriber view found at the first load is reused, so this also shows that the same
        // page instance handles the switch.
        idleUntil(() -> subscriber.getVisibility() == View.GONE);
    }

    /** The page opened while offline keeps running when a unit is picked once back online. */
    @Test
    public void pickingAUnitAfterOpeningOffline() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GlobalVariables globals = (GlobalVariables) main.getApplication();
        idleUntil(() -> globals.selectedUnitCode != null);
        // The returned page is not kept; only its survival is checked below, through page(main).
        openOffline(main, "manage_consumers", ConsumerDetailsFragment.class);

        main.setSelectedUnit(new ArrayList<>(globals.availableUnitData.keySet()).indexOf("U102"));
        // A U102 entry in unitMeterDetailsList shows that the pick was handled, and the fixed idle
        // then gives the page time to react before the type check.
        idleUntil(() -> globals.unitMeterDetailsList.containsKey("U102"));
        idleFor(300);
        assertTrue(page(main) instanceof ConsumerDetailsFragment);
    }

    /**
     * The id must name a TextView inside the page's view; an id that is not found makes
     * findViewById return null and this throws a NullPointerException.
     */
    static String text(ConsumerDetailsFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
