/*
 * Shows a pull-to-refresh list of complaints from the server, filtered by role and selected unit,
 * and runs a feedback round for resolved complaints before the user may raise a new one.
 * onCreateView builds the list, a feedback dialog and an upload dialog, and reads the role from
 * the arguments. checkReadPermissions then leads to getComplaintData and, once per activity, to
 * the icon fetch. Server replies come back through processIncomingData, keyed by process number:
 * 1035 for the list, 1036 for icons and 1033 for a saved feedback. The counter gotResponses walks
 * needFeedbackComplaintList, and once it reaches the list size the user is sent to the
 * new-complaint page.
 */
package com.peldafen.smartcommunity.complaints
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textfield.TextInputEditText
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.adapter.ComplaintListAdapter
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.ImageFilePath
import com.peldafen.smartcommunity.utils.UrlUtils
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

class ComplaintListFragment : BaseFragment(), AdapterView.OnItemClickListener, View.OnClickListener,ActivityFragmentObserver {

	private lateinit var lvComplaintList: ListView
	private lateinit var complaintListAdapter: ComplaintListAdapter

	/**
	 * Role code sent as userrolecode on every request and used to filter records; starts as
	 * USER_ROLE_CODE and is replaced by the "pageview" argument when one is passed.
	 */
	private  var sPageOption: String? = null
	/**
	 * Backing list handed to the adapter by reference, so the 1035 handler clears and refills this
	 * same instance rather than assigning a new list.
	 */
	private val complaintRecordsList = ArrayList<HashMap<String, Any>>()
	private var sUnitCode: String? = null
	/**
	 * Set only by the rating bar listener; while it is null, saveFeedBack leaves the feedbackscore
	 * key out of the submitted JSON.
	 */
	private var sFeedbackScore: String? = null
	/**
	 * Filled by showFeedbackDialog and read by saveFeedBack, so it always names the complaint
	 * whose form was opened last.
	 */
	private var sComplaintCode: String? = null

	/**
	 * Subset of the loaded records that are "Resolved", have no feedbackscore key and were raised
	 * by the logged-in person; rebuilt on every list load.
	 */
	private  var needFeedbackComplaintList = ArrayList<HashMap<String, Any>>()

	private lateinit var swipeContainer: SwipeRefreshLayout
	private lateinit var feedbackDialog: Dialog
	private lateinit var uploadDialog: Dialog

	private lateinit var etDialogComplaintCode: TextInputEditText;
	private lateinit var etDialogComplaintType: TextInputEditText;
	private lateinit var etDialogComplaintGroup: TextInputEditText;
	private lateinit var etDialogFeedbackRemarks: TextInputEditText;
	private lateinit var etDialogCreatedOn: TextInputEditText;
	private lateinit var etDialogUnitName: TextInputEditText;
	private lateinit var etDialogResolvedOn: TextInputEditText;
	private lateinit var etAttachmentName: TextInputEditText;
	private lateinit var etUploadFileName: TextInputEditText;
	private lateinit var etComplaintDesc: TextInputEditText;
	private lateinit var btnUpload: AppCompatImageButton

    private var selectedImagePath: String? = null
    private var filename: String? = null
	/**
	 * Index of the next pending complaint to prompt for in needFeedbackComplaintList; getFeedback
	 * resets it to 0 before each round.
	 */
	private var gotResponses:Int = 1
	private lateinit var tvMessage:TextView

    companion object {
        @JvmField
        var sPageInfo=""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_complaint_list, container, false)
        val baseActivity: BaseActivity = activity as BaseActivity
        // With no connection, the inflated layout is returned without any of the setup below.
        if (baseActivity.isConnected) {
            // Relaxes the thread policy so disk or network work on this thread is not reported or
            // rejected by StrictMode.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val user = session.getUserDetails()
            // Person and facility codes from the session are stored for building the request URLs
            // later.
            setPersonCode("${user["LOGINPERSON_CODE"]}")
            setFacilityCode("${user["FACILITY_CODE"]}")

            setHasOptionsMenu(true)
            //Show Back Button in Left
            (activity as BaseActivity).showBackButton(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_my_complaints)

            lvComplaintList = rootView.findViewById(R.id.lv_complaintDetailsInfo)

            // The adapter reads complaintRecordsList directly, so notifyDataSetChanged after
            // refilling that list is enough to redraw.
            complaintListAdapter = ComplaintListAdapter(requireContext(), R.layout.list_item_complaints, complaintRecordsList)
            lvComplaintList.itemsCanFocus = false
            lvComplaintList.adapter = complaintListAdapter
            lvComplaintList.onItemClickListener = this

            val addNew = rootView.findViewById<Button>(R.id.btnAddNew)
            addNew.setOnClickListener(this)

			// The dialog is built once and reused; showFeedbackDialog refills its fields for each
			// complaint.
			feedbackDialog = Dialog(requireContext())
            feedbackDialog.setContentView(R.layout.complaint_history_feedback_form)
            feedbackDialog.setTitle(R.string.title_feedback)
            feedbackDialog.setCancelable(true)

            etDialogUnitName = feedbackDialog.findViewById<TextInputEditText>(R.id.etUnitName)
			etDialogComplaintCode = feedbackDialog.findViewById(R.id.etComplaintCode)
			etDialogComplaintType = feedbackDialog.findViewById(R.id.etComplaintType)
			etDialogComplaintGroup = feedbackDialog.findViewById(R.id.etComplaintGroup)
			etDialogCreatedOn = feedbackDialog.findViewById(R.id.etCreatedOn)
			etDialogResolvedOn = feedbackDialog.findViewById(R.id.etRaisedOn)
			etDialogFeedbackRemarks = feedbackDialog.findViewById(R.id.etFeedback)
            etAttachmentName = feedbackDialog.findViewById(R.id.etAttachmentName)
            // Opens the upload dialog; it stays disabled until read permission is granted.
            btnUpload = feedbackDialog.findViewById<AppCompatImageButton>(R.id.btnUpload)
            etComplaintDesc = feedbackDialog.findViewById(R.id.etComplaintDesc)

            val ratings = feedbackDialog.findViewById<RatingBar>(R.id.feedbackRating)
            val saveFeedback = feedbackDialog.findViewById<Button>(R.id.btnSaveFeedback)
            val cancelFeedback = feedbackDialog.findViewById<Button>(R.id.btnCancelFeedback)

            // The rating is truncated to a whole number, e.g. 3.5 stars is stored as "3".
            ratings.onRatingBarChangeListener= RatingBar.OnRatingBarChangeListener { ratingBar, _, _ ->
                sFeedbackScore = "${ratingBar.rating.toInt()}"
            }

            uploadDialog = Dialog(requireContext())
            uploadDialog.setContentView(R.layout.content_fileupload)
            uploadDialog.setTitle(R.string.title_upload_file)
            uploadDialog.setCanceledOnTouchOutside(true)
            uploadDialog.setCancelable(true)

            etUploadFileName = uploadDialog.findViewById(R.id.etUploadFileName)
            val uploadFile = uploadDialog.findViewById<Button>(R.id.btnUploadFile)
            tvMessage = uploadDialog.findViewById<TextView>(R.id.tvMessage)
            val browseFile = uploadDialog.findViewById<Button>(R.id.btnBrowseFile)

            uploadFile.setOnClickListener(this)
            browseFile.setOnClickListener(this)

            btnUpload.setOnClickListener(this)
            btnUpload.isEnabled=false
            uploadFile.setOnClickListener(this)
            browseFile.setOnClickListener(this)
            saveFeedback.setOnClickListener(this)
            cancelFeedback.setOnClickListener(this)

            swipeContainer = rootView.findViewById(R.id.swipeContainer)
            // A swipe triggers a refetch; the spinner is switched off when the 1035 reply arrives.
            swipeContainer.setOnRefreshListener {swipeContainer.isRefreshing=true
                getComplaintData()
            }

            val globalVariables: GlobalVariables = (requireActivity().application) as GlobalVariables
            // Unit used to keep only that unit's complaints when the role is USER_ROLE_CODE.
            sUnitCode = globalVariables.selectedUnitCode
            swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)

            sPageOption = UrlUtils.USER_ROLE_CODE
            sPageInfo = ""
            val arguments = arguments
            // A "pageview" entry overrides the role. Manager and employee values also set
            // sPageInfo and the title; any other value still becomes sPageOption but keeps the
            // default title and an empty sPageInfo.
            if (arguments != null && arguments.containsKey("pageparammap")) {
				@Suppress("UNCHECKED_CAST")
				val pageparammap: HashMap<String?, Any?> = arguments.getSerializable("pageparammap") as HashMap<String?, Any?>
				if (pageparammap.containsKey("pageview")) {
					sPageOption = """${pageparammap["pageview"]}"""
					if (sPageOption.equals(UrlUtils.MANAGER_ROLE_CODE, ignoreCase = true)) {
						sPageInfo = "${pageparammap["pageview"]}"
						requireActivity().setTitle(R.string.title_manage_complaints)
					} else if (sPageOption.equals(UrlUtils.EMPLOYEE_ROLE_CODE, ignoreCase = true)) {
                        sPageInfo = "${pageparammap["pageview"]}"
                        requireActivity().setTitle(R.string.title_my_assigned_complaints)
                    }
                }
            }

            // Starts the data load, either at once or after the permission reply.
            checkReadPermissions()
        }
        return rootView
    }


	/**
	 * Without read permission, the permission is requested with code 102 through the activity;
	 * otherwise uploads are enabled and the data is loaded.
	 */
	private fun checkReadPermissions(){
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            (activity as BaseActivity).requestPermissionsFormBase(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 102)
        }else{
            enableAttachmentButton()
        }
    }

    /**
     * For code 102, a grant enables uploads and loads data. A denial or an empty (cancelled)
     * result only loads data, so the upload button stays disabled. Other codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        when (requestCode) {
			102 -> {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    enableAttachmentButton()
                } else {
					getComplaintData()
                }
                return
            }
        }
    }

    /**
     * Icons are requested only while the activity's group icon map is empty, so they are fetched
     * at most once per filled map.
     */
    private fun enableAttachmentButton(){
        btnUpload.isEnabled=true
        getComplaintData()
        if ((activity as BaseActivity).complaintGroupIconMap.size == 0) {
            getComplaintIcons()
        }
    }

    /**
     * Asks for the complaint group and type icon list; processNumber 1036 routes the reply to the
     * matching branch of processIncomingData.
     */
    private fun getComplaintIcons() {
        val requestVO = VolleyRequestResponseObject()
        val urlString = "${BuildConfig.SERVER_URL}complaint.do?action=GETCOMPLAINTGROUPTYPEICON&guitypecode=ANDROID&facilitycode=" + getFacilityCode()+"&userrolecode=" + sPageOption
        requestVO.url = urlString
        requestVO.processNumber = 1036
        val volleyTask = VolleyTask(requestVO)
        volleyTask.asyncData
    }


    /**
     * Fetches every complaint for this facility, person and role; processNumber 1035 routes the
     * reply to the list branch.
     */
    private fun getComplaintData() {
		val requestVO = VolleyRequestResponseObject()
		val urlString: String = ("${BuildConfig.SERVER_URL}complaint.do?action=FETCHALL&facilitycode=" + getFacilityCode()
				+ "&personcode=" + getPersonCode() +"&userrolecode=" + sPageOption)
		requestVO.url = urlString
		requestVO.processNumber = 1035
		val volleyTask = VolleyTask(requestVO)
		volleyTask.asyncData
	}

    /**
     * Dispatches each server reply by the processNumber its request was tagged with.
     */
    override fun processIncomingData(result: VolleyRequestResponseObject) {
        when (result.processNumber) {
            1035 -> {
				// The spinner is stopped before the result is checked, so a failed load still ends
				// the refresh.
				if (swipeContainer.isRefreshing) {
					swipeContainer.isRefreshing = false
				}
				if (result.processResult == "SUCCESS") {
					// Both lists are emptied before parsing. If parsing throws midway, the lists
					// keep what was added so far and the adapter is not notified.
					complaintRecordsList.clear()
                    needFeedbackComplaintList.clear()
                    try {
                        val json = JSONArray(result.responseString)
						for (i in 0 until json.length()) {

							val jsonObject = json.getJSONObject(i)

							// Manager and employee roles keep every record; the user role keeps
							// only records whose problemunitcode equals sUnitCode; any other role
							// keeps none. A record missing problemunitcode makes getString throw,
							// which stops the loop.
							if (sPageOption == UrlUtils.MANAGER_ROLE_CODE || sPageOption == UrlUtils.EMPLOYEE_ROLE_CODE
								|| (sPageOption == UrlUtils.USER_ROLE_CODE && jsonObject.getString("problemunitcode") == sUnitCode)) {

								val complaintMap = Converters.toMap(jsonObject)
								// The serial number is the position in the raw server array plus
								// one, so filtering leaves gaps: if only items 0 and 2 pass, they
								// show "1" and "3".
								complaintMap["slno"] = "${i + 1}"
								complaintRecordsList.add(complaintMap)
								val status:String="${complaintMap["currentstatus"]}"
								val complainant:String="${complaintMap["complainant"]}"

								// Resolved, not yet rated, and raised by the logged-in person:
								// this complaint is queued for a feedback prompt.
								if((status=="Resolved") && !(complaintMap.containsKey("feedbackscore")) && (personCode==complainant)){
									needFeedbackComplaintList.add(complaintMap)
								}
							}
                        }
                        complaintListAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }
            // Only the group map is cleared before refilling. Entries with complainttypecode go to
            // the type map and the rest to the group map, each keyed by its code, with the file
            // name stripped of its extension.
            1036 -> if (result.processResult == "SUCCESS") {
                try {
                    (activity as BaseActivity).complaintGroupIconMap.clear()
                    val json = JSONArray(result.responseString)
                    for (i in 0 until json.length()) {
                        val jsonObject = json.getJSONObject(i)
                        val map = Converters.toMap(jsonObject)
						// Each entry is either a complaint type icon or a complaint group icon
                        if (map.containsKey("complainttypecode")) {
                            val complaintCode: String = "${map["complainttypecode"]}"
                            val complaintName: String = clipImageNameExtension("${map["filename"]}")
                            (activity as BaseActivity).complaintTypeIconMap[complaintCode] = complaintName
                        } else {
                            val groupCode:String = "${map["complaintgroupcode"]}"
                            val groupName:String = clipImageNameExtension("${map["filename"]}")
                            (activity as BaseActivity).complaintGroupIconMap[groupCode] = groupName
                        }
                    }
                } catch (e: Exception) {
                }
            }
			// The reply text is matched by substring. "Feedback score required" keeps the form
			// open and the counter unchanged. "Successful" and "Feedback already given" both close
			// the form, advance the counter and move to the next prompt. Any other text does
			// nothing.
			1033->  if (result.processResult == "SUCCESS") {
				try {
					if(result.responseString!!.contains("Feedback score required")){
						Toast.makeText(context, "Feedback score required",Toast.LENGTH_LONG).show()
					}else if(result.responseString!!.contains("Successful")){
						Toast.makeText(context, "Successful",Toast.LENGTH_LONG).show()
						feedbackDialog.dismiss()
						gotResponses +=1
						showNeedFeedbackDialogue()
					}else if(result.responseString!!.contains("Feedback already given")){
						Toast.makeText(context, "Feedback already given",Toast.LENGTH_LONG).show()
						feedbackDialog.dismiss()
						gotResponses +=1
						showNeedFeedbackDialogue()
					}
				}catch (e: Exception) {
					e.printStackTrace()
				}
			}
        }
    }

	/**
	 * The part from the last dot on is cut only when the first dot is past index 0: "water.png"
	 * gives "water", "a.b.png" gives "a.b", while ".png" and "icon" stay as they are.
	 */
	private fun clipImageNameExtension(strData:String):String{
       return when {
            strData.indexOf(".") > 0 -> {
                strData.substring(0, strData.lastIndexOf("."))
            }
            else -> strData
        }
    }

    /**
     * Opens the complaint history page for the tapped record, adding the fragment change to the
     * back stack.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (parent.id) {
            R.id.lv_complaintDetailsInfo -> {
                val clickedItem = complaintRecordsList[position]
				lvComplaintList.clearChoices()
				lvComplaintList.requestLayout()
				val viewComplaintFragment = ComplaintHistoryFragment()
				val bundle = Bundle()
				// The role is written into the shared record map itself before it is passed on;
				// sPageOption is non-null here because onCreateView sets it.
				clickedItem["pageview"] = sPageOption!!
				bundle.putSerializable("complaintMap", clickedItem)
				viewComplaintFragment.arguments = bundle
				// Create new fragment and transaction
				requireFragmentManager().beginTransaction()
					.replace(R.id.fragDashBottom, viewComplaintFragment)
					.addToBackStack("ComplaintHistory").commit()
            }
        }
    }

    /**
     * The up arrow goes back. The add menu opens NewComplaintFragment directly, without the
     * feedback round that btnAddNew runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				requireActivity().onBackPressed() //close fragment
				true
			}
			R.id.menu_add -> {
				val myComplaints = NewComplaintFragment()
				val fragmentManager = requireFragmentManager()

				// Create new fragment and transaction
				fragmentManager.beginTransaction().replace(R.id.fragDashBottom, myComplaints).addToBackStack("NewComplaint").commit()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
    }

    /**
     * Central click handler for the list screen, the feedback dialog and the upload dialog.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAddNew ->{
                // Adding a complaint first runs the pending-feedback round.
                getFeedback()
            }
            R.id.btnSaveFeedback ->{ //Save button click
                saveFeedBack()
			}
            // Cancelling does not advance gotResponses, so the same complaint is prompted for
            // again.
            R.id.btnCancelFeedback ->{ //cancel button click
                if (feedbackDialog.isShowing) {
                    feedbackDialog.dismiss()
                }
                showNeedFeedbackDialogue()
            }

            // OPEN THE FILE UPLOAD DIALOG
            R.id.btnUpload -> { uploading=false;uploadDialog.show()}

            //UPLOAD THE RESPECTIVE FILE TO SERVER
            R.id.btnUploadFile ->{
                // An upload starts only when a file has been chosen and no upload is already
                // running.
                Log.v("selectedImagePath", "$selectedImagePath /$filename")
                if (selectedImagePath != null) {
                    if(!uploading) {//Prevents starting another upload while one is running
                        uploadFileFunction(selectedImagePath!!)
                    }
                } else {
                    Toast.makeText(context, "Please choose a File First", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.btnBrowseFile -> pickFile()//BROWSE FILE FROM FILE SYSTEM
        }
    }

    /**
     * Builds {"submitdata": {"feedbackscore": "4", "feedbackremarks": ..., "complaintcode": ...,
     * "filename": ..., "loginpersoncode": ...}} by string joining. Remarks and the attachment name
     * pass through JSONObject.quote, which escapes and wraps them in quotes. The reply returns as
     * process 1033.
     */
    private fun saveFeedBack(){
        val feedbackRemarks:String="${etDialogFeedbackRemarks.text}"
        val attachment:String="${etAttachmentName.text}"
        val feedbackScore:String = sFeedbackScore ?: ""

        var submitData:String="{ "+"\"submitdata\":"

        submitData= if (sFeedbackScore!=null) {
            "$submitData {\"feedbackscore\": \"$feedbackScore\","
        }else{
            "$submitData {"
        }

        submitData= "$submitData\"feedbackremarks\":  ${JSONObject.quote(feedbackRemarks)},\"complaintcode\":  \"$sComplaintCode\",\"filename\":  ${JSONObject.quote(attachment)},\"loginpersoncode\":  \"$personCode\"}}"

        val requestVO = VolleyRequestResponseObject()
        requestVO.url =
            ("${BuildConfig.SERVER_URL}complaint.do?action=APPLYFEEDBACK&facilitycode=" + getFacilityCode()+
                    "&loginpersoncode=" + getPersonCode())
        requestVO.submitData= submitData
        requestVO.processNumber = 1033
        val volleyTask = VolleyTask(requestVO)
        volleyTask.asyncData
    }

    /**
     * The uploading flag is set before the path is checked and cleared again when the path is not
     * a regular file. Otherwise the server URL and the local path are passed to
     * AsyncTaskUploadFile.
     */
    private fun uploadFileFunction(selectedFilePath: String){
        uploading=true
        val file = File(selectedFilePath)
        if (file.isFile) {
            val upLoadServerUri = "${BuildConfig.SERVER_URL}jsp/FileUploadExcel.jsp?&facilitycode=" + getFacilityCode()
            AsyncTaskUploadFile(requireActivity(),"Uploading File").execute(upLoadServerUri, selectedFilePath)
        }else{
            uploading=false
        }
    }

    /**
     * Opens a chooser for any file type with request code 201, which onActivityResult handles.
     */
    private fun pickFile() {
        val intent = Intent()
        intent.type = "*/*" //  any file type
        intent.action = Intent.ACTION_GET_CONTENT
        requireActivity().startActivityForResult(Intent.createChooser(intent, "Select File"), 201)
    }

    /**
     * Only RESULT_OK replies with code 201 are used. The chosen URI is turned into a path, and the
     * file name is the text after the last "/": "/sdcard/x/report.pdf" gives "report.pdf", and a
     * path with no slash is used whole.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode== Activity.RESULT_OK){
            if (requestCode== 201) {
                if(data==null){ return }
                val selectedImageUri = data.data

                selectedImagePath = ImageFilePath.getPath(requireActivity().applicationContext, selectedImageUri)
                Log.v("Image File Path", "" + selectedImagePath)
                filename = selectedImagePath!!.substring(selectedImagePath!!.lastIndexOf("/")+1)
                Log.v("File name ", "" + selectedImagePath)
                etUploadFileName.setText(filename)
            }
        }
    }


    /**
     * Restarts the round at the first pending complaint. With none pending,
     * showNeedFeedbackDialogue sees 0 >= 0 and goes straight to the new-complaint page.
     */
    private fun getFeedback(){
        gotResponses=0

		if(needFeedbackComplaintList.size>0){
			showAdvisoryDialogue()
		}else{
			showNeedFeedbackDialogue()
		}
    }

    /**
     * Copies the complaint's fields into the reused form, showing lastupdatedon as the resolved
     * date, and records the code that saveFeedBack will submit.
     */
    private fun showFeedbackDialog(complaintData:HashMap<String, Any>){
        etDialogUnitName.setText("${complaintData["problemunitname"]}")
        etDialogComplaintGroup.setText("${complaintData["complaintgroupname"]}")
        etDialogComplaintCode.setText("${complaintData["complaintcode"]}")
        etDialogComplaintType.setText("${complaintData["complainttypename"]}")
        etDialogCreatedOn.setText("${complaintData["createdon"]}")
        etDialogResolvedOn.setText("${complaintData["lastupdatedon"]}")
        etComplaintDesc.setText("${complaintData["complaintdesc"]}")
        sComplaintCode="${complaintData["complaintcode"]}"

        feedbackDialog.show()
    }

	/**
	 * Explains the feedback round before it starts; OK moves on to the first prompt.
	 */
	private fun showAdvisoryDialogue(){

		val builder = AlertDialog.Builder(activity)
		builder.setTitle(getString(R.string.title_advisory))
		builder.setMessage(getString(R.string.advisory_msg))
			.setPositiveButton(
				getString(R.string.btn_ok)
			) { dialog, _ ->
				// User clicked OK button
				showNeedFeedbackDialogue()
				dialog.dismiss()
			}
			.setNegativeButton(getString(R.string.btn_cancel)) { _, _ ->
				// User cancelled the dialog
			}
		// The dialog cannot be dismissed by back or outside touch, and the negative button is
		// hidden once shown, so OK is the only way out.
		builder.setCancelable(false)
		val dialog: AlertDialog = builder.create()
		// Buttons exist only after the dialog is shown, so getButton is called inside the show
		// listener.
		dialog.setOnShowListener { dialog: DialogInterface ->
			val d = dialog as AlertDialog
			val btnNegative = d.getButton(AlertDialog.BUTTON_NEGATIVE)
			btnNegative.visibility = View.GONE
		}
		dialog.show()
	}

    /**
     * Prompts for the complaint at index gotResponses. Feedback opens the form, and Skip advances
     * and recurses. With two pending, a skip moves 0 to 1, a saved feedback moves 1 to 2, and 2 >=
     * 2 then opens the new-complaint page if the user has units, or otherwise shows a toast.
     */
    private fun showNeedFeedbackDialogue(){
		if(gotResponses>=needFeedbackComplaintList.size){
			val globalVariables: GlobalVariables =(requireActivity().application) as GlobalVariables
			val availableUnitList = globalVariables.availableUnitList!!
			//Open New Complaint if units are assigned to the user

			if (availableUnitList.size > 0) {
				(activity as BaseActivity).navigateToPage("new_complaint" ,R.id.fragDashBottom )
			} else {
				Toast.makeText(activity, "No unit is assigned to user!"  , Toast.LENGTH_SHORT).show()
			}

		}else{
			if(gotResponses<needFeedbackComplaintList.size){
				val complaintData=needFeedbackComplaintList[gotResponses]

				val message = String.format("Please give feedback for Complaint No : %s, \nDesc : %s", "${complaintData["complaintcode"]}", "${complaintData["complaintdesc"]}")
				val builder = AlertDialog.Builder(context)
				builder.setMessage(message).setTitle(R.string.title_need_feedback)
				builder.setCancelable(false)
				builder.setPositiveButton(R.string.txt_feedback){_, _ -> showFeedbackDialog(complaintData)}
				builder.setNegativeButton(R.string.txt_skip){dialog, _ -> gotResponses +=1; showNeedFeedbackDialogue();dialog.cancel()}

				val alertDialog = builder.create()
				alertDialog.show()
			}
		}
    }

    /**
     * A result of "200" or "SUCCESS", in any case, closes the upload dialog; any other result
     * leaves it open.
     */
    override fun processFileUpload(result: String) {
        if ((result.equals("200",ignoreCase = true))||(result.equals("SUCCESS",ignoreCase = true))) {
            uploadDialog.dismiss()
        }
    }

    /**
     * Shows the uploaded name and copies it into the attachment field, so the next saveFeedBack
     * sends it as filename.
     */
    override fun progressUpdateFileUpload(fileName: String) {

        val message = String.format("File Upload completed.\n\n %s", fileName)
        tvMessage.text = message
        etAttachmentName.setText(fileName)
        Toast.makeText(context, "$fileName successfully uploaded", Toast.LENGTH_SHORT).show()
    }

	/**
	 * Registers with MainActivity on start and unregisters in onStop. The flag is true only for
	 * the user role.
	 */
	override fun onStart() {
		super.onStart()
		val isLANUser: Boolean = (sPageOption!=null) && (sPageOption == UrlUtils.USER_ROLE_CODE)
		(activity as MainActivity).register(this, isLANUser)
	}


	override fun onStop() {
		super.onStop()
		(activity as MainActivity).unregister(this)
	}

	/**
	 * Ignores the passed code and re-reads the selected unit from GlobalVariables, then reloads
	 * through checkReadPermissions, which may request permission again.
	 */
	override fun update(strUnitCode: String) {
		val globalVariables: GlobalVariables =(requireActivity().application) as GlobalVariables
		sUnitCode = globalVariables.selectedUnitCode
		checkReadPermissions()
	}
}
