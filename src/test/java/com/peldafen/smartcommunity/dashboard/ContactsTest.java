/*
 * Exercises the contacts page as the consumer under Robolectric. Permissions are granted on the
 * shadow application before MainActivity opens. The category spinner decides which contacts show,
 * and taps are checked through the intents the activity starts. Single categories fill the
 * RecyclerView, while the All entry switches to an ExpandableListView. The second test answers the
 * CALL_PHONE request with a denial and checks that a tap on a number starts nothing.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Facility contacts, grouped by category, with call and add-to-contacts actions. */
public class ContactsTest extends AppTestBase {

    /**
     * Spinner items are Map.Entry objects keyed by category name. This returns the first position
     * whose key equals the given one, and fails the test if none matches.
     */
    private static int position(Spinner spinner, String key) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Map.Entry<?, ?>) spinner.getItemAtPosition(i)).getKey().equals(key)) return i;
        }
        throw new AssertionError("no spinner entry " + key);
    }

    @Test
    public void contactsByCategoryCallAndAdd() {
        // Both permissions are granted before the page opens, so that it can read the phone's
        // contacts and place calls.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        ContactsFragment page = open(main, "contacts", ContactsFragment.class);
        Spinner type = page.getView().findViewById(R.id.spContactType);
        RecyclerView list = page.getView().findViewById(R.id.lvContacts);
        idleUntil(() -> type.getCount() > 0);

        // The first entry is "Emergency": the contacts flagged as emergency numbers, from every category.
        assertEquals("Emergency", ((Map.Entry<?, ?>) type.getSelectedItem()).getKey());
        // The Emergency list is read without a wait, once the spinner has entries.
        assertEquals(2, list.getAdapter().getItemCount());

        type.setSelection(position(type, "Maintenance"));
        // The previous list also had two rows, so the wait also checks that the first row's name
        // has changed to Electrician.
        idleUntil(() -> list.getAdapter().getItemCount() == 2
                && ((TextView) row(list, 0).findViewById(R.id.txtName)).getText().toString().equals("Electrician"));
        row(list, 0).findViewById(R.id.txtMobile).performClick();
        // getNextStartedActivity takes the next intent off the shadow's queue, so each check uses
        // up the intent it reads.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9000001002", call.getDataString());

        // Not on the phone yet, so it can be added: the contacts app opens prefilled.
        row(list, 0).findViewById(R.id.btnAddToContact).performClick();
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("Electrician", add.getStringExtra(ContactsContract.Intents.Insert.NAME));

        // "All" shows every category as a group of the expandable list.
        type.setSelection(position(type, "All"));
        ExpandableListView groups = page.getView().findViewById(R.id.expContacts);
        idleUntil(groups::isShown);
        // In All mode the flat RecyclerView is hidden and only the grouped list shows.
        assertEquals(false, list.isShown());
        assertEquals(4, groups.getExpandableListAdapter().getGroupCount());
        assertEquals("Security", groups.getExpandableListAdapter().getGroup(0));
        // Group 1 is the second category in the adapter's order, and child 1 below is its second
        // contact.
        assertEquals(2, groups.getExpandableListAdapter().getChildrenCount(1));
        // Building the child row with a null convertView lets its click be tested without
        // expanding the group.
        View child = groups.getExpandableListAdapter().getChildView(1, 1, true, null, groups);
        assertEquals("Plumber", ((TextView) child.findViewById(R.id.txtName)).getText().toString());
        child.findViewById(R.id.txtMobile).performClick();
        assertEquals("tel:9000001003", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutCallPermissionATapDialsNothing() {
        // Only READ_CONTACTS is granted, so CALL_PHONE stays ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        ContactsFragment page = open(main, "contacts", ContactsFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.lvContacts);
        // The CALL_PHONE request is answered "denied" (the activity hands it on); the contacts still load.
        main.onRequestPermissionsResult(104, new String[] {Manifest.permission.CALL_PHONE}, new int[] {-1});
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Earlier intents are cleared so that the null check below concerns only this tap.
        shadowOf(main).clearNextStartedActivities();
        row(list, 0).findViewById(R.id.txtMobile).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
