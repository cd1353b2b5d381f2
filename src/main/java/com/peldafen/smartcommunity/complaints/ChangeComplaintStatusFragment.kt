/*
 * Lets a user move a complaint to a new status, assign it to a company and a person, and attach a
 * file. onCreateView seeds each spinner with a "Select" placeholder, preselects the complaint's
 * current status and remarks, and requests the respondent companies. Each server reply returns
 * through processIncomingData, keyed by process number. The company reply fills and preselects the
 * company spinner. Picking a real company requests its personnel, and that reply replaces the
 * personnel list. Save reads the three spinners and the text fields into one query string, and a
 * reply holding "|" closes the screen.
 */
package com.peldafen.smartcommunity.complaints

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.databinding.FragmentChangeComplaintStatusBinding
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.ImageFilePath
import com.peldafen.smartcommunity.utils.UrlConstants
import com.peldafen.smartcommunity.utils.UrlUtils
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray

/**
 * Moves one complaint to another status, opened from ComplaintHistoryFragment's "Change status"
 * with the complaint's details under "map". The respondent company and its attending personnel
 * come from the server; the status names are BaseActivity.complaintStatusName. Save sends the
 * change to jsp/GetComplaintCode.jsp, which answers "code|status" on success.
 */
class ChangeComplaintStatusFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    private lateinit var binding: FragmentChangeComplaintStatusBinding
    /**
     * Holds the complaint fields from the "map" argument and stays empty when there is none. A
     * missing key turns into the text "null" when added to "", so it matches no spinner key and
     * the placeholder stays selected.
     */
    private var detailsMap: HashMap<String, Any?> = HashMap()
    /**
     * Status name to shown text. Statuses are keyed by their own name, so the key Save sends is
     * the visible name.
     */
    private val mapStatus = LinkedHashMap<String, String>()
    /**
     * Company code to company name. It is never cleared, so each company reply adds to or
     * overwrites what is already here.
     */
    private val mapCompany = LinkedHashMap<String, String>()
    /**
     * Person code to person name. Each personnel reply clears and refills it.
     */
    private val mapPersonnel = LinkedHashMap<String, String>()
    private lateinit var statusAdapter: LinkedHashMapAdapter<String, String>
    private lateinit var companyAdapter: LinkedHashMapAdapter<String, String>
    private lateinit var personnelAdapter: LinkedHashMapAdapter<String, String>
    /**
     * Path of the file picked or captured in onActivityResult. A non-null path that names an
     * existing file is what starts an upload.
     */
    private var selectedImagePath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangeComplaintStatusBinding.inflate(inflater, container, false)
        val baseActivity = activity as BaseActivity
        // Spinners, listeners and the company request are set up only when there is a connection.
        // Otherwise only the inflated layout is returned.
        if (baseActivity.isConnected()) {
            setHasOptionsMenu(true)
            baseActivity.showBackButton(true)
            baseActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_change_status)
            // Unchecked cast. Without the argument, detailsMap stays the empty map from its
            // declaration.
            arguments?.getSerializable("map")?.let { detailsMap = it as HashMap<String, Any?> }

            // "Select" is position 0 in each spinner and stands for nothing chosen.
            mapStatus["Select"] = "Select Status"
            for (status in baseActivity.complaintStatusName) mapStatus[status] = status
            mapCompany["Select"] = "Select Company"
            mapPersonnel["Select"] = "Select Personnel"
            statusAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, mapStatus)
            companyAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, mapCompany)
            personnelAdapter = LinkedHashMapAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, mapPersonnel)
            binding.spStatus.setTitle("Select Status")
            binding.spStatus.adapter = statusAdapter
            binding.spCompany.setTitle("Select Company")
            binding.spCompany.adapter = companyAdapter
            binding.spCompany.onItemSelectedListener = this
            binding.spPersonnel.setTitle("Select Personnel")
            binding.spPersonnel.adapter = personnelAdapter
            // Finds the current status among the keys. A status that is not in complaintStatusName
            // gives -1, which indexOf turns into 0, the placeholder.
            binding.spStatus.setSelection(indexOf(mapStatus, "" + detailsMap["currentstatus"]))
            // A null remark shows as an empty field instead of the text "null".
            binding.etRemarks.setText(if (detailsMap["remarks"] == null) "" else "" + detailsMap["remarks"])

            binding.etResolutionDate.setOnClickListener(this)
            binding.btnUpload.setOnClickListener(this)
            binding.btnCamera.setOnClickListener(this)
            binding.btnSave.setOnClickListener(this)
            // Only companies are fetched here. Personnel follow from onItemSelected once a real
            // company is chosen.
            getRespondentCompanies()
        }
        return binding.root
    }

    /** Position of a key in the map's insertion order, 0 (the placeholder) when absent. */
    private fun indexOf(map: LinkedHashMap<String, String>, key: String): Int = map.keys.indexOf(key).coerceAtLeast(0)

    private fun getRespondentCompanies() {
        val request = VolleyRequestResponseObject()
        request.url = UrlUtils.URL_GET_RESPONDENT_COMPANY + "&facilitycode=" + facilityCode + "&loginpersoncode=" + personCode
        request.processNumber = UrlConstants.PROCESS_GET_RESPONDENT_COMPANY
        // The reply arrives in processIncomingData under PROCESS_GET_RESPONDENT_COMPANY.
        VolleyTask(request).getAsyncData()
    }

    private fun getAttendingPersonnel(companyCode: String) {
        val request = VolleyRequestResponseObject()
        // companyCode is the key of the chosen company entry, never the "Select" placeholder,
        // because onItemSelected filters that out.
        request.url = UrlUtils.URL_GET_ATTENDING_PERSONNEL + "&facilitycode=" + facilityCode + "&companycode=" + companyCode
        request.processNumber = UrlConstants.PROCESS_GET_ATTENDING_PERSONNEL
        VolleyTask(request).getAsyncData()
    }

    private fun saveStatus() {
        // Position 0 in either spinner yields the key "Select", which the checks below treat as
        // nothing chosen.
        val status = statusAdapter.getItem(binding.spStatus.selectedItemPosition).key
        val personnel = personnelAdapter.getItem(binding.spPersonnel.selectedItemPosition).key
        if (status == "Select") {
            Toast.makeText(context, "Please select status", Toast.LENGTH_SHORT).show()
            return
        }
        // A person is required only for the "Assigned" status. Other statuses may send an empty
        // personnel code.
        if (status == "Assigned" && personnel == "Select") {
            Toast.makeText(context, "Please select personnel", Toast.LENGTH_SHORT).show()
            return
        }
        // Position 0 means no company, and the respondentcompany parameter is then sent empty.
        val company = binding.spCompany.selectedItemPosition
        // The company goes by its name (the entry value), matching how the company reply finds the
        // complaint's company by name. User text and the status are Uri-encoded, while the
        // detailsMap codes are inserted as they are.
        val url = UrlUtils.URL_JSP_COMPLAINT_CODE + "facilitycode=" + facilityCode + "&loginpersoncode=" + personCode +
                "&userrolecode=" + UrlUtils.MANAGER_ROLE_CODE + "&curcomplaintcode=" + detailsMap["complaintcode"] +
                "&personcode=" + detailsMap["complainant"] + "&unitcode=" + detailsMap["problemunitcode"] +
                "&complainttypecode=" + detailsMap["complainttypecode"] + "&curstat=" + Uri.encode(status) +
                "&assignedtoprsnlcode=" + (if (personnel == "Select") "" else personnel) +
                "&respondentcompany=" + (if (company > 0) Uri.encode(companyAdapter.getItem(company).value) else "") +
                "&resolutiondate=" + Uri.encode(binding.etResolutionDate.text.toString()) +
                "&attachment=" + Uri.encode(binding.etAttachmentName.text.toString()) +
                "&remarks=" + Uri.encode(binding.etRemarks.text.toString())
        val request = VolleyRequestResponseObject()
        request.url = url
        request.processNumber = UrlConstants.PROCESS_UPDATE_COMPLAINT_STATUS
        VolleyTask(request).getAsyncData()
    }

    override fun processIncomingData(result: VolleyRequestResponseObject) {
        // A reply without SUCCESS is dropped for all three processes, so a failed save shows no
        // message.
        if (result.processResult != "SUCCESS") return
        try {
            when (result.processNumber) {
                UrlConstants.PROCESS_GET_RESPONDENT_COMPANY -> {
                    // Expects an array of objects with companycode and companyname. A missing key
                    // throws, and the catch below keeps whatever entries were added before it.
                    val array = JSONArray(result.responseString)
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        mapCompany[obj.getString("companycode")] = obj.getString("companyname")
                    }
                    companyAdapter.notifyDataSetChanged()
                    // The complaint keeps its company by name.
                    val current = mapCompany.entries.indexOfFirst { it.value == "" + detailsMap["respondentcompany"] }
                    // No matching name gives -1, coerced to 0, the placeholder. A placeholder
                    // selection fetches no personnel.
                    binding.spCompany.setSelection(current.coerceAtLeast(0))
                }

                UrlConstants.PROCESS_GET_ATTENDING_PERSONNEL -> {
                    // Clearing and putting the placeholder back keeps position 0 as "nothing
                    // chosen" and drops the previous company's people.
                    mapPersonnel.clear()
                    mapPersonnel["Select"] = "Select Personnel"
                    val array = JSONArray(result.responseString)
                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        mapPersonnel[obj.getString("personcode")] = obj.getString("personname")
                    }
                    personnelAdapter.notifyDataSetChanged()
                    // Preselects the complaint's assignee by person code. If that person is not
                    // among this company's personnel, the placeholder stays selected.
                    binding.spPersonnel.setSelection(indexOf(mapPersonnel, "" + detailsMap["assignedtoprsnlcode"]))
                }

                UrlConstants.PROCESS_UPDATE_COMPLAINT_STATUS -> {
                    // Like the reopen reply, any answer holding "|" is a success.
                    if (result.responseString!!.contains("|")) {
                        Toast.makeText(context, "Successfully Changed Status", Toast.LENGTH_LONG).show()
                        // Leaves this screen once the change is accepted.
                        requireActivity().onBackPressed()
                    } else {
                        // Otherwise the server's text is shown and the form stays filled for
                        // another try.
                        Toast.makeText(context, result.responseString, Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (ex: Exception) {
            // A malformed reply is only logged, and the spinners keep their current entries.
            ex.printStackTrace()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val companyCode = companyAdapter.getItem(position).key
        // Skips the placeholder. Any real company, chosen by the user or by the preselection after
        // loading, requests its personnel.
        if (companyCode != "Select") getAttendingPersonnel(companyCode)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSave -> saveStatus()
            R.id.etResolutionDate -> {
                // The picker opens on today's date. The callback writes day/month/year with the
                // 0-based month raised by one, so day 5 with month index 2 becomes "05/03/"
                // followed by the year.
                val cal = Calendar.getInstance()
                val args = Bundle()
                args.putInt("year", cal.get(Calendar.YEAR))
                args.putInt("month", cal.get(Calendar.MONTH))
                args.putInt("day", cal.get(Calendar.DAY_OF_MONTH))
                val datePicker = DateTimesPicker()
                datePicker.arguments = args
                datePicker.setCallBack(DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    binding.etResolutionDate.setText(String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year))
                })
                datePicker.show(parentFragmentManager, "Resolution Date")
            }

            R.id.btnUpload -> {
                val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
                chooseFile.type = "*/*"
                // Started on the activity with request code 201, which onActivityResult matches to
                // a picked file.
                requireActivity().startActivityForResult(Intent.createChooser(chooseFile, "Select File"), 201)
            }

            // No output URI is given, so the camera returns a small bitmap in the "data" extra,
            // which is what code 202 reads below.
            R.id.btnCamera -> requireActivity().startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 202)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or a result with no intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 201) {
            // Turns the content URI into a file path. A null path means no upload follows.
            selectedImagePath = ImageFilePath.getPath(requireActivity().applicationContext, data.data)
        } else if (requestCode == 202) {
            val bm = data.extras?.get("data") as Bitmap? ?: return
            // Saves the bitmap as a JPEG at quality 100 under DCIM/appmedia. The millisecond
            // timestamp in the name keeps each capture in its own file.
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "appmedia")
            dir.mkdirs()
            val image = File(dir, "capture_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(image).use { bm.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            selectedImagePath = image.absolutePath
        }
        // Uploads only when the path names an existing file and no upload is already running. The
        // uploaded name comes back through progressUpdateFileUpload.
        if (selectedImagePath != null && File(selectedImagePath!!).isFile && !uploading) {
            AsyncTaskUploadFile(requireActivity(), "Uploading File")
                .execute(UrlUtils.URL_JSP_FILE_UPLOAD + "facilitycode=" + facilityCode, selectedImagePath)
        }
    }

    /** The uploaded file's name is what Save sends as the attachment. */
    override fun progressUpdateFileUpload(fileName: String) {
        binding.etAttachmentName.setText(fileName)
        Toast.makeText(context, "$fileName successfully uploaded", Toast.LENGTH_SHORT).show()
    }
}
