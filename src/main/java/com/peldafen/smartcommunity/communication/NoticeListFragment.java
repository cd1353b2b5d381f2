/*
 * Shows a filterable list of notices and lets the user delete, open, send, download and attach
 * files to them. Every server call goes through VolleyTask and is answered in processIncomingData,
 * which picks its handler by process number. On the first online creation of the view, the
 * fragment builds three filter spinners, two date pickers that default to the last three months,
 * the list adapter and an upload dialog. It then loads the dropdown data and, after a storage read
 * permission check, the message log. Each filter change calls getMessageLog, whose 1119 response
 * rebuilds noticesList using the current filter fields. Sending takes two steps: a 1120 info
 * request fills selectedNoticeMap, then SendSelectedNotice posts it as 1123.
 */
package com.peldafen.smartcommunity.communication;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ListViewNoticeAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.ImageFilePath;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click and spinner listener, so onClick and onItemSelected branch on the view id.
 * facilityCode, personCode, subscriberCode and uploading are not declared in this class, so they
 * are inherited from BaseFragment.
 */
public class NoticeListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Null means the setup in onCreateView still has to run. Once it is set, later onCreateView
     * calls return the same view.
     */
    private View rootView;

    private AppCompatButton btnNewCommunication;
    private ListView lvNoticeList;
    private ListViewNoticeAdapter noticeListViewAdapter;
    /**
     * Holds the rows the list shows. It is handed to the adapter at creation, then cleared and
     * refilled in place by the 1119 handler, which then calls notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> noticesList = new ArrayList<>();
    /**
     * The notice being sent. It is set before getKCIMessageInfo, gains message fields from the
     * 1120 response, and SendSelectedNotice reads it.
     */
    private HashMap<String, Object> selectedNoticeMap = new HashMap<>();

    private SearchableSpinner spCommunicationGroup, spCommunicationMode, spNoticeStatus;
    private LinkedHashMapAdapter<String, String> lhmCommunicationGroupAdapter, lhmCommunicationModeAdapter, lhmNoticeStatusAdapter;
    private LinkedHashMap<String, String> communicationGroupMap,
            communicationModeMap, noticeStatusMap;

    /**
     * Each holds the key of the chosen spinner entry. An empty string means that filter is off,
     * because position 0 is the placeholder entry.
     */
    private String strSelectedCommunicationGroupCode, strSelectedCommunicationModeCode, strSelectedNoticeStatus;

    private EditText editFromDate, editToDate;
    private ImageButton btnFromDate, btnToDate;
    private DatePickerDialog fromDatePickerDialog, toDatePickerDialog;

    /**
     * sFromDates and sToDates are dd/MM/yyyy strings that isNoticeWithinDateRange parses. A null
     * selectedImagePath means no file is chosen. selectedAttachmentName carries an uploaded file
     * name into the next 1120 response.
     */
    private String sFromDates = "", sToDates = "", selectedImagePath = null,
            strPageType, selectedAttachmentName, strAttachmentFileName = "";

    /**
     * Day-level format used both to fill the date fields and to parse the filter bounds, so the
     * two must keep the same pattern.
     */
    private SimpleDateFormat dbSdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Index into noticesList, stored when the adapter asks for an upload and read again when the
     * upload reports its file name.
     */
    private int positionToUploadAttachment = 0;

    /**
     * enableAttachmentButton turns true only once read permission is granted and is copied into
     * each MANAGE notice map. isProcessStarted is the in-flight guard used by getMessageLog.
     */
    private boolean enableAttachmentButton = false, isProcessStarted = false;
    private Dialog uploadDialog;
    private EditText etUploadFileName;
    private TextView tvMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Once set up, the inflated view is kept and returned on later calls, such as back navigation, so
        // listeners and spinners are set up once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notice_list,
                    container, false);

            // Full setup happens only when the host activity reports a connection.
            if (((BaseActivity) getActivity()).isConnected()) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                setHasOptionsMenu(true);

                ((BaseActivity) getActivity()).showBackButton(true);
                ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                getActivity().setTitle(R.string.title_notices);

                // These session codes come from the host activity. facilityCode goes into every
                // request URL, and personCode selects the personal log and is sent as the login
                // person when sending.
                facilityCode = ((BaseActivity) getActivity()).getFacilityCode();
                personCode = ((BaseActivity) getActivity()).getPersonCode();
                subscriberCode = ((BaseActivity) getActivity()).getSubscriberCode();


                // Built once per fragment; it is shown from onActivityResult after a file is
                // chosen and dismissed by processFileUpload on success.
                uploadDialog = new Dialog(getContext());
                uploadDialog.setContentView(R.layout.content_fileupload);
                uploadDialog.setTitle(getString(R.string.title_upload_file));
                uploadDialog.setCanceledOnTouchOutside(true);
                uploadDialog.setCancelable(true);


                etUploadFileName = uploadDialog.findViewById(R.id.etUploadFileName);
                Button btnUploadFile = uploadDialog.findViewById(R.id.btnUploadFile);
                tvMessage = uploadDialog.findViewById(R.id.tvMessage);
                Button btnBrowseFile = uploadDialog.findViewById(R.id.btnBrowseFile);
                AppCompatButton btnClearFile = uploadDialog.findViewById(R.id.btnClearFile);
                // All three dialog buttons are handled by onClick, which tells them apart by view
                // id.
                btnUploadFile.setOnClickListener(this);
                btnBrowseFile.setOnClickListener(this);
                btnClearFile.setOnClickListener(this);


                editFromDate = rootView.findViewById(R.id.editFromDate);
                editToDate = rootView.findViewById(R.id.editToDate);
                btnFromDate = rootView.findViewById(R.id.btnFromDate);
                btnToDate = rootView.findViewById(R.id.btnToDate);
                LinearLayout layoutBottom = rootView.findViewById(R.id.layoutBottom);
                btnToDate.setOnClickListener(this);
                btnFromDate.setOnClickListener(this);

                // Insertion order keeps the placeholder at position 0. The SEND and SAVE keys
                // match the status that doesNoticeStatusMatch derives from dispatchdate.
                noticeStatusMap = new LinkedHashMap<>();
                noticeStatusMap.put("Select", "Notice Status");
                noticeStatusMap.put("SEND", "Sent");
                noticeStatusMap.put("SAVE", "Saved");
                spNoticeStatus = rootView.findViewById(R.id.spNoticeStatus);
                spNoticeStatus.setTitle("Notice Status");
                lhmNoticeStatusAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, noticeStatusMap);
                spNoticeStatus.setAdapter(lhmNoticeStatusAdapter);
                spNoticeStatus.setOnItemSelectedListener(this);


                //region Communication Group Spinner Start
                communicationGroupMap = new LinkedHashMap<>();
                // Starts empty. processCommunicationGroupList later fills it with a placeholder
                // and the cached groups, then notifies this adapter.
                spCommunicationGroup = rootView.findViewById(R.id.spCommunicationGroup);
                spCommunicationGroup.setTitle("Communication Group");
                lhmCommunicationGroupAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, communicationGroupMap);
                spCommunicationGroup.setAdapter(lhmCommunicationGroupAdapter);
                spCommunicationGroup.setOnItemSelectedListener(this);
                //endregion

                //region Communication Mode Spinner Start
                communicationModeMap = new LinkedHashMap<>();
                // Starts empty. processNoticeType later fills it with a placeholder and the cached
                // communication modes, then notifies this adapter.
                spCommunicationMode = rootView.findViewById(R.id.spCommunicationMode);
                spCommunicationMode.setTitle("Communication Mode");
                lhmCommunicationModeAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, communicationModeMap);
                spCommunicationMode.setAdapter(lhmCommunicationModeAdapter);
                spCommunicationMode.setOnItemSelectedListener(this);
                //endregion


                btnNewCommunication = rootView.findViewById(R.id.btnNewCommunication);
                btnNewCommunication.setOnClickListener(this);

                lvNoticeList = rootView.findViewById(R.id.lvCommunicationList);

                noticeListViewAdapter = new ListViewNoticeAdapter(getContext(), R.layout.list_item_notice, noticesList);
                lvNoticeList.setAdapter(noticeListViewAdapter);

                // The adapter calls back here for its row actions: delete, open details, send,
                // upload an attachment and download an attachment.
                noticeListViewAdapter.setOnDataExchange(new ListViewNoticeAdapter.DataExchange() {
                    @Override
                    public void deleteItem(HashMap<String, Object> selectedMap) {

                        // An empty or missing dispatchdate marks a notice that was saved but not
                        // yet dispatched. Only those get the delete confirmation.
                        String strDispatchDate = selectedMap.containsKey("dispatchdate") ? selectedMap.get("dispatchdate").toString() : "";
                        if (strDispatchDate.equals("")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.alertDialog);
                            builder.setCancelable(true);
                            builder.setTitle("Confirmation");
                            builder.setMessage("Do you want to delete Notice ");
                            builder.setInverseBackgroundForced(true);
                            // DeleteNotice runs only after Yes. Its 1124 response refreshes the
                            // log on success.
                            builder.setPositiveButton("Yes", (dialog, which) -> DeleteNotice(selectedMap));
                            builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
                            AlertDialog alert = builder.create();
                            alert.show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.alertDialog);
                            builder.setCancelable(true);
                            builder.setTitle("Alert");
                            builder.setMessage("Notice already Dispatched - can not be deleted");
                            builder.setInverseBackgroundForced(true);
                            builder.setNegativeButton("OK", (dialog, which) -> dialog.dismiss());
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }

                    @Override
                    public void replaceWithDetails(HashMap<String, Object> selectedMap) {
                        // The current page type travels with the row to NewNoticeFragment inside
                        // the bundled noticelistmap.
                        selectedMap.put("pagetype", strPageType);
                        moveToDetailsPage(selectedMap);
                    }

                    @Override
                    public void sendDataFromAdapter(HashMap<String, Object> selectedMap, String message) {
                        // The row becomes the notice being sent. Its message fields are completed
                        // by the 1120 response before SendSelectedNotice posts it.
                        selectedNoticeMap = selectedMap;
                        getKCIMessageInfo();
                    }

                    @Override
                    public void uploadAttachment(int position) {
                        // Clearing uploading lets the dialog's upload button work for this new
                        // attachment. The position is recorded after pickFile, which is fine
                        // because the chooser result arrives later, on a separate callback.
                        uploading = false;
                        pickFile();
                        positionToUploadAttachment = position;
                    }

                    @Override
                    public void downloadFile(HashMap<String, Object> selectedMap, String attachments) {
                        strAttachmentFileName = "";
                        String attachmentFileName = attachments;
                        // split takes a regex, so the dot is escaped. The last piece is the
                        // extension, or the whole name when there is no dot; the value is only
                        // printed.
                        String[] array = attachmentFileName.split("\\.");
                        String fileTypes = array[array.length - 1];
                        System.out.println(fileTypes);

                        // attachmentname is the name the file gets locally and on the download
                        // request. It stays empty when the row lacks that key.
                        if (selectedMap.containsKey("attachmentname")) {
                            strAttachmentFileName = selectedMap.get("attachmentname").toString();
                        }

                        // Builds Downloads/portalfiles/downloads one level at a time. mkdir
                        // creates a single directory, so the parent must exist before the child.
                        File externalDirs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        File folder = new File(externalDirs.getAbsolutePath());
                        File appFolder = new File(folder + "/portalfiles");
                        if (!appFolder.exists()) {
                            appFolder.mkdir();
                        }

                        String strDownloadPath = appFolder.getAbsolutePath() + "/downloads";
                        folder = new File(strDownloadPath);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }


                        // With a non-empty name, the resolved file must stay under the downloads
                        // folder, or the method returns without doing anything. For example, a
                        // name of ../x.pdf resolves to portalfiles/x.pdf and is rejected.
                        File file = new File(folder, strAttachmentFileName);
                        if (!strAttachmentFileName.isEmpty() && !isInsideFolder(folder, file)) {
                            return;
                        }
                        // A copy already on disk is opened directly. Otherwise the file is
                        // fetched, with orgfilename and newfilename URI-encoded. An empty name
                        // makes file the folder itself, so isFile is false and the download branch
                        // runs.
                        boolean isAvailableSystem = file.isFile();

                        if (isAvailableSystem) {
                            showFile(strAttachmentFileName);
                        } else {
                            String url = BuildConfig.SERVER_URL + "/downloadfile.do?facilitycode=" + facilityCode +
                                    "&targetdir=bin&orgfilename=" + Uri.encode(attachments) + "&newfilename=" + Uri.encode(strAttachmentFileName);
                            new AsyncTaskDownloadFile(getActivity(), "Downloading File"
                            ).execute(url, strAttachmentFileName);
                        }

                    }
                });

                // Set initial date
                final Calendar newCalendar = Calendar.getInstance();

                //For To Date
                int tToYear = newCalendar.get(Calendar.YEAR);
                int tToMonth = newCalendar.get(Calendar.MONTH);
                int tToDay = newCalendar.get(Calendar.DAY_OF_MONTH);
                // The to-date picker opens on today.
                toDatePickerDialog = new DatePickerDialog(getActivity(), toDatePickerListener, tToYear, tToMonth, tToDay);

                // The field starts as an empty string, so a new fragment shows today as the upper
                // bound and stores it for the range filter.
                if (sToDates.equals("")) {
                    editToDate.setText(dbSdf.format(newCalendar.getTime()));
                    sToDates = String.valueOf(editToDate.getText());
                }


                //For From Date
                newCalendar.add(Calendar.MONTH, -3);
                // These values are read after the same calendar was moved back three months, which
                // is why the to-date values were taken first. A day the earlier month lacks, such
                // as the 31st, is clamped to that month's last day.
                int tToDay1 = newCalendar.get(Calendar.DAY_OF_MONTH);
                int tToMonth1 = newCalendar.get(Calendar.MONTH);
                int tToYear1 = newCalendar.get(Calendar.YEAR);
                fromDatePickerDialog = new DatePickerDialog(getActivity(), fromDatePickerListener, tToYear1, tToMonth1, tToDay1);

                //Set initial Date
                if (sFromDates.equals("")) {
                    // The lower bound of the default range is therefore three months before today.
                    String fd = dbSdf.format(newCalendar.getTime());
                    editFromDate.setText(fd);
                    sFromDates = String.valueOf(editFromDate.getText());
                }


                // The page type comes from pageparammap.pageview. MANAGE shows the status and
                // group filters and the bottom layout; any other value hides them, matching the
                // smaller filter set applied in the 1119 handler.
                Bundle receivedBundle = getArguments();
                if (receivedBundle != null) {
                    if (receivedBundle.containsKey("pageparammap")) {
                        HashMap<String, Object> mapPageParameters = (HashMap<String, Object>) receivedBundle.getSerializable("pageparammap");
                        if (mapPageParameters.containsKey("pageview")) {
                            strPageType = mapPageParameters.get("pageview").toString();
                            if (strPageType.equals("MANAGE")) {
                                spNoticeStatus.setVisibility(View.VISIBLE);
                                spCommunicationGroup.setVisibility(View.VISIBLE);
                                layoutBottom.setVisibility(View.VISIBLE);
                            } else {
                                spNoticeStatus.setVisibility(View.GONE);
                                spCommunicationGroup.setVisibility(View.GONE);
                                layoutBottom.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Runs after the mode and group adapters exist, because the process methods it may
                // call write into their maps and notify them.
                getDropdownData();
            } else {
                // Offline: the view is not kept, so setup runs when the fragment view is next created.
                View offlineView = rootView;
                rootView = null;
                getActivity().setTitle(R.string.title_notices);
                return offlineView;
            }
        }
        // Runs on every return of the kept view. The permission check that follows is what loads
        // the message log.
        getActivity().setTitle(R.string.title_notices);
        checkReadPermissions();
        return rootView;
    }

    /**
     * Compares canonical paths so that segments such as .. are resolved first. An IOException
     * counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            // The trailing separator stops a sibling folder from matching by prefix. For example,
            // downloads2/a.pdf does not start with downloads/.
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * When permission is already held, attachments are enabled and the log loads at once.
     * Otherwise a request with code 102 goes through the base activity, and
     * onRequestPermissionsResult continues from there.
     */
    private void checkReadPermissions() {
        int permission = ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ((BaseActivity) getActivity()).requestPermissionsFormBase(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            }, 102);
        } else {
            enableAttachmentButton = true;
            getMessageLog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        switch (requestCode) {
            case 102: {
                // Attachments are enabled only for a granted result. An empty result array leaves
                // them disabled.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    enableAttachmentButton = true;
                }
                // The log loads whether or not the permission was granted.
                getMessageLog();
                break;
            }
        }
    }

    /**
     * Each dropdown list is fetched only when the application-wide cache is empty. Otherwise the
     * spinner is rebuilt from the cache without a request.
     */
    private void getDropdownData() {
        if (((GlobalVariables) getActivity().getApplication()).noticeTypeList.size() <= 0) {
            getNoticeType();
        } else {
            processNoticeType();
        }

        if (((GlobalVariables) getActivity().getApplication()).communicationGroupList.size() <= 0) {
            getCommunicationGroup();
        } else {
            processCommunicationGroupList();
        }
    }

    /**
     * Asks for the stored message content of selectedNoticeMap, keyed by sender, mode, group,
     * message name and initiation date. The answer is handled under 1120.
     */
    private void getKCIMessageInfo() {
        String url = BuildConfig.SERVER_URL + "noticemanager.do?" + "action=GETKCIMESSAGEINFO" + "&facilitycode=" + facilityCode;
        JSONObject jsData = new JSONObject();
        JSONObject jsDataSet = new JSONObject();
        try {
            // The notice's own personcode is sent as loginpersoncode here, while
            // SendSelectedNotice sends the current personCode in that field.
            jsDataSet.put("loginpersoncode", selectedNoticeMap.get("personcode"));
            jsDataSet.put("noticetype", selectedNoticeMap.get("communicationmodecode"));
            jsDataSet.put("communicationgroupcode", selectedNoticeMap.get("communicationgroupcode"));
            jsDataSet.put("messagename", selectedNoticeMap.get("kcimessagename"));
            jsDataSet.put("initiationdate", selectedNoticeMap.get("initiationdate"));
            jsData.put("inputinfo", jsDataSet);

            VolleyRequestResponseObject vRRO = new VolleyRequestResponseObject();
            vRRO.setUrl(url);
            vRRO.setSubmitData(jsData.toString());
            vRRO.setProcessNumber(1120);
            new VolleyTask(vRRO).getAsyncData();
        } catch (Exception e) {
        }

    }

    /**
     * Identifies the saved notice by the same five keys as the info request, adds action DELETE,
     * and posts it as process 1124.
     */
    private void DeleteNotice(HashMap<String, Object> selectedMap) {
        JSONObject dataSet1 = new JSONObject();
        JSONObject dataSet = new JSONObject();
        try {
            dataSet.put("senderpersoncode", selectedMap.get("personcode"));
            dataSet.put("communicationgroupcode", selectedMap.get("communicationgroupcode"));
            dataSet.put("noticetype", selectedMap.get("communicationmodecode"));
            dataSet.put("messagename", selectedMap.get("kcimessagename"));
            dataSet.put("initiationdate", selectedMap.get("initiationdate"));
            dataSet.put("action", "DELETE");

            dataSet1.put("inputinfo", dataSet);
            String url = BuildConfig.SERVER_URL + "noticemanager.do?" + "action=DELETESAVEDNOTICE" + "&facilitycode=" + facilityCode;

            VolleyRequestResponseObject vRRO = new VolleyRequestResponseObject();
            vRRO.setUrl(url);
            vRRO.setSubmitData(dataSet1.toString());
            vRRO.setProcessNumber(1124);
            new VolleyTask(vRRO).getAsyncData();
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The group list is per facility. Its 1122 response refills the shared cache, then rebuilds
     * the group spinner.
     */
    private void getCommunicationGroup() {
        String url = BuildConfig.SERVER_URL + "noticemanager.do?" + "action=GETCOMMUNICATIONGROUPLIST" + "&facilitycode=" + facilityCode;

        VolleyRequestResponseObject vRRO = new VolleyRequestResponseObject();
        vRRO.setUrl(url);
        vRRO.setProcessNumber(1122);
        new VolleyTask(vRRO).getAsyncData();
    }

    /**
     * The mode list request carries no facility code. Its 1121 response refills the shared cache,
     * then rebuilds the mode spinner.
     */
    private void getNoticeType() {
        VolleyRequestResponseObject vRRO = new VolleyRequestResponseObject();
        vRRO.setUrl(BuildConfig.SERVER_URL + "coredata.do?" + "action=GETCOMMUNICATIONDEFN");
        vRRO.setProcessNumber(1121);
        new VolleyTask(vRRO).getAsyncData();
    }

    /**
     * Rebuilds the mode map in cache order after the placeholder, so spinner positions 1 and up
     * map to cache entries.
     */
    private void processNoticeType() {
        communicationModeMap.clear();
        communicationModeMap.put("Select", "Communication Mode");
        for (HashMap<String, Object> map : ((GlobalVariables) Objects.requireNonNull(getActivity()).getApplication()).noticeTypeList) {
            String strCommunicationModeCode = map.get("communicationmodecode").toString();
            String strCommunicationModeName = map.get("communicationmodename").toString();
            // A repeated code overwrites the earlier name but keeps its first position in the
            // LinkedHashMap.
            communicationModeMap.put(strCommunicationModeCode, strCommunicationModeName);
        }
        lhmCommunicationModeAdapter.notifyDataSetChanged();
    }

    /**
     * Same rebuild as processNoticeType, for the group spinner and the communicationGroupList
     * cache.
     */
    private void processCommunicationGroupList() {
        communicationGroupMap.clear();
        communicationGroupMap.put("Select", "Communication Group");
        for (HashMap<String, Object> map : ((GlobalVariables) this.requireActivity().getApplication()).communicationGroupList) {
            String strCommunicationGroupCode = map.get("communicationgroupcode").toString();
            String strCommunicationGroupName = map.get("communicationgroupname").toString();
            communicationGroupMap.put(strCommunicationGroupCode, strCommunicationGroupName);
        }
        lhmCommunicationGroupAdapter.notifyDataSetChanged();
    }

    private void getMessageLog() {
        // This flag keeps only one log request in flight, and any 1119 response clears it.
        // Filter changes made while a request is pending start no new request. The
        // filters are still applied when that response arrives, because the 1119 handler reads the
        // current filter fields.
        if (!isProcessStarted) {
            isProcessStarted = true;
            // MANAGE asks for the whole log. Other page types ask only for notices targeted at
            // personCode. Both answers come back as process 1119.
            if (strPageType.equals("MANAGE")) {
                String url = BuildConfig.SERVER_URL + "noticemanager.do?" + "action=GETMESSAGELOG" + "&facilitycode=" + facilityCode;

                VolleyRequestResponseObject vRRO = new VolleyRequestResponseObject();
                vRRO.setUrl(url);
                // Empty inputinfo means no server-side filter; the filtering happens on the device
                // in the 1119 handler.
                vRRO.setSubmitData("{\"inputinfo\":{}}");
                vRRO.setProcessNumber(1119);
                new VolleyTask(vRRO).getAsyncData();
            } else {
                String url = BuildConfig.SERVER_URL + "noticemanager.do?" + "action=GETMYMESSAGELOG" + "&facilitycode=" + facilityCode;
                JSONObject jsData = new JSONObject();
                JSONObject jsDataSet = new JSONObject();
                try {
                    jsDataSet.put("targetpersoncode", personCode);
                    jsData.put("inputinfo", jsDataSet);

                    VolleyRequestResponseObject vRRO = new VolleyRequestResponseObject();
                    vRRO.setUrl(url);
                    vRRO.setSubmitData(jsData.toString());
                    vRRO.setProcessNumber(1119);
                    new VolleyTask(vRRO).getAsyncData();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Opens NewNoticeFragment with the row under noticelistmap and puts it on the back stack, so
     * Back returns to this list.
     */
    private void moveToDetailsPage(HashMap<String, Object> selectedMap) {
        final NewNoticeFragment fragmentToMove = new NewNoticeFragment();

        final Bundle newBundle = new Bundle();
        newBundle.putSerializable("noticelistmap", selectedMap);
        fragmentToMove.setArguments(newBundle);
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragDashBottom, fragmentToMove)
                    .addToBackStack("NewNoticeFragment")
                    .commit();
        }
    }

    /**
     * Handles every response this fragment requests, chosen by process number: 1119 log, 1120
     * message info, 1121 modes, 1122 groups, 1123 send, 1124 delete.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject volleyRequestObject) {
        // Any log response clears the in-flight flag. Otherwise, responses without a SUCCESS
        // result are ignored.
        if (volleyRequestObject.getProcessNumber() == 1119) {
            isProcessStarted = false;
        }
        if (volleyRequestObject.getProcessResult().equals("SUCCESS")) {
            switch (volleyRequestObject.getProcessNumber()) {
                case 1119:  //Get Message Log Request
                    // The old rows are dropped before parsing, so a failed parse leaves a shorter
                    // list, or an empty one.
                    noticesList.clear();

                    try {
                        // An exception on any element ends the loop. Rows added before it stay,
                        // and the adapter is still notified.
                        JSONArray jsArrNotice = new JSONArray(volleyRequestObject.getResponseString());
                        for (int i = 0; i < jsArrNotice.length(); i++) {
                            HashMap<String, Object> noticeMap = Converters.toMap(jsArrNotice.getJSONObject(i));

                            // MANAGE applies all four filters. Other page types apply only mode
                            // and date, because their status and group spinners are hidden.
                            if (strPageType.equals("MANAGE")) {
                                // Each row carries the permission-based flag, so the adapter can
                                // read it per item.
                                noticeMap.put("enableattachmentbutton", enableAttachmentButton);
                                if (doesNoticeStatusMatch(noticeMap)
                                        && doesCommunicationModeMatch(noticeMap)
                                        && doesCommunicationGroupMatch(noticeMap)
                                        && isNoticeWithinDateRange(noticeMap)) {
                                    noticesList.add(noticeMap);
                                }
                            } else {
                                if (doesCommunicationModeMatch(noticeMap)
                                        && isNoticeWithinDateRange(noticeMap)) {
                                    noticesList.add(noticeMap);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noticeListViewAdapter.notifyDataSetChanged();
                    isProcessStarted = false;
                    break;
                case 1120:  //Get KCI Message Info
                    try {
                        // The response fields are merged into selectedNoticeMap according to its
                        // mode. A missing or JSON-null field leaves the existing value in place.
                        JSONObject noticeMapKCI = new JSONObject(volleyRequestObject.getResponseString());
                        String strNoticeType = selectedNoticeMap.get("communicationmodecode").toString();
                        switch (strNoticeType) {
                            case "SMS":
                                if (!noticeMapKCI.isNull("messagedetail"))
                                    selectedNoticeMap.put("messagedetail", noticeMapKCI.getString("messagedetail"));
                                break;
                            case "APPNOTIFICATION":
                                if (!noticeMapKCI.isNull("messagedetail"))
                                    selectedNoticeMap.put("messagedetail", noticeMapKCI.getString("messagedetail"));
                                if (!noticeMapKCI.isNull("messagesubject"))
                                    selectedNoticeMap.put("messagesubject", noticeMapKCI.getString("messagesubject"));
                                break;
                            case "EMAIL":
                                if (!noticeMapKCI.isNull("messagedetail"))
                                    selectedNoticeMap.put("messagedetail", noticeMapKCI.getString("messagedetail"));
                                if (!noticeMapKCI.isNull("messagesubject"))
                                    selectedNoticeMap.put("messagesubject", noticeMapKCI.getString("messagesubject"));
                                // The literal string "null" is skipped as well as JSON null.
                                if (!noticeMapKCI.isNull("attachmentname") && !noticeMapKCI.getString("attachmentname").equals("null")) {
                                    selectedNoticeMap.put("attachmentname", noticeMapKCI.getString("attachmentname"));
                                }
                                // A name from a just-finished upload takes precedence over the
                                // server's attachmentname. It is then cleared so later sends do
                                // not reuse it.
                                if (selectedAttachmentName != null && !selectedAttachmentName.equals("")) {
                                    selectedNoticeMap.put("attachmentname", selectedAttachmentName);
                                }
                                selectedAttachmentName = "";
                                break;
                        }
                        // Sending starts only after the merge. An exception anywhere above skips
                        // the send without notice.
                        SendSelectedNotice();
                    } catch (Exception ignore) {
                    }
                    break;
                // Replaces the shared mode cache with the response, then rebuilds the mode spinner
                // even if parsing failed partway.
                case 1121: //Get Notice Type
                    ((GlobalVariables) getActivity().getApplication()).noticeTypeList.clear();
                    try {
                        JSONArray jsArr = new JSONArray(volleyRequestObject.getResponseString());
                        for (int i = 0; i < jsArr.length(); i++) {
                            ((GlobalVariables) getActivity().getApplication()).noticeTypeList.add(Converters.toMap(jsArr.getJSONObject(i)));
                        }
                    } catch (Exception e) {
                    }
                    processNoticeType();
                    break;
                // Same as 1121, for the communication group cache and spinner.
                case 1122:
                    ((GlobalVariables) this.requireActivity().getApplication()).communicationGroupList.clear();
                    try {
                        JSONArray jsArrCommunicationGroup = new JSONArray(volleyRequestObject.getResponseString());
                        for (int i = 0; i < jsArrCommunicationGroup.length(); i++) {
                            ((GlobalVariables) getActivity().getApplication()).communicationGroupList.add(Converters.toMap(jsArrCommunicationGroup.getJSONObject(i)));
                        }
                    } catch (Exception e) {
                    }
                    processCommunicationGroupList();
                    break;
                // errflag "s" shows the server message and reloads the log. "e" shows the message
                // only. Any other flag does nothing, and a missing flag shows the exception text.
                case 1123:
                    try {
                        JSONObject jsMessageSend = new JSONObject(volleyRequestObject.getResponseString());
                        if (jsMessageSend.get("errflag").equals("s")) {
                            Toast.makeText(getContext(), jsMessageSend.getString("errmsg"), Toast.LENGTH_SHORT).show();
                            getMessageLog();
                        } else if (jsMessageSend.get("errflag").equals("e")) {
                            Toast.makeText(getContext(), jsMessageSend.getString("errmsg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                // A successful delete reloads the log without a toast. Errors show the server's
                // errmsg.
                case 1124:
                    try {
                        JSONObject jsMessageSend = new JSONObject(volleyRequestObject.getResponseString());
                        if (jsMessageSend.get("errflag").equals("s")) {
                            getMessageLog();
                        } else if (jsMessageSend.get("errflag").equals("e")) {
                            String strErrMsg = jsMessageSend.getString("errmsg");
                            Toast.makeText(getContext(), strErrMsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Posts selectedNoticeMap as an action SEND of an existing notice (status OLD), adding fields
     * that depend on the mode. The result is handled under 1123.
     */
    private void SendSelectedNotice() {
        String url = BuildConfig.SERVER_URL + "noticemanager.do?" + "action=SENDBULKNOTICE" + "&facilitycode=" + facilityCode;
        JSONObject jsData = new JSONObject();
        JSONObject jsDataSet = new JSONObject();
        String strNoticeType = selectedNoticeMap.get("communicationmodecode").toString();
        try {
            // personCode is the current user. senderpersoncode below is the notice's own
            // personcode.
            jsDataSet.put("loginpersoncode", personCode);
            jsDataSet.put("noticetype", strNoticeType);
            jsDataSet.put("communicationgroupcode", selectedNoticeMap.get("communicationgroupcode"));
            jsDataSet.put("senderpersoncode", selectedNoticeMap.get("personcode"));
            jsDataSet.put("messagename", selectedNoticeMap.get("kcimessagename"));
            jsDataSet.put("messageaction", "SEND");
            jsDataSet.put("messagecreationstatus", "OLD");
            jsDataSet.put("initiationdate", selectedNoticeMap.get("initiationdate"));
        } catch (Exception e) {
        }
        // Each put has its own try, so one failure does not drop the others. With org.json, a null
        // map value leaves that key out. Modes other than these three add no extra fields.
        switch (strNoticeType) {
            case "APPNOTIFICATION":
                try {
                    jsDataSet.put("notificationtitle", selectedNoticeMap.get("messagesubject"));
                } catch (Exception e) {
                }
                try {
                    jsDataSet.put("notificationtext", selectedNoticeMap.get("messagedetail"));
                } catch (Exception e) {
                }
                break;
            case "EMAIL":
                try {
                    jsDataSet.put("mailsubject", selectedNoticeMap.get("messagesubject"));
                } catch (Exception e) {
                }
                try {
                    // The attachment is sent only when the map has a name other than the string
                    // "null".
                    if (selectedNoticeMap.containsKey("attachmentname") &&
                            !selectedNoticeMap.get("attachmentname").toString().equals("null")) {
                        jsDataSet.put("attachmentfilename", selectedNoticeMap.get("attachmentname"));
                    }
                } catch (Exception e) {
                }
                try {
                    jsDataSet.put("mailbody", selectedNoticeMap.get("messagedetail"));
                } catch (Exception e) {
                }
                break;
            case "SMS":
                try {
                    jsDataSet.put("smstext", selectedNoticeMap.get("messagedetail"));
                } catch (Exception e) {
                }
                break;
        }
        try {
            jsData.put("inputinfo", jsDataSet);
        } catch (Exception e) {
        }

        VolleyRequestResponseObject vRRO = new VolleyRequestResponseObject();
        vRRO.setUrl(url);
        vRRO.setSubmitData(jsData.toString());
        // Built outside the try blocks, so the request goes out even if a put failed.
        vRRO.setProcessNumber(1123);
        new VolleyTask(vRRO).getAsyncData();
    }

    /**
     * One handler serves the list screen buttons and the upload dialog buttons, told apart by view
     * id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens an empty NewNoticeFragment for a new notice.
            case R.id.btnNewCommunication:
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragDashBottom, new NewNoticeFragment())
                        .addToBackStack("NoticeListFragment")
                        .commit();
                break;
            case R.id.btnFromDate:
                fromDatePickerDialog.show();
                break;
            case R.id.btnToDate:
                toDatePickerDialog.show();
                break;
            case R.id.btnUploadFile:
                // An upload needs a chosen path, and no upload may already be running. The
                // uploading flag is set in uploadFileFunction and cleared by processFileUpload.
                if (selectedImagePath == null) {
                    Toast.makeText(getContext(), "Please choose a file to upload", Toast.LENGTH_SHORT).show();
                } else if (!uploading) {
                    uploadFileFunction(selectedImagePath);
                }
                break;
            case R.id.btnBrowseFile:
                pickFile();
                break;
            // Clearing both the shown name and the path makes the upload button ask for a file
            // again.
            case R.id.btnClearFile:
                etUploadFileName.setText("");
                selectedImagePath = null;
                break;
        }
    }

    /**
     * Position 0 is the placeholder and clears that filter. Any other position stores the entry's
     * key. Each change requests the log again.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
        switch (parent.getId()) {
            case R.id.spCommunicationGroup:
                strSelectedCommunicationGroupCode = "";
                if (pos > 0) {
                    strSelectedCommunicationGroupCode = ((Map.Entry<String, String>) spCommunicationGroup.getSelectedItem()).getKey();
                }
                getMessageLog();
                break;
            case R.id.spCommunicationMode:
                strSelectedCommunicationModeCode = "";
                if (pos > 0) {
                    strSelectedCommunicationModeCode = ((Map.Entry<String, String>) spCommunicationMode.getSelectedItem()).getKey();
                }
                getMessageLog();
                break;
            case R.id.spNoticeStatus:
                strSelectedNoticeStatus = "";
                if (pos > 0) {
                    strSelectedNoticeStatus = ((Map.Entry<String, String>) spNoticeStatus.getSelectedItem()).getKey();
                }
                getMessageLog();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Offers images only. The request code 210 is the one onActivityResult checks.
     */
    private void pickFile() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        getActivity().startActivityForResult(Intent.createChooser(intent, "Select File"), 210);
    }

    /**
     * uploading is set before the file check. A path that is not a regular file resets it and
     * returns without a message.
     */
    private void uploadFileFunction(String fileName) {
        uploading = true;
        File file = new File(fileName);
        if (!file.isFile()) {
            uploading = false;
            return;
        }
        String url = BuildConfig.SERVER_URL + "jsp/FileUpload.jsp?" + "facilitycode=" + facilityCode;
        new AsyncTaskUploadFile(getActivity(), "Uploading File"
        ).execute(url, fileName);
        System.out.println("Url is file Uploading" + url);
    }

    @Override
    protected void processFileUpload(String uploadResponse) {
        // The dialog closes for "200" or "SUCCESS", compared ignoring case. Any other response
        // shows an error and allows another upload.
        if (uploadResponse.equalsIgnoreCase("200") || uploadResponse.equalsIgnoreCase("SUCCESS")) {
            uploadDialog.dismiss();
            uploading = false;
        } else {
            uploading = false;
            Toast.makeText(getContext(), "File upload failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The message is taken as the uploaded file's name. It is attached to the notice at the stored
     * position, and the notice is then sent through the 1120 info request.
     */
    @Override
    protected void progressUpdateFileUpload(String message) {
        tvMessage.setText("File Upload completed.\n\n " + message);
        Toast.makeText(getContext(), message + " successfully uploaded", Toast.LENGTH_SHORT).show();
        // The index is resolved against noticesList as it is at this moment.
        selectedNoticeMap = noticesList.get(positionToUploadAttachment);
        selectedAttachmentName = message;
        getKCIMessageInfo();
    }

    /**
     * Only a successful result for request 210 is handled. A null intent returns without changes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 210) {
            if (data == null) {
                //no data present
                return;
            }
            Uri uri = data.getData();
            try {
                // The resolved path is what the upload uses; the display name only labels the
                // dialog. Any failure shows a toast, and the dialog stays hidden.
                selectedImagePath = ImageFilePath.getPath(getActivity().getApplicationContext(), uri);
                String fileName = ImageFilePath.getDisplayName(getContext(), uri);
                etUploadFileName.setText(fileName);
                uploadDialog.show();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Problem occurred during file selection", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * An empty selected status matches every notice. Otherwise a notice with a non-empty
     * dispatchdate counts as SEND and one without counts as SAVE.
     */
    private boolean doesNoticeStatusMatch(HashMap<String, Object> noticeDataMap) {
        if (strSelectedNoticeStatus.equals(""))
            return true;

        String strStatus;
        // Status is taken from whether the dispatchdate value is empty, as in the delete check.
        String strDispatchDate = noticeDataMap.containsKey("dispatchdate") ? noticeDataMap.get("dispatchdate").toString() : "";
        if (!strDispatchDate.equals("")) {
            strStatus = "SEND";
        } else {
            strStatus = "SAVE";
        }
        if (strSelectedNoticeStatus.equals(strStatus))
            return true;
        else
            return false;

    }

    /**
     * An empty selection matches all modes. A notice without communicationmodecode throws here,
     * which ends the 1119 parsing loop.
     */
    private boolean doesCommunicationModeMatch(HashMap<String, Object> noticeDataMap) {
        String strCommunicationMode = noticeDataMap.get("communicationmodecode").toString();
        if (strSelectedCommunicationModeCode.equals("") || strSelectedCommunicationModeCode.equals(strCommunicationMode))
            return true;
        else
            return false;
    }

    /**
     * An empty selection matches all groups. It is applied only on the MANAGE page.
     */
    private boolean doesCommunicationGroupMatch(HashMap<String, Object> noticeDataMap) {
        String strCommunicationGroup = noticeDataMap.get("communicationgroupcode").toString();
        if (strSelectedCommunicationGroupCode.equals("") || strSelectedCommunicationGroupCode.equals(strCommunicationGroup))
            return true;
        else
            return false;
    }

    /**
     * Keeps notices strictly after midnight starting the from date and strictly before midnight
     * after the to date. A notice at 23:59:59 on the to date stays; one at exactly 00:00:00 on the
     * from date does not. A parse failure excludes the notice.
     */
    private boolean isNoticeWithinDateRange(HashMap<String, Object> noticeDataMap) {
        String strRangeDate = noticeDataMap.get("initiationdate").toString();
        // initiationdate carries a time of day, unlike the filter bounds.
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            Date currentDate = format.parse(strRangeDate);
            Date startDate = dbSdf.parse(sFromDates);
            Date endDate = dbSdf.parse(sToDates);

            // add one day to end date to make the range inclusive
            Calendar endCal = GregorianCalendar.getInstance();
            endCal.setTime(endDate);
            endCal.add(Calendar.DAY_OF_MONTH, 1);
            Date incEndDate = endCal.getTime();

            if ((currentDate.after(startDate)) && (currentDate.before(incEndDate))) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Builds a zero-padded dd/MM/yyyy string, stores it as the lower bound and reloads the log.
     * For example, day 7 and month index 2 give 07/03 followed by the year.
     */
    private final DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // The date is applied only while the picker view is shown.
            if (view.isShown()) {
                String sMonth, sDay;
                // DatePicker months are zero-based, hence the +1 before padding.
                int nMonth = monthOfYear + 1;
                if (nMonth < 10)
                    sMonth = "0" + nMonth;
                else
                    sMonth = String.valueOf(nMonth);

                if (dayOfMonth < 10)
                    sDay = "0" + dayOfMonth;
                else
                    sDay = String.valueOf(dayOfMonth);

                sFromDates = sDay + "/" + sMonth + "/" + year;

                editFromDate.setText(sFromDates);

                //Fetch message log

                if (sFromDates != null && !sFromDates.equals("")) {
                    getMessageLog();
                }
            }
        }
    };

    /**
     * Same padding and format as the from-date listener, applied to the upper bound.
     */
    private final DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            if (view.isShown()) {
                String sMonth, sDay;
                int nMonth = monthOfYear + 1;
                if (nMonth < 10)
                    sMonth = "0" + nMonth;
                else
                    sMonth = String.valueOf(nMonth);

                if (dayOfMonth < 10)
                    sDay = "0" + dayOfMonth;
                else
                    sDay = String.valueOf(dayOfMonth);


                sToDates = sDay + "/" + sMonth + "/" + year;
                editToDate.setText(sToDates);

                if (sToDates != null) {
                    getMessageLog();
                }
            }
        }
    };

    /**
     * Drops the references to widgets, adapters, maps, date strings, pickers and the formatter
     * once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        btnNewCommunication = null;
        lvNoticeList = null;
        noticeListViewAdapter = null;
        noticesList = null;

        spCommunicationGroup = null;
        spCommunicationMode = null;
        spNoticeStatus = null;

        lhmCommunicationGroupAdapter = null;
        lhmCommunicationModeAdapter = null;
        lhmNoticeStatusAdapter = null;

        communicationGroupMap = null;
        communicationModeMap = null;
        noticeStatusMap = null;

        editFromDate = null;
        editToDate = null;
        btnFromDate = null;
        btnToDate = null;

        sFromDates = null;
        sToDates = null;

        fromDatePickerDialog = null;
        toDatePickerDialog = null;
        dbSdf = null;
    }
}
