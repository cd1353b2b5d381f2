/*
 * Shows the subscriber details of the currently selected unit, plus two expandable sections
 * listing that subscriber's persons and parameters. onCreateView binds the views only when the
 * activity reports a connection. buildUI then reads the unit's map from the application's
 * facilityUnitDetailsMap, fills the fields and the person list, and sends a server request for the
 * parameter list. The response returns through processIncomingData under process number 1065,
 * which fills the parameter list and calls processDashboardData to show the non-empty sections and
 * open one of them. While started, the fragment is registered with MainActivity so that update can
 * rebuild everything for a newly selected unit.
 */
package com.peldafen.smartcommunity.consumer
import com.peldafen.smartcommunity.BuildConfig

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ConsumerParameterListAdapter
import com.peldafen.smartcommunity.adapter.ConsumerPersonListAdapter
import com.peldafen.smartcommunity.dashboard.ClickableIcon
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements ActivityFragmentObserver so MainActivity can push unit changes into update, and
 * overrides processIncomingData to receive request results.
 */
class ConsumerDetailsFragment : BaseFragment(), ActivityFragmentObserver {

    private lateinit var layoutSubscriber: LinearLayout
    /**
     * Code of the unit whose details are shown; it is read from GlobalVariables in onCreateView
     * and replaced by update. buildUI dereferences it with !!, so it must be set before buildUI
     * runs.
     */
    private var sUnitCode: String? = null
    private lateinit var tvSubscriberName: TextInputEditText
    private lateinit var tvAccountNumber: TextInputEditText

    private lateinit var tvConnectionType: TextInputEditText
    private lateinit var tvCompany: TextInputEditText

    private lateinit var tvActiveStatus: TextInputEditText
    private lateinit var tvMobile: TextInputEditText
    private lateinit var tvEmail: TextInputEditText

    private lateinit var tvCreatedOn: TextInputEditText
    private lateinit var tvActivatedOn: TextInputEditText
    private lateinit var tvDeActivatedOn: TextInputEditText
    private lateinit var tilDeActivatedOn: TextInputLayout
    private lateinit var tilMobile: TextInputLayout
    private lateinit var tilEmail: TextInputLayout

    /**
     * This exact instance is handed to the person adapter in onCreateView, and being a val it can
     * never be swapped for another list.
     */
    private val personMapList = ArrayList<HashMap<String, Any>>()
    private lateinit var consumerPersonListAdapter: ConsumerPersonListAdapter
    private lateinit var ciPerson: ClickableIcon
    private lateinit var layoutPerson: LinearLayout
    /**
     * Set by buildUI from whether the unit has any persons, then read by processDashboardData to
     * decide visibility and which section to open.
     */
    private var showPersonList = false

    /**
     * Toggle flag for the person section: 1 means closed, so the next toggle opens it, and 0 means
     * open. It starts at 0, so a tap on imgPerson before closeAllDashboardMenu has run only sets
     * it to 1 and leaves the section closed.
     */
    private var personListPMIcon = 0

    /**
     * Backing list of the parameter adapter, filled only from the server response in
     * processIncomingData.
     */
    private val parameterMapList = ArrayList<HashMap<String, Any>>()
    private lateinit var consumerParameterListAdapter: ConsumerParameterListAdapter
    private lateinit var ciParameter: ClickableIcon
    private lateinit var layoutParameter: LinearLayout
    /**
     * True only when the last parameter response parsed into an array with at least one element.
     */
    private var showParameterList = false
    /**
     * Selects which section openCloseDashboardMenu toggles.
     */
    private enum class ConsumerMenu {
        PERSON_LIST,
        PARAMETER_LIST
    }

    /**
     * Same meaning as personListPMIcon, for the parameter section.
     */
    private var parameterListPMIcon = 0

    private lateinit var imgParameter: AppCompatImageView
    private lateinit var imgPerson: AppCompatImageView

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_consumer_details, container, false)
        val baseActivity = activity as BaseActivity
        // When not connected, nothing is bound and buildUI is not called, so the lateinit views
        // stay uninitialised; this is why update checks layoutSubscriber before rebuilding.
        if (baseActivity.isConnected) {
            /**********************************************************************************************************************
             * Create and show this fragment UI
             *********************************************************************************************************************/
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)

            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            val userDetails = getSession().userDetails
            setPersonCode(userDetails["LOGINPERSON_CODE"].toString())
            // The session codes are stored before buildUI, which sends a request whose URL
            // includes facilityCode.
            setFacilityCode(userDetails["FACILITY_CODE"].toString())

            setHasOptionsMenu(true)

            (baseActivity).showBackButton(true)
            (baseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            requireActivity().setTitle(R.string.title_consumer_details)

            tvSubscriberName = view.findViewById(R.id.tvSubscriberName)
            tvAccountNumber = view.findViewById(R.id.tvAccountNumber)
            tvConnectionType = view.findViewById(R.id.tvConnectionType)
            tvCompany = view.findViewById(R.id.tvCompany)
            tvActiveStatus = view.findViewById(R.id.tvActiveStatus)
            tvMobile = view.findViewById(R.id.tvMobile)
            tvEmail = view.findViewById(R.id.tvEmail)
            tvCreatedOn = view.findViewById(R.id.tvCreatedOn)
            tvActivatedOn = view.findViewById(R.id.tvActivatedOn)
            tvDeActivatedOn = view.findViewById(R.id.tvDeActivatedOn)

            tilDeActivatedOn = view.findViewById(R.id.tilDeactivatedOn)
            tilMobile = view.findViewById(R.id.tilMobile)
            tilEmail = view.findViewById(R.id.tilEmail)

            // PERSON
            consumerPersonListAdapter = ConsumerPersonListAdapter(
                requireContext(),
                R.layout.list_item_consumer_person,
                personMapList
            )
            val personListView: ListView = view.findViewById(R.id.lvPerson)
            personListView.adapter = consumerPersonListAdapter
            layoutPerson = view.findViewById(R.id.layoutPerson)
            ciPerson = view.findViewById(R.id.ciPerson)
            imgPerson = view.findViewById(R.id.imgPerson)
            // The open state of the section is tracked in personListPMIcon, not read back from the
            // view.
            imgPerson.setOnClickListener {
                openCloseDashboardMenu(ConsumerMenu.PERSON_LIST)
            }

            // PARAMETER
            consumerParameterListAdapter = ConsumerParameterListAdapter(
                requireContext(),
                R.layout.list_item_consumer_parameter,
                parameterMapList
            )
            val parameterListView: ListView = view.findViewById(R.id.lvParameter)
            parameterListView.adapter = consumerParameterListAdapter
            layoutParameter = view.findViewById(R.id.layoutParameter)
            ciParameter = view.findViewById(R.id.ciParameter)
            imgParameter = view.findViewById(R.id.imgParameter)
            imgParameter.setOnClickListener {
                openCloseDashboardMenu(ConsumerMenu.PARAMETER_LIST)
            }

            layoutSubscriber = view.findViewById(R.id.layoutSubscriber)

            // Takes the unit selected at creation time; later selections arrive through update.
            sUnitCode = (requireActivity().application as GlobalVariables).selectedUnitCode
            // Must run after every view above is bound, since buildUI writes to them.
            buildUI()
        }

        return view
    }

    private fun buildUI () {
        // The !! on the map and on sUnitCode throws NullPointerException if either is null. A unit
        // code that is absent from the map hides the whole subscriber layout.
        if ((requireActivity().application as GlobalVariables).facilityUnitDetailsMap!!.containsKey(sUnitCode!!)) {
            // Unchecked cast: a stored value that is not a HashMap throws ClassCastException.
            val unitDetails = (requireActivity().application as GlobalVariables).facilityUnitDetailsMap!![sUnitCode!!] as HashMap<String, Any?>
            // A unit without subscribercode hides the subscriber layout and sends no parameter
            // request.
            if (unitDetails.containsKey("subscribercode")) {
                layoutSubscriber.visibility = View.VISIBLE
                // containsKey only tests presence, so a key mapped to null makes toString yield
                // the text null, here and in the fields below.
                val strSubscriberCode = unitDetails["subscribercode"].toString()

                if (unitDetails.containsKey("subscribername")) {
                    tvSubscriberName.setText(unitDetails["subscribername"].toString())
                } else {
                    tvSubscriberName.setText("")
                }
                if (unitDetails.containsKey("accountnumber")) {
                    tvAccountNumber.setText(unitDetails["accountnumber"].toString())
                } else {
                    tvAccountNumber.setText("")
                }
                if (unitDetails.containsKey("subscribertypeformatted")) {
                    tvCompany.setText(unitDetails["subscribertypeformatted"].toString())
                } else {
                    tvCompany.setText("")
                }

                // Mobile and email hide their whole input layout when absent, whereas the fields
                // above stay visible with empty text.
                if (unitDetails.containsKey("mobile")) {
                    tilMobile.visibility = View.VISIBLE
                    tvMobile.setText(unitDetails["mobile"].toString())
                } else {
                    tilMobile.visibility = View.GONE
                    tvMobile.setText("")
                }
                if (unitDetails.containsKey("email")) {
                    tilEmail.visibility = View.VISIBLE
                    tvEmail.setText(unitDetails["email"].toString())
                } else {
                    tilEmail.visibility = View.GONE
                    tvEmail.setText("")
                }

                if (unitDetails.containsKey("unittypename")) {
                    tvConnectionType.setText(unitDetails["unittypename"].toString())
                } else {
                    tvConnectionType.setText("")
                }
                if (unitDetails.containsKey("subscriberstatus")) {
                    tvActiveStatus.setText(unitDetails["subscriberstatus"].toString())
                } else {
                    tvActiveStatus.setText("")
                }

                if (unitDetails.containsKey("subscribercreated")) {
                    tvCreatedOn.setText(unitDetails["subscribercreated"].toString())
                } else {
                    tvCreatedOn.setText("")
                }
                if (unitDetails.containsKey("subscriberactivated")) {
                    tvActivatedOn.setText(unitDetails["subscriberactivated"].toString())
                } else {
                    tvActivatedOn.setText("")
                }
                // The deactivation field is shown only when the unit details carry a deactivation
                // value.
                if (unitDetails.containsKey("subscriberdeactivated")) {
                    tilDeActivatedOn.visibility = View.VISIBLE
                    tvDeActivatedOn.setText(unitDetails["subscriberdeactivated"].toString())
                } else {
                    tilDeActivatedOn.visibility = View.GONE
                }

                // Add subscriber person list
                if ( unitDetails.containsKey("personlist")) {
                    // Unchecked cast: a personlist value that is not a List throws
                    // ClassCastException here, and an element that is not a HashMap throws at the
                    // cast inside the loop.
                    val mPersonList = unitDetails["personlist"] as List<HashMap<String, *>>
                    // Same list instance the person adapter was built with. It is refilled in
                    // place so the adapter keeps seeing it. The list is emptied when
                    // "personlist" is missing from the unit details.
                    personMapList.clear()
                    if (mPersonList.isNotEmpty()) {
                        // This flag only takes effect once processDashboardData runs after the
                        // parameter response arrives.
                        showPersonList = true
                        for (person in mPersonList) {
                            personMapList.add(person as HashMap<String, Any>)
                        }
                    } else {
                        showPersonList = false
                    }
                    consumerPersonListAdapter.notifyDataSetChanged()
                } else {
                    personMapList.clear()
                    showPersonList = false
                    consumerPersonListAdapter.notifyDataSetChanged()
                }

                // Get parameter list for subscriber
                getParameterListForUnit(strSubscriberCode)
            } else {
                // With no subscriber, no parameter request is sent, so processDashboardData is not
                // called and the person and parameter sections keep their previous state.
                layoutSubscriber.visibility = View.GONE
            }
        } else {
            layoutSubscriber.visibility = View.GONE
        }
    }

    /**
     * Runs after every parameter response. Each section is visible only when its list is
     * non-empty, and the parameter section takes priority as the one opened. Example: 0 parameters
     * and 2 persons leaves the parameter layout hidden and opens the person section.
     */
    private fun processDashboardData() {
        layoutParameter.visibility = View.GONE
        if (showParameterList) {
            layoutParameter.visibility = View.VISIBLE
        }
        layoutPerson.visibility = View.GONE
        if (showPersonList) {
            layoutPerson.visibility = View.VISIBLE
        }

        // Sets both flags to 1 so the openCloseDashboardMenu call below opens its section instead
        // of toggling it shut.
        closeAllDashboardMenu()
        if (showParameterList) {
            openCloseDashboardMenu(ConsumerMenu.PARAMETER_LIST)
        } else if (showPersonList) {
            openCloseDashboardMenu(ConsumerMenu.PERSON_LIST)
        }
    }

    /**
     * Starts from both sections closed, opens the chosen one only if its flag was 1, and marks the
     * other section closed with flag 1. Example: with the parameter section open
     * (parameterListPMIcon 0), tapping imgPerson resets both icons to plus, changes
     * personListPMIcon from 1 to 0 and shows ciPerson, and sets parameterListPMIcon to 1. Tapping
     * imgPerson again sets personListPMIcon to 1, and both sections stay closed.
     */
    private fun openCloseDashboardMenu(menuOption: ConsumerMenu) {
        /**********************************************************************************************************************
         * This function is to show or hide the person list or the parameter list of this fragment
         *********************************************************************************************************************/

        // Close all menu by default
        ciPerson.visibility = View.GONE
        ciParameter.visibility = View.GONE
        imgPerson.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgParameter.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))

        // If open/close is for person list, then set the PM icon accordingly and the parameter list icon to close
        if (menuOption != ConsumerMenu.PARAMETER_LIST) {
            // Open/close person list
            if (personListPMIcon == 1) {
                personListPMIcon = 0
                ciPerson.visibility = View.VISIBLE
                imgPerson.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_minus))
            } else {
                // The section was open; its visuals were already reset above, so only the flag
                // changes here.
                personListPMIcon = 1

            }
            // Ensure parameter list is closed
            parameterListPMIcon = 1
        } else if (menuOption != ConsumerMenu.PERSON_LIST) {
            // Open/close parameter list
            if (parameterListPMIcon == 1) {
                parameterListPMIcon = 0
                ciParameter.visibility = View.VISIBLE
                imgParameter.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_minus))
            } else {
                parameterListPMIcon = 1
            }
            // Ensure person list is closed
            personListPMIcon = 1
        }

    }
    /**
     * Performs the same visual reset as openCloseDashboardMenu, but sets both flags to 1 without
     * opening anything.
     */
    private fun closeAllDashboardMenu() {
        ciPerson.visibility = View.GONE
        ciParameter.visibility = View.GONE
        imgPerson.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))
        imgParameter.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_plus))

        parameterListPMIcon = 1
        personListPMIcon = 1
    }

    /**********************************************************************************************************************
     * Subscriber parameter list processing
     *********************************************************************************************************************/
    private fun getParameterListForUnit(sSubscriberCode: String) {
        /**********************************************************************************************************************
         * This function is for getting list of parameter for the subscriber
         *********************************************************************************************************************/
        val vrrObj = VolleyRequestResponseObject()
        // The facility is sent in the query string and the subscriber code in submitData.
        vrrObj.url = "${BuildConfig.SERVER_URL}managesubscriber.do?action=GETSUBSCRIBERPARAMETERLIST&facilitycode=$facilityCode"
        vrrObj.submitData="{submitdata: {subscribercode: \"$sSubscriberCode\"}}"
        // processnumber 1065 is for getting PARAMETER list
        vrrObj.processNumber = 1065
        // Make the volley request; the response is handled in processIncomingData()
        VolleyTask(vrrObj).asyncData
    }

    @Override
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        /**********************************************************************************************************************
         * Overriding parent class BaseFragment for handling custom processing
         * This module responds to processNumber 1065 (parameter list)
         *********************************************************************************************************************/
        if (result.processNumber == 1065) {     // GET Parameter list
            // Reset before the outcome is checked, so a non-SUCCESS result leaves the parameter
            // section empty and hidden without any message.
            parameterMapList.clear()
            showParameterList = false
            if (result.processResult == "SUCCESS") {
                try {
                    val pJsonArray = JSONArray(result.getResponseString())
                    // Example: an array of 3 objects sets the flag to true and adds 3 maps, while
                    // an empty array leaves the flag false.
                    showParameterList = pJsonArray.length() > 0
                    for (i in 0 until pJsonArray.length()) {
                        val pJsonObject: JSONObject = pJsonArray.getJSONObject(i)
                        parameterMapList.add(Converters.toMap(pJsonObject))
                    }
                } catch (mjsoEx: Exception) {
                    // A parse error partway through discards any objects already added, so the
                    // list ends up either complete or empty.
                    parameterMapList.clear()
                    showParameterList = false
                    Toast.makeText(activity, "Unable to load the parameter list", Toast.LENGTH_SHORT).show()
                }
            }
            // Runs for every 1065 outcome, so the adapter reflects the cleared or refilled list
            // before the sections are laid out.
            consumerParameterListAdapter.notifyDataSetChanged()
            // Process dashboard data
            processDashboardData()
        }
    }

    /**********************************************************************************************************************
     * Register with mainActivity for unit changes while this fragment is started
     *********************************************************************************************************************/
    @Override
    override fun onStart() {
        // Registration lasts from onStart to onStop, so update is received only while the fragment
        // is started.
        super.onStart()
        (activity as MainActivity).register(this, true)
    }

    @Override
    override fun onStop() {
        super.onStop()
        (activity as MainActivity).unregister(this);
    }

    @Override
    override fun update(strUnitCode: String) {
        /**********************************************************************************************************************
         * This function is for receiving the unit code when user selects a different unit on mainActivity
         *********************************************************************************************************************/
        sUnitCode = strUnitCode
        // When the views are bound, rebuilds the fields and sends a new parameter request for the
        // new unit. The lists shown change only when that response arrives.
        if (::layoutSubscriber.isInitialized) {
            buildUI()
        }
    }
}
