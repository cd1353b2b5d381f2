/*
 * Builds the notice editor screen and moves its data through a fixed chain. onCreateView binds the
 * views and spinners, then checkReadPermissions leads to getData. getData fills the notice-type
 * and group spinners from the application-wide lists in GlobalVariables, or fetches those lists
 * from the server when they are empty. In edit mode it also requests the stored message, whose
 * reply fills the fields and then locks or unlocks them through fillFormData and
 * setControlsEnabled. Spinner picks set strNoticeTypeCode and strCommunicationGroup, which isValid
 * and saveAndSendNotice read, while a separate pick-and-upload chain keeps the attachment name in
 * filename.
 */
package com.peldafen.smartcommunity.communication;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.ImageFilePath;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.dankito.richtexteditor.android.RichTextEditor;
import net.dankito.richtexteditor.android.toolbar.AllCommandsEditorToolbar;
import net.dankito.utils.android.permissions.PermissionsService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Screen for creating, editing or viewing a notice sent by SMS, email or app notification. With no
 * arguments it opens as a new notice. With a "noticelistmap" argument it opens in edit mode, and a
 * notice that has a non-empty "dispatchdate" is shown read-only. Server replies come back through
 * processIncomingData and are told apart by process number: 1120 message info, 1121 notice types,
 * 1122 communication groups, 1123 save/send, 1124 delete.
 */
public class NewNoticeFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Kept when the view is recreated, so onCreateView inflates and wires everything only once and
     * later calls return the same view.
     */
    private View rootView;
    private LinearLayout layoutSMS, layoutEmail, layoutAppNotification, layoutInitialDate, layoutAttachment, layoutDispatchDate;
    private TextInputLayout tilMobile, tilSender, tilCommunicationName;
    private EditText etDate, etSendOn, etSender, etMobile, etCommunicationName, etText, etMessage, etTitle, etSubject, etAttachment;
    private EditText etUploadFileName;
    private Dialog uploadDialog;
    private TextView tvMessage;
    /**
     * Display name of the file picked for upload. It is sent as attachmentfilename only for EMAIL
     * notices and is cleared by the dialog's clear button.
     */
    private String filename;
    /**
     * Codes of the chosen spinner entries. An empty string means the placeholder row at position 0
     * is selected.
     */
    private String strNoticeTypeCode = "", strCommunicationGroup = "";
    private SearchableSpinner spCommunicationGroup, spNoticeType;
    private LinkedHashMapAdapter<String, String> lhmCommunicationGroupAdapter, lhmNoticeTypeAdapter;
    /**
     * Insertion-ordered, so a key's iteration index equals its spinner position. Each map is
     * rebuilt with its placeholder entry first.
     */
    private LinkedHashMap<String, String> communicationGroupMap = new LinkedHashMap<>();
    private LinkedHashMap<String, String> noticeTypeMap = new LinkedHashMap<>();
    private AllCommandsEditorToolbar editorToolbar;
    private AppCompatImageButton btnUpload;
    private AppCompatButton btnSaveOnly, btnSendNotice;
    private String strPageType;
    /**
     * Starts true and turns false only when the notice already has a dispatch date, which makes
     * the form read-only.
     */
    private boolean isEdit, isControlsEnabled = true;
    /**
     * The notice passed in through the noticelistmap argument. It is null for a new notice, and
     * every edit-mode path reads its keys.
     */
    private HashMap<String, Object> noticeDetailMap = null;
    /**
     * Local path resolved from the picked file's content URI. The dialog's upload button refuses
     * to upload while this is null.
     */
    private String selectedImagePath = null;
    private RichTextEditor editor;
    private Bundle data = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // A non-null rootView means the views were already wired, so the whole setup is skipped.
        // The permission check below still runs and reloads the data.
        if (rootView == null) {

            rootView = layoutInflater.inflate(R.layout.fragment_new_notice, viewGroup, false);
            // Without a connection the layout is inflated but no view field is bound. Later code
            // that touches those fields must cope with null, as enableAttachmentButton does.
            if (((BaseActivity) requireActivity()).isConnected()) {

                // Replaces this thread's StrictMode policy with one that permits every operation,
                // so StrictMode no longer flags work done on the thread.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                // Enables the options menu and the up arrow. The title is switched to the edit
                // title below when a notice is passed in.
                setHasOptionsMenu(true);
                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getActivity().setTitle(R.string.title_new_communication);

                // These codes go into the request URLs and bodies; facilityCode is appended to
                // every noticemanager URL built here.
                facilityCode = ((BaseActivity) getActivity()).getFacilityCode();
                personCode = ((BaseActivity) getActivity()).getPersonCode();
                subscriberCode = ((BaseActivity) getActivity()).getSubscriberCode();

                layoutSMS = rootView.findViewById(R.id.linearLayoutSMS);
                layoutEmail = rootView.findViewById(R.id.linearLayoutEmail);
                layoutAppNotification = rootView.findViewById(R.id.linearLayoutAppNotification);
                etCommunicationName = rootView.findViewById(R.id.etCommunicationName);
                etText = rootView.findViewById(R.id.etText);
                etMessage = rootView.findViewById(R.id.etMessage);
                etTitle = rootView.findViewById(R.id.etTitle);
                etSubject = rootView.findViewById(R.id.etSubject);
                etAttachment = rootView.findViewById(R.id.etAttachment);
                etDate = rootView.findViewById(R.id.etDate);
                layoutDispatchDate = rootView.findViewById(R.id.layoutDispatchDate);
                layoutInitialDate = rootView.findViewById(R.id.layoutInitialDate);
                LinearLayout buttonLayout = rootView.findViewById(R.id.layoutButton);
                layoutAttachment = rootView.findViewById(R.id.layoutAttachment);
                etSendOn = rootView.findViewById(R.id.etSendOn);
                etSender = rootView.findViewById(R.id.etSender);
                etMobile = rootView.findViewById(R.id.etMobile);
                btnSaveOnly = rootView.findViewById(R.id.btnSaveOnly);
                btnSendNotice = rootView.findViewById(R.id.btnSendNotice);
                AppCompatButton btnDeleteNotice = rootView.findViewById(R.id.btnDeleteNotice);
                btnUpload = rootView.findViewById(R.id.btnUpload);
                AppCompatImageButton btnDownload = rootView.findViewById(R.id.btnDownloadFile);
                tilMobile = rootView.findViewById(R.id.tilMobile);
                tilSender = rootView.findViewById(R.id.tilSender);
                tilCommunicationName = rootView.findViewById(R.id.tilCommunicationName);

                spCommunicationGroup = rootView.findViewById(R.id.spCommunicationGroup);
                // The adapters wrap the same map instances that processNoticeType and
                // processCommunicationGroupList later clear and refill. Those methods therefore
                // only need notifyDataSetChanged to refresh the spinners.
                lhmCommunicationGroupAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, communicationGroupMap);
                spCommunicationGroup.setAdapter(lhmCommunicationGroupAdapter);
                spCommunicationGroup.setOnItemSelectedListener(this);

                spNoticeType = rootView.findViewById(R.id.spNoticeType);
                lhmNoticeTypeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, noticeTypeMap);
                spNoticeType.setAdapter(lhmNoticeTypeAdapter);
                spNoticeType.setOnItemSelectedListener(this);

                btnSaveOnly.setOnClickListener(this);
                btnSendNotice.setOnClickListener(this);
                btnDeleteNotice.setOnClickListener(this);
                btnUpload.setOnClickListener(this);
                btnDownload.setOnClickListener(this);

                PermissionsService permissionsService = new PermissionsService(getActivity());

                editor = rootView.findViewById(R.id.editor);
                editor.setPermissionsService(permissionsService);

                editorToolbar = rootView.findViewById(R.id.editorToolbar);
                editorToolbar.setEditor(editor);

                // Makes the keyboard's action key show Done on these inputs.
                etMessage.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etSubject.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etTitle.setImeOptions(EditorInfo.IME_ACTION_DONE);
                etCommunicationName.setImeOptions(EditorInfo.IME_ACTION_DONE);

                // The upload dialog is built once here and reused. Its buttons share this
                // fragment's onClick with the screen buttons and are told apart by view id.
                uploadDialog = new Dialog(getContext());
                uploadDialog.setContentView(R.layout.content_fileupload);
                uploadDialog.setTitle(getString(R.string.title_upload_file));
                uploadDialog.setCanceledOnTouchOutside(true);
                uploadDialog.setCancelable(true);

                etUploadFileName = uploadDialog.findViewById(R.id.etUploadFileName);

                Button btnUploadFile = uploadDialog.findViewById(R.id.btnUploadFile);
                tvMessage = uploadDialog.findViewById(R.id.tvMessage);
                Button btnChooseFile = uploadDialog.findViewById(R.id.btnBrowseFile);
                AppCompatButton btnClearFile = uploadDialog.findViewById(R.id.btnClearFile);

                btnUploadFile.setOnClickListener(this);
                btnChooseFile.setOnClickListener(this);
                btnClearFile.setOnClickListener(this);

                // Stays disabled until the read-storage permission is known to be granted.
                btnUpload.setEnabled(false);

                editor.focusEditor();
                editor.focusEditorAndShowKeyboard();
                editor.setEditorFontSize(20);
                // Converts 4 dp to pixels; with a density of 2.0 the padding is 8 px.
                int pixel = (int) (getResources().getDisplayMetrics().density * 4.0F);
                editor.setPadding(pixel);
                editor.focusEditorAndShowKeyboardDelayed();

                data = getArguments();
                isEdit = false;
                if (data != null) {
                    // Any arguments Bundle must carry noticelistmap with a pagetype entry, because
                    // the next line reads pagetype from the map straight away.
                    noticeDetailMap = (HashMap<String, Object>) data.getSerializable("noticelistmap");
                    strPageType = noticeDetailMap.get("pagetype").toString();

                    // A non-empty dispatch date means the notice was already sent, so all action
                    // buttons are hidden. A missing or empty date leaves save, send and delete
                    // available.
                    if (noticeDetailMap.containsKey("dispatchdate") && !noticeDetailMap.get("dispatchdate").toString().equals("")) {

                        buttonLayout.setVisibility(View.GONE);

                    } else {

                        buttonLayout.setVisibility(View.VISIBLE);
                        btnSaveOnly.setVisibility(View.VISIBLE);
                        btnSendNotice.setVisibility(View.VISIBLE);
                        btnDeleteNotice.setVisibility(View.VISIBLE);
                    }

                    if (noticeDetailMap.containsKey("attachmentname")) {

                        String attachName = noticeDetailMap.get("attachmentname").toString();
                        // Both an empty string and the literal text null count as no attachment,
                        // and either one hides the download button.
                        if (attachName.equals("") || attachName.equals("null"))
                            btnDownload.setVisibility(View.GONE);
                        else
                            btnDownload.setVisibility(View.VISIBLE);
                    }

                    isEdit = true;
                    getActivity().setTitle(R.string.title_edit_communication);

                } else {

                    // A new notice has nothing to delete or download, and no sender, mobile or
                    // dates to show, so those controls are hidden.
                    buttonLayout.setVisibility(View.VISIBLE);
                    btnSaveOnly.setVisibility(View.VISIBLE);
                    btnSendNotice.setVisibility(View.VISIBLE);
                    btnDeleteNotice.setVisibility(View.GONE);
                    tilMobile.setVisibility(View.GONE);
                    tilSender.setVisibility(View.GONE);
                    layoutInitialDate.setVisibility(View.GONE);
                    layoutDispatchDate.setVisibility(View.GONE);
                    btnDownload.setVisibility(View.GONE);
                }

                // All three channel layouts start hidden; layoutVisibility shows one of them once
                // a notice type is selected.
                layoutSMS.setVisibility(View.GONE);
                layoutAppNotification.setVisibility(View.GONE);
                layoutEmail.setVisibility(View.GONE);
            }
        }

        // Runs on every onCreateView, including when the cached view is returned, so the spinner
        // data and the edit-mode message info are reloaded each time.
        checkReadPermissions();

        return rootView;
    }

    /**
     * Requests the stored body of the notice being edited, keyed by sender, notice type, group,
     * message name and initiation date from noticeDetailMap. It is called only in edit mode, since
     * that map is null otherwise, and any JSON error skips the request silently.
     */
    private void getGetKCIMessageInfo() {

        String url = BuildConfig.SERVER_URL + "noticemanager.do?action=GETKCIMESSAGEINFO&facilitycode=" + facilityCode;

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonrequest = new JSONObject();

        try {

            jsonrequest.put("loginpersoncode", noticeDetailMap.get("personcode"));
            jsonrequest.put("noticetype", noticeDetailMap.get("communicationmodecode"));
            jsonrequest.put("communicationgroupcode", noticeDetailMap.get("communicationgroupcode"));
            jsonrequest.put("messagename", noticeDetailMap.get("kcimessagename"));
            jsonrequest.put("initiationdate", noticeDetailMap.get("initiationdate"));

            jsonObject.put("inputinfo", jsonrequest);

            VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
            requestResponseObject.setUrl(url);
            requestResponseObject.setSubmitData(jsonObject.toString());
            // Process number 1120 routes the reply to the branch that fills the message fields.
            requestResponseObject.setProcessNumber(1120);

            new VolleyTask(requestResponseObject).getAsyncData();

        } catch (Exception ignored) {
        }
    }

    /**
     * Called only from the 1120 reply, after the message body is set. Name, group and notice type
     * are always locked here because they identify the stored notice. A non-empty dispatch date
     * also turns isControlsEnabled false before setControlsEnabled applies it.
     */
    private void fillFormData() {

        if (noticeDetailMap.containsKey("initiationdate"))
            etDate.setText(noticeDetailMap.get("initiationdate").toString());
        if (noticeDetailMap.containsKey("dispatchdate") && !noticeDetailMap.get("dispatchdate").toString().equals("")) {
            etSendOn.setText(noticeDetailMap.get("dispatchdate").toString());
            isControlsEnabled = false;
        }
        if (noticeDetailMap.containsKey("primemail"))
            etSender.setText(noticeDetailMap.get("primemail").toString());
        if (noticeDetailMap.containsKey("mobile"))
            etMobile.setText(noticeDetailMap.get("mobile").toString());

        etCommunicationName.setText(noticeDetailMap.get("kcimessagename").toString());
        etCommunicationName.setEnabled(false);

        spCommunicationGroup.setEnabled(false);
        spNoticeType.setEnabled(false);

        setControlsEnabled();
    }

    /**
     * Reads noticeDetailMap and strPageType, so it only works in edit mode. The EMAIL branch reads
     * strNoticeTypeCode, which processNoticeType sets from the notice. If processNoticeType has
     * not run yet, the code is still empty and the editing-mode branch is skipped.
     */
    private void setControlsEnabled() {

        etText.setEnabled(isControlsEnabled);
        etTitle.setEnabled(isControlsEnabled);
        etMessage.setEnabled(isControlsEnabled);
        etSubject.setEnabled(isControlsEnabled);
        btnUpload.setEnabled(isControlsEnabled);

        if (isControlsEnabled) {

            if (strNoticeTypeCode.equals("EMAIL")) {
                editor.enterEditingMode();
                editorToolbar.setVisibility(View.VISIBLE);
                layoutAttachment.setVisibility(View.VISIBLE);
            }

        } else {
            // In read-only view the attachment row is shown again only when the notice has a real
            // attachment name, so the download button stays reachable.
            editor.enterViewingMode();
            editorToolbar.setVisibility(View.GONE);
            layoutAttachment.setVisibility(View.GONE);
            if (noticeDetailMap.containsKey("attachmentname")) {
                String attachName = noticeDetailMap.get("attachmentname").toString();
                if (!(attachName.equals("") || attachName.equals("null")))
                    layoutAttachment.setVisibility(View.VISIBLE);
            }
        }

        // Page type MY hides the name, pickers, dates, sender and mobile, leaving only the message
        // content. Any other page type keeps the name and pickers visible.
        if (strPageType.equals("MY")) {

            layoutInitialDate.setVisibility(View.GONE);
            layoutDispatchDate.setVisibility(View.GONE);
            tilCommunicationName.setVisibility(View.GONE);
            spNoticeType.setVisibility(View.GONE);
            spCommunicationGroup.setVisibility(View.GONE);
            tilSender.setVisibility(View.GONE);
            tilMobile.setVisibility(View.GONE);

        } else {

            tilCommunicationName.setVisibility(View.VISIBLE);
            spNoticeType.setVisibility(View.VISIBLE);
            spCommunicationGroup.setVisibility(View.VISIBLE);

            // Dates, sender and mobile are hidden only while the form is editable. For a sent
            // notice they stay visible, showing when it went out and from whom.
            if (isControlsEnabled) {

                layoutInitialDate.setVisibility(View.GONE);
                layoutDispatchDate.setVisibility(View.GONE);
                tilSender.setVisibility(View.GONE);
                tilMobile.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Request code 102 ties this request to the case handled in onRequestPermissionsResult. When
     * the permission is already granted, the data load starts at once through
     * enableAttachmentButton.
     */
    private void checkReadPermissions() {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) requireActivity()).requestPermissionsFormBase(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
        } else {
            enableAttachmentButton();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 102:
                // Data is loaded whether or not the permission was granted; only the upload button
                // depends on the result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    btnUpload.setEnabled(true);
                }
                getData();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long viewId) {

        // Position 0 is the placeholder entry, which resets the stored code to an empty string.
        // For example, with entries Select, SMS and EMAIL, picking position 2 stores EMAIL.
        switch (parent.getId()) {
            case R.id.spNoticeType:
                strNoticeTypeCode = "";
                if (position > 0) {
                    strNoticeTypeCode = (String) ((Map.Entry) spNoticeType.getSelectedItem()).getKey();
                    // The channel layouts change only when a real type is chosen; selecting the
                    // placeholder leaves the layout shown before still visible.
                    layoutVisibility();
                }
                break;
            case R.id.spCommunicationGroup:
                strCommunicationGroup = "";
                if (position > 0)
                    strCommunicationGroup = (String) ((Map.Entry) spCommunicationGroup.getSelectedItem()).getKey();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The null check covers the case where onCreateView found no connection and bound no views; in
     * that case no data is loaded either.
     */
    private void enableAttachmentButton() {

        if (btnUpload == null)
            return;

        btnUpload.setEnabled(true);

        getData();
    }

    private void getData() {

        // The lists live on the application object and act as a cache shared beyond this screen.
        // An empty list triggers a fetch, whose reply fills the list and then runs the same
        // process method.
        if (((GlobalVariables) getActivity().getApplication()).noticeTypeList.size() <= 0)
            getNoticeType();
        else
            processNoticeType();

        if (((GlobalVariables) getActivity().getApplication()).communicationGroupList.size() <= 0)
            getCommunicationGroup();
        else
            processCommunicationGroupList();

        // Sent alongside the list loads, so its reply may arrive before or after the spinners are
        // filled.
        if (isEdit) {
            getGetKCIMessageInfo();
        }
    }

    /**
     * Hides every channel layout and the editor toolbar first, so only the one matching
     * strNoticeTypeCode ends up visible. An unrecognised code leaves them all hidden.
     */
    private void layoutVisibility() {

        layoutSMS.setVisibility(View.GONE);
        layoutEmail.setVisibility(View.GONE);
        layoutAppNotification.setVisibility(View.GONE);
        editorToolbar.setVisibility(View.GONE);

        switch (strNoticeTypeCode) {
            case "SMS":
                layoutSMS.setVisibility(View.VISIBLE);
                break;
            case "EMAIL":
                layoutEmail.setVisibility(View.VISIBLE);
                editorToolbar.setVisibility(View.VISIBLE);
                break;
            case "APPNOTIFICATION":
                layoutAppNotification.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void getCommunicationGroup() {

        String url = BuildConfig.SERVER_URL + "noticemanager.do?action=GETCOMMUNICATIONGROUPLIST&facilitycode=" + facilityCode;
        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(url);
        // No body is sent; the reply is parsed as a JSON array of groups, each with a code and a
        // name.
        requestResponseObject.setProcessNumber(1122);
        new VolleyTask(requestResponseObject).getAsyncData();
    }

    private void getNoticeType() {

        VolleyRequestResponseObject volleyRequestResponseObject = new VolleyRequestResponseObject();
        // Notice types come from a separate endpoint whose URL carries no facility code.
        volleyRequestResponseObject.setUrl(BuildConfig.SERVER_URL + "coredata.do?action=GETCOMMUNICATIONDEFN");
        volleyRequestResponseObject.setProcessNumber(1121);
        new VolleyTask(volleyRequestResponseObject).getAsyncData();
    }

    /**
     * Rebuilds noticeTypeMap with the placeholder first, then one entry per cached type keyed by
     * communicationmodecode. A duplicate code keeps its first position but takes the later name.
     */
    private void processNoticeType() {

        noticeTypeMap.clear();
        noticeTypeMap.put("Select", "Notice Type");

        for (HashMap<String, Object> noticeType : ((GlobalVariables) requireActivity().getApplication()).noticeTypeList) {

            String cmCode = noticeType.get("communicationmodecode").toString();
            String cmName = noticeType.get("communicationmodename").toString();
            noticeTypeMap.put(cmCode, cmName);
        }

        lhmNoticeTypeAdapter.notifyDataSetChanged();

        // In edit mode strNoticeTypeCode is set directly, then the stored type is found by walking
        // the keys in order. Its index is the spinner position: keys Select, SMS, EMAIL give EMAIL
        // index 2. A code missing from the map selects the placeholder at 0.
        if (isEdit) {
            strNoticeTypeCode = noticeDetailMap.get("communicationmodecode").toString();

            int iSelPos = 0;

            if (noticeTypeMap.containsKey(strNoticeTypeCode)) {
                int iPos = 0;
                for (String tempKey : noticeTypeMap.keySet()) {
                    if (tempKey.equals(strNoticeTypeCode)) {
                        iSelPos = iPos;
                        break;
                    }
                    iPos++;
                }
            }

            spNoticeType.setSelection(iSelPos);
        }
    }

    /**
     * Same rebuild as processNoticeType, but for communication groups. Here the key scan goes on
     * past a match, which yields the same index because map keys are unique.
     */
    private void processCommunicationGroupList() {

        communicationGroupMap.clear();
        communicationGroupMap.put("Select", "Communication Group");

        for (HashMap<String, Object> communicationGroupMaps : ((GlobalVariables) requireActivity().getApplication()).communicationGroupList) {
            String communicationGroupCode = communicationGroupMaps.get("communicationgroupcode").toString();
            String communicationGroupName = communicationGroupMaps.get("communicationgroupname").toString();

            communicationGroupMap.put(communicationGroupCode, communicationGroupName);
        }

        lhmCommunicationGroupAdapter.notifyDataSetChanged();

        // Unlike the notice type, strCommunicationGroup is not set here; onItemSelected fills it
        // when setSelection reports the new position.
        if (isEdit) {
            String strCommunicationGroupCode = noticeDetailMap.get("communicationgroupcode").toString();

            int iSelPos = 0;

            if (communicationGroupMap.containsKey(strCommunicationGroupCode)) {
                int iPos = 0;
                for (String tempKey : communicationGroupMap.keySet()) {
                    if (tempKey.equals(strCommunicationGroupCode))
                        iSelPos = iPos;
                    iPos++;
                }
            }

            spCommunicationGroup.setSelection(iSelPos);
        }
    }

    /**
     * The checks stop at the first failure and show a toast. Edits skip the field checks; new
     * notices need a communication name plus the content fields of the chosen channel.
     */
    private boolean isValid() {

        if (spCommunicationGroup.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Communication Group !", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (spNoticeType.getSelectedItemPosition() == 0) {
            Toast.makeText(getActivity(), "Please Specify Notice Type  !", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!isEdit) {

            // With no type code, only the communication name is checked.
            if (strNoticeTypeCode.equals("")) {
                if (!EditTextValidator.hasText(etCommunicationName)) {
                    Toast.makeText(getActivity(), "Please Specify Communication Name!", Toast.LENGTH_LONG).show();
                    return false;
                }
            } else if (strNoticeTypeCode.equals("EMAIL")) {

                if (!EditTextValidator.hasText(etCommunicationName)) {
                    Toast.makeText(getActivity(), "Please Specify Communication Name!", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etSubject)) {
                    Toast.makeText(getActivity(), "Please Specify Subject... !", Toast.LENGTH_SHORT).show();
                    return false;
                }

            } else if (strNoticeTypeCode.equals("SMS")) {

                if (!EditTextValidator.hasText(etCommunicationName)) {
                    Toast.makeText(getActivity(), "Please Specify Communication Name!", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etText)) {
                    Toast.makeText(getActivity(), "Please Specify Text... !", Toast.LENGTH_SHORT).show();
                    return false;
                }

            } else if (strNoticeTypeCode.equals("APPNOTIFICATION")) {

                if (!EditTextValidator.hasText(etCommunicationName)) {
                    Toast.makeText(getActivity(), "Please Specify Communication Name!", Toast.LENGTH_LONG).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etTitle)) {
                    Toast.makeText(getActivity(), "Please Specify Title... !", Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (!EditTextValidator.hasText(etMessage)) {
                    Toast.makeText(getActivity(), "Please Specify Message!", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sends a delete for the saved notice, identified by the same keys used to load it. JSON
     * errors are swallowed, and the request goes out with whatever fields were added. The 1124
     * reply decides the outcome.
     */
    private void DeleteNoticesList(HashMap<String, Object> noticeMap) {

        String strAction = "DELETE";
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonrequest = new JSONObject();

        try {
            jsonrequest.put("senderpersoncode", noticeMap.get("personcode"));
            jsonrequest.put("noticetype", noticeMap.get("communicationmodecode"));
            jsonrequest.put("communicationgroupcode", noticeMap.get("communicationgroupcode"));
            jsonrequest.put("messagename", noticeMap.get("kcimessagename"));
            jsonrequest.put("initiationdate", noticeMap.get("initiationdate"));
            jsonrequest.put("action", strAction);

            jsonObject.put("inputinfo", jsonrequest);

        } catch (Exception ignored) {
        }

        String url = BuildConfig.SERVER_URL + "noticemanager.do?action=DELETESAVEDNOTICE&facilitycode=" + facilityCode;

        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(url);
        requestResponseObject.setSubmitData(jsonObject.toString());
        requestResponseObject.setProcessNumber(1124);

        new VolleyTask(requestResponseObject).getAsyncData();
    }

    /**
     * strAction is SAVE or SEND and goes out as messageaction. Common fields come first, then only
     * the selected channel's content is added. Empty text fields are left out of the body rather
     * than sent as empty strings.
     */
    private void saveAndSendNotice(String strAction) {

        // Saving and sending share one endpoint; messageaction tells them apart.
        String url = BuildConfig.SERVER_URL + "noticemanager.do?action=SENDBULKNOTICE&facilitycode=" + facilityCode;

        String strCommunicationName = etCommunicationName.getText().toString();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonrequest = new JSONObject();

        try {

            jsonrequest.put("loginpersoncode", personCode);
            jsonrequest.put("noticetype", strNoticeTypeCode);
            jsonrequest.put("communicationgroupcode", strCommunicationGroup);
            jsonrequest.put("messagename", strCommunicationName);
            jsonrequest.put("messageaction", strAction);

            // Edit mode marks the message OLD and reuses its initiation date and original sender,
            // the fields the delete and load requests also use to identify it. A new message is
            // marked NEW, with the logged-in person as sender.
            if (isEdit) {

                jsonrequest.put("messagecreationstatus", "OLD");
                jsonrequest.put("initiationdate", noticeDetailMap.get("initiationdate").toString());
                jsonrequest.put("senderpersoncode", noticeDetailMap.get("senderpersoncode"));

            } else {
                jsonrequest.put("messagecreationstatus", "NEW");
                jsonrequest.put("senderpersoncode", personCode);
            }
        } catch (Exception ignored) {
        }

        switch (strNoticeTypeCode) {
            case "SMS":
                // An empty SMS text is left out of the request.
                String strText = etText.getText().toString().replaceAll("'", "'");

                try {
                    if (strText.length() != 0)
                        jsonrequest.put("smstext", strText);
                } catch (Exception ignored) {
                }

                break;

            case "APPNOTIFICATION":
                String strTitle = etTitle.getText().toString();
                String strMessage = etMessage.getText().toString();

                try {
                    if (strTitle.length() != 0)
                        jsonrequest.put("notificationtitle", strTitle);
                } catch (Exception ignored) {
                }

                try {
                    if (strMessage.length() != 0)
                        jsonrequest.put("notificationtext", strMessage);
                } catch (Exception ignored) {
                }

                break;

            case "EMAIL":

                String strSubject = etSubject.getText().toString().replaceAll("'", "'");

                String strHtml = editor.getCachedHtml();

                try {
                    try {

                        // strip non-ASCII and control characters from the mail body
                        strHtml = strHtml.replaceAll("[^\\x00-\\x7F]", "");
                        // This pass keeps tab, newline and carriage return. The \p{C} pass below
                        // then removes them as well, since they belong to the control category.
                        strHtml = strHtml.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "");
                        strHtml = strHtml.replaceAll("\\p{C}", "");

                    } catch (Exception ignored) {
                    }

                    jsonrequest.put("mailsubject", strSubject);

                } catch (Exception ignored) {
                }

                // Only the name of an uploaded file is sent; the file itself goes up separately
                // through uploadFileFunction.
                if (filename != null && filename.length() != 0) {
                    try {
                        jsonrequest.put("attachmentfilename", filename);
                    } catch (Exception ignored) {
                    }
                }

                try {
                    jsonrequest.put("mailbody", strHtml);
                } catch (Exception ignored) {
                }

                break;
        }

        try {
            jsonObject.put("inputinfo", jsonrequest);
        } catch (Exception ignored) {
        }

        VolleyRequestResponseObject requestResponseObject = new VolleyRequestResponseObject();
        requestResponseObject.setUrl(url);
        requestResponseObject.setSubmitData(jsonObject.toString());
        requestResponseObject.setProcessNumber(1123);

        new VolleyTask(requestResponseObject).getAsyncData();
    }

    /**
     * Results other than SUCCESS are ignored with no message. Each case parses its own reply
     * shape: objects for 1120, 1123 and 1124, arrays for 1121 and 1122.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject dataObjectFromSource) {

        String strResult = dataObjectFromSource.getProcessResult();

        if (strResult.equals("SUCCESS")) {
            switch (dataObjectFromSource.getProcessNumber()) {

                case 1120:

                    try {
                        JSONObject jsonObject = new JSONObject(dataObjectFromSource.getResponseString());

                        // The channel comes from the stored notice, not the spinner, so the fields
                        // fill even before the notice types load.
                        switch (noticeDetailMap.get("communicationmodecode").toString()) {
                            case "SMS":
                                etText.setText(jsonObject.getString("messagedetail"));
                                break;

                            case "APPNOTIFICATION":
                                etMessage.setText(jsonObject.getString("messagedetail"));
                                etTitle.setText(jsonObject.getString("messagesubject"));
                                break;

                            case "EMAIL":
                                String messagDetail = jsonObject.getString("messagedetail");
                                etSubject.setText(jsonObject.getString("messagesubject"));
                                etAttachment.setText(jsonObject.getString("attachmentname"));

                                if (messagDetail != null) {
                                    // Jsoup wraps the stored fragment in a full document, and that
                                    // document's HTML is what goes into the editor.
                                    Document doc = Jsoup.parseBodyFragment(messagDetail);
                                    String content = doc.html();
                                    if (content != null)
                                        editor.setHtml(content);
                                }
                                break;
                        }
                    } catch (Exception ignored) {
                    }

                    // Runs even when parsing failed, so the form is still locked for the stored
                    // notice. A missing key, such as attachmentname for an email, stops the field
                    // fill at that point but not this call.
                    fillFormData();

                    break;
                case 1123:

                    try {

                        JSONObject jresultObject = new JSONObject(dataObjectFromSource.getResponseString());

                        // An errflag of s means success and closes the screen. An errflag of e
                        // shows the server message and stays. Any other value does nothing.
                        if (jresultObject.get("errflag").equals("s")) {
                            Toast.makeText(getContext(), jresultObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                            getActivity().onBackPressed();
                        } else if (jresultObject.get("errflag").equals("e")) {
                            Toast.makeText(getContext(), jresultObject.getString("errmsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        // A parse failure shows the exception message instead of a server message.
                        Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 1122:

                    ((GlobalVariables) requireActivity().getApplication()).communicationGroupList.clear();
                    // The shared list is cleared before parsing, so a bad reply leaves it empty
                    // and the next getData fetches it again.
                    try {
                        JSONArray tArray = new JSONArray(dataObjectFromSource.getResponseString());

                        for (int index = 0; index < tArray.length(); index++) {
                            ((GlobalVariables) getActivity().getApplication()).communicationGroupList.add(Converters.toMap(tArray.getJSONObject(index)));
                        }
                    } catch (Exception ignored) {
                    }
                    processCommunicationGroupList();

                    break;

                case 1124:

                    try {
                        JSONObject jsResult = new JSONObject(dataObjectFromSource.getResponseString());

                        if (jsResult.get("errflag").equals("s")) {
                            Toast.makeText(getContext(), "Successfully Deleted Saved Notice", Toast.LENGTH_SHORT).show();
                            getActivity().onBackPressed();

                        } else if (jsResult.get("errflag").equals("e")) {
                            Toast.makeText(getContext(), jsResult.getString("errmsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 1121:
                    ((GlobalVariables) getActivity().getApplication()).noticeTypeList.clear();

                    // As with groups, the cleared list stays empty after a bad reply, and the
                    // spinner is left with only its placeholder.
                    try {
                        JSONArray tArray = new JSONArray(dataObjectFromSource.getResponseString());

                        for (int iPos = 0; iPos < tArray.length(); iPos++) {
                            ((GlobalVariables) getActivity().getApplication()).noticeTypeList.add(Converters.toMap(tArray.getJSONObject(iPos)));
                        }
                    } catch (Exception ignored) {
                    }
                    processNoticeType();
                    break;
            }
        }
    }

    /**
     * Only images are offered. Request code 210 matches the check in onActivityResult.
     */
    private void pickFile() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        requireActivity().startActivityForResult(Intent.createChooser(intent, "Select File"), 210);
    }

    /**
     * Sets uploading before the file check so that repeated taps are ignored. A path that is not
     * an existing regular file clears the flag and returns without uploading. The result arrives
     * in processFileUpload.
     */
    private void uploadFileFunction(String filepath) {
        uploading = true;

        if (!(new File(filepath)).isFile()) {
            uploading = false;
            return;
        }

        String attachURL = BuildConfig.SERVER_URL + "jsp/FileUpload.jsp?";
        new AsyncTaskUploadFile(getActivity(), "Uploading File").execute(attachURL, filepath);
        System.out.println("Url is file Uploading" + attachURL);
    }

    @Override
    protected void processFileUpload(String strResult) {
        // Either 200 or SUCCESS, in any letter case, counts as done. Any other result keeps the
        // dialog open and uploading true, so the dialog's upload button ignores taps until the
        // screen's upload button resets the flag.
        if (strResult.equalsIgnoreCase("200") || strResult.equalsIgnoreCase("SUCCESS")) {
            uploadDialog.dismiss();
            uploading = false;
        }
    }

    @Override
    protected void progressUpdateFileUpload(String strFileNameToUpdate) {
        tvMessage.setText("File Upload completed.\n\n " + strFileNameToUpdate);
        etAttachment.setText(strFileNameToUpdate);
        Toast.makeText(getContext(), strFileNameToUpdate + " successfully uploaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The path and the display name are both resolved from the same URI. Any failure resolving
        // them shows a toast, and the dialog is not opened.
        if (resultCode == Activity.RESULT_OK && requestCode == 210) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            try {
                selectedImagePath = ImageFilePath.getPath(getActivity().getApplicationContext(), uri);
                Log.v("Image File Path", "" + selectedImagePath);
                filename = ImageFilePath.getDisplayName(getContext(), uri);
                Log.v("File name ", "" + filename);
                etUploadFileName.setText(filename);

                uploadDialog.show();

            } catch (Exception e) {
                Toast.makeText(getActivity(), "Problem occurred while uploading file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Screen buttons and upload-dialog buttons all land here and are told apart by view id.
        switch (view.getId()) {

            case R.id.btnUpload:
                uploading = false;
                pickFile();
                break;

            case R.id.btnDownloadFile:

                // This local variable shadows the filename field, which the clear case reaches
                // through this.
                String filename = etAttachment.getText().toString();
                String[] words = filename.split("\\.");
                String ext = words[words.length - 1];
                System.out.println(ext);

                // Files go to Downloads/appfiles/downloads, and each missing level is created. An
                // existing file there is opened directly instead of being downloaded again.
                File extDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                File newDir = new File(extDir + "/appfiles");

                if (!newDir.exists())
                    newDir.mkdir();

                String strTargetDir = newDir.getAbsolutePath() + "/downloads";

                File destinationDir = new File(strTargetDir);
                if (!destinationDir.exists())
                    destinationDir.mkdir();

                File file = new File(destinationDir, filename);
                // Stops before any read or download when the attachment name resolves outside the
                // target folder, for example a name with .. segments.
                if (!isInsideDirectory(destinationDir, file)) {
                    Toast.makeText(getContext(), "Invalid file name", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (file.isFile()) {
                    showFile(filename);
                } else {
                    // The name is URI-encoded for both the original and the new file name
                    // parameters, so spaces and symbols survive the query string.
                    String urlremote = BuildConfig.SERVER_URL + "/downloadfile.do?facilitycode=" + facilityCode + "&targetdir=bin&orgfilename=" + Uri.encode(filename) + "&newfilename=" + Uri.encode(filename);
                    new AsyncTaskDownloadFile(getActivity(), "Downloading File").execute(urlremote, filename);
                }
                break;

            case R.id.btnClearFile:
                etUploadFileName.setText("");
                selectedImagePath = null;
                this.filename = null;
                break;

            case R.id.btnBrowseFile:

                tvMessage.setText("");
                etAttachment.setText("");

                pickFile();

                break;

            case R.id.btnUploadFile:

                if (selectedImagePath != null) {
                    if (!uploading)
                        uploadFileFunction(selectedImagePath);
                } else
                    Toast.makeText(getContext(), "Please choose a File First", Toast.LENGTH_SHORT).show();

                break;

            case R.id.btnSaveOnly:
                // This is null only after onDestroy clears it. An empty code still reaches
                // isValid, whose spinner check rejects it.
                if (strNoticeTypeCode != null) {
                    if (isValid())
                        saveAndSendNotice("SAVE");
                }
                break;

            case R.id.btnSendNotice:
                if (strNoticeTypeCode != null) {
                    if (isValid())
                        saveAndSendNotice("SEND");
                }
                break;

            case R.id.btnDeleteNotice:
                // Delete asks for confirmation first; the request goes out only from the Yes
                // button.
                if (noticeDetailMap != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.alertDialog);

                    builder.setCancelable(true);
                    builder.setTitle("Confirmation");
                    builder.setMessage("Do you want to delete Saved Notice ");
                    builder.setInverseBackgroundForced(true);

                    builder.setPositiveButton(
                            "Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    DeleteNoticesList(noticeDetailMap);
                                }
                            });

                    builder.setNegativeButton(
                            "No",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                }
                break;
        }
    }

    /**
     * Canonical paths resolve .. and symbolic links first, and an IOException counts as outside.
     * Appending the separator makes a sibling folder with the same prefix fail: for dir
     * /d/downloads, /d/downloads2/x does not start with /d/downloads/.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Drops references to views, adapters, maps and notice data, and dismisses the upload dialog
     * if it is still showing. rootView is not cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        editorToolbar = null;
        spCommunicationGroup = null;
        spNoticeType = null;
        lhmCommunicationGroupAdapter = null;
        lhmNoticeTypeAdapter = null;
        communicationGroupMap = null;
        noticeTypeMap = null;
        etCommunicationName = null;
        etText = null;
        etMessage = null;
        etTitle = null;
        etSubject = null;
        etAttachment = null;
        etUploadFileName = null;
        btnSaveOnly = null;
        btnSendNotice = null;
        btnUpload = null;
        strNoticeTypeCode = null;
        strCommunicationGroup = null;
        layoutSMS = null;
        layoutAppNotification = null;
        layoutEmail = null;
        layoutInitialDate = null;
        isEdit = false;
        if (uploadDialog != null)
            uploadDialog.dismiss();
        uploadDialog = null;
        tvMessage = null;
        selectedImagePath = null;
        filename = null;
        noticeDetailMap = null;
        editor = null;
        data = null;
    }
}
