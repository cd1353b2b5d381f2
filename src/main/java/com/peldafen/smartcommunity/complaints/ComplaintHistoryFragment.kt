/*
 * Shows one complaint's details and its status history, and lets the user give feedback with an
 * attachment, reopen the complaint or open a status-change screen. The complaint first comes from
 * the "complaintMap" argument, which fillData copies into fields and views. onResume then fetches
 * the full record (process 1035), whose reply replaces detailsMap, refills the views and requests
 * the history (1032) that fills the list. Feedback (1033) and reopen (1034) replies close their
 * dialogs, and on success reload the history. Attachments come from a file picker or the camera
 * and are uploaded, and the returned name goes into the feedback form; downloads go through
 * DownloadManager, with a receiver that reports when the tracked one finishes.
 */
package com.peldafen.smartcommunity.complaints
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ComplaintHistoryAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.ImageFilePath
import com.peldafen.smartcommunity.utils.UrlUtils
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter

import java.io.File
import java.io.FileOutputStream
import java.util.Random

import org.json.JSONArray
import org.json.JSONObject

/**
 * The fragment is its own click, spinner and activity-observer listener, so one onClick handles
 * the buttons on the page and in all four dialogs, told apart by view id.
 */
class ComplaintHistoryFragment : BaseFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, ActivityFragmentObserver {
    private lateinit var rootView: View
    private lateinit var tvUnitName: TextView
    private lateinit var tvComplaint: TextView
    private lateinit var tvStatus: TextView
    private lateinit var tvCreatedOn: TextView
    private lateinit var tvUpdatedOn: TextView
    private lateinit var tvComplaintGroup: TextView
    private lateinit var tvComplaintType: TextView
    private lateinit var tvDescription: TextView
    private lateinit var tvAssignedPersonal: TextView
    private lateinit var tvCompany: TextView
    private lateinit var tvMobile: TextView
    private lateinit var tvEmail: TextView
    private lateinit var tvLandLine: TextView
    private lateinit var tvRemarks: TextView
    private lateinit var tvMessage: TextView
    private lateinit var tvFeedbackRemarks: TextView
    private lateinit var tvFeedbackAttachment: TextView
    private lateinit var etDialogUnitName: EditText
    private lateinit var etDialogComplaintCode: EditText
    private lateinit var etDialogComplaintGroup: EditText
    private lateinit var etDialogComplaintType: EditText
    private lateinit var etDialogCreatedOn: EditText
    private lateinit var etDialogResolvedOn: EditText
    private lateinit var etDialogFeedbackRemarks: EditText
    private lateinit var etAttachmentName: EditText
    private lateinit var etUploadFileName: EditText
    private lateinit var etDialogReopen: EditText
    private lateinit var etComplaintDesc: EditText
    private lateinit var btnFeedback: AppCompatButton
    private lateinit var btnUpload: ImageButton
    private lateinit var btnCamera: ImageButton
    private lateinit var feedbackRating: RatingBar
    private lateinit var spFeedbackScore: Spinner
    private lateinit var layoutFeedbackScore: LinearLayout
    private lateinit var layoutFeedbackRemarks: LinearLayout
    private lateinit var layoutFeedbackFile: LinearLayout
    private lateinit var feedbackDialog: Dialog
    private lateinit var uploadDialog: Dialog
    private lateinit var cameraDialog: Dialog
    private lateinit var reopenDialog: Dialog
    private lateinit var btnChangeStatus: AppCompatButton
    private lateinit var ivImage: ImageView
    /**
     * Role code the page was opened with, read from the "pageview" entry. fillData hides the
     * change-status button when it equals UrlUtils.USER_ROLE_CODE; until fillData runs it holds
     * "MY".
     */
    private var sPageOption: String = "MY"
    private lateinit var complaintHistoryAdapter: ComplaintHistoryAdapter
    /**
     * Backs the history list. It is cleared and refilled on each 1032 reply, in the order the
     * server sends.
     */
    private val complaintHistoryList = ArrayList<HashMap<String, Any>>()
    private var type: String? = null
    /**
     * Set by fillData from detailsMap. The history, full-record, reopen and feedback requests all
     * send it.
     */
    private var sComplaintCode: String? = null
    private var filename: String? = null
    /**
     * Path of the file chosen in the picker or written from the camera. The upload buttons refuse
     * to start while it is null, and a failed JPEG write sets it back to null.
     */
    private var selectedImagePath: String? = null
    private var createOn: String? = null
    private var updatedTimeOn: String? = null
    private var complaintDesc: String? = null
    private var problemUnitCode: String? = null
    private var complainantCode: String? = null
    private var problemUnitName: String? = null
    private var complaintGroup: String? = null
    private var complaintTypeCode: String? = null
    /**
     * Set only by the feedback dialog's rating bar, as a whole number in text form; it stays null
     * until the user moves the bar.
     */
    private var sFeedbackScore: String? = null

    /**
     * Current complaint record. It starts as the "complaintMap" argument, is replaced by each 1035
     * reply, and is passed on to the status-change screen.
     */
    private var detailsMap: HashMap<String, Any?>? = null

    /**
     * Id of the most recently queued download. The receiver reacts only to a matching id, so an
     * older download that finishes after a newer one was queued shows no toast.
     */
    private var downloadID: Long = 0
    private lateinit var downloadmanager: DownloadManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_complaint_history, container, false)
        val baseActivity = activity as BaseActivity?
        val boolean = baseActivity!!.isConnected
        // All setup below runs only when the activity reports a connection. Offline, the method
        // only sets the title and returns the bare layout.
        if (boolean) {
            // Lifts the thread-policy checks for this thread, so operations the policy would
            // otherwise flag there, such as network or disk access, are allowed.
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            requireActivity().window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
            // The session's person and facility codes are stored through the setters, and every
            // URL built in this class reads them back through the getters. The "" + prefix turns a
            // missing entry into the text null.
            val user = session!!.userDetails
            setPersonCode("" + user["LOGINPERSON_CODE"])
            setFacilityCode("" + user["FACILITY_CODE"])
            // Lets this fragment receive the menu and home-button taps that onOptionsItemSelected
            // handles.
            setHasOptionsMenu(true)
            val baseActivity = activity as BaseActivity?
            baseActivity!!.showBackButton(true)
            val baseActivity1 = activity as BaseActivity?
            val actionBar = baseActivity1!!.supportActionBar!!
            actionBar.setDisplayHomeAsUpEnabled(true)
            val lvComplaintHistory =
                rootView.findViewById<ListView>(R.id.lv_complainthistoryInfo)
            tvComplaint = rootView.findViewById(R.id.idcomplainant)
            tvUnitName = rootView.findViewById(R.id.idunit)
            tvStatus = rootView.findViewById(R.id.idcurrentstatus)
            tvCreatedOn = rootView.findViewById(R.id.idcreatedon)
            tvComplaintGroup = rootView.findViewById(R.id.idcomplaintgroup)
            tvComplaintType = rootView.findViewById(R.id.idcomplainttype)
            tvDescription = rootView.findViewById(R.id.iddescription)
            tvUpdatedOn = rootView.findViewById(R.id.idupdateon)
            tvAssignedPersonal = rootView.findViewById(R.id.idassignedpersonnel)
            tvCompany = rootView.findViewById(R.id.idcompany)
            tvMobile = rootView.findViewById(R.id.idmobile)
            tvEmail = rootView.findViewById(R.id.idemail)
            tvLandLine = rootView.findViewById(R.id.idlandline)
            tvRemarks = rootView.findViewById(R.id.idremarks)
            tvFeedbackRemarks = rootView.findViewById(R.id.tvFeedbackRemarks)
            tvFeedbackAttachment = rootView.findViewById(R.id.tvFeedbackAttachment)
            feedbackRating = rootView.findViewById(R.id.feedbackRating)
            layoutFeedbackScore = rootView.findViewById(R.id.layoutFeedbackScore)
            layoutFeedbackRemarks = rootView.findViewById(R.id.layoutFeedbackRemarks)
            layoutFeedbackFile = rootView.findViewById(R.id.layoutFeedbackFile)
            btnFeedback = rootView.findViewById(R.id.btnFeedback)
            val btnReopen = rootView.findViewById<Button>(R.id.btnReOpen)
            btnChangeStatus = rootView.findViewById(R.id.btnChangeStatus)
            btnFeedback.setOnClickListener(this)
            btnReopen.setOnClickListener(this)
            btnChangeStatus.setOnClickListener(this)
            // Unit and complainant codes are read only once, here. They are not refreshed when a
            // 1035 reply replaces detailsMap, and saveReopen sends these first values.
            val bundle = arguments
            if (bundle != null && bundle.containsKey("complaintMap")) {
                detailsMap = bundle["complaintMap"] as HashMap<String, Any?>?
                problemUnitCode = "" + detailsMap!!["problemunitcode"]
                complainantCode = "" + detailsMap!!["complainant"]
            }
            // The download manager and receiver are set up only on this connected path, which is
            // why onDestroy checks whether downloadmanager is initialized before unregistering.
            downloadmanager =
                requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The receiver hears every download-complete broadcast; it filters by downloadID
            // itself.
            requireActivity().registerReceiver(
                onDownloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
            complaintHistoryAdapter = ComplaintHistoryAdapter(
                requireContext(), com.peldafen.smartcommunity.R.layout.list_item_complaint_history, complaintHistoryList)

            lvComplaintHistory.itemsCanFocus = false
            lvComplaintHistory.adapter = complaintHistoryAdapter
            // Lets list rows ask the fragment to download an attachment. The row supplies the URL
            // and the original file name, and processFileDownload also uses that name for the
            // saved file.
            complaintHistoryAdapter.setDataExchange(object : ComplaintHistoryAdapter.DataExchange {
                override fun processDownload(url: String, orgFileName: String) {
                    processFileDownload(
                        url,
                        orgFileName
                    )
                }
            })
            // Built once and reused. showFeedBackDialogue refills its read-only fields each time
            // it opens.
            feedbackDialog = Dialog(requireContext())
            feedbackDialog.setContentView(R.layout.complaint_history_feedback_form)
            feedbackDialog.setTitle(R.string.title_feedback)
            feedbackDialog.setCancelable(true)
            etDialogUnitName = feedbackDialog.findViewById(R.id.etUnitName)
            etDialogComplaintCode = feedbackDialog.findViewById(R.id.etComplaintCode)
            etDialogComplaintType = feedbackDialog.findViewById(R.id.etComplaintType)
            etDialogComplaintGroup = feedbackDialog.findViewById(R.id.etComplaintGroup)
            etDialogCreatedOn = feedbackDialog.findViewById(R.id.etCreatedOn)
            etDialogResolvedOn = feedbackDialog.findViewById(R.id.etRaisedOn)
            spFeedbackScore = feedbackDialog.findViewById(R.id.spFeedbackScore)
            etDialogFeedbackRemarks = feedbackDialog.findViewById(R.id.etFeedback)
            etAttachmentName = feedbackDialog.findViewById(R.id.etAttachmentName)
            btnUpload = feedbackDialog.findViewById(R.id.btnUpload)
            etComplaintDesc = feedbackDialog.findViewById(R.id.etComplaintDesc)
            // This rating bar belongs to the dialog and shadows the page's feedbackRating field,
            // which only displays a score that was already given.
            val feedbackRating = feedbackDialog.findViewById<RatingBar>(R.id.feedbackRating)
            val submitButton = feedbackDialog.findViewById<AppCompatButton>(R.id.btnSaveFeedback)
            val cancelButton = feedbackDialog.findViewById<AppCompatButton>(R.id.btnCancelFeedback)
            feedbackRating.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    sFeedbackScore = "" + rating.toInt()
                    Log.v("Rating : ", "" + rating.toInt())
                }
            // Upload dialog for a picked file. Its browse button leads to pickFile, and its upload
            // button leads to uploadFileFunction.
            uploadDialog = Dialog(requireContext())
            uploadDialog.setContentView(R.layout.content_fileupload)
            uploadDialog.setTitle(R.string.title_upload_file)
            uploadDialog.setCanceledOnTouchOutside(true)
            uploadDialog.setCancelable(true)
            etUploadFileName = uploadDialog.findViewById(R.id.etUploadFileName)
            val uploadButton = uploadDialog.findViewById<Button>(R.id.btnUploadFile)
            tvMessage = uploadDialog.findViewById(R.id.tvMessage)
            val browseButton = uploadDialog.findViewById<Button>(R.id.btnBrowseFile)
            uploadButton.setOnClickListener(this)
            browseButton.setOnClickListener(this)
            // The camera button sits in the feedback dialog and opens the capture dialog, whose
            // submit button uploads the saved photo.
            btnCamera = feedbackDialog.findViewById(R.id.btnCamera)
            btnCamera.setOnClickListener(this)
            cameraDialog = Dialog(requireContext())
            cameraDialog.setContentView(R.layout.content_camera_capture)
            cameraDialog.setTitle("Capture Picture")
            cameraDialog.setCanceledOnTouchOutside(true)
            cameraDialog.setCancelable(true)
            ivImage = cameraDialog.findViewById(R.id.ivImage)
            val captureButton = cameraDialog.findViewById<AppCompatButton>(R.id.btnCapture)
            val fileSubmitButton = cameraDialog.findViewById<AppCompatButton>(R.id.btnSubmit)
            captureButton.setOnClickListener(this)
            fileSubmitButton.setOnClickListener(this)
            btnUpload.setOnClickListener(this)
            // Both attachment buttons start disabled. Only enableAttachmentButton turns them on,
            // once the storage read permission is held.
            btnUpload.isEnabled = false
            btnCamera.isEnabled = false
            uploadButton.setOnClickListener(this)
            browseButton.setOnClickListener(this)
            submitButton.setOnClickListener(this)
            cancelButton.setOnClickListener(this)
            // Spinner entries keyed by score. LinkedHashMap keeps insertion order, so "5 - Very
            // Good" is at position 0. The submitted score comes from the rating bar, not from this
            // spinner.
            val rating: LinkedHashMap<String, String> =
                LinkedHashMap<String, String>()
            rating["5"] = "5 - Very Good"
            rating["4"] = "4 - Good"
            rating["3"] = "3 - Average"
            rating["2"] = "2 - Poor"
            rating["1"] = "1 - Very Poor"
            val adapter = LinkedHashMapAdapter(
                (activity as Context?)!!,
                android.R.layout.simple_spinner_item,
                rating
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spFeedbackScore.adapter = adapter
            spFeedbackScore.onItemSelectedListener = this
            // Reopen dialog. Its save button sends the typed reason through saveReopen.
            reopenDialog = Dialog(requireContext())
            reopenDialog.setContentView(R.layout.complaint_history_reopen_form)
            reopenDialog.setTitle(R.string.title_reopen)
            etDialogReopen = reopenDialog.findViewById(R.id.et_reason)
            val saveReopenButton = reopenDialog.findViewById<Button>(R.id.btnSaveReopen)
            val cancelReopenButton = reopenDialog.findViewById<Button>(R.id.btnCancelReOpen)
            saveReopenButton.setOnClickListener(this)
            cancelReopenButton.setOnClickListener(this)
            // The first fillData and history request happen through this call: at once if the
            // permission is held, otherwise after the permission reply.
            checkReadPermissions()
        }
        requireActivity().setTitle(R.string.title_complaint_history)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so the full record is fetched again each time and its
        // reply refills the views.
        getComplaintData()
    }

    /**
     * If the permission is already granted, attachments are enabled and data loads at once.
     * Otherwise the base activity asks with request code 102, and loading waits for
     * onRequestPermissionsResult.
     */
    private fun checkReadPermissions() {
        val permission =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            (activity as BaseActivity?)!!.requestPermissionsFormBase(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                102
            )
        } else {
            enableAttachmentButton()
        }
    }

    /**
     * Both outcomes of request 102 fill the views and load the history; only a grant also enables
     * the upload and camera buttons.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 102) {
            // An empty grantResults array counts as a refusal.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableAttachmentButton()
            } else {
                fillData()
                getComplaintHistoryData()
            }
        }
    }

    private fun enableAttachmentButton() {
        btnUpload.isEnabled = true
        btnCamera.isEnabled = true
        fillData()
        getComplaintHistoryData()
    }

    /**
     * Copies detailsMap into fields and views, and expects detailsMap to be set. Required keys are
     * read with "" + value, so a missing one shows as the text null. Optional keys fall back to an
     * empty string through containsKey.
     */
    private fun fillData() {
        sPageOption = "" + detailsMap!!["pageview"]
        // Hides the change-status button for the resident role. Any other pageview value,
        // including the text null, shows it.
        if (sPageOption == UrlUtils.USER_ROLE_CODE) {
            btnChangeStatus.visibility = View.GONE
        } else {
            btnChangeStatus.visibility = View.VISIBLE
        }
        complaintTypeCode = "" + detailsMap!!["complainttypecode"]
        sComplaintCode = "" + detailsMap!!["complaintcode"]
        tvComplaint.text = sComplaintCode

        problemUnitName = "" + detailsMap!!["problemunitname"]
        tvUnitName.text = problemUnitName

        val status = "" + detailsMap!!["currentstatus"]
        tvStatus.text = status

        createOn = "" + detailsMap!!["createdon"]
        tvCreatedOn.text = createOn

        complaintGroup = "" + detailsMap!!["complaintgroupname"]
        tvComplaintGroup.text = complaintGroup

        type = "" + detailsMap!!["complainttypename"]
        tvComplaintType.text = type

        complaintDesc = "" + detailsMap!!["complaintdesc"]
        tvDescription.text = complaintDesc

        updatedTimeOn = "" + detailsMap!!["lastupdatedon"]
        tvUpdatedOn.text = updatedTimeOn

        val sAssignedPerson =
            if (detailsMap!!.containsKey("assignedtoprsnlname")) "" + detailsMap!!["assignedtoprsnlname"] else ""
        tvAssignedPersonal.text = sAssignedPerson

        val sCompany =
            if (detailsMap!!.containsKey("respondentcompany")) "" + detailsMap!!["respondentcompany"] else ""
        tvCompany.text = sCompany

        val sMobile =
            if (detailsMap!!.containsKey("assignedtoprsnlmobile")) "" + detailsMap!!["assignedtoprsnlmobile"] else ""
        tvMobile.text = sMobile

        val sEmail =
            if (detailsMap!!.containsKey("assignedtoprsnlemail")) "" + detailsMap!!["assignedtoprsnlemail"] else ""
        tvEmail.text = sEmail

        val sLandline = if (detailsMap!!.containsKey("landline")) "" + detailsMap!!["landline"] else ""
        tvLandLine.text = sLandline

        val sRemarks = if (detailsMap!!.containsKey("remarks")) "" + detailsMap!!["remarks"] else ""
        tvRemarks.text = sRemarks

        // All three feedback rows are hidden first and shown only when the record has a
        // feedbackscore key, so a record without feedback never keeps rows that an earlier record
        // showed.
        layoutFeedbackScore.visibility = View.GONE
        layoutFeedbackFile.visibility = View.GONE
        layoutFeedbackRemarks.visibility = View.GONE
        if (detailsMap!!.containsKey("feedbackscore")) {
            layoutFeedbackScore.visibility = View.VISIBLE
            layoutFeedbackFile.visibility = View.VISIBLE
            layoutFeedbackRemarks.visibility = View.VISIBLE

            // "4" shows as four stars. Text that is not a number, such as null, makes toFloat
            // throw.
            val feedbackScore =
                if (detailsMap!!.containsKey("feedbackscore")) ("" + detailsMap!!["feedbackscore"]).toFloat() else 0f
            feedbackRating.rating = feedbackScore

            val sFeedbackRemarks =
                if (detailsMap!!.containsKey("feedbackremarks")) "" + detailsMap!!["feedbackremarks"] else ""
            tvFeedbackRemarks.text = sFeedbackRemarks

            val sOrgFileName =
                if (detailsMap!!.containsKey("feedbackorgfilename")) "" + detailsMap!!["feedbackorgfilename"] else ""
            tvFeedbackAttachment.text = sOrgFileName

            // Builds the download link for the feedback attachment. Both file names are
            // URI-encoded in the query, and the original name also names the saved file.
            tvFeedbackAttachment.setOnClickListener { view ->
                val orgFileName =
                    if (detailsMap!!.containsKey("feedbackorgfilename")) "" + detailsMap!!["feedbackorgfilename"] else ""
                val newFileName =
                    if (detailsMap!!.containsKey("feedbacknewfilename")) "" + detailsMap!!["feedbacknewfilename"] else ""
                val url =
                    "${BuildConfig.SERVER_URL}downloadfile.do?facilitycode=" + getFacilityCode() + "&orgfilename=" + Uri.encode(orgFileName) + "&newfilename=" + Uri.encode(newFileName)
                Log.v("Url", url)
                processFileDownload(url, orgFileName)
            }
        }
        // Feedback is enabled only for a status of exactly "Resolved". A record without
        // currentstatus leaves the button as it was.
        if (detailsMap!!.containsKey("currentstatus")) {
            val cStatus = "" + detailsMap!!["currentstatus"]
            if (cStatus == "Resolved") {
                btnFeedback.isEnabled = true
            } else {
                btnFeedback.isEnabled = false
            }
        }
    }

    /**
     * Requests the complaint's status history under process number 1032, which processIncomingData
     * uses to route the reply into the list.
     */
    private fun getComplaintHistoryData() {
        val url =
            "${BuildConfig.SERVER_URL}complaint.do?action=GETCOMPLAINTSTATUSHISTORY&facilitycode=" + getFacilityCode() + "&loginpersoncode=" + getPersonCode() + "&complaintcode=" + sComplaintCode
        val request = VolleyRequestResponseObject()
        request.url = url
        request.processNumber = 1032
        val volleyTask =
            VolleyTask(request)
        volleyTask.asyncData
    }

    /**
     * Fetches the full complaint record under process 1035. It always sends the manager role code,
     * whatever sPageOption holds.
     */
    private fun getComplaintData() {
        val url =
            "${BuildConfig.SERVER_URL}complaint.do?action=FETCHALL&facilitycode=" + getFacilityCode() + "&loginpersoncode=" + getPersonCode() + "&complaintcode=" + sComplaintCode + "&userrolecode=" + UrlUtils.MANAGER_ROLE_CODE
        val request = VolleyRequestResponseObject()
        request.url = url
        request.processNumber = 1035
        val volleyTask =
            VolleyTask(request)
        volleyTask.asyncData
    }

    /**
     * The feedback and reopen menu items open the same dialogs as the page buttons, and home acts
     * like the back key. Other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled: Boolean
        when (item.itemId) {
            R.id.menu_feedback -> {
                handled = true
                showFeedBackDialogue()
            }

            R.id.menu_reopen -> {
                handled = true
                showReOpenDialogue()
            }

            android.R.id.home -> {
                handled = true
                this.requireActivity().onBackPressed()
            }

            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }


    /**
     * Routes server replies by the process number set when each request was built. For every
     * number, a reply whose processResult is not "SUCCESS" is ignored.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            //get complaint status history
            1032 -> if (result.processResult == "SUCCESS") {
                // The list is cleared before parsing, so a reply that fails to parse leaves it
                // empty, and the catch still refreshes the adapter.
                complaintHistoryList.clear()

                try {
                    val resonseObject = JSONArray(result.responseString)
                    var rowNum = 0
                    // slno numbers rows from 1 in reply order, so three entries get "1", "2" and
                    // "3". Each row also carries the facility code.
                    for (i in 0 until resonseObject.length()) {
                        val complaintHistory =
                            Converters.toMap(resonseObject.getJSONObject(i))
                        rowNum++
                        complaintHistory["slno"] = "" + rowNum
                        complaintHistory["facilitycode"] = this.getFacilityCode()
                        complaintHistoryList.add(complaintHistory)
                    }
                    complaintHistoryAdapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    complaintHistoryAdapter.notifyDataSetChanged()
                    ex.printStackTrace()
                }
            }

            1033 -> if (result.processResult == "SUCCESS") {
                try {
                    // Phrases are matched as substrings, in this order. Text containing none of
                    // them shows nothing and leaves the dialog open. Only "Successful" reloads the
                    // history, and "Feedback already given" closes the dialog without reloading.
                    if (result.responseString!!.contains("Feedback score required")) {
                        Toast.makeText(
                            context,
                            "Feedback score required",
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (result.responseString!!.contains("Successful")) {
                        Toast.makeText(
                            context,
                            "Successful",
                            Toast.LENGTH_LONG
                        ).show()
                        feedbackDialog.dismiss()
                        getComplaintHistoryData()
                    } else if (result.responseString!!.contains("Feedback already given")) {
                        Toast.makeText(
                            context,
                            "Feedback already given",
                            Toast.LENGTH_LONG
                        ).show()
                        feedbackDialog.dismiss()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            1034 -> if (result.processResult == "SUCCESS") {
                try {
                    // Any reply containing "|" counts as a successful reopen. Other text is shown
                    // to the user as it is, and the dialog stays open.
                    if (result.responseString!!.contains("|")) {
                        Toast.makeText(
                            context,
                            "Successfully Reopened..",
                            Toast.LENGTH_LONG
                        ).show()
                        reopenDialog.dismiss()
                        getComplaintHistoryData()
                    } else {
                        Toast.makeText(context, result.responseString, Toast.LENGTH_LONG).show()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            1035 -> if (result.processResult == "SUCCESS") {
                try {
                    val resonseObject = JSONArray(result.responseString)
                    // Each array element replaces detailsMap in turn and triggers a refill and a
                    // history request. An array of two entries leaves the second as the record and
                    // sends two history requests; an empty array changes nothing. Errors,
                    // including a toFloat failure inside fillData, are dropped without a message.
                    for (i in 0 until resonseObject.length()) {
                        detailsMap = Converters.toMap(resonseObject.getJSONObject(i)) as HashMap<String, Any?>
                        // The server's record has no pageview; the page's role is kept so the
                        // change-status button stays hidden for the resident.
                        detailsMap!!["pageview"] = sPageOption
                        fillData()
                        getComplaintHistoryData()
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }

    /**
     * Fills the read-only fields from values stored by fillData and resets the spinner to position
     * 0. The remarks and attachment name keep whatever was entered before.
     */
    private fun showFeedBackDialogue() {
        etDialogUnitName.setText(problemUnitName)
        etDialogComplaintGroup.setText(complaintGroup)
        etDialogComplaintCode.setText(sComplaintCode)
        etDialogComplaintType.setText(type)
        etDialogCreatedOn.setText(createOn)
        etDialogResolvedOn.setText(updatedTimeOn)
        etComplaintDesc.setText(complaintDesc)
        spFeedbackScore.setSelection(0)
        feedbackDialog.show()
    }

    /**
     * Clears the previous reason each time the dialog opens.
     */
    private fun showReOpenDialogue() {
        etDialogReopen.setText("")
        reopenDialog.show()
    }

    private fun saveReopen() {
        // Only the reason is URI-encoded; the codes go into the query as they are. The request
        // sends the user role code and the status Re-opened, and its reply is handled under 1034.
        val remarks = Uri.encode(etDialogReopen.text.toString())
        val url =
            "${BuildConfig.SERVER_URL}jsp/GetComplaintCode.jsp?facilitycode=" + getFacilityCode() + "&loginpersoncode=" + getPersonCode() + "&userrolecode=" + UrlUtils.USER_ROLE_CODE + "&curcomplaintcode=" + sComplaintCode + "&personcode=" + complainantCode + "&unitcode=" + problemUnitCode + "&curstat=Re-opened&remarks=" + remarks + "&complainttypecode=" + complaintTypeCode
        val request = VolleyRequestResponseObject()
        request.url = url
        request.processNumber = 1034
        val volleyTask =
            VolleyTask(request)
        volleyTask.asyncData
    }

    /**
     * Builds the JSON body by hand. Remarks and attachment name pass through JSONObject.quote,
     * which adds quotes and escapes; the score and codes are placed inside quotes without
     * escaping. For example, score 4 and remarks a"b give "feedbackscore": "4" and
     * "feedbackremarks": "a\"b".
     */
    private fun saveFeedBack() {
        val sRemarks = etDialogFeedbackRemarks.text.toString()
        val sAttachmentName = etAttachmentName.text.toString()
        val inputData =
            "{ \"submitdata\": {\"feedbackscore\": \"" + sFeedbackScore + "\"," + "\"feedbackremarks\":  " + JSONObject.quote(sRemarks) + "," + "\"complaintcode\":  \"" + sComplaintCode + "\"," + "\"filename\":  " + JSONObject.quote(sAttachmentName) + "," + "\"loginpersoncode\":  \"" + this.getPersonCode() + "\"}}"
        Log.v("input - ", inputData)
        val url =
            "${BuildConfig.SERVER_URL}complaint.do?action=APPLYFEEDBACK&facilitycode=" + getFacilityCode() + "&loginpersoncode=" + getPersonCode()
        val request = VolleyRequestResponseObject()
        request.url = url
        request.submitData = inputData
        request.processNumber = 1033
        val volleyTask = VolleyTask(request)
        volleyTask.asyncData
    }

    /**
     * Stops a second upload from starting on repeated taps. It is set before each upload and
     * cleared only when the path is not a file, or when the upload or camera dialog is opened
     * again.
     */
    private var uploadingFile = false
    private fun uploadFileFunction(selectedFilePath: String) {
        uploadingFile = true
        val sourceFile = File(selectedFilePath)

        // A path that is not a regular file clears the flag and uploads nothing, with no message.
        if (sourceFile.isFile) {

            val destinationUrl = "${BuildConfig.SERVER_URL}jsp/FileUploadExcel.jsp?&facilitycode=" + getFacilityCode()
            val fileUpload = AsyncTaskUploadFile(
                requireActivity(), "Uploading File"
            )

            // The task receives the destination URL first and the local path second, as varargs.
            val urlArray: Array<String> = arrayOf(destinationUrl, selectedFilePath)
            fileUpload.execute(*urlArray)
        } else {
            uploadingFile = false
        }
    }

    /**
     * Any file type may be picked. Request code 201 is the one onActivityResult checks for the
     * picker.
     */
    private fun pickFile() {

        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.type = "*/*"
        val intent = Intent.createChooser(chooseFile, "Select File")
        requireActivity().startActivityForResult(intent, 201)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) { //data.getData return the content URI for the selected Image
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 201) {
                if (null == data) return
                val selectedImageUri = data.data

                /* ** MEDIA GALLERY ** */
                selectedImagePath = ImageFilePath.getPath(
                    requireActivity().applicationContext,
                    selectedImageUri
                )
                Log.v("Image File Path", "" + selectedImagePath)

                // The name is the text after the last slash, so /storage/x/report.pdf gives
                // report.pdf.
                filename =
                    selectedImagePath!!.substring(selectedImagePath!!.lastIndexOf("/") + 1)
                Log.v("File name ", "" + selectedImagePath)
                etUploadFileName.setText(filename)
            } else if (requestCode == 202) {
                if (null == data) return
                try {
                    val selectedImageUri = data.data

                    // Uses the bitmap in the "data" extra when there is one; otherwise it loads
                    // the image from the returned URI.
                    var bm =
                        if (data.extras!!["data"] == null)
                            MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                selectedImageUri
                            )
                        else
                            data.extras!!["data"] as Bitmap?
                    // A negative orientation leaves the captured bitmap unrotated.
                    if (imageOrientation >= 0) {
                        bm = rotateImage(bm!!, imageOrientation.toFloat())
                    }
                    ivImage.visibility = View.VISIBLE
                    ivImage.setImageBitmap(bm)
                    // Saves the photo as DCIM/appmedia/capture_N.jpg, with N from 0 to 9999. A
                    // later capture that draws the same N overwrites the earlier file.
                    val root = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM
                    ).absolutePath
                    val myDir = File("$root/appmedia")
                    myDir.mkdirs()

                    val rand = Random()
                    val num = rand.nextInt(10000)
                    filename = "capture_$num.jpg"

                    selectedImagePath = root + "/appmedia/" + filename
                    val image = File(myDir, filename)

                    // Quality 100 is the highest JPEG setting. If writing fails, the path is
                    // cleared so the submit button asks for a file again, and the stream is closed
                    // either way.
                    val fout = FileOutputStream(image)
                    try {
                        bm!!.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                        fout.flush()
                    } catch (ex: Exception) {
                        selectedImagePath = null
                        Toast.makeText(
                            getActivity(),
                            "Exception.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } finally {
                        fout.close()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnFeedback -> showFeedBackDialogue()
            R.id.btnSaveFeedback -> saveFeedBack()
            R.id.btnCancelFeedback -> if (feedbackDialog.isShowing) feedbackDialog.dismiss()
            R.id.btnReOpen -> showReOpenDialogue()
            R.id.btnSaveReopen -> saveReopen()
            R.id.btnCancelReOpen -> if (reopenDialog.isShowing) reopenDialog.dismiss()
            // Camera submit and upload-dialog upload share this path. While uploadingFile is true,
            // further taps do nothing.
            R.id.btnSubmit, R.id.btnUploadFile -> {
                Log.v("selectedImagePath", selectedImagePath + " /" + filename)

                if (null != selectedImagePath) {

                    if (!uploadingFile) uploadFileFunction(selectedImagePath!!)
                } else {
                    Toast.makeText(
                        getContext(), "Please choose a File First",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            R.id.btnBrowseFile -> pickFile()
            // Opening either attachment dialog clears the upload flag, so a new upload can start.
            R.id.btnUpload -> {
                uploadingFile = false
                uploadDialog.show()
            }

            R.id.btnCamera -> {
                uploadingFile = false
                cameraDialog.show()
            }

            // The camera's result comes back to onActivityResult as request 202.
            R.id.btnCapture -> {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                requireActivity().startActivityForResult(intent, 202)
            }

            // Passes the current record, including its pageview, to the status-change screen and
            // puts that screen in the bottom container. It is added to the back stack, so back
            // returns here.
            R.id.btnChangeStatus -> {
                val changeComplaintStatusFragment = ChangeComplaintStatusFragment()
                val args = Bundle()
                args.putSerializable("map", detailsMap)
                changeComplaintStatusFragment.arguments = args
                requireFragmentManager().beginTransaction().replace(
                    R.id.fragDashBottom,
                    changeComplaintStatusFragment
                ).addToBackStack("DataGraph").commit()
            }
        }
    }


    override fun onItemSelected(
        parent: AdapterView<*>, v: View?, pos: Int,
        id: Long
    ) {
        parent.id
    }

    override fun onNothingSelected(arg0: AdapterView<*>) {}
    /**
     * A result of "200" or "SUCCESS", in any letter case, closes both attachment dialogs; any
     * other result leaves them open.
     */
    override fun processFileUpload(result: String) {
        if (result.equals("200", ignoreCase = true) || result.equals("SUCCESS", ignoreCase = true)) {
            uploadDialog.dismiss()
            cameraDialog.dismiss()
        }
    }

    /**
     * Puts the uploaded name into the feedback form's attachment field, which saveFeedBack then
     * sends as filename.
     */
    override fun progressUpdateFileUpload(fileName: String) {
        tvMessage.setText(String.format("File Upload completed.\n\n%s", fileName))
        etAttachmentName.setText(fileName)
        Toast.makeText(
            context, "$fileName successfully uploaded",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun update(strUnitCode: String) {

    }

    /**
     * Shows a toast only when the finished download's id matches downloadID. A missing extra reads
     * as -1.
     */
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id: Long = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadID == id) {
                Toast.makeText(requireActivity(), "Download Completed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Saves into DCIM/appmedia/downloads under the given name, and the system shows a notification
     * while it downloads.
     */
    private fun processFileDownload(fileUrl: String, destinationFileName: String) {

        val savePath = "/appmedia/downloads/$destinationFileName"
        val downloadDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "appmedia/downloads"
        )
        val targetFile = File(downloadDir, destinationFileName)
        // Rejects names that resolve outside the download folder, such as ../x.pdf, and logs them
        // instead. The added separator also makes a sibling folder such as downloads2 fail the
        // prefix test.
        if (!targetFile.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
            Log.v("Download", "Invalid file name: $destinationFileName")
            return
        }
        val uri: Uri = Uri.parse(fileUrl)
        val request: DownloadManager.Request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDescription("File is being downloaded")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, savePath)
        // The stored id lets the receiver tell this download apart from others.
        downloadID = downloadmanager.enqueue(request)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerReceiver call made in onCreateView, when it was made.
        if (::downloadmanager.isInitialized) {
            requireActivity().unregisterReceiver(onDownloadComplete)
        }
    }

    /**
     * Registers with the main activity while the page is visible and requests the history on every
     * start; onStop unregisters it. The cast expects the host to be MainActivity.
     */
    override fun onStart() {
        super.onStart()
        val mainActivity = activity as MainActivity?
        mainActivity!!.register(this, false)
        getComplaintHistoryData()
    }

    override fun onStop() {
        super.onStop()
        val mainActivity = activity as MainActivity?
        mainActivity!!.unregister(this)
    }
}
