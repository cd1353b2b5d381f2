/*
 * Checks two ways of reaching the contacts page from the manager's home: tapping its tile in the
 * grid built from the session's comma-separated menu, and launching the main activity with a
 * "moveto" extra. Both tests pass once the activity's current page is a ContactsFragment.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.SessionCreator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home tile grid of the access level's menu, and the "moveto" a notification carries. */
public class HomeTest extends AppTestBase {

    @Test
    public void aTileOpensItsPage() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        DashboardHomeFragment home = (DashboardHomeFragment) page(main);
        RecyclerView grid = home.getView().findViewById(R.id.gvHome);
        String[] menu = new SessionCreator(main).getMenu().split(",");
        // The grid has one tile per menu code, so the adapter count must equal the number of
        // comma-separated entries.
        assertEquals(menu.length, grid.getAdapter().getItemCount());

        // RecyclerView only makes view holders during layout, and returns null for positions it
        // has not laid out. The very tall exact height lets every tile be laid out, so lower tiles
        // can be found too.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        // The tile's position is taken as the code's index in the menu, which assumes the grid
        // keeps menu order; the label check below confirms the right tile was found.
        int tile = java.util.Arrays.asList(menu).indexOf("manage_contacts");
        View view = grid.findViewHolderForAdapterPosition(tile).itemView;
        assertEquals(main.getString(R.string.title_contacts), ((TextView) view.findViewById(R.id.grid_item_label)).getText().toString());
        view.performClick();
        idleUntil(() -> page(main) instanceof ContactsFragment);
    }

    @Test
    public void moveToExtraForwardsFromHome() {
        openMain(MANAGER, MANAGER_PASSWORD);
        // The manager is already signed in, and a second MainActivity is built from this intent in
        // the way a tapped notification would launch it.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("moveto", "manage_contacts");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        idleUntil(() -> page(main) instanceof ContactsFragment);
    }
}
