/*
 * Shows one unit's location on an embedded Google map, using a serialized HashMap passed in the
 * fragment arguments under "unitmap". Once the map is ready, the callback first tries the address
 * route: it joins both address lines, looks them up as a place name with getLocationFromAddress,
 * then reverse-geocodes that point for locality and postal details and places one marker whose
 * info window lists address and unit fields. If either address line is missing or blank, it falls
 * back to parsing "latitude" and "longitude" from the same map. If neither route applies, it shows
 * an information dialog. Both fields are first read inside the asynchronous map callback, so the
 * arguments must be set before the view is created.
 */
package com.peldafen.smartcommunity.units

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.InfoWindowAdapter
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import java.io.IOException

class MapFragment : BaseFragment(), OnInfoWindowClickListener{
    /**
     * Set only inside the getMapAsync callback and null until the map has loaded, which is why
     * every use of it sits inside that callback.
     */
    private var mMap: GoogleMap? = null
    /**
     * Unit data keyed by strings such as "addressline1", "latitude" and "owner". Values are read
     * through toString(), so a stored null becomes the literal text "null", which the checks below
     * treat the same as an empty value.
     */
    private var map : HashMap<String, Any?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_map, container, false)
        val bundle = arguments
        if (bundle != null) {
            // If there is no "unitmap" entry the field stays null and the first map!! in the
            // callback throws, so callers must always supply this argument.
            map = bundle.getSerializable("unitmap") as HashMap<String, Any?>?
        }
        // The map fragment is looked up through childFragmentManager, and getMapAsync hands over
        // the GoogleMap later, once it is ready. All marker work therefore happens in the lambda,
        // after onCreateView has already returned root.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.frgMap) as SupportMapFragment?
        mapFragment!!.getMapAsync { googleMap ->
            mMap = googleMap
            mMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            // Removes any markers and listeners' visual results left on the map before this unit
            // is drawn.
            mMap!!.clear()
            // Owner and start date are read before the route is chosen because both routes print
            // them in their snippets. A missing key leaves them null, and they print as "null".
            var unitstartdate: String? = null
            if (map!!.containsKey("unitstartdate")) {
                unitstartdate = map!!["unitstartdate"].toString()
            }
            var owner: String? = null
            if (map!!.containsKey("owner")) {
                owner = map!!["owner"].toString()
            }
            // The address route is taken only when both address lines are present, non-empty and
            // not "null". Otherwise control falls through to the
            // latitude and longitude route.
            if (map!!.containsKey("addressline1")) {
                // Example: addressline1 "12 Main St" with addressline2 "Springfield" passes all
                // six checks. An addressline2 stored as null is stringified to "null" and skips to
                // the coordinate route.
                if (map!!["addressline1"].toString() != "") {
                    if (map!!["addressline1"].toString() != "null") {
                        if (map!!.containsKey("addressline2")) {
                            if (map!!["addressline2"].toString() != "null") {
                                if (map!!["addressline2"].toString() != "") {
                                            mMap!!.clear()
                                            // This Geocoder serves only the reverse lookup;
                                            // getLocationFromAddress builds its own instance for
                                            // the forward lookup.
                                            val geocoder = Geocoder(requireContext())
                                            var unitName: String? = null
                                            if (map!!.containsKey("unittypename")) {
                                                unitName = map!!["unittypename"].toString()
                                            }
                                            var status: String? = null
                                            if (map!!.containsKey("unitstatus")) {
                                                status = map!!["unitstatus"].toString()
                                            }
                                            var phone: String? = null
                                            if (map!!.containsKey("phone")) {
                                                phone = map!!["phone"].toString()
                                            }
                                            var unitCode: String? = null
                                            if (map!!.containsKey("unitcode")) {
                                                unitCode = map!!["unitcode"].toString()
                                            }
                                            // These start as null or 0.0 and are filled only from
                                            // the reverse-geocoded Address, and they exist solely
                                            // to fill the snippet text.
                                            var locality: String? = null
                                            var subLocality: String? = null
                                            var postalCode: String? = null
                                            var latitude = 0.0
                                            var longitude = 0.0
                                            var country: String? = null
                                            var address1: String? = null
                                            if (map!!.containsKey("addressline1")) {
                                                address1 = map!!["addressline1"].toString()
                                            }
                                            var address2: String? = null
                                            if (map!!.containsKey("addressline2")) {
                                                address2 = map!!["addressline2"].toString()
                                            }
                                            // Both lines were already checked to be non-empty and
                                            // not "null", so the join runs here and yields text
                                            // such as "12 Main St,Springfield", with no space
                                            // after the comma.
                                            if (address2 != "") {
                                                if (address2 != "null") {
                                                    address1 = "$address1,$address2"
                                                }
                                            }
                                            try {
                                                // A null result means the forward lookup failed with
                                                // an IOException or returned a null list; the
                                                // callback then ends with no marker and no dialog.
                                                // An empty match list instead throws
                                                // IndexOutOfBoundsException out of the helper into
                                                // the handler below.
                                                val latLng = getLocationFromAddress(address1)
                                                    ?: return@getMapAsync
                                                var addresses: List<Address>? = null
                                                // Reverse-geocodes the forward result with
                                                // maxResults 1 so the marker text can use the
                                                // matched Address's locality, postal code and
                                                // country. An empty list makes addresses[0] throw
                                                // IndexOutOfBoundsException, which goes to the same
                                                // handler as a failed forward match.
                                                addresses = geocoder.getFromLocation(
                                                    latLng!!.latitude,
                                                    latLng.longitude, 1
                                                )
                                                if (addresses == null) {
                                                    return@getMapAsync
                                                }
                                                val address = addresses[0]
                                                postalCode = address.postalCode
                                                // The marker is placed at the coordinates of the
                                                // reverse-geocoded Address rather than at latLng
                                                // itself, and the snippet's Latitude and Longitude
                                                // lines show those same values.
                                                val dest = LatLng(
                                                    address.latitude, address.longitude
                                                )
                                                val markerOptions = MarkerOptions()
                                                markerOptions.position(dest)
                                                markerOptions.title("Address -:$address1")
                                                locality = address.locality
                                                subLocality = address.subLocality
                                                latitude = address.latitude
                                                longitude = address.longitude
                                                country = address.countryName
                                                // trimIndent removes the common leading indentation,
                                                // so each line starts at the left edge of the info
                                                // window. Any field that is missing or absent from
                                                // the Address prints as "null".
                                                markerOptions.snippet(
                                                    """
                                    --------------------------------
                                    Address Related Information
                                    --------------------------------
                                    Locality -:$locality
                                    subLocality -:$subLocality
                                    Postal_Code -:$postalCode
                                    Latitude -:$latitude
                                    Longitude -:$longitude
                                    Country -:$country
                                    --------------------------------
                                    !! Unit Related Info !!
                                    --------------------------------
                                    Unit Code -:$unitCode
                                    Unit Name -:$unitName
                                    Owner -:$owner
                                    Status -:$status
                                    Contact -:$phone
                                    Start_Date -:$unitstartdate
                                    """.trimIndent()
                                                )
                                                // A flat marker lies on the map surface and rotates
                                                // and tilts with the map instead of always facing
                                                // the camera.
                                                markerOptions.flat(true)
                                                // Returning null from getInfoWindow keeps the
                                                // default window frame, and getInfoContents supplies
                                                // only the inner view. A custom view is needed
                                                // because the default contents show the snippet on a
                                                // single line, which would cut off this multi-line
                                                // text.
                                                mMap!!.setInfoWindowAdapter(object : InfoWindowAdapter {
                                                    override fun getInfoWindow(marker: Marker): View? {
                                                        return null
                                                    }

                                                    override fun getInfoContents(marker: Marker): View {
                                                        // Builds a new view each time a window opens: a
                                                        // centered, red, bold-italic title above a bold
                                                        // snippet, stacked vertically. requireContext()
                                                        // throws if the fragment is no longer attached when
                                                        // the window opens.
                                                        val layout = LinearLayout(requireContext())
                                                        layout.orientation = LinearLayout.VERTICAL
                                                        layout.setBackgroundColor(Color.TRANSPARENT)
                                                        val title = TextView(requireContext())
                                                        title.setTextColor(Color.RED)
                                                        title.gravity = Gravity.CENTER
                                                        title.setTextSize(20f)
                                                        title.setTypeface(null, Typeface.BOLD_ITALIC)
                                                        title.text = marker.title
                                                        val snippet = TextView(requireContext())
                                                        snippet.setTypeface(null, Typeface.BOLD)
                                                        snippet.setTextSize(15f)
                                                        snippet.text = marker.snippet
                                                        layout.addView(title)
                                                        layout.addView(snippet)
                                                        return layout
                                                    }
                                                })

                                                // The marker is added first and the camera then
                                                // animates to it at zoom level 12, which frames
                                                // roughly a city-sized area around the destination.
                                                mMap!!.addMarker(markerOptions)
                                                mMap!!.animateCamera(
                                                    CameraUpdateFactory.newLatLngZoom(dest, 12.0f)
                                                )
                                                // Turns on the indoor level picker, all map gestures
                                                // and the on-screen zoom buttons for this unit's
                                                // view.
                                                mMap!!.getUiSettings().setIndoorLevelPickerEnabled(true)
                                                mMap!!.getUiSettings().setAllGesturesEnabled(true)
                                                mMap!!.getUiSettings().setZoomControlsEnabled(true)
                                                mMap!!.getUiSettings().isCompassEnabled
                                                mMap!!.getUiSettings().setIndoorLevelPickerEnabled(true)
                                                mMap!!.getUiSettings().setAllGesturesEnabled(true)
                                                mMap!!.getUiSettings().setZoomControlsEnabled(true)
                                                mMap!!.getUiSettings().isCompassEnabled
                                            } catch (e: IOException) {
                                                // An IOException from the reverse lookup is only
                                                // logged, so the user sees an empty map with no
                                                // dialog.
                                                e.printStackTrace()
                                            } catch (e: IndexOutOfBoundsException) {
                                                // Used when either lookup returned an empty list.
                                                // The raw joined address goes to the external maps
                                                // app as a geo: query, so "12 Main St,Springfield"
                                                // becomes "geo:0,0?q=12%20Main%20St%2CSpringfield",
                                                // where 0,0 lets the query decide the location.
                                                val gmmIntentUri = Uri.parse(
                                                    "geo:0,0?q=" + Uri.encode(
                                                        address1
                                                    )
                                                )
                                                val mapIntent =
                                                    Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                                // setPackage limits the intent to the Google Maps
                                                // app, so startActivity throws
                                                // ActivityNotFoundException when that app is not
                                                // installed.
                                                mapIntent.setPackage("com.google.android.apps.maps")
                                                startActivity(mapIntent)
                                            }
                                            // Once the address route has been entered, this return
                                            // stops the coordinate route and the final dialog from
                                            // also running, whatever the lookup outcome was.
                                            return@getMapAsync
                                }
                            }
                        }
                    }
                }
            }
            // If user want to show location by using latitude and longitude
            if (map!!.containsKey("latitude")) {
                // Both coordinates must be present, non-empty and not "null". For example,
                // latitude "12.97" with longitude "" skips this block and ends at the final
                // dialog.
                if (map!!["latitude"].toString() != "") {
                    if (map!!["latitude"].toString() != "null") {
                        if (map!!.containsKey("longitude")) {
                            if (map!!["longitude"].toString() != "") {
                                if (map!!["longitude"].toString() != "null") {
                                    // Clears the map again so that only this unit's single marker
                                    // is shown.
                                    mMap!!.clear()
                                    if (map!!.containsKey("latitude")) {
                                        if (map!!["latitude"].toString() == "null") {
                                            if (map!!.containsKey("longitude")) {
                                                if (map!!["longitude"] == "null") {
                                                    val alertDialog =
                                                        AlertDialog.Builder(
                                                            requireContext(),
                                                            R.style.alertDialog
                                                        )
                                                    alertDialog.setCancelable(true)
                                                    alertDialog.setTitle("Information")
                                                    alertDialog.setMessage("Latitude, longitude and/or address is not available")
                                                    alertDialog.setInverseBackgroundForced(true)
                                                    alertDialog.setPositiveButton(
                                                        "Ok"
                                                    ) { dialog, which -> dialog.dismiss() }
                                                    val alert = alertDialog.create()
                                                    alert.show()
                                                    return@getMapAsync
                                                }
                                            }
                                        }
                                    }
                                    var latitude = 0.0
                                    var longitude = 0.0
                                    if (map!!.containsKey("latitude")) {
                                        if (map!!["latitude"].toString() != "null") {
                                            latitude = map!!["latitude"].toString().toDouble()
                                        }
                                    }
                                    if (map!!.containsKey("longitude")) {
                                        if (map!!["longitude"].toString() != "null") {
                                            longitude = map!!["longitude"].toString().toDouble()
                                        }
                                    }
                                    // Logs the parsed values under the tags "Lat" and "Lng", so
                                    // the coordinates actually used for the marker can be checked
                                    // in logcat.
                                    Log.i("Lat", "" + latitude)
                                    Log.i("Lng", "" + longitude)
                                    val dest = LatLng(latitude, longitude)
                                    // These unit fields are read again here because the address
                                    // route's copies are local to its own block.
                                    var unitName: String? = null
                                    if (map!!.containsKey("unittypename")) {
                                        unitName = map!!["unittypename"].toString()
                                    }
                                    var status: String? = null
                                    if (map!!.containsKey("unitstatus")) {
                                        status = map!!["unitstatus"].toString()
                                    }
                                    var phone: String? = null
                                    if (map!!.containsKey("phone")) {
                                        phone = map!!["phone"].toString()
                                    }
                                    var unitCode: String? = null
                                    if (map!!.containsKey("unitcode")) {
                                        unitCode = map!!["unitcode"].toString()
                                    }
                                    // Unlike the address route, the title holds the two
                                    // coordinates on separate lines, and the snippet has only unit
                                    // fields, with no geocoded place data.
                                    val markerOptions = MarkerOptions()
                                    markerOptions.position(dest)
                                    markerOptions.title(
                                        """
    Latitude -:$latitude
    Longitude -:$longitude
    """.trimIndent()
                                    )
                                    markerOptions.snippet(
                                        """
                                    ------------------------------------------------------
                                    Latitude & Longitude Related Information
                                    ------------------------------------------------------
                                    ----------------------------------------------------------
                                    !! Unit Related Information
                                    ----------------------------------------------------------
                                    Unit Code -:$unitCode
                                    Unit Name -:$unitName
                                    Owner -:$owner
                                    Status -:$status
                                    Start Date -:$unitstartdate
                                    Contact -:$phone
                                    """.trimIndent()
                                    )
                                    markerOptions.flat(true)
                                    // This adapter is identical to the one in the address route,
                                    // so a change to the info window layout has to be made in both
                                    // places for the two routes to look alike.
                                    mMap!!.setInfoWindowAdapter(object : InfoWindowAdapter {
                                        override fun getInfoWindow(marker: Marker): View? {
                                            return null
                                        }

                                        override fun getInfoContents(marker: Marker): View {
                                            val layout = LinearLayout(requireContext())
                                            layout.orientation = LinearLayout.VERTICAL
                                            layout.setBackgroundColor(Color.TRANSPARENT)
                                            val title = TextView(requireContext())
                                            title.setTextColor(Color.RED)
                                            title.gravity = Gravity.CENTER
                                            title.setTextSize(20f)
                                            title.setTypeface(null, Typeface.BOLD_ITALIC)
                                            title.text = marker.title
                                            val snippet = TextView(requireContext())
                                            snippet.setTypeface(null, Typeface.BOLD)
                                            snippet.setTextSize(15f)
                                            snippet.text = marker.snippet
                                            layout.addView(title)
                                            layout.addView(snippet)
                                            return layout
                                        }
                                    })

                                    mMap!!.addMarker(markerOptions)
                                    // Centers on the parsed coordinates at zoom 12, the same
                                    // framing used for an address.
                                    mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(dest, 12.0f))
                                    mMap!!.getUiSettings().setIndoorLevelPickerEnabled(true)
                                    mMap!!.getUiSettings().setAllGesturesEnabled(true)
                                    mMap!!.getUiSettings().setZoomControlsEnabled(true)
                                    mMap!!.getUiSettings().isCompassEnabled
                                    mMap!!.getUiSettings().setIndoorLevelPickerEnabled(true)
                                    mMap!!.getUiSettings().setAllGesturesEnabled(true)
                                    mMap!!.getUiSettings().setZoomControlsEnabled(true)
                                    mMap!!.getUiSettings().isCompassEnabled
                                    // Returns so the no-location dialog below is not also shown
                                    // over the marker.
                                    return@getMapAsync
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when neither route was entered. For example, addressline2 "" together
            // with latitude "null" leads here, and the dialog can be cancelled or dismissed with
            // its single button.
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.alertDialog)
            alertDialog.setCancelable(true)
            alertDialog.setTitle("Information")
            alertDialog.setMessage("This unit do not contain latitude, longitude and/or address.")
            alertDialog.setInverseBackgroundForced(true)
            alertDialog.setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }
            val alert = alertDialog.create()
            alert.show()
        }
        return root
    }

    // Get Latitude and Longitude from an address
    private fun getLocationFromAddress(strAddress: String?): LatLng? {
        // Looks up the address text with maxResults 1 and returns the coordinates of the first
        // match. It returns null when the lookup gives a null list or throws IOException, and
        // strAddress!! throws on a null argument.
        val geocoder = Geocoder(requireContext())
        var p1: LatLng? = null
        try {
            // May throw an IOException
            val addresses = geocoder.getFromLocationName(strAddress!!, 1)
                ?: // Given address returns null
                return null
            // An empty match list makes this index throw IndexOutOfBoundsException. That is not
            // caught here, so it reaches the caller's handler, which opens the external maps app.
            val address = addresses[0]
            p1 = LatLng(address.latitude, address.longitude)
        } catch (ex: IOException) {
            // After an IOException, p1 is still null, so the caller treats the address as
            // unresolved and returns quietly.
            ex.printStackTrace()
        }
        return p1
    }


    override fun onInfoWindowClick(marker: Marker) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Looks up frgMap through the activity's fragment manager and removes it only if found
            // there. Any exception from the lookup or the commit, such as committing after the
            // state has been saved, is only logged, so destroying the view never fails because of
            // it.
            val fragment =
                requireActivity().supportFragmentManager.findFragmentById(R.id.frgMap)
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            if (fragment != null) {
                transaction.remove(fragment)
                transaction.commit()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
