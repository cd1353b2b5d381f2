/*
 * Shows one asset-to-SIM mapping taken from the "assetsimdetails" map in the fragment arguments,
 * and lets the user unmap it, delete it or open its history. onCreateView binds the fields and
 * fills them through fillFormData. The Unmap and Delete buttons open confirmation dialogs whose
 * positive buttons set menuOption and post a JSON body to the MANAGEASSETSIM action under process
 * number 1141. processIncomingData reads the reply's errflag and uses that same menuOption to pick
 * the success message before going back. The map, personCode, facilityCode and menuOption are
 * shared state, so all of them must be set before either request is built.
 */
package com.peldafen.smartcommunity.assets
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import java.io.Serializable
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class ManageAssetSimDetailFragment : BaseFragment(), View.OnClickListener {

    private var etMobileNumber: EditText? = null
    private var etOwner: EditText? = null
    private var etAssetName: EditText? = null
    private var etAssetCode: EditText? = null
    private var etICCID: EditText? = null
    private var etAssetNumber: EditText? = null
    private var etUpdatedOn: EditText? = null
    private var etUpdatedBy: EditText? = null
    private var etUpdatedRSN: EditText? = null
    private var etServiceProvider: EditText? = null
    /**
     * Unlike the other fields this one is internal, and its text is also read by the unmap
     * dialog's date picker to seed the date it opens on.
     */
    internal var etStartDate: EditText? = null
    private var etEndDate: EditText? = null
    /**
     * Every later method dereferences this with !!. It is only non-null when the arguments contain
     * the "assetsimdetails" key.
     */
    private var assetDetailMap: HashMap<String, Any>? = null
    /**
     * This and the next two fields are copied from the unmap dialog when the user confirms, then
     * read by unMapAssetSim to build its body.
     */
    private var strUpdateReason: String? =""
    private var strUpdateBy: String? =""
    private var strEndDate: String? =""
    /**
     * Set to "UNMAP" or "DELETE" just before a request is sent. Both requests use process number
     * 1141, so this field is what processIncomingData uses to tell the replies apart.
     */
    private var menuOption:String?=""
    private var btnUnMap: AppCompatButton? = null
    private var btnDelete: AppCompatButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_asset_sim_detail, container, false)
        // All setup, including click listeners and form filling, runs only when connected.
        // Otherwise the inflated layout is returned with empty fields and no handlers.
        if ((requireActivity() as BaseActivity).isConnected()) {
            // Replaces the current thread policy with one that permits every operation, so
            // StrictMode reports nothing for this thread.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // personCode and facilityCode are inherited fields. Both requests put them in the URL
            // and in the JSON body.
            val userDetails = session.userDetails
            personCode = userDetails["LOGINPERSON_CODE"].toString()
            facilityCode = userDetails["FACILITY_CODE"].toString()

            setHasOptionsMenu(true)
            (activity as BaseActivity?)!!.showBackButton(true)
            (activity as BaseActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_asset_details)

            etMobileNumber = view.findViewById(R.id.etMobileNumber)
            etOwner = view.findViewById(R.id.etOwner)
            etAssetName = view.findViewById(R.id.etAssetName)
            etAssetCode = view.findViewById(R.id.etAssetCode)
            etICCID = view.findViewById(R.id.etICCID)
            etAssetNumber = view.findViewById(R.id.etAssetNumber)
            etUpdatedOn = view.findViewById(R.id.etUpdatedOn)
            etUpdatedBy = view.findViewById(R.id.etUpdatedBy)
            etUpdatedRSN = view.findViewById(R.id.etUpdatedRSN)
            etServiceProvider = view.findViewById(R.id.etServiceProvider)
            etStartDate = view.findViewById(R.id.etStartDate)
            etEndDate = view.findViewById(R.id.etEndDate)
            btnUnMap = view.findViewById(R.id.btnUnMap)
            btnDelete = view.findViewById(R.id.btnDelete)

            // Kept local because only its click listener is needed after setup.
            val btnLog = view.findViewById<AppCompatButton>(R.id.btnLog)
            btnUnMap!!.setOnClickListener(this)
            btnDelete!!.setOnClickListener(this)
            btnLog.setOnClickListener(this)

            val bundle = requireArguments()
            // Reset first so that a missing argument key leaves the map null and fillFormData is
            // skipped.
            assetDetailMap = null
            if (bundle.containsKey("assetsimdetails")) {
                // Unchecked cast: the map is assumed to have String keys.
                assetDetailMap = bundle.getSerializable("assetsimdetails") as HashMap<String, Any>?
                fillFormData()
            }
        }
        return view
    }

    /**
     * Copies each map key into its field. A missing key writes a single space instead of leaving
     * the field empty, so a map without "ICCID" shows " ". A key that is present with a null value
     * shows the text "null", because of Kotlin's Any?.toString().
     */
    private fun fillFormData() {
        if (assetDetailMap!!.containsKey("mobilenumber")) etMobileNumber!!.setText(assetDetailMap!!["mobilenumber"].toString())
        else etMobileNumber!!.setText(" ")

        if (assetDetailMap!!.containsKey("owner")) etOwner!!.setText(assetDetailMap!!["owner"].toString())
        else etOwner!!.setText(" ")

        if (assetDetailMap!!.containsKey("assetname")) etAssetName!!.setText(assetDetailMap!!["assetname"].toString())
        else etAssetName!!.setText(" ")

        if (assetDetailMap!!.containsKey("assetcode")) etAssetCode!!.setText(assetDetailMap!!["assetcode"].toString())
        else etAssetCode!!.setText(" ")

        if (assetDetailMap!!.containsKey("ICCID")) etICCID!!.setText(assetDetailMap!!["ICCID"].toString())
        else etICCID!!.setText(" ")

        if (assetDetailMap!!.containsKey("assetnumber")) etAssetNumber!!.setText(assetDetailMap!!["assetnumber"].toString())
        else etAssetNumber!!.setText(" ")

        if (assetDetailMap!!.containsKey("updatedon")) etUpdatedOn!!.setText(assetDetailMap!!["updatedon"].toString())
        else etUpdatedOn!!.setText(" ")

        if (assetDetailMap!!.containsKey("updatedby")) etUpdatedBy!!.setText(assetDetailMap!!["updatedby"].toString())
        else etUpdatedBy!!.setText(" ")

        if (assetDetailMap!!.containsKey("updatedrsn")) etUpdatedRSN!!.setText(assetDetailMap!!["updatedrsn"].toString())
        else etUpdatedRSN!!.setText(" ")

        if (assetDetailMap!!.containsKey("serviceprovidername")) etServiceProvider!!.setText(assetDetailMap!!["serviceprovidername"].toString())
        else etServiceProvider!!.setText(" ")

        if (assetDetailMap!!.containsKey("startdate")) etStartDate!!.setText(assetDetailMap!!["startdate"].toString())
        else etStartDate!!.setText(" ")

        if (assetDetailMap!!.containsKey("enddate")) etEndDate!!.setText(assetDetailMap!!["enddate"].toString())
        else etEndDate!!.setText(" ")
    }

    /**
     * Dispatches by view id to the three buttons registered in onCreateView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnUnMap -> alertDialogBoxUnMapAsset()
            R.id.btnDelete -> alertDialogBoxDeleteAsset()
            R.id.btnLog -> {
                val fragment = HistoryFragment()
                val bundle = Bundle()
                // Passes the same map to HistoryFragment under the same key this fragment reads.
                bundle.putSerializable("assetsimdetails", assetDetailMap as Serializable?)
                fragment.arguments = bundle
                val fragmentManager = requireFragmentManager()
                // Replaces the content of fragDashBottom and adds the change to the back stack, so
                // pressing back returns to this screen.
                fragmentManager.beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("AssetMobileNumberListFragment").commit()
            }
        }
    }
    /**
     * Asks for confirmation before deleting, naming the asset and mobile number from the map.
     */
    private fun alertDialogBoxDeleteAsset(){
        val builder = AlertDialog.Builder(requireContext(), R.style.alertDialog)
        builder.setCancelable(true)
        builder.setTitle("Confirmation")
        val assetName = assetDetailMap!!["assetname"]
        val mobileNumber = assetDetailMap!!["mobilenumber"]
        builder.setMessage("Are You Sure You Want to Delete ' $assetName 'and  '$mobileNumber 'Mapping  ?")

        builder.setInverseBackgroundForced(true)
        // menuOption must be set before the request goes out, because the reply handler reads it
        // to choose its message.
        builder.setPositiveButton("Yes") { dialog, which ->
            menuOption = "DELETE"
            deleteAssetListItem(menuOption!!)
        }
        builder.setNegativeButton("No") { dialog, which -> dialog.dismiss() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Sends the delete request. The URL is SERVER_URL plus the action and the login and facility
     * codes as query parameters, and the body comes from the getString overload below. The task is
     * only read through its asyncData property, and nothing is kept here.
     */
    private fun deleteAssetListItem(menuOption:String) {
        val url = "${BuildConfig.SERVER_URL}" + "communicationprotocol.do" +
                "?action=" + "MANAGEASSETSIM" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode
        // Resolves to the private getString(String) below, not to the Fragment resource lookup
        // that takes an Int.
        val data = getString(menuOption)
        val volleyObject = VolleyRequestResponseObject()
        volleyObject.url = url
        volleyObject.submitData = data
        val processNumber = 1141
        volleyObject.processNumber = processNumber
        val volleyTask = VolleyTask(volleyObject)
        volleyTask.asyncData
    }

    /**
     * Builds the delete body by string concatenation. For example, DELETE with mobile number M and
     * asset number A gives
     * {"submitdata":{"menuoption":"DELETE","mobilenumber":"M","assetnumber":"A",...}}. If
     * "startdate" is missing from the map, the text null is written between the quotes.
     */
    private fun getString(menuOption: String): String {
        val mobileNumber = assetDetailMap!!["mobilenumber"].toString()
        val assetNumber = assetDetailMap!!["assetnumber"].toString()
        val data =
            "{" +
                    "\"submitdata\":{" +
                        "\"menuoption\":\"" + menuOption + "\"," +
                        "\"mobilenumber\":\"" + mobileNumber + "\"," +
                        "\"assetnumber\":\"" + assetNumber + "\"," +
                        "\"startdate\":\"" + assetDetailMap!!["startdate"] + "\"," +
                        "\"facilitycode\":\"" + facilityCode + "\"," +
                        "\"loginpersoncode\":\"" + personCode + "\"" +
                    "}" +
                    "}"
        return data
    }

    /**
     * Sends the unmap request using the map's "simid" and "assetid" entries together with the
     * values captured from the dialog. It uses the same URL and process number as the delete
     * request.
     */
    private fun unMapAssetSim(){
        val simcode = assetDetailMap!!["simid"].toString()
        val assetCode = assetDetailMap!!["assetid"].toString()

        val url = "${BuildConfig.SERVER_URL}" + "communicationprotocol.do" +
                "?action=" + "MANAGEASSETSIM" +
                "&loginpersoncode=" + personCode +
                "&facilitycode=" + facilityCode
        // user-entered values are quoted and escaped so they cannot break the JSON
        val data = "{" +
                "\"submitdata\":{" +
                    "\"updatedby\":" + JSONObject.quote(strUpdateBy) + "," +
                    "\"updatereason\":" + JSONObject.quote(strUpdateReason) + "," +
                    "\"menuoption\":\"" + menuOption + "\"," +
                    "\"simid\":\"" + simcode + "\"," +
                    "\"assetid\":\"" + assetCode + "\"," +
                    "\"enddate\":" + JSONObject.quote(strEndDate) + "," +
                    "\"loginpersoncode\":\"" + personCode + "\"" +
                "}" +
                "}"
        val volleyObject = VolleyRequestResponseObject()
        volleyObject.url = url
        volleyObject.submitData = data
        val processNumber = 1141
        volleyObject.processNumber = processNumber
        val volleyTask = VolleyTask(volleyObject)
        volleyTask.asyncData
    }
    /**
     * Builds a dialog with a custom view that collects the update reason, who made the update and
     * an end date before unmapping.
     */
    private fun alertDialogBoxUnMapAsset() {
        val dialogView = layoutInflater.inflate(R.layout.layout_custom_dialog_asset_sim_unmap, null)
        val etUpdateReason = dialogView.findViewById<EditText>(R.id.etUpdatedReason)
        val etUpdateBy = dialogView.findViewById<EditText>(R.id.etUpdateBy)
        val etEndDate = dialogView.findViewById<EditText>(R.id.etEndDate)
        // Prefills the end date field with the inherited date value, which the user can then
        // change through the picker.
        val date = date
        etEndDate.setText(date)
        etEndDate.setOnClickListener(object : View.OnClickListener {
            // Formats the picked date as day/month/year with two-digit day and month. The picker's
            // month is zero-based, hence the +1, so day 5 with month index 2 becomes 05/03
            // followed by the year.
            var datePickerListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                var strCompleteDate: String? = ""
                val selectedMonth = month + 1
                // The four branches cover each mix of single- and double-digit day and month,
                // padding only the parts that need it.
                if (dayOfMonth <=9 && selectedMonth<=9) {
                    strCompleteDate = "0" + dayOfMonth + "/" + "0" + selectedMonth + "/" + year
                }else if(dayOfMonth >9 && selectedMonth>9){
                    strCompleteDate = dayOfMonth.toString() + "/" + selectedMonth + "/" + year
                }else if(dayOfMonth <=9 ){
                    strCompleteDate = "0" + dayOfMonth + "/" + selectedMonth + "/" + year
                }else if(selectedMonth <= 9){
                    strCompleteDate = dayOfMonth.toString() + "/" + "0" + selectedMonth + "/" + year
                }

                etEndDate.setText(strCompleteDate!!.trim { it <= ' ' })
            }

            override fun onClick(v: View) {
                showDatePicker()
            }
            // Seeds the picker from the page's start date field. A blank value, including the
            // single space fillFormData writes for a missing key, opens on today. Otherwise the
            // text is split on "/" as day/month/year, so "05/03/Y" opens on day 5, month index 2.
            // Text in any other shape throws.
            private fun showDatePicker() {
                val currentDate = etStartDate!!.text.toString()
                val datePicker = DateTimesPicker()
                if (currentDate.isBlank()) {
                    val cal = Calendar.getInstance()
                    val args = Bundle()
                    args.putInt("year", cal.get(Calendar.YEAR))
                    args.putInt("month", cal.get(Calendar.MONTH))
                    args.putInt("day", cal.get(Calendar.DAY_OF_MONTH))
                    datePicker.arguments = args
                } else {
                    val selectedDateStr = currentDate.split("/".toRegex()).toTypedArray()
                    val args = Bundle()
                    args.putInt("year", selectedDateStr[2].toInt())
                    // Subtracts 1 to turn the displayed month back into the zero-based month the
                    // Calendar fields use.
                    args.putInt("month", selectedDateStr[1].toInt() - 1)
                    args.putInt("day", selectedDateStr[0].toInt())
                    datePicker.arguments = args
                }
                // Hands the formatting listener above to the picker before it is shown.
                datePicker.setCallBack(datePickerListener)
                datePicker.show(requireFragmentManager(), "Date Picker")
            }
        })
        val builder = AlertDialog.Builder(requireContext(), R.style.alertDialog)
        builder.setCancelable(true)
        builder.setTitle("Unmap Asset Sim")
        val assetName = assetDetailMap!!["assetname"]
        val mobileNumber = assetDetailMap!!["mobilenumber"]
        builder.setMessage("Are You Sure You Want to Unmap  ' $assetName ' From  '$mobileNumber '    ? ")
        builder.setInverseBackgroundForced(true)
        builder.setView(dialogView)
        // Reads the dialog fields at the moment of the click, so later edits to them do not
        // matter.
        builder.setPositiveButton("UnMap Asset Sim") { dialog, which ->
            strUpdateReason = etUpdateReason.text.toString()
            strUpdateBy = etUpdateBy.text.toString()
            strEndDate = etEndDate.text.toString()
            menuOption="UNMAP"
            unMapAssetSim()
        }

        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
    /**
     * Acts only on replies with a SUCCESS result and process number 1141. An errflag of "s" shows
     * a message chosen by menuOption and goes back. An errflag of "e" shows the server's errmsg,
     * and any other errflag does nothing.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        if (result.processResult == "SUCCESS") {
            if (result.processNumber == 1141) {
                try {
                    val resultString = result.responseString
                    // A null responseString throws a NullPointerException here, which the second
                    // catch shows as a toast. Unparseable text throws a JSONException, which is
                    // only printed.
                    val resultJsonObject = JSONObject(resultString!!)
                    if (resultJsonObject["errflag"] == "s") {
                        if (menuOption=="UNMAP"){
                            Toast.makeText(requireContext(), " Sim UnMapping Successfully ", Toast.LENGTH_SHORT).show()
                            // Leaves the detail screen once the mapping is gone, returning to the
                            // previous entry on the back stack.
                            requireActivity().onBackPressed()
                        }else if (menuOption=="DELETE"){
                            Toast.makeText(requireContext(), " Deleted Mapping Successfully ", Toast.LENGTH_SHORT).show()
                            requireActivity().onBackPressed()
                        }
                    } else if (resultJsonObject.getString("errflag") == "e") {
                        val errorMessage = resultJsonObject.getString("errmsg")
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (ex: Exception) {
                    Toast.makeText(requireContext(), ex.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Drops references to the views, the map and the captured dialog values once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        etMobileNumber = null
        etOwner = null
        etAssetName = null
        etAssetCode = null
        etICCID = null
        etAssetNumber = null
        etUpdatedOn = null
        etUpdatedBy = null
        etUpdatedRSN = null
        etServiceProvider = null
        etStartDate = null
        etEndDate = null
        btnUnMap = null
        btnDelete = null
        assetDetailMap = null
        strUpdateReason = null
        strUpdateBy = null
        strEndDate = null
        menuOption=null
    }
}
