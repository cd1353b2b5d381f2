/*
 * Robolectric tests of the unit screens: lists filtered by usage type, the unit and unit-type
 * forms, coordinates taken from a GPS fix, the occupants page and the unit map. Each test signs in
 * as the manager, drives the views, and waits with idleUntil for backend answers. It then checks
 * the shown rows or the records stored in backend. The helpers names, unit and select read list
 * rows, look up stored units and choose spinner entries by label. showMap puts a reflective proxy
 * in place of the map renderer, so the markers the app adds can be collected without Play
 * services.
 */
package com.peldafen.smartcommunity.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Units, unit types, occupants and the unit map. */
public class UnitsTest extends AppTestBase {

    /** The unit names the list shows, from the first row on. */
    static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // row(list, i) gives the bound view of position i. In this list each row's etUnitTypeName
        // view holds the unit name.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i), R.id.etUnitTypeName));
        return out;
    }

    static Map<String, Object> unit(String name) {
        // Returns the first units record whose unitname equals name, or null when none does. The
        // caller's name must not be null.
        for (Map<String, Object> u : backend.records("units")) if (name.equals(u.get("unitname"))) return u;
        return null;
    }

    /** The residential and connection pages list the units of their usage type. */
    @Test
    public void unitPagesListTheirUnits() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        RecyclerView list = open(main, "manage_connectionunits", UnitListFragment.class).requireView().findViewById(R.id.lstUnit);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The connection page must list connection units only; a residential flat in it would mean
        // the usage filter was skipped.
        assertTrue(names(list).contains("Clubhouse"));
        assertFalse(names(list).contains("A-101"));

        // The residential page is opened on the same activity and must show the flats and their
        // tower, but no connection unit.
        RecyclerView flats = open(main, "manage_residentialunits", UnitListFragment.class).requireView().findViewById(R.id.lstUnit);
        idleUntil(() -> flats.getAdapter().getItemCount() > 0);
        assertTrue(names(flats).containsAll(List.of("A-101", "A-102", "A-103", "Tower A")));
        assertFalse(names(flats).contains("Clubhouse"));
    }

    /** A unit page first opened offline loads its units when the user comes back to it online. */
    @Test
    public void unitPageOpenedOffline() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored. Setting it to null makes the app see
        // no connection while the unit page is created.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        UnitListFragment units = open(main, "manage_residentialunits", UnitListFragment.class);
        // Another page is pushed onto the back stack. The unit page's view is torn down while
        // offline and built again when back is pressed.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragDashBottom, new UnitTypeListFragment()).addToBackStack(null).commit();
        idleUntil(() -> page(main) instanceof UnitTypeListFragment);
        shadowOf(network).setActiveNetworkInfo(online);
        main.onBackPressed();
        // Back must return the very same fragment instance. This shows the units are loaded on
        // return rather than by a new page.
        idleUntil(() -> page(main) == units);
        RecyclerView list = units.requireView().findViewById(R.id.lstUnit);
        // Right after the return the adapter may still be unset, so it is checked for null before
        // counting.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(names(list).contains("A-101"));
    }

    /** After a unit was picked, another unit type offers its own units. */
    @Test
    public void unitTypeChangeOffersItsUnits() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View page = open(main, "manage_units", UnitListFragment.class).requireView();
        Spinner type = page.findViewById(R.id.spUnitType);
        Spinner unit = page.findViewById(R.id.spUnits);
        // More than one entry means the unit types have arrived from the backend.
        idleUntil(() -> type.getCount() > 1);
        select(type, "2 BHK Flat");
        idleUntil(() -> unit.getCount() > 1);
        select(unit, "A-101");
        select(type, "3 BHK Flat");
        idleUntil(() -> unit.getCount() > 0);
        // select throws "not offered" unless the spinner holds A-102. This passes only if the unit
        // spinner was refilled after the type change.
        select(unit, "A-102");
    }

    /** A new unit is saved with its parent, type and start date; without a name nothing is sent. */
    @Test
    public void addUnit() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        UnitListFragment list = open(main, "manage_units", UnitListFragment.class);
        list.requireView().findViewById(R.id.btnAddUnit).performClick();
        idleUntil(() -> page(main) instanceof NewUnitFragment);
        View form = page(main).requireView();
        Spinner parent = form.findViewById(R.id.spParentUnit);
        Spinner type = form.findViewById(R.id.spUnitType);
        idleUntil(() -> parent.getCount() > 1 && type.getCount() > 1);

        form.findViewById(R.id.btnSaveUnit).performClick();
        // With no name, saving shows this toast synchronously, and it is checked before any other
        // field is filled.
        assertEquals("Please specify unit name.", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etUnitName)).setText("A-104");
        ((EditText) form.findViewById(R.id.etDate)).setText("1/1/2026");
        ((EditText) form.findViewById(R.id.etLatitude)).setText("12.9722");
        ((EditText) form.findViewById(R.id.etLongitude)).setText("77.5952");
        // Spinners are chosen by their labels, but the saved record must carry the matching codes
        // U100 and FLAT2.
        select(parent, "Tower A");
        select(type, "2 BHK Flat");
        form.findViewById(R.id.btnSaveUnit).performClick();
        // Returning to the list marks the end of the save.
        idleUntil(() -> page(main) instanceof UnitListFragment);
        Map<String, Object> saved = unit("A-104");
        assertEquals("U100", saved.get("parentunitcode"));
        assertEquals("FLAT2", saved.get("unittypecode"));
        // The latitude is stored as the same decimal string that was typed.
        assertEquals("12.9722", saved.get("latitude"));
    }

    /** The location button fills the new unit's latitude and longitude from the GPS fix. */
    @Test
    public void unitLocationFromGps() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        // Both location permissions are granted and the GPS provider enabled before the form
        // exists, so its location request can succeed.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9731);
        fix.setLongitude(77.5961);
        // The fix is simulated before the button is pressed, so the form can read a known GPS
        // location at once.
        shadowOf(locationManager).simulateLocation(fix);
        open(main, "manage_units", UnitListFragment.class).requireView().findViewById(R.id.btnAddUnit).performClick();
        idleUntil(() -> page(main) instanceof NewUnitFragment);
        View form = page(main).requireView();
        form.findViewById(R.id.ivCurrentLocation).performClick();
        // 100 ms of idle time lets any location callback posted by the click run before the fields
        // are read.
        idleFor(100);
        assertEquals("12.9731", ((EditText) form.findViewById(R.id.etLatitude)).getText().toString());
        assertEquals("77.5961", ((EditText) form.findViewById(R.id.etLongitude)).getText().toString());
    }

    /**
     * Spinner items are Map.Entry pairs, and the first entry whose value equals name exactly is
     * selected. The looper then idles 100 ms, so the selection listener and any request it starts
     * can run. An AssertionError naming the label is thrown when no entry matches.
     */
    static void select(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Map.Entry<?, ?>) spinner.getItemAtPosition(i)).getValue().equals(name)) {
                spinner.setSelection(i);
                idleFor(100);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** The map icon of a unit opens the map with a marker at the unit's latitude and longitude. */
    @Test
    public void unitOnMap() throws Exception {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        RecyclerView list = open(main, "manage_residentialunits", UnitListFragment.class).requireView().findViewById(R.id.lstUnit);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The row is located by name because the test does not rely on the list's order.
        row(list, names(list).indexOf("A-101")).findViewById(R.id.imageViewMap).performClick();
        idleUntil(() -> page(main) instanceof MapFragment);

        // showMap hands the fake map to the fragment's waiting callbacks. The returned markers are
        // the ones the app added in response.
        List<MarkerOptions> markers = showMap(page(main));
        assertEquals(1, markers.size());
        assertEquals(12.9716, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(77.5946, markers.get(0).getPosition().longitude, 1e-9);
        // The marker's snippet must include the unit code in the app's "Unit Code -:" format.
        assertTrue(markers.get(0).getSnippet().contains("Unit Code -:U101"));
    }

    /** A unit with an address but no coordinates goes to the address lookup, which may find nothing. */
    @Test
    public void unitAddressOnMap() throws Exception {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        HashMap<String, Object> unit = new HashMap<>();
        unit.put("unitcode", "U101");
        unit.put("addressline1", "A-101, Tower A");
        unit.put("addressline2", "Demo Residency");
        Bundle args = new Bundle();
        // The unit is passed as a Serializable HashMap under "unitmap". It has address lines but
        // no latitude or longitude, so the fragment takes the address path.
        args.putSerializable("unitmap", unit);
        MapFragment map = new MapFragment();
        map.setArguments(args);
        // commitNow builds the fragment and its child map fragment at once, before showMap looks
        // them up.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragDashBottom, map).commitNow();
        // The latest dialog is captured first. Finding the same object afterwards shows that
        // showing the map opened no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        // The geocoder here fails the lookup with an I/O error: no marker, and no word that the unit has no address.
        assertTrue(showMap(map).isEmpty());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Stands in for Google's map renderer, which Play services would load: hands the callbacks the
     * screen gave getMapAsync a map that records the markers placed on it.
     */
    @SuppressWarnings("unchecked")
    static List<MarkerOptions> showMap(Fragment page) throws Exception {
        List<MarkerOptions> markers = new ArrayList<>();
        // One handler answers every proxy. An addMarker call records its MarkerOptions; boolean
        // methods answer false and other non-void primitives answer zero of their type. Interface
        // results get a new proxy with this same handler, so chained calls keep working. Class and
        // void results get null.
        java.lang.reflect.InvocationHandler renderer = new java.lang.reflect.InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) {
                if (m.getName().equals("addMarker")) markers.add((MarkerOptions) args[0]);
                Class<?> r = m.getReturnType();
                if (r == boolean.class) return false;
                if (r.isPrimitive() && r != void.class) return r == float.class ? 0f : r == double.class ? 0d : r == long.class ? 0L : 0;
                return r.isInterface() ? Proxy.newProxyInstance(r.getClassLoader(), new Class<?>[]{r}, this) : null;
            }
        };
        // The camera factory gets a proxied delegate answered by the same handler, so camera calls
        // made in onMapReady run without Play services.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(UnitsTest.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, renderer));
        // GoogleMap wraps a proxied IGoogleMapDelegate, and every call the app makes on it lands
        // in the handler above.
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(UnitsTest.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, renderer));
        // The frgMap child fragment exists only once the page's view has been created.
        SupportMapFragment fragment = (SupportMapFragment) page.getChildFragmentManager().findFragmentById(R.id.frgMap);
        // The SupportMapFragment field zza is read reflectively. Every List-typed field of the
        // object it holds is taken as the list of pending callbacks, and each callback is given
        // the fake map.
        Field helperField = SupportMapFragment.class.getDeclaredField("zza");
        helperField.setAccessible(true);
        Object helper = helperField.get(fragment);
        for (Field f : helper.getClass().getDeclaredFields()) {
            if (List.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                for (OnMapReadyCallback callback : (List<OnMapReadyCallback>) f.get(helper)) callback.onMapReady(map);
            }
        }
        // The callbacks run synchronously inside the loop, so the list is complete when returned.
        return markers;
    }

    /** Unit types are listed, and a new one is saved with its usage type. */
    @Test
    public void addUnitType() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        UnitTypeListFragment list = open(main, "manage_unittypes", UnitTypeListFragment.class);
        RecyclerView types = list.requireView().findViewById(R.id.recyclerViewList);
        // At least four unit types are expected before the Add button is used.
        idleUntil(() -> types.getAdapter().getItemCount() >= 4);
        list.requireView().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> page(main) instanceof NewUnitTypeFragment);
        View form = page(main).requireView();
        Spinner usage = form.findViewById(R.id.spUnitUsageType);
        idleUntil(() -> usage.getCount() > 1);
        ((EditText) form.findViewById(R.id.etUnitTypeCode)).setText("SHOP");
        ((EditText) form.findViewById(R.id.etUnitTypeName)).setText("Shop");
        ((EditText) form.findViewById(R.id.etStartDate)).setText("1/1/2026");
        // The label "Connection" must be stored as the usage code CONNECTION.
        select(usage, "Connection");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> page(main) instanceof UnitTypeListFragment);
        boolean saved = false;
        // saved is ORed over every record and becomes true once any record has both code SHOP and
        // usage CONNECTION.
        for (Map<String, Object> t : backend.records("unittypes")) {
            saved |= "SHOP".equals(t.get("unittypecode")) && "CONNECTION".equals(t.get("unitusagetypecode"));
        }
        assertTrue(saved);
    }

    /** Each residential unit is a page; opening its Owner group loads and shows the owner. */
    @Test
    public void occupantsOfUnits() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        RecyclerView pages = open(main, "manage_occupants", OccupantListFragment.class).requireView().findViewById(R.id.lstUnitOccupant);
        idleUntil(() -> pages.getAdapter().getItemCount() >= 4);
        int a101 = -1;
        // The loop keeps the last row whose unit text is A-101. a101 stays -1 when no row matches.
        for (int i = 0; i < pages.getAdapter().getItemCount(); i++) if (text(row(pages, i), R.id.etUnit).equals("A-101")) a101 = i;
        ExpandableListView groups = row(pages, a101).findViewById(R.id.expOwner);
        // Group 0 of each unit's expandable list is labelled Owner.
        assertEquals("Owner", groups.getExpandableListAdapter().getGroup(0));
        groups.expandGroup(0);
        // The index is copied into a local that is never reassigned, because the lambda below
        // cannot capture a101.
        int unit = a101;
        // The row and its adapter are fetched again inside the condition, because expanding starts
        // a load that may rebind the row. The wait ends when the Owner group has exactly one
        // child.
        idleUntil(() -> ((ExpandableListView) row(pages, unit).findViewById(R.id.expOwner)).getExpandableListAdapter().getChildrenCount(0) == 1);
        ExpandableListAdapter owners = ((ExpandableListView) row(pages, unit).findViewById(R.id.expOwner)).getExpandableListAdapter();
        // getChildView is called with a null convertView, so the owner's child view is freshly
        // inflated for reading.
        View owner = owners.getChildView(0, 0, true, null, groups);
        assertEquals("Asha Rao", text(owner, R.id.tvName));
    }
}
