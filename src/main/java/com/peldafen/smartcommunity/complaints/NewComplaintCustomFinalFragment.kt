/*
 * Final step of a complaint form: it shows the unit, group, type and asset already chosen in the
 * hosting NewComplaintCustomActivity, takes a description and an optional attachment, and hands
 * the text back to that activity to save. An attachment comes either from a file chooser or a
 * camera capture. Each result lands in onActivityResult, which sets selectedImagePath and
 * filename. A dialog button then sends that path to the server through AsyncTaskUploadFile. The
 * upload callbacks close the dialogs, clear the inherited uploading flag and write the returned
 * name into the attachment field, which Save copies into the activity.
 */
package com.peldafen.smartcommunity.complaints
import com.peldafen.smartcommunity.BuildConfig

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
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
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.utils.EditTextValidator
import com.peldafen.smartcommunity.utils.ImageFilePath
import java.io.File
import java.io.FileOutputStream
import java.util.Random

class NewComplaintCustomFinalFragment : BaseFragment(), View.OnClickListener {
    private lateinit var etComplaintDesc: TextInputEditText
    private lateinit var etAttachmentName: TextInputEditText
    private lateinit var btnUpload:AppCompatImageButton
    private lateinit var btnCamera:AppCompatImageButton
    private lateinit var btnSave:AppCompatButton

    private lateinit var tvComplaintGroup : TextInputEditText
    private lateinit var tvComplaintType  : TextInputEditText

    private lateinit var tvAssetName: TextInputEditText
    private lateinit var tvSelectedUnit: TextInputEditText
    private lateinit var tilAssetName: TextInputLayout

    private lateinit var uploadDialog: Dialog
    private lateinit var cameraDialog: Dialog
    private lateinit var etUploadFileName: TextInputEditText
    private lateinit var tvMessage: TextView
    private lateinit var ivImage: AppCompatImageView
    /**
     * Set together in onActivityResult; a null selectedImagePath means there is nothing to upload,
     * and the upload click checks it before starting.
     */
    private var filename: String? = null
    private var selectedImagePath: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view: View = inflater.inflate(R.layout.fragment_new_complaint_custom_final, container, false)

         // All view lookup and listener setup happens only when connected; otherwise the bare
         // layout is returned and every lateinit field stays unset, so any later access such as in
         // onActivityResult would throw.
         if ((activity as BaseActivity).isConnected) {
            // permitAll removes StrictMode penalties for disk and network work on the main thread
            // for the whole app thread, not just this fragment.
            val builder1 = StrictMode.ThreadPolicy.Builder().permitAll()
            StrictMode.setThreadPolicy(builder1.build())

             //To hide keyboard
             requireActivity().window
                 .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

             val userDetails: HashMap<String, String> = session.userDetails

             // personCode and facilityCode are inherited fields; a missing map key becomes the
             // text "null" through Kotlin's nullable toString, and facilityCode later goes into
             // the upload URL.
             personCode = userDetails["LOGINPERSON_CODE"].toString()
             facilityCode = userDetails["FACILITY_CODE"].toString()
            setHasOptionsMenu(true)
            (activity as BaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            requireActivity().setTitle(R.string.title_new_complaint)

            etComplaintDesc = view.findViewById(R.id.etDescription)
            etAttachmentName = view.findViewById(R.id.etAttachmentName)
            btnUpload = view.findViewById(R.id.btnUpload)
            tvSelectedUnit = view.findViewById(R.id.tvSelectedUnit)

            btnSave = view.findViewById(R.id.btnSave)
            btnSave.setOnClickListener(this@NewComplaintCustomFinalFragment)

            btnCamera = view.findViewById(R.id.btnCamera)
            btnCamera.setOnClickListener(this@NewComplaintCustomFinalFragment)

            tvComplaintGroup = view.findViewById(R.id.tvComplaintGroup)
            tvComplaintType = view.findViewById(R.id.tvComplaintType)

            tvAssetName = view.findViewById(R.id.etAssetName)
            tilAssetName = view.findViewById(R.id.tilAssetName)

            btnUpload.setOnClickListener(this)

            // Both dialogs are built once and reused on every click; their buttons route into this
            // fragment's onClick like the main buttons.
            uploadDialog = Dialog(requireContext())
            uploadDialog.setContentView(R.layout.content_fileupload)
            uploadDialog.setTitle("Upload File")
            uploadDialog.setCanceledOnTouchOutside(true)
            uploadDialog.setCancelable(true)

            etUploadFileName = uploadDialog.findViewById(R.id.etUploadFileName)
            val btnFileUpload = uploadDialog.findViewById<Button>(R.id.btnUploadFile)
            tvMessage = uploadDialog.findViewById(R.id.tvMessage)

            val btnBrowseFile = uploadDialog.findViewById<Button>(R.id.btnBrowseFile)
            btnFileUpload.setOnClickListener(this)
            btnBrowseFile.setOnClickListener(this)

             cameraDialog = Dialog(requireContext())
             cameraDialog.setContentView(R.layout.content_camera_capture)
             cameraDialog.setTitle("Capture Picture")
             cameraDialog.setCanceledOnTouchOutside(true)
             cameraDialog.setCancelable(true)

             ivImage = cameraDialog.findViewById(R.id.ivImage)
             val btnCapture = cameraDialog.findViewById<Button>(R.id.btnCapture)
             val btnSubmit = cameraDialog.findViewById<Button>(R.id.btnSubmit)

             btnCapture.setOnClickListener(this)
             btnSubmit.setOnClickListener(this)

            // Buttons start disabled and enableAttachmentButton decides the final state from the
            // storage permission.
            btnUpload.isEnabled = false
            btnCamera.isEnabled = false

            enableAttachmentButton()
        }
        return view
     }

    private fun enableAttachmentButton() {

        // Only READ_EXTERNAL_STORAGE is checked, and the camera button follows it too; the
        // permission is checked but never requested here.
        val permission: Int = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        if (permission == PackageManager.PERMISSION_GRANTED) {
            btnUpload.isEnabled = true
            btnCamera.isEnabled = true
        } else {
            btnUpload.isEnabled = false
            btnCamera.isEnabled = false
        }
        // Initial data loads whatever the permission result, so the form fields fill even when
        // attachments stay disabled.
        loadInitialData()
    }

    private fun loadInitialData() {

        // The host must be NewComplaintCustomActivity or the cast throws; selectedComplaintGroup
        // and selectedComplaintType must also be non-null because of the !! below.
        var sUnitName =  (requireActivity() as NewComplaintCustomActivity).sUnitName

        if(sUnitName != null)
            tvSelectedUnit.setText((activity as NewComplaintCustomActivity).sUnitName)

        var complaintGroupName : String
        // A missing map key shows as an empty field rather than the text "null".
        if((activity as NewComplaintCustomActivity).selectedComplaintGroup!!["complaintgroupname"] != null)
        {
            complaintGroupName = (activity as NewComplaintCustomActivity).selectedComplaintGroup!!["complaintgroupname"].toString()
        } else
            complaintGroupName= ""

        var complaintTypeName : String
        if((activity as NewComplaintCustomActivity).selectedComplaintType!!["complainttypename"] != null)
        {
            complaintTypeName = (activity as NewComplaintCustomActivity).selectedComplaintType!!["complainttypename"].toString()
        } else
            complaintTypeName= ""

        tvComplaintGroup.setText(complaintGroupName)
        tvComplaintType.setText(complaintTypeName)

        // The asset row is shown only when an asset code was chosen earlier; otherwise it is
        // removed from the layout with GONE.
        if((activity as NewComplaintCustomActivity).sAssetCode != "")
        {
            tilAssetName.visibility = View.VISIBLE
            tvAssetName.setText((activity as NewComplaintCustomActivity).sAssetName)
        }
        else
        {
            tilAssetName.visibility = View.GONE
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnUpload -> {
                // Clearing the flag each time the dialog opens lets a new upload start even if an
                // earlier one never reported back.
                uploading = false
                uploadDialog.show()
            }
            R.id.btnBrowseFile -> pickFile()
            // Both dialogs' submit buttons share this path; the uploading flag stops a second
            // upload while one is running.
            R.id.btnUploadFile, R.id.btnSubmit -> {
                Log.v("selectedImagePath", selectedImagePath + " /" + filename)
                if (selectedImagePath != null) {
                    if (!uploading!!) {
                        uploadFileFunction(selectedImagePath!!)
                    }
                } else {
                    Toast.makeText(this.context, "Please choose a File First", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.btnCamera -> {
                uploading = false
                cameraDialog.show()
            }

            R.id.btnCapture ->{
                // The result comes back with request code 202 (201 is the file chooser), and is
                // started on the activity, not the fragment.
                val pictureActionIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // 202: camera capture request
                requireActivity().startActivityForResult(pictureActionIntent,
                    202
                )
            }

            R.id.btnSave ->
            {
                // Only a non-empty description is required; the attachment name may be empty, and
                // after saving the screen goes back.
                if(isValid()) {

                    (activity as NewComplaintCustomActivity).sComplaintTypeDesc = etComplaintDesc.text.toString()
                    (activity as NewComplaintCustomActivity).sAttachment = etAttachmentName.text.toString()

                    (activity as NewComplaintCustomActivity).saveComplaintData()
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    fun isValid(): Boolean {

        if (!EditTextValidator.hasText(etComplaintDesc)) {
            Toast.makeText(this.context, "Complaint Description can not be empty...", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    private fun uploadFileFunction(selectedFilePath: String) {
        // The flag is set before the file check and cleared on a bad path, so a later tap can
        // retry.
        uploading = true

        var file: File? = null
        file = File(selectedFilePath)
        if (!file.isFile) {
            uploading = false
            return
        }

        // For example, with facilityCode F01 the request goes to SERVER_URL +
        // "jsp/FileUpload.jsp?facilitycode=F01", and the local path is the task's second argument.
        val uploadURL = "${BuildConfig.SERVER_URL}jsp/FileUpload.jsp?facilitycode=" + facilityCode
        AsyncTaskUploadFile(requireActivity(), "Uploading File").execute(uploadURL, selectedFilePath)
    }

    private fun pickFile() {
        val chooseFile = Intent()
        chooseFile.type = "*/*"
        chooseFile.action = Intent.ACTION_GET_CONTENT

        // 201: file chooser request
        requireActivity().startActivityForResult(
            Intent.createChooser(chooseFile, "Select File"),
            201
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed result is ignored, leaving any earlier selection in place.
        if (resultCode != Activity.RESULT_OK) {
        } else if (requestCode == 201) {
            if (null == data) return
            val selectedFileUri = data.data
            selectedImagePath = ImageFilePath.getPath(requireActivity().applicationContext, selectedFileUri)
            Log.v("Image File Path", "" + selectedImagePath)
            // The name is the text after the last slash, e.g. "/sdcard/Download/a.pdf" gives
            // "a.pdf".
            filename = selectedImagePath!!.substring(selectedImagePath!!.lastIndexOf("/") + 1)

            Log.v("File name ", "" + selectedImagePath)
            etUploadFileName.setText(filename)
        }else if (requestCode == 202) {
            if (null == data) return

            try {
                val capturedImageUri = data.data
                var bitmap: Bitmap?

                if (data.extras!!.get("data") == null) {
                    bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, capturedImageUri)
                } else {
                    bitmap = data.extras!!.get("data") as Bitmap
                }

                // getImageOrientation and rotateImage are inherited; a non-negative value rotates
                // the bitmap by that amount, and the value is read twice.
                if(getImageOrientation() >=0)
                {
                    bitmap = rotateImage(bitmap!!, getImageOrientation().toFloat())
                }
                else
                {
                    // A negative orientation leaves the captured bitmap unrotated.
                }

                ivImage.visibility = View.VISIBLE
                ivImage.setImageBitmap(bitmap)


                var outStream: FileOutputStream? = null
                // Captures are written to DCIM/peldafen under a random name from capture_0.jpg to
                // capture_9999.jpg; a repeated number overwrites the earlier file.
                val destinationFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                val myDir = File("$destinationFolder/peldafen")

                myDir.mkdirs()
                filename = "capture_" + Random().nextInt(10000) + ".jpg"
                // The path is set before compressing so that a failed write can reset it to null
                // and block the upload.
                selectedImagePath = "$destinationFolder/peldafen/$filename"
                val file = File(myDir, filename)
                outStream = FileOutputStream(file)
                try {
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                    outStream.flush()
                } catch (e: Exception) {
                    selectedImagePath = null
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                } finally {
                    // The stream is closed in finally whether the compress succeeded or not.
                    outStream.close()
                }

            } catch (e: Exception) {
                // Any failure here, such as null extras, is only printed, so selectedImagePath may
                // still hold an earlier selection.
                e.printStackTrace()
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow enabled in onCreateView acts as back.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun processFileUpload(result: String) {
        // Success is "200" or "SUCCESS" in any case; on other results the dialogs stay open so the
        // user can retry, while the flag is cleared either way.
        if (result.equals("200", ignoreCase = true) || result.equals("SUCCESS", ignoreCase = true)) {
            uploadDialog.dismiss()
            cameraDialog.dismiss()
            uploading = false
        }
        uploading = false
    }

    override fun progressUpdateFileUpload(fileName: String) {
        tvMessage.setText("File Upload completed.\n\n $fileName")
        // The uploaded name fills the attachment field, and Save stores this text as sAttachment.
        etAttachmentName.setText(fileName)
        Toast.makeText(this.context, "$fileName successfully uploaded", Toast.LENGTH_SHORT).show()
    }
}
