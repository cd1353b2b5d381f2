package com.peldafen.smartcommunity.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;

/** Jobs 30-32: the resident's visitor screen (waiting approval, upcoming, history). */
public class MyVisitorsTest extends AppTestBase {

    /** Signs the resident in up to MainActivity (its landing page is another area's). */
    static MainActivity openResident() {
        android.app.Activity level = signIn(CONSUMER, CONSUMER_PASSWORD);
        return follow(level, MainActivity.class);
    }

    static MyVisitorActivity openMyVisitors(MainActivity main) {
        main.navigateToPage("my_visitors", R.id.fragDashBottom);
        return follow(main, MyVisitorActivity.class);
    }

    static <T> T tab(MyVisitorActivity activity, Class<T> type) {
        idleUntil(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent));
    }

    static Map<String, Object> visit(String visitId) {
        return backend.records("visits").stream().filter(v -> visitId.equals(v.get("visitid"))).findFirst().get();
    }

    @Test
    public void residentApprovesAWaitingVisit() {
        MainActivity main = openResident();
        MyVisitorActivity activity = openMyVisitors(main);
        MyWaitingVisitorsFragment waiting = tab(activity, MyWaitingVisitorsFragment.class);
        RecyclerView list = waiting.getView().findViewById(R.id.lstVisitors);
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tvVisitorName) != null);
        View row = list.getChildAt(0);
        assertEquals("Ramesh Courier", ((TextView) row.findViewById(R.id.tvVisitorName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutWait).getVisibility());

        row.findViewById(R.id.btnApprove).performClick();
        idleUntil(() -> "AUTHORIZED".equals(visit("5001").get("authorizationstatus")));
        // The list reloads: the visit no longer waits.
        idleUntil(() -> list.getChildAt(0).findViewById(R.id.tvVisitorName) == null);
    }
}
