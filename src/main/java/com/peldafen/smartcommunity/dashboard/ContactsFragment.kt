/*
 * Shows a facility's contacts, fetched from the server and grouped by category, and lets the user
 * open the phone's contact editor for one or call it. onCreateView wires a type spinner, a
 * RecyclerView, a swipe container and an expandable list, then checks READ_CONTACTS and CALL_PHONE
 * before getData sends two requests. processIncomingData receives both replies, tagged 1057 and
 * 1058, and once both flags are set, processContactData rebuilds the spinner entries and
 * per-category maps. showContacts then fills whichever list the selected entry needs. The
 * collections are handed to the adapters once in onCreateView; afterwards they are only cleared,
 * refilled and followed by a notify call.
 */
package com.peldafen.smartcommunity.dashboard
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.Spinner
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ExpandableListContactsAdapter
import com.peldafen.smartcommunity.adapter.RecyclerViewContactsAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import org.json.JSONArray

/* ==========================================================================================
      >   Instances of this class add and modify contacts from the facility
  ========================================================================================== */

class ContactsFragment : BaseFragment(), AdapterView.OnItemSelectedListener, ActivityFragmentObserver {

    /**
     * Spinner of contact types; the key of its selected entry decides between the grouped list and
     * the flat filtered list.
     */
    private var spContactType: Spinner? = null
    /**
     * Adapter over contactTypeMap, where each key and value are the same string.
     */
    private var lhmContactType: LinkedHashMapAdapter<*, *>? = null

    /**
     * Grouped list, shown only when "All" is selected.
     */
    private var expContacts: ExpandableListView? = null
    private var contactsExpandableListAdapter: ExpandableListContactsAdapter? = null
    /**
     * Flat list adapter backed by contactListToDisplay.
     */
    private var contactsListAdapter: RecyclerViewContactsAdapter? = null
    /**
     * Its refresh gesture reruns getData; it is shown for single types and hidden for "All".
     */
    private var swipeContainer: SwipeRefreshLayout? = null

    /**
     * Each flag is reset when its request is sent and set when the matching reply arrives, whether
     * it succeeded or not; processContactData runs only when both are true.
     */
    private var gotCategoryData = false
    private var gotContactData = false

    /**
     * Category rows as parsed from the server, each given an "slno" entry.
     */
    private val categoryList = ArrayList<HashMap<String, Any>>()
    /**
     * Contact rows as parsed, each given "slno" and "contactphoneid", the id of a matching phone
     * contact or 0.
     */
    private val contactList = ArrayList<HashMap<String, Any>>()
    /**
     * Backing list of the flat adapter; refilled in place by showContacts.
     */
    private val contactListToDisplay = ArrayList<HashMap<String, Any>>()
    /**
     * Category names in server order; this sets the group order of the expandable list.
     */
    private val categoryNameList = ArrayList<String>()

    /**
     * Group name to contacts for the expandable adapter: emergency contacts of that category
     * first, then regular ones.
     */
    private val categoryContactListMap = HashMap<String, ArrayList<HashMap<String, Any>>>()
    /**
     * Non-emergency contacts keyed by "contactcategory"; the "Emergency" key is set to an empty
     * list.
     */
    private val categoryContactMap = HashMap<String, ArrayList<HashMap<String, Any>>>()
    /**
     * Emergency contacts keyed by category, plus an "Emergency" key that holds the emergency
     * contacts of every category.
     */
    private val categoryEmergencyContact = HashMap<String, ArrayList<HashMap<String, Any>>>()
    /**
     * Insertion order keeps "Emergency" and "All" ahead of the categories in the spinner.
     */
    private val contactTypeMap = LinkedHashMap<String, String>()

    /* ==========================================================================================
          >   Code to start this fragment after the Activity class has been created
      ========================================================================================== */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val myView = inflater.inflate(R.layout.fragment_contacts, container, false)

        // Wiring and loading happen only when the activity reports a connection; otherwise the
        // inflated layout is returned with no adapters or listeners set and no data requested.
        if ((activity as BaseActivity).isConnected) {
            // Replaces the process thread policy with one that permits every operation.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            // Keeps the soft keyboard hidden while this screen is shown.
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

            // personCode and facilityCode come from the session; facilityCode goes into both
            // request URLs, so it must be set before getData runs.
            val userDetails = getSession().userDetails
            personCode = userDetails["LOGINPERSON_CODE"].toString()
            facilityCode = userDetails["FACILITY_CODE"].toString()

            // Registers the fragment for options menu callbacks and shows the up arrow in the
            // action bar.
            setHasOptionsMenu(true)
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_contacts)

            spContactType = myView.findViewById(R.id.spContactType)
            // The adapter starts over the empty contactTypeMap and is notified after
            // processContactData fills it.
            lhmContactType = LinkedHashMapAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item, contactTypeMap)
            spContactType!!.adapter = lhmContactType
            // The fragment itself is the listener; onItemSelected checks the view id before
            // acting.
            spContactType!!.onItemSelectedListener = this

            val lvContacts = myView.findViewById<RecyclerView>(R.id.lvContacts)
            // The adapter gets the shared contactListToDisplay, which showContacts later refills.
            contactsListAdapter = RecyclerViewContactsAdapter(R.layout.list_item_contact_details, contactListToDisplay)
            lvContacts.setLayoutManager(LinearLayoutManager(requireActivity()))
            lvContacts.setItemAnimator(DefaultItemAnimator())
            lvContacts.setAdapter(contactsListAdapter)
            // Add-to-contacts and call actions from a row go to the same fragment methods as those
            // from the expandable list.
            contactsListAdapter!!.setDataExchangeListener(object : RecyclerViewContactsAdapter.DataExchange {
                override fun addToContact(map: HashMap<String, Any>) {
                    addContactToPhoneBook(map)
                }

                override fun callNumber(strPhoneNumber: String) {
                    dialNumber(strPhoneNumber)
                }
            })

            expContacts = myView.findViewById(R.id.expContacts)
            // The expandable adapter gets the group map and the ordered group names.
            contactsExpandableListAdapter = ExpandableListContactsAdapter(requireActivity(), categoryContactListMap, categoryNameList)
            expContacts!!.setAdapter(contactsExpandableListAdapter)
            contactsExpandableListAdapter!!.setDataExchangeListener(object : ExpandableListContactsAdapter.DataExchange {
                override fun addToContact(map: HashMap<String, Any>) {
                    addContactToPhoneBook(map)
                }

                override fun callNumber(strPhoneNumber: String) {
                    dialNumber(strPhoneNumber)
                }
            })

            swipeContainer = myView.findViewById(R.id.swipeRefresh)
            // A pull sets the indicator and refetches both lists; processIncomingData clears the
            // indicator when the first reply comes in.
            swipeContainer!!.setOnRefreshListener {
                swipeContainer!!.isRefreshing = true
                getData()
            }

            swipeContainer!!.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light, android.R.color.holo_orange_light,
                    android.R.color.holo_red_light)

            // -------------------------------------------------------------------------------------------------------------------------------
            //          Check is the Read Contacts permission has been enabled or not
            // -------------------------------------------------------------------------------------------------------------------------------

            checkReadPermissions()
        }

        return myView
    }

    // ====================================================================================================
    //      >   Check if the required permission has been granted or not
    // ====================================================================================================

    private fun checkReadPermissions() {
        // Permissions are asked one at a time: READ_CONTACTS with code 103 first, then CALL_PHONE
        // with code 104. Data loads here only when both are already granted; otherwise loading
        // continues from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            (activity as BaseActivity).requestPermissionsFormBase(arrayOf(Manifest.permission.READ_CONTACTS), 103)
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            (activity as BaseActivity).requestPermissionsFormBase(arrayOf(Manifest.permission.CALL_PHONE), 104)
        } else {
            getData()
        }
    }

    /**
     * grantResults are not examined, so data loads after either outcome. For example, if
     * READ_CONTACTS is denied, code 103 leads to the CALL_PHONE request, code 104 then calls
     * getData, and every contact gets contactphoneid 0.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {

        when (requestCode) {

            // ===========================================================================================
            //        >   Check if the particular permission has been granted, else raise a new request
            // ===========================================================================================

            103  -> {
                // CALL_PHONE is checked again here because it was not requested together with
                // READ_CONTACTS.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    (activity as BaseActivity).requestPermissionsFormBase(arrayOf(Manifest.permission.CALL_PHONE), 104)
                } else {
                    getData()
                }
            }
            104 -> getData()
        }
    }

    // ====================================================================================================
    //        >   Get the contacts from the server, the data needs to be retrieved in the background using
    //            a VolleyRequest object
    // ====================================================================================================

    private fun getData() {
        // The two requests are independent; each reply sets its own flag, and the merge waits for
        // both.
        getCategoryList()
        getContactList()
    }

    // ====================================================================================================
    //          >   Get the category list
    // ====================================================================================================

    private fun getCategoryList() {

        // Asks the contact servlet for the facility's category list.
        val strData = "${BuildConfig.SERVER_URL}manageContactServlet.do?action=GETCONTACTCATEGORYLIST&facilitycode=$facilityCode"

        // Cleared before sending, so processContactData waits for this reply.
        gotCategoryData = false

        val response = VolleyRequestResponseObject()
        response.url = strData
        // 1058 routes the reply to the category branch of processIncomingData.
        response.processNumber = 1058

        VolleyTask(response).getAsyncData()
    }

    // ====================================================================================================
    //          >   Create a url to get a list of all contacts from the server
    // ====================================================================================================

    private fun getContactList() {

        // Same servlet, with the action for the facility's contacts.
        val strData = "${BuildConfig.SERVER_URL}manageContactServlet.do?action=GETCONTACTLIST&facilitycode=$facilityCode"

        gotContactData = false

        val response = VolleyRequestResponseObject()
        response.url = strData
        // 1057 routes the reply to the contact branch of processIncomingData.
        response.processNumber = 1057

        VolleyTask(response).getAsyncData()
    }

    // ====================================================================================================
    //          >   Code to process the response sent over from the server
    // ====================================================================================================

    override fun processIncomingData(result: VolleyRequestResponseObject) {

        // Runs for every reply, so the first of the two replies hides the refresh indicator.
        swipeContainer!!.isRefreshing = false

        when (result.processNumber) {

            // ====================================================================================================
            //          >   Process the contact list, also check if the category list has already been loaded
            // ====================================================================================================

            1057 -> {

                // Set even when the request failed, so the merge can still run; in that case the
                // contacts from the previous load are kept.
                gotContactData = true

                if (result.processResult == "SUCCESS") {
                    // Cleared only on success. A parse error part way through leaves the rows read
                    // before it.
                    contactList.clear()

                    try {
                        // The response must be a JSON array of objects; anything else jumps to the
                        // catch and shows a toast.
                        val facilityArray = JSONArray(result.responseString)

                        for (i in 0 until facilityArray.length()) {
                            val facilityObject = facilityArray.getJSONObject(i)
                            val map = Converters.toMap(facilityObject)
                            // 1-based position in the reply; the third element gets "3".
                            map["slno"] = (i + 1).toString()

                            // Gives 0 when READ_CONTACTS is not granted or the number is not among
                            // the phone's contacts.
                            val lContactPhoneId = getPhoneNumberId(map["contactmobile"].toString())
                            map["contactphoneid"] = lContactPhoneId

                            contactList.add(map)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Unable to load the contact list", Toast.LENGTH_SHORT).show()
                    }
                }

                // Whichever reply arrives second starts the merge; the first one is only stored.
                if (gotCategoryData && gotContactData) {
                    processContactData()
                }
            }

            // ====================================================================================================
            //        >   Process the category list and check if the contact list has already been loaded
            // ====================================================================================================

            1058 -> {

                // Set on failure too; categoryList then keeps its previous rows.
                gotCategoryData = true

                if (result.processResult == "SUCCESS") {
                    categoryList.clear()

                    try {
                        val facilityArray = JSONArray(result.responseString)

                        for (i in 0 until facilityArray.length()) {
                            val facilityObject = facilityArray.getJSONObject(i)
                            val map = Converters.toMap(facilityObject)
                            // 1-based position, as for contacts.
                            map["slno"] = (i + 1).toString()

                            categoryList.add(map)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(activity, "Unable to load the contact categories", Toast.LENGTH_SHORT).show()
                    }
                }

                // Same gate as the contact branch, so the merge runs once per pair of replies.
                if (gotCategoryData && gotContactData) {
                    processContactData()
                }
            }
        }
    }

    // ====================================================================================================
    //        >   Code to process the contact and category data once it is loaded. Group the contact data
    //            based on the category
    // ====================================================================================================

    private fun processContactData() {

        // Both collections are shared with adapters, so they are emptied in place rather than
        // replaced.
        contactTypeMap.clear()
        categoryNameList.clear()

        // "Emergency" and "All" are added only when at least one category row exists. With none,
        // the spinner stays empty and showContacts does nothing.
        if (categoryList.size > 0) {
            contactTypeMap["Emergency"] = "Emergency"
            contactTypeMap["All"] = "All"
        }

        for (map in categoryList) {
            // Rows without "categoryname" are skipped. A repeated name keeps a single spinner
            // entry at its first position but is added to categoryNameList again.
            if (map.containsKey("categoryname")) {
                val strCategory = map["categoryname"].toString()
                contactTypeMap[strCategory] = strCategory
                categoryNameList.add(strCategory)
            }
        }

        lhmContactType!!.notifyDataSetChanged()

        categoryContactMap.clear()
        categoryEmergencyContact.clear()
        // Collects the emergency contacts of every category for the "Emergency" spinner entry.
        val contactEmergency = ArrayList<HashMap<String, Any>>()

        for (map in contactList) {
            // The grouping key is the contact's "contactcategory" value, matched against the
            // category names when lists are shown.
            val strCategory = map["contactcategory"].toString()

            // A contact counts as emergency only when "isemergencycontact" equals Y in either
            // case, so "y" is emergency; "N" or a missing key puts the contact in the regular map.
            if (map.containsKey("isemergencycontact")) {
                if (map["isemergencycontact"].toString().equals("Y", ignoreCase = true)) {
                    contactEmergency.add(map)

                    // The local contactList shadows the field. This gets the category's existing
                    // list or starts a new one, and puts it back under the same key.
                    var contactList = if (categoryEmergencyContact.containsKey(strCategory)) {
                        categoryEmergencyContact[strCategory]!!
                    } else {
                        ArrayList()
                    }

                    contactList.add(map)
                    categoryEmergencyContact[strCategory] = contactList
                } else {
                    var contactList = if (categoryContactMap.containsKey(strCategory)) {
                        categoryContactMap[strCategory]!!
                    } else {
                        ArrayList()
                    }

                    contactList.add(map)
                    categoryContactMap[strCategory] = contactList
                }
            } else {
                var contactList = if (categoryContactMap.containsKey(strCategory)) {
                    categoryContactMap[strCategory]!!
                } else {
                    ArrayList()
                }

                contactList.add(map)
                categoryContactMap[strCategory] = contactList
            }
        }

        // With A (Security, Y), B (Security, N) and C (Medical, Y), "Emergency" shows A and C,
        // "Security" shows A then B, and "All" groups Security [A, B] and Medical [C]. The empty
        // regular list keeps "Emergency" to emergency contacts only.
        categoryEmergencyContact["Emergency"] = contactEmergency
        categoryContactMap["Emergency"] = ArrayList()

        // Redraws with the new data using the current spinner selection.
        showContacts()
    }

    // ====================================================================================================
    //          >   Show contacts once they have been loaded
    // ====================================================================================================

    private fun showContacts() {
        // The selection is null while the spinner has no entries, such as before the first
        // successful load.
        if (spContactType!!.selectedItem != null) {

            val selectedItem = spContactType!!.selectedItem
            // The selected item must be a Map.Entry; its key is the type name.
            val strType = (selectedItem as Map.Entry<*, *>).key as String

            // "All" swaps to the grouped list and rebuilds every group from the two maps.
            if (strType.equals("All", ignoreCase = true)) {
                swipeContainer!!.visibility = View.GONE
                expContacts!!.visibility = View.VISIBLE
                categoryContactListMap.clear()

                // Each group lists its emergency contacts first, then its regular ones; a category
                // with no contacts gets an empty group.
                for (strCategory in categoryNameList) {
                    val contactList = ArrayList<HashMap<String, Any>>()

                    if (categoryEmergencyContact.containsKey(strCategory)) {
                        contactList.addAll(categoryEmergencyContact[strCategory]!!)
                    }

                    if (categoryContactMap.containsKey(strCategory)) {
                        contactList.addAll(categoryContactMap[strCategory]!!)
                    }

                    categoryContactListMap[strCategory] = contactList
                    contactsExpandableListAdapter!!.notifyDataSetChanged()
                }
            } else {
                // Any other entry, including "Emergency", shows one flat list: emergency contacts
                // of that type first, then regular ones.
                swipeContainer!!.visibility = View.VISIBLE
                expContacts!!.visibility = View.GONE
                contactListToDisplay.clear()

                if (categoryEmergencyContact.containsKey(strType)) {
                    contactListToDisplay.addAll(categoryEmergencyContact[strType]!!)
                }

                if (categoryContactMap.containsKey(strType)) {
                    contactListToDisplay.addAll(categoryContactMap[strType]!!)
                }

                contactsListAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // ====================================================================================================
    //        >   Show the contacts of the contact type selected in the spinner
    // ====================================================================================================

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Only the contact type spinner triggers a redraw; showContacts reads the new selection
        // itself.
        when (parent.id) {
            R.id.spContactType -> showContacts()
        }
    }

    /**
     * With nothing selected, the current display is left as it is.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    // ====================================================================================================
    //        >   Look up a contact number in the phone contacts. If the number is found, it will return
    //            the contact id, otherwise 0
    // ====================================================================================================

    private fun getPhoneNumberId(strMobileNo: String): Long {
        // Stays 0 when READ_CONTACTS is missing, the query returns no cursor, or no contact
        // matches.
        var lContactId: Long = 0

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // The number is URL-encoded and appended to the phone lookup filter URI, which the
            // contacts provider matches as a phone number.
            val contactLookupGetId = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(strMobileNo))

            // Only the display name and id columns are requested.
            val projection = arrayOf("display_name", "_id")
            val cursor = requireActivity().contentResolver.query(contactLookupGetId, projection, null, null, null)

            if (cursor != null) {
                try {
                    // The break makes this run at most once, so the first matching contact's id is
                    // used.
                    while (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup._ID)
                        // The id column is read as a string and converted to Long.
                        lContactId = cursor.getString(columnIndex).toLong()
                        break
                    }
                } finally {
                    cursor.close()
                }
            }
        }

        return lContactId
    }

    // ====================================================================================================
    //        >   Create a new contact in the phone contacts, this method will update an existing contact if
    //            a number already exists
    // ====================================================================================================

    fun addContactToPhoneBook(map: HashMap<String, Any>) {
        // Repeats the lookup from getPhoneNumberId. Without a "contactmobile" entry, the empty
        // string is looked up.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            var lContactId: Long = 0

            val strMobileNo = if (map.containsKey("contactmobile")) map["contactmobile"].toString() else ""

            val contactLookupGetId = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(strMobileNo))

            val projection = arrayOf("display_name", "_id")
            val cursor = requireActivity().contentResolver.query(contactLookupGetId, projection, null, null, null)

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup._ID)
                        lContactId = cursor.getString(columnIndex).toLong()
                    }
                } finally {
                    cursor.close()
                }
            }

            // 0 means no matching phone contact, so the insert screen opens with the fields
            // prefilled. Otherwise the edit screen opens on the existing contact.
            if (lContactId == 0L) {
                val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                // The name is always passed; each later field is added only when its key is
                // present in the row.
                intent.putExtra(ContactsContract.Intents.Insert.NAME, map["contactname"].toString())

                if (map.containsKey("contactemail")) {
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL, map["contactemail"].toString())
                }

                if (map.containsKey("contactmobile")) {
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, map["contactmobile"].toString())
                    // The mobile number is stored as a mobile-type phone and the landline as a
                    // secondary home-type phone.
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                }

                if (map.containsKey("contactlandline")) {
                    intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE,
                            map["contactlandline"].toString())
                    intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
                }

                if (map.containsKey("contactaddress")) {
                    intent.putExtra(ContactsContract.Intents.Insert.POSTAL, map["contactaddress"].toString())
                }

                if (map.containsKey("contactorganization")) {
                    intent.putExtra(ContactsContract.Intents.Insert.COMPANY,
                            map["contactorganization"].toString())
                }

                if (map.containsKey("contactrole")) {
                    intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, map["contactrole"].toString())
                }

                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_EDIT)
                // The contact URI is built from the id found by the lookup.
                intent.data = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, lContactId)
                startActivity(intent)
            }
        } else {
            // Shown instead of opening either screen when READ_CONTACTS is missing.
            Toast.makeText(activity, "Permission denied to access contacts !!", Toast.LENGTH_SHORT).show()
        }
    }

    // ====================================================================================================
    //          >   Call the given contact number
    // ====================================================================================================

    private fun dialNumber(contactNumber: String) {

        // ACTION_CALL places the call directly and needs CALL_PHONE; without that permission the
        // tap does nothing and shows no message.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

            val intent = Intent(Intent.ACTION_CALL)
            // "12345" becomes "tel:12345".
            val uri = String.format("tel:%s", contactNumber)

            intent.data = Uri.parse(uri)
            startActivity(intent)
        }
    }

    // ====================================================================================================
    //          >   Register with the activity as an observer while the fragment is started
    // ====================================================================================================

    override fun onStart() {
        // Registers with the host as an observer while started; the cast requires the host to be
        // MainActivity.
        super.onStart()
        (activity as MainActivity).register(this, false)
    }

    /**
     * Unregisters when stopped, pairing with the registration in onStart.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).unregister(this)
    }

    /**
     * Observer updates from the activity are ignored by this fragment.
     */
    override fun update(strUnitCode: String) {
        /* Do Nothing for the present time, code may be implemented if required */
    }
}
