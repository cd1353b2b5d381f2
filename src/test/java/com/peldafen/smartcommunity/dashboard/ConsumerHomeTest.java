/*
 * Logs in as the consumer, opens the home page and compares its subscription cards with the
 * backend's unitsubscriptions records for unit U101. It then follows Show All to the full list and
 * expects the same count there. The card helper forces a measure and layout before each lookup, so
 * every read sees freshly bound rows.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import org.junit.Test;

/** The consumer home with a card per unit subscription, and the full list behind "Show All". */
public class ConsumerHomeTest extends AppTestBase {

    /**
     * The RecyclerView has no window to lay it out, so it is measured and laid out by hand.
     * findViewHolderForAdapterPosition returns null for a position that was not laid out, and this
     * would then throw.
     */
    private static View card(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void subscriptionCardsAndRelayStatus() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        ConsumerDashboardHomeFragment home = open(main, "dashboardmes", ConsumerDashboardHomeFragment.class);
        RecyclerView cards = home.getView().findViewById(R.id.rvDashboardUnitMeters);
        // The expected count is taken from the backend's records rather than a fixed number, so it
        // follows the seeded data.
        long subscriptions = backend.records("unitsubscriptions").stream().filter(s -> "U101".equals(s.get("unitcode"))).count();
        idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == subscriptions
                && text(card(cards, 0), R.id.etUnitName).equals("A-101"));
        assertEquals("Electricity", text(card(cards, 0), R.id.etSubscriptionName));

        // Tapping the meter status asks the backend for the unit's relay reading.
        card(cards, 0).findViewById(R.id.etMeterStatus).performClick();
        // Only a non-empty status is required here, not a particular relay reading.
        idleUntil(() -> text(card(cards, 0), R.id.etMeterStatus).length() > 0);

        home.getView().findViewById(R.id.btnShowAll).performClick();
        idleUntil(() -> page(main) instanceof SubscriptionListFragment);
        RecyclerView all = page(main).getView().findViewById(R.id.rvDashboardUnitMeters);
        // The full list must end up with as many subscriptions as the home page counted for U101.
        idleUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == subscriptions);
    }
}
