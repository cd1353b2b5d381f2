/*
 * Runs a form for creating, viewing, editing and deleting one unit, and fills the latitude and
 * longitude fields from the device location. onCreateView binds the views and the three searchable
 * spinners and checks location permission. When the arguments carry "unitmap", it locks the form
 * into view mode before getData loads cities, unit types and parent units, from the server or from
 * the lists held in GlobalVariables, and preselects the stored codes. Location fixes reach the
 * text fields through readLocation, getLocation, this fragment acting as LocationListener, and
 * updateUI. Saving builds a JSON string in saveData and queues one or two requests through
 * NewVolleyTask. processIncomingData uses the shared sent and received flags so the screen is left
 * only after each queued save reply has been handled successfully.
 */
package com.peldafen.smartcommunity.units
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.SpinnerAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as the click listener for the date, dial, save, edit and delete controls, as the location
 * listener for provider updates, and as the response handler for save replies only; the city, unit
 * type and parent unit lookups each pass their own anonymous handler instead.
 */
class NewUnitFragment : BaseFragment(), View.OnClickListener, LocationListener, ResponseHandler {
    /**
     * Filled in onCreateView with fine and coarse location, in that order; checkPermission
     * compares this list against what is currently granted.
     */
    private val permissions = ArrayList<String>()
    /**
     * Recomputed on every checkPermission call, so it holds only the permissions that were still
     * missing at the latest check.
     */
    private var permissionsToRequest: ArrayList<String> = ArrayList()

    /**
     * Code to display name, shown by the unit type spinner; once processUnitTypes runs, the
     * placeholder key "Select" is at position 0, which isValid treats as nothing chosen.
     */
    private val mapUnitType = LinkedHashMap<String, String>()
    /**
     * Code to name for the parent unit spinner, rebuilt by processUnitList with the "Select"
     * placeholder first.
     */
    private val mapParentUnit = LinkedHashMap<String, String>()
    /**
     * Backs the city spinner; it stays empty until the getCity reply arrives, and a non-empty map
     * on a later getData call means the list is reused.
     */
    private val mapCity = LinkedHashMap<String, String>()

    private lateinit var etUnitCode: TextInputEditText
    private lateinit var etUnitName: TextInputEditText
    private lateinit var etDate: TextInputEditText
    private lateinit var etPhone: TextInputEditText
    private lateinit var etExtension: TextInputEditText
    private lateinit var etAddressLine1: TextInputEditText
    private lateinit var etAddressLine2: TextInputEditText
    private lateinit var etLatitude: TextInputEditText
    private lateinit var etLongitude: TextInputEditText
    private lateinit var etPinCode: TextInputEditText

    private lateinit var lhmParentUnitAdapter: LinkedHashMapAdapter<String, String>
    private lateinit var lhmUnitTypeAdapter: LinkedHashMapAdapter<String, String>
    private lateinit var lhmCityAdapter: LinkedHashMapAdapter<String, String>

    /**
     * Set only when the user picks an entry other than the placeholder, and never cleared if the
     * placeholder is picked again afterwards; saveData leaves parentunitcode out while this is
     * null or empty.
     */
    private var sParentUnitCode: String? = null
    private lateinit var spParentUnit: SearchableSpinner
    /**
     * Unit type code from the spinner, kept under the same rule as sParentUnitCode; saveData sends
     * it as unittypecode.
     */
    private var sUnitTypeCode: String? = null
    private lateinit var spUnitType: SearchableSpinner
    private lateinit var spCity: SearchableSpinner

    /**
     * True only when the arguments carry "unitmap"; it selects MODIFY rather than CREATE on save,
     * skips the checks in isValid, and turns on preselection of the stored codes.
     */
    private var isEdit: Boolean = false
    /**
     * The unit record passed in the arguments; it is assigned only together with isEdit = true, so
     * each read of it in this class sits behind an isEdit check.
     */
    private lateinit var map: HashMap<String, Any>
    /**
     * City code picked in the spinner; saveData sends it as citycode when it is non-empty.
     */
    private var sCityCode: String? = null

    private lateinit var btnSaveUnit: AppCompatButton
    private lateinit var btnDeleteUnit: AppCompatButton
    private lateinit var btnEditUnit: AppCompatButton
    private lateinit var btnDate: ImageButton
    private lateinit var ivNumber: AppCompatImageView
    private lateinit var ivCurrentLocation: AppCompatImageView

    /**
     * The four flags below coordinate save replies: the "sent" pair records which requests
     * saveData queued, and the "received" pair records which successful replies
     * processIncomingData has seen.
     */
    private var receivedLatLongReply: Boolean = false
    private var receivedUnitReply: Boolean = false
    private var hasLatLongRequestSent: Boolean = false
    private var hasUnitRequestSent: Boolean = false

    /**
     * Starts true, drops to false when checkPermission finds a missing permission, and returns to
     * true only when the permission result grants its first entry.
     */
    private var canGetLocation = true
    /**
     * isGPS and isNetwork are read once in onCreateView and never refreshed, so provider changes
     * made later do not alter the branches in readLocation or getLocation.
     */
    private var isGPS = false
    private var isNetwork = false

    private var loc: Location? = null
    private lateinit var locationManager: LocationManager
    /**
     * Chooses the unit type endpoint in getUnitType; it defaults to ALL and is replaced by the
     * "page" argument when one is present.
     */
    private var pageType: manageUnitType? = manageUnitType.ALL

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_unit_list, container, false)
        val activity = requireActivity() as BaseActivity

        // When offline, the layout is returned without any views or listeners bound; onDestroy and
        // onProviderDisabled therefore check locationManager with isInitialized before using it.
        if (activity.isConnected) {
            // Replaces the thread policy for the calling thread with one that permits every
            // operation.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            setHasOptionsMenu(true)
            activity.showBackButton(true)
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_add_edit_unit)

            etUnitCode = view.findViewById(R.id.etUnitCode)
            etUnitName = view.findViewById(R.id.etUnitName)
            etDate = view.findViewById(R.id.etDate)
            etPhone = view.findViewById(R.id.etPhone)
            etExtension = view.findViewById(R.id.etExtension)
            etAddressLine1 = view.findViewById(R.id.etAddressLine1)
            etAddressLine2 = view.findViewById(R.id.etAddressLine2)
            etLatitude = view.findViewById(R.id.etLatitude)
            etLongitude = view.findViewById(R.id.etLongitude)
            etPinCode = view.findViewById(R.id.etPincode)

            btnDate = view.findViewById(R.id.btnDate)
            btnDate.setOnClickListener(this)
            ivNumber = view.findViewById(R.id.ivNumber)
            ivNumber.setOnClickListener(this)

            btnSaveUnit = view.findViewById(R.id.btnSaveUnit)
            btnSaveUnit.setOnClickListener(this)

            btnDeleteUnit = view.findViewById(R.id.btnDeleteUnit)
            btnDeleteUnit.setOnClickListener(this)

            btnEditUnit = view.findViewById(R.id.btnEditUnit)
            btnEditUnit.setOnClickListener(this)

            spParentUnit = view.findViewById(R.id.spParentUnit)
            spParentUnit.setTitle("Select Parent Unit")
            lhmParentUnitAdapter = LinkedHashMapAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                mapParentUnit
            )
            spParentUnit.setAdapter(lhmParentUnitAdapter as SpinnerAdapter?)
            spParentUnit.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    // Each spinner item is a map entry whose key is the code and whose value is
                    // the shown name; picking the placeholder leaves the previous code in place.
                    val mapFacility = spParentUnit.selectedItem as Map.Entry<String, String>
                    if (mapFacility.value != "Select Parent Unit") sParentUnitCode = mapFacility.key
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })

            spUnitType = view.findViewById(R.id.spUnitType)
            spUnitType.setTitle("Select Unit Type")
            lhmUnitTypeAdapter = LinkedHashMapAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                mapUnitType
            )
            spUnitType.setAdapter(lhmUnitTypeAdapter as SpinnerAdapter?)
            spUnitType.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    val mapFacility = spUnitType.selectedItem as Map.Entry<String, String>
                    // Same rule as the parent unit spinner, with the placeholder text "Select Unit
                    // Type" matching the value inserted in processUnitTypes.
                    if (mapFacility.value != "Select Unit Type") sUnitTypeCode = mapFacility.key
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })

            spCity = view.findViewById(R.id.spCity)
            spCity.setTitle("Select City Name")
            lhmCityAdapter = LinkedHashMapAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                mapCity
            )
            spCity.setAdapter(lhmCityAdapter as SpinnerAdapter?)
            spCity.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    val mapFacility = spCity.selectedItem as Map.Entry<String, String>
                    // The placeholder text "Select City" matches the value getCity inserts under
                    // the key "Select".
                    if (mapFacility.value != "Select City") sCityCode = mapFacility.key
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            })

            //code get permission for map
            ivCurrentLocation = view.findViewById(R.id.ivCurrentLocation)

            locationManager =
                requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // getting GPS status
            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // getting NETWORK status
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // adding permissions.
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // When both coordinate fields already hold text, the user confirms before a fresh fix
            // overwrites them; when either field is empty, the location is read at once.
            ivCurrentLocation.setOnClickListener {
                val lat: String = etLatitude.text.toString()
                val long: String = etLongitude.text.toString()
                if (lat != "" && long != "") {
                    val alertDialogBuilder =
                        androidx.appcompat.app.AlertDialog.Builder(
                            requireContext(),
                            R.style.alertDialog
                        )
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setTitle("Confirmation")
                    alertDialogBuilder.setMessage("Do you want to get Current Location?")
                    alertDialogBuilder.setInverseBackgroundForced(true)
                    alertDialogBuilder.setPositiveButton("Yes") { _, _ ->
                        readLocation()
                    }
                    alertDialogBuilder.setNegativeButton("No") { dialog, _ ->
                        dialog.dismiss()
                    }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                } else {
                    readLocation()
                }
            }
            // Asking for permission while the form is created means the result has usually
            // arrived, and canGetLocation is settled, before the location icon is tapped.
            checkPermission()
            //this piece of code is used for checking location permission.

            val args = arguments
            isEdit = false
            if (args != null) {
                //this piece of code will check for the unit data and do appropriate actions.
                if (args.containsKey("unitmap")) {
                    // The argument must be a HashMap; any other serializable value makes this cast
                    // throw ClassCastException.
                    map =
                        args.getSerializable("unitmap") as HashMap<String, Any>
                    isEdit = true
                }

                if (args.containsKey("page")) {
                    pageType = args
                        .getSerializable("page") as manageUnitType?
                }
                // Runs only when arguments exist; in edit mode it shows Edit and Delete and
                // disables the fields, and without "unitmap" it shows Save with the fields
                // enabled.
                toggleEditForm(isEdit)
            }
            // Called after isEdit and map are set, because the preselection steps inside it read
            // both.
            getData()
        }

        return view
    }

    /**
     * With neither provider enabled, it offers the location settings screen and tries a cached
     * fix; otherwise it re-checks permission and requests live updates.
     */
    private fun readLocation() {
        if (!isGPS && !isNetwork) {
            Toast.makeText(requireContext(), "Connection off", Toast.LENGTH_SHORT).show()
            showSettingsAlert()
            getLastLocation()
        } else {
            Log.d(TAG, "Connection on")
            Toast.makeText(requireContext(), "Connection On", Toast.LENGTH_LONG).show()
            getLocationAfterPermission()
        }
    }

    /**
     * This method can only lower canGetLocation; raising it again is left to
     * onRequestPermissionsResult.
     */
    private fun checkPermission() {
        permissionsToRequest = findUnAskedPermissions(permissions)
        //get the permissions that are not granted yet..
        //we will store this in a global list to access later.
        if (permissionsToRequest.size > 0) {
            // we need to request the permissions.
            (requireActivity() as BaseActivity)
                .requestPermissionsFormBase(permissionsToRequest.toTypedArray(), ALL_PERMISSIONS_RESULT)
            // Until the permission result comes back, getLocation logs and returns without
            // registering for updates.
            canGetLocation = false
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocationAfterPermission() {
        checkPermission()
        getLocation()
    }

    private fun getLastLocation() {
        try {
            val criteria = Criteria()
            // Empty criteria with enabledOnly set to false let the manager return a provider even
            // when it is disabled; if none is returned, the !! below throws a
            // NullPointerException, which the SecurityException catch does not handle.
            val provider = locationManager.getBestProvider(criteria, false)
            val lastKnownLocation = locationManager.getLastKnownLocation(provider!!)
            // The cached fix is only shown in the toast, where a missing fix reads "null"; it is
            // not written into the coordinate fields.
            Toast.makeText(requireContext(), "Last Location not found:$lastKnownLocation", Toast.LENGTH_LONG).show()
        } catch (e: SecurityException) {
            // A SecurityException is raised when location permission is not granted; it is logged
            // and the method simply returns.
            e.printStackTrace()
        }
    }

    /**
     * Yes opens the system location settings; because isGPS and isNetwork are not re-read
     * afterwards, returning from settings does not change readLocation's branch for this fragment
     * instance.
     */
    private fun showSettingsAlert() {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.alertDialog)

        alertDialog.setTitle("GPS is not Enabled!")

        alertDialog.setMessage("Do you want to turn on GPS?")

        alertDialog.setPositiveButton("Yes") { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }

        alertDialog.setNegativeButton("No") { dialog, _ -> dialog.cancel() }

        alertDialog.show()
    }

    /**
     * Returns, in input order, each permission not currently granted; the result is empty when all
     * are granted, and checkPermission then sends no request.
     */
    private fun findUnAskedPermissions(permissions: ArrayList<String>): ArrayList<String> {
        val result = ArrayList<String>()

        for (perm in permissions) {
            if (!hasPermission(perm)) {
                result.add(perm)
            }
        }

        return result
    }

    private fun hasPermission(permission: String): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only index 0 is checked; with both permissions requested that is fine location, so
        // granting fine and denying coarse still sets canGetLocation to true.
        if (requestCode == ALL_PERMISSIONS_RESULT) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                canGetLocation = true
            }
        }
    }

    /**
     * View mode needs both the argument and isEdit to be true. onCreateView passes true for a
     * stored unit, which locks the fields, and the Edit button passes false, which shows Save and
     * unlocks the fields.
     */
    private fun toggleEditForm(isShowEdit: Boolean) {
        var isShowForm = false
        if (isShowEdit && isEdit) {
            btnEditUnit.visibility = View.VISIBLE
            btnDeleteUnit.visibility = View.VISIBLE
            btnSaveUnit.visibility = View.GONE
        } else {
            isShowForm = true
            btnEditUnit.visibility = View.GONE
            btnDeleteUnit.visibility = View.GONE
            btnSaveUnit.visibility = View.VISIBLE
        }
        editUnit(isShowForm)
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        try {
            if (canGetLocation) {
                Log.d(TAG, "Can get location")
                if (isGPS) {
                    Log.d(TAG, "GPS on")
                    Toast.makeText(requireContext(),"GPS On",Toast.LENGTH_LONG).show()
                    // from GPS
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                        this
                    )
                    // getLastKnownLocation returns null when the provider has no cached fix; the
                    // fields then stay as they are until the first update arrives.
                    loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (loc != null) {
                        updateUI(loc!!)
                    }
                } else if (isNetwork) {
                    Log.d(TAG, "NETWORK_PROVIDER on")
                    Toast.makeText(requireContext(),"NETWORK_PROVIDER On",Toast.LENGTH_LONG).show()

                    // from Network Provider
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                        this
                    )
                    loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (loc != null) {
                        updateUI(loc!!)
                    }
                } else {
                    loc!!.latitude = 0.0
                    loc!!.longitude = 0.0
                    updateUI(loc!!)
                }
            } else {
                Log.d(TAG, "Can't get location")
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /**
     * etUnitCode and etDate are not toggled here; the date is meant to change through btnDate,
     * whose clickability and visibility follow the other fields.
     */
    private fun editUnit(isEnabled: Boolean) {
        spParentUnit.isEnabled = isEnabled
        spUnitType.isEnabled = isEnabled
        spCity.isEnabled = isEnabled
        etUnitName.isEnabled = isEnabled
        etExtension.isEnabled = isEnabled
        etAddressLine1.isEnabled = isEnabled
        etAddressLine2.isEnabled = isEnabled
        etPhone.isEnabled = isEnabled
        etPinCode.isEnabled = isEnabled
        etLatitude.isEnabled = isEnabled
        etLongitude.isEnabled = isEnabled
        btnDate.isClickable = isEnabled
        if (isEnabled) {
            ivCurrentLocation.visibility = View.VISIBLE
            ivNumber.visibility = View.VISIBLE
            btnDate.visibility = View.VISIBLE
        } else {
            ivCurrentLocation.visibility = View.GONE
            ivNumber.visibility = View.GONE
            btnDate.visibility = View.GONE
        }
    }

    /**
     * Clearing facilityUnitTypeList first makes the size check below always see zero, so unit
     * types are fetched on every call, while an already filled facilityUnitList is reused as it
     * is.
     */
    private fun getData() {
        //this piece of code will check for master data.
        (requireActivity().application as GlobalVariables).facilityUnitTypeList.clear()
        // mapCity belongs to this instance, so it is empty on first creation; the else branch
        // applies only when the same instance runs onCreateView again with its cities already
        // loaded.
        if (mapCity.size <= 0) {
            getCity()
        } else if (isEdit) {
            setCitySelection()
        }
        if ((requireActivity().application as GlobalVariables)
                .facilityUnitTypeList.size <= 0
        ) {
            getUnitType()
        } else {
            processUnitTypes()
        }
        if ((requireActivity().application as GlobalVariables).facilityUnitList.size <= 0) {
            getUnitList()
        } else {
            processUnitList()
        }
        // Runs synchronously, before any reply arrives, so the text fields are filled at once
        // while spinner preselection waits for the list callbacks.
        if (isEdit) {
            fillFormData()
        }
    }

    /**
     * Finds the stored city code's index in mapCity's insertion order. For keys [Select, A, B] and
     * citycode B, position becomes 2; an absent code falls back to position 0, the placeholder,
     * and a blank code changes nothing.
     */
    private fun setCitySelection() {
        try {
            if (map.containsKey("citycode")) {
                // A key present with a null value gives the text "null", which is not blank; it is
                // then absent from mapCity and selects position 0.
                val cityCode: String = map["citycode"].toString()
                if (cityCode.isNotBlank()) {
                    var position = 0
                    if (mapCity.containsKey(cityCode)) {
                        //Make a set from the map
                        val set = mapCity.keys

                        var index = 0
                        val iterator: Iterator<String> = set.iterator()
                        while (iterator.hasNext()) {
                            val currentKey = iterator.next().toString()
                            if (currentKey == cityCode) {
                                position = index
                                break
                            }
                            index++
                        }
                    }
                    spCity.setSelection(position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each JSON object in the reply is appended to the application-wide facilityUnitList; a parse
     * failure part way through keeps the objects already added, and processUnitList still runs.
     */
    override fun getUnitList() {
        val url = "${BuildConfig.SERVER_URL}manageunit.do?action=MANAGEALLUNITS&"+
                "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}"

        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(url)
        requestObject.setProcessNumber(EventType.UNIT_LIST.type)
        NewVolleyTask.queueRequest(requestObject, object : ResponseHandler {
            override fun processIncomingData(result: VolleyRequestResponseObject) {
                try {
                    val jsonArray = JSONArray(result.responseString)
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        (requireActivity().application as GlobalVariables)
                            .facilityUnitList.add(Converters.toMap(obj))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //notify after adding all the details to the list.
                lhmParentUnitAdapter.notifyDataSetChanged()
                processUnitList()
            }
        }, 0, TAG)
    }

    /**
     * Rebuilds mapParentUnit from the shared list with the placeholder first; if a code appears
     * twice, the LinkedHashMap keeps its first position but shows the last name.
     */
    private fun processUnitList() {
        mapParentUnit.clear()
        mapParentUnit["Select"] = "Select Parent Unit"
        val list = (requireActivity().application as GlobalVariables).facilityUnitList
        for (unit in list) {
            // Trimming with it <= ' ' removes leading and trailing spaces and control characters
            // from both name and code.
            val unitName: String = unit["unitname"].toString().trim { it <= ' ' }
            val unitCode: String = unit["unitcode"].toString().trim { it <= ' ' }
            mapParentUnit[unitCode] = unitName
        }
        lhmParentUnitAdapter.notifyDataSetChanged()
        if (isEdit) {
            try {
                if (map.containsKey("parentunitcode")) {
                    val unitCode: String = map["parentunitcode"].toString()
                    // position stays 0, the placeholder, when the stored parent code is not among
                    // the keys; the loop counts keys in insertion order until it meets the code.
                    var position = 0
                    if (mapParentUnit.containsKey(unitCode)) {
                        //Make a set from the map
                        val set = mapParentUnit.keys

                        var index = 0
                        val iterator: Iterator<String> = set.iterator()
                        while (iterator.hasNext()) {
                            val currentKey = iterator.next().toString()
                            if (currentKey == unitCode) {
                                position = index
                                break
                            }
                            index++
                        }
                    }
                    spParentUnit.setSelection(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds code to name pairs in list order after the "Select" placeholder; any exception along
     * the way is logged, and the spinner keeps whatever it already showed.
     */
    private fun processUnitTypes() {
        try {
            mapUnitType.clear()
            mapUnitType["Select"] = "Select Unit Type"
            val list = (requireActivity().application as GlobalVariables)
                .facilityUnitTypeList
            for (unitType in list) {
                val unitTypeName: String = unitType["unittypename"].toString()
                val unitTypeCode: String = unitType["unittypecode"].toString()
                mapUnitType[unitTypeCode] = unitTypeName
            }
            lhmUnitTypeAdapter.notifyDataSetChanged()
            // A fresh adapter over mapUnitType replaces the one from onCreateView, so
            // lhmUnitTypeAdapter refers to the new adapter when getUnitType's callback notifies it
            // after this returns.
            lhmUnitTypeAdapter = LinkedHashMapAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                mapUnitType
            )
            lhmUnitTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spUnitType.setAdapter(lhmUnitTypeAdapter as SpinnerAdapter?)
            if (isEdit) {
                if (map.containsKey("unittypecode")) {
                    val unitCode: String = map["unittypecode"].toString()
                    // A stored null value turns into the text "null" through toString; in that
                    // case no selection is made and the spinner keeps its current position.
                    if (unitCode != "null") {
                        var position = 0
                        if (mapUnitType.containsKey(unitCode)) {
                            //Make a set from the map
                            val set = mapUnitType.keys

                            var index = 0
                            val iterator: Iterator<String> = set.iterator()
                            while (iterator.hasNext()) {
                                val currentKey = iterator.next().toString()
                                if (currentKey == unitCode) {
                                    position = index
                                    break
                                }
                                index++
                            }
                        }
                        spUnitType.setSelection(position)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getUnitType() {
        // pageType CONNECTION or RESIDENTIAL switches to the GETUNITTYPES action with that usage
        // type; ALL, null or any other value uses the facility register list.
        var url = "${BuildConfig.SERVER_URL}facilityregister.do?action=GETUNITTYPELIST&facilitycode=${getFacilityCode()}"

        if (pageType == manageUnitType.CONNECTION)
            url = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITTYPES&"+
                    "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}&unitusagetype=CONNECTION"
        else if (pageType == manageUnitType.RESIDENTIAL)
            url = "${BuildConfig.SERVER_URL}manageunit.do?action=GETUNITTYPES&"+
                    "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}&unitusagetype=HBTBL"

        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(url)
        requestObject.setProcessNumber(EventType.UNIT_TYPE_LIST.type)
        NewVolleyTask.queueRequest(requestObject, object : ResponseHandler {
            override fun processIncomingData(result: VolleyRequestResponseObject) {
                try {
                    val jsonArray = JSONArray(result.responseString)
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        (requireActivity().application as GlobalVariables)
                            .facilityUnitTypeList.add(Converters.toMap(obj))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                processUnitTypes()
                //notify after adding all the details to the list.
                lhmUnitTypeAdapter.notifyDataSetChanged()
            }
        }, 0, TAG)
    }

    private fun getCity() {
        val url = "${BuildConfig.SERVER_URL}coredata.do?action=GETCITYLIST"

        val requestObject = VolleyRequestResponseObject()
        requestObject.setUrl(url)
        requestObject.setProcessNumber(EventType.CITY.type)
        NewVolleyTask.queueRequest(requestObject, object : ResponseHandler {
            override fun processIncomingData(result: VolleyRequestResponseObject) {
                // The map is cleared and seeded before parsing, so even an unreadable reply leaves
                // "Select City" at position 0.
                mapCity.clear()
                mapCity["Select"] = "Select City"
                try {
                    val jsonArray = JSONArray(result.responseString)
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.getJSONObject(i)
                        mapCity[obj.getString("citycode")] = obj.getString("citycode")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                lhmCityAdapter.notifyDataSetChanged()
                // Selects the stored city once the list has arrived; the direct call in getData
                // covers only the case where mapCity was already filled.
                if (isEdit) setCitySelection()
            }
        }, 0, TAG)
    }

    @SuppressLint("LogNotTimber")
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS") {
            when (result.processNumber) {
                EventType.MODIFY_UNIT_DATA.type -> {
                    try {
                        val responseJson = JSONObject(result.responseString!!)
                        // Success here needs errflag "s". After a MODIFY that sends both requests,
                        // if the data reply comes first it only sets receivedUnitReply, and the
                        // location reply later finds both flags true and leaves the screen; in the
                        // reverse order the data reply does the leaving.
                        if (responseJson.has("errflag") && responseJson.getString("errflag") == "s") {
                            receivedUnitReply = true
                            if (hasUnitRequestSent && hasLatLongRequestSent) {
                                if (receivedUnitReply && receivedLatLongReply) {
                                    requireActivity().onBackPressed()
                                }
                            } else {
                                // Reached when only one save request was queued: CREATE, DELETE,
                                // or MODIFY without coordinates. One good reply is then enough to
                                // go back.
                                requireActivity().onBackPressed()
                            }
                        } else {
                            // Any other errflag shows the raw response text, and the screen stays
                            // open, so a location reply that arrives afterwards also keeps
                            // waiting.
                            Toast.makeText(
                                requireContext(), result.responseString,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                    }
                }

                EventType.MODIFY_UNIT_LOCATION.type -> {
                    // Set on any SUCCESS result for this event, without reading the response body.
                    receivedLatLongReply = true
                    try {
                        if (hasUnitRequestSent && hasLatLongRequestSent) {
                            if (receivedUnitReply)
                                requireActivity().onBackPressed()
                        } else {
                            requireActivity().onBackPressed()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(), e.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Copies each stored value into its field. A missing key gives an empty string and a null
     * value gives the text "null", except for latitude and longitude, where "null" is also
     * blanked.
     */
    private fun fillFormData() {
        val unitCode = if (map.containsKey("unitcode")) {
            map["unitcode"].toString()
        } else {
            ""
        }
        etUnitCode.setText(unitCode)
        // TYPE_NULL stops keyboard input, so the unit code shown stays the one saveData sends for
        // MODIFY and DELETE.
        etUnitCode.inputType = InputType.TYPE_NULL
        etUnitCode.setTextIsSelectable(false)

        val unitName = if (map.containsKey("unitname")) {
            map["unitname"].toString()
        } else {
            ""
        }
        etUnitName.setText(unitName)

        val extensionNo = if (map.containsKey("extensionno")) {
            map["extensionno"].toString()
        } else {
            ""
        }
        etExtension.setText(extensionNo)

        val addressLine1 = if (map.containsKey("addressline1")) {
            map["addressline1"].toString()
        } else {
            ""
        }
        etAddressLine1.setText(addressLine1)

        val addressLine2 = if (map.containsKey("addressline2")) {
            map["addressline2"].toString()
        } else {
            ""
        }
        etAddressLine2.setText(addressLine2)

        val phone = if (map.containsKey("phone")) {
            map["phone"].toString()
        } else {
            ""
        }
        etPhone.setText(phone)

        val pincode = if (map.containsKey("pincode")) {
            map["pincode"].toString()
        } else {
            ""
        }
        etPinCode.setText(pincode)

        var strLat = ""
        if (map.containsKey("latitude")) {
            var latitude: String = map["latitude"].toString()

            strLat = if (latitude == "" || latitude == "null") {
                ""
            } else {
                latitude
            }
        }
        etLatitude.setText(strLat)

        var strLong = ""
        if (map.containsKey("longitude")) {
            var longitude: String = map["longitude"].toString()

            strLong = if (longitude == "" || longitude == "null") {
                ""
            } else {
                longitude
            }
        }
        etLongitude.setText(strLong)

        val date = if (map.containsKey("unitstartdate")) {
            map["unitstartdate"].toString()
        } else {
            ""
        }

        // The date is shown as stored; showDatePicker later expects it as day/month/year separated
        // by "/".
        etDate.setText(date)
        // Runs after toggleEditForm has already set btnDate, so the button stays hidden in edit
        // mode until the Edit button calls editUnit(true) again.
        btnDate.visibility = View.GONE
    }

    /**
     * Empty text opens the picker on today's date. Otherwise part 0 is the day, part 1 the month
     * and part 2 the year; month 12 is passed as 11. Text with fewer than three parts, or parts
     * that are not numbers, throws here.
     */
    private fun showDatePicker() {
        val dateString = etDate.text.toString()
        val datePickerFragment = DateTimesPicker()
        if (dateString == "") {
            val calendar = Calendar.getInstance()
            val args = Bundle()
            args.putInt("year", calendar[Calendar.YEAR])
            args.putInt("month", calendar[Calendar.MONTH])
            args.putInt("day", calendar[Calendar.DAY_OF_MONTH])
            datePickerFragment.arguments = args
        } else {
            val splitDate: Array<String> = dateString.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val args = Bundle()
            args.putInt("year", splitDate[2].toInt())
            // the text holds a 1-based month, the picker takes a 0-based one
            args.putInt("month", splitDate[1].toInt() - 1)
            args.putInt("day", splitDate[0].toInt())
            datePickerFragment.arguments = args
        }
        datePickerFragment.setCallBack(datePickerListener)
        datePickerFragment.show(
            requireActivity().supportFragmentManager,
            "Date Picker"
        )
    }

    /**
     * Writes day/month/year without zero padding, adding 1 to the 0-based month, so monthOfYear 0
     * becomes "1", in the same layout showDatePicker splits.
     */
    var datePickerListener =
        DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var selectClickDate = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
            etDate.setText(selectClickDate.trim { it <= ' ' })
        }

    /**
     * Checks run only when creating, in order: name, parent unit, start date, unit type. The first
     * failure shows a single toast; an edit always passes, and the city is never checked.
     */
    private fun isValid(): Boolean {
        var isValid = true

        // Position 0 in either spinner is the "Select" placeholder inserted when its map is
        // rebuilt.
        if (!isEdit) {
            if (!EditTextValidator.hasText(etUnitName)) {
                Toast.makeText(
                    requireContext(), "Please specify unit name.", Toast.LENGTH_SHORT
                ).show()
                isValid = false
            } else if (spParentUnit.selectedItemPosition == 0) {
                Toast.makeText(
                    requireContext(), "Please specify parent unit.",
                    Toast.LENGTH_SHORT
                ).show()
                isValid = false
            } else if (!EditTextValidator.hasText(etDate)) {
                Toast.makeText(
                    requireContext(), "Please specify unit start date.",
                    Toast.LENGTH_LONG
                ).show()
                isValid = false
            } else if (spUnitType.selectedItemPosition == 0) {
                Toast.makeText(
                    requireContext(), "Please specify unit type.", Toast.LENGTH_SHORT
                ).show()
                isValid = false
            }
        }

        return isValid
    }

    /**
     * menuoption and loginpersoncode are always written; every other field is left out when empty.
     * With only a name typed, a CREATE gives {"inputinfo":{"menuoption":"CREATE"
     * ,"loginpersoncode":"…","unitname" :"X"}}.
     */
    private fun saveData(menuOption: String) {
        val unitCode: String = (etUnitCode.text ?: "").toString().trim { it <= ' ' }
        val fuName: String = (etUnitName.text ?: "").toString().trim { it <= ' ' }
        val unitStDate: String =
            (etDate.text ?: "").toString().trim { it <= ' ' }
        val phone: String = (etPhone.text ?: "").toString().trim { it <= ' ' }
        val extensionNo: String = (etExtension.text ?: "").toString().trim { it <= ' ' }
        val addressLine1: String = (etAddressLine1.text ?: "").toString().trim { it <= ' ' }
        // addressLine2, latitude and longitude are not trimmed, unlike the other fields.
        val addressLine2: String = (etAddressLine2.text ?: "").toString()
        val pinCode: String = (etPinCode.text ?: "").toString().trim { it <= ' ' }
        val latitude: String = (etLatitude.text ?: "").toString()
        val longitude: String = (etLongitude.text ?: "").toString()


        // user-entered values are quoted so that they cannot break the JSON
        var input = "{ \"inputinfo\":" +
                "{\"menuoption\":\"" + menuOption + "\"" +
                " ,\"loginpersoncode\":\"" + getPersonCode() + "\""
        if (unitCode.isNotEmpty()) input += ",\"unitcode\" : " + JSONObject.quote(unitCode)
        if (fuName.isNotEmpty()) input += ",\"unitname\" :" + JSONObject.quote(fuName)
        if (!sParentUnitCode.isNullOrEmpty()) input += ",\"parentunitcode\":\"" + sParentUnitCode + "\""
        if (unitStDate.isNotEmpty()) input += ",\"startdate\" :" + JSONObject.quote(unitStDate)
        if (!sUnitTypeCode.isNullOrEmpty()) input += ",\"unittypecode\":\"" + sUnitTypeCode + "\""
        if (phone.isNotEmpty()) input += ",\"phone\" :" + JSONObject.quote(phone)
        if (extensionNo.isNotEmpty()) input += ",\"extensionno\" :" + JSONObject.quote(extensionNo)
        if (addressLine1.isNotEmpty()) input += ",\"addressline1\" :" + JSONObject.quote(addressLine1)
        if (addressLine2.isNotEmpty()) input += ",\"addressline2\" :" + JSONObject.quote(addressLine2)
        if (latitude.isNotEmpty()) input += ",\"latitude\" :" + JSONObject.quote(latitude)
        if (longitude.isNotEmpty()) input += ",\"longitude\" :" + JSONObject.quote(longitude)
        if (!sCityCode.isNullOrEmpty()) input += ",\"citycode\":\"" + sCityCode + "\""

        if (pinCode.isNotEmpty()) input += ",\"pincode\" :" + JSONObject.quote(pinCode)

        input += "}}"
        Log.v("Input-", input)

        // All four flags are reset before each send so replies from an earlier save cannot
        // complete this one. MODIFY sets each "sent" flag before queueing its request, so when
        // both are sent whichever reply arrives first waits for the other.
        receivedLatLongReply = false
        hasLatLongRequestSent = false
        hasUnitRequestSent = false
        receivedUnitReply = false
        // MODIFY sends the data request, then the location request when both coordinates are
        // present and not "null". CREATE sends exactly one request: the location endpoint when
        // both coordinates are non-empty, the data endpoint otherwise. The same payload goes to
        // every endpoint.
        when (menuOption) {
            "MODIFY" -> {
                hasUnitRequestSent = true

                var url = "${BuildConfig.SERVER_URL}manageunit.do?action=CREATEMODIFYUNIT&" +
                        "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}"
                var requestObject = VolleyRequestResponseObject()
                requestObject.setUrl(url)
                requestObject.setSubmitData(input)
                requestObject.setProcessNumber(EventType.MODIFY_UNIT_DATA.type)
                NewVolleyTask.queueRequest(requestObject, this, 1, TAG)

                if (latitude != "null" && longitude != "null" && latitude != "" && longitude != "") {
                    hasLatLongRequestSent = true
                    url = "${BuildConfig.SERVER_URL}manageunit.do?action=CREATEMODIFYUNITGEO&" +
                            "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}"
                    requestObject = VolleyRequestResponseObject()
                    requestObject.setUrl(url)
                    requestObject.setSubmitData(input)
                    requestObject.setProcessNumber(EventType.MODIFY_UNIT_LOCATION.type)
                    NewVolleyTask.queueRequest(requestObject, this, 1, TAG)
                }
            }
            "CREATE" -> {
                val url: String
                val requestObject: VolleyRequestResponseObject
                // When coordinates are filled, CREATE posts only to CREATEMODIFYUNITGEO, and the
                // MODIFY_UNIT_LOCATION reply alone sends the user back.
                if (latitude != "" && longitude != "") {
                    url = "${BuildConfig.SERVER_URL}manageunit.do?action=CREATEMODIFYUNITGEO&" +
                            "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}"
                    requestObject = VolleyRequestResponseObject()
                    requestObject.setUrl(url)
                    requestObject.setSubmitData(input)
                    requestObject.setProcessNumber(EventType.MODIFY_UNIT_LOCATION.type)
                    NewVolleyTask.queueRequest(requestObject, this, 1, TAG)
                } else {
                    val url1 = "${BuildConfig.SERVER_URL}manageunit.do?action=CREATEMODIFYUNIT&" +
                            "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}"
                    val requestObject1 = VolleyRequestResponseObject()
                    requestObject1.setUrl(url1)
                    requestObject1.setSubmitData(input)
                    requestObject1.setProcessNumber(EventType.MODIFY_UNIT_DATA.type)
                    NewVolleyTask.queueRequest(requestObject1, this, 1, TAG)
                }
            }
            "DELETE" -> {
                // DELETE posts the whole form, including the unit code, with menuoption DELETE to
                // the same endpoint used for saving.
                val url1 = "${BuildConfig.SERVER_URL}manageunit.do?action=CREATEMODIFYUNIT&" +
                        "loginpersoncode=${getPersonCode()}&facilitycode=${getFacilityCode()}"
                val requestObject1 = VolleyRequestResponseObject()
                requestObject1.setUrl(url1)
                requestObject1.setSubmitData(input)
                requestObject1.setProcessNumber(EventType.MODIFY_UNIT_DATA.type)
                NewVolleyTask.queueRequest(requestObject1, this, 1, TAG)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnDate -> showDatePicker()
            // A click is ignored entirely when isValid fails; isEdit decides whether the server
            // receives MODIFY or CREATE.
            R.id.btnSaveUnit -> if (isValid()) {
                if (isEdit) {
                    saveData("MODIFY")
                } else {
                    saveData("CREATE")
                }
            }
            // Passing false unlocks the fields and swaps the Edit and Delete buttons for Save.
            R.id.btnAddUnit, R.id.btnEditUnit -> toggleEditForm(false)
            R.id.ivNumber -> {
                val number: String = etPhone.text.toString()
                // ACTION_DIAL only opens the dialer with the number filled in; with an empty phone
                // field the URI is "tel:" and the dialer opens blank.
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$number")
                )
                startActivity(intent)
            }
            R.id.btnDeleteUnit -> alertDialogBoxDeleteUnit()
        }
    }

    /**
     * The delete request is queued only from the Yes button; No or a cancel leaves the form
     * unchanged.
     */
    private fun alertDialogBoxDeleteUnit() {
        val alertDialogBuilder =
            androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.alertDialog)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setTitle("Confirmation")
        alertDialogBuilder.setMessage("Do you want to delete unit?")
        alertDialogBuilder.setInverseBackgroundForced(true)
        alertDialogBuilder.setPositiveButton("Yes") { _, _ ->
            saveData("DELETE")
        }
        alertDialogBuilder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Each update overwrites both coordinate fields, including values typed by hand, until updates
     * are removed in onProviderDisabled or onDestroy.
     */
    override fun onLocationChanged(location: Location) {
        updateUI(location)
    }

    /**
     * Double.toString gives the text, so values of magnitude below 0.001 use exponent form: a
     * latitude of 0.0005 is written as "5.0E-4".
     */
    private fun updateUI(loc: Location) {
        val latitude = loc.latitude.toString()
        val longitude = loc.longitude.toString()
        etLatitude.setText(latitude)
        etLongitude.setText(longitude)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    /**
     * getLocation uses the isGPS and isNetwork values cached at creation, not the provider that
     * was just enabled.
     */
    override fun onProviderEnabled(provider: String) {
        getLocation()
    }

    /**
     * removeUpdates drops this listener from every provider, so disabling either one stops all
     * updates.
     */
    override fun onProviderDisabled(provider: String) {
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(this)
        }
    }

    /**
     * Removing updates here keeps the location manager from calling back into a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(this)
        }
    }

    /**
     * Each request carries one of these process numbers, so processIncomingData can tell the two
     * save replies apart; the lookup numbers go to their own handlers instead.
     */
    enum class EventType(val type: Int) {
        CITY(1071),
        UNIT_LIST(1088),
        UNIT_TYPE_LIST(1091),
        MODIFY_UNIT_DATA(1089),
        MODIFY_UNIT_LOCATION(1090)
    }

    companion object {
        private const val TAG = "BaseFragment"
        /**
         * Must match the request code checked in onRequestPermissionsResult.
         */
        private const val ALL_PERMISSIONS_RESULT = 105
        /**
         * requestLocationUpdates reads this as milliseconds, so 60000 is one minute, and reads the
         * distance below as metres.
         */
        private const val MIN_TIME_BW_UPDATES = 60000L
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10
    }
}
