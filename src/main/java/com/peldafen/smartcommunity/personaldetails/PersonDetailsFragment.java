/*
 * Shows the stored details of one person, passed in as the "persondetails" argument, and lets the
 * user change them on the server. onCreateView binds the form, fills it from that map and calls
 * getData, which sends several tagged requests. processIncomingData matches each reply by its
 * process number and uses it to fill the Address and Statutory Info groups of an expandable list,
 * fill the agency and rank spinners, or finish an update. The Edit button opens a popup menu that
 * switches the form into edit mode, opens a primary-email popup, or replaces this fragment with a
 * related screen. Saving validates the form, sends only the non-empty fields, and after a
 * successful reply uploads a newly taken or picked photo.
 */
package com.peldafen.smartcommunity.personaldetails;
import com.peldafen.smartcommunity.BuildConfig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.ExpandableListPersonalDetailsAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.DateTimesPicker;
import com.peldafen.smartcommunity.utils.EditTextValidator;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, spinner-selection and popup-menu listener, so onClick, onItemSelected and
 * onMenuItemClick each dispatch on the id of the view or menu item that fired.
 */
public class PersonDetailsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Form fields bound in onCreateView; fillFormData writes them from the argument map and
     * updatePersonDetails reads them back when the user saves.
     */
    private EditText etPersonCode, etUnitName, etRef_Person, etSalutation, etFirstName, etMiddleName, etLastName, etAlias, etMobile, etLandLine, etPrimEmail
            , etAltMobileNo, etAltLandLine, etAltEmail, etBirthday, etReason,etIcNumber,etCDAACNumber;
    private MaterialSpinner spGender, spAgeCategory;
    private ImageView imageViewImageFile, imageViewUrlImage;
    private AppCompatButton btnSave, btnEdit, btnLog,btnConCat;
    private AppCompatImageButton btnBrowseFile;

    private String facilityTypeCode = "";
    private LinearLayout linearLayoutAgencyData;
    /**
     * Gender code to label, in insertion order; the gender spinner reports the key, so the stored
     * selection is "M" or "F".
     */
    private LinkedHashMap<String, String> mapGender = new LinkedHashMap<>();
    /**
     * Age category key to label; onItemSelected stores the label ("Adult" or "Child"), not the
     * key.
     */
    private LinkedHashMap<String, String> ageCategoryMap = new LinkedHashMap<>();
    /**
     * The person map taken from the fragment arguments; it stays null when no "persondetails"
     * argument was passed, yet every person-specific request URL reads "personcode" from it.
     */
    private HashMap<String, Object> personalDetailMap = null;

    /**
     * True only when the argument map was present; it chooses the validation path in isValid and
     * decides whether cases 1151 and 1152 reselect the stored agency and rank.
     */
    private boolean isEdit = false;
    /**
     * Set when the email popup opens; the popup's save button does nothing unless it is true.
     */
    private boolean isEditPrimaryEmail = false;
    /**
     * Set just before the email request is sent, so that a success reply in case 1132 knows a
     * popup is open to dismiss.
     */
    private boolean updatePrimaryEmailSuccessfully = false;

    /**
     * Current spinner selections. An empty string means nothing is chosen, and the agency and rank
     * "Select" placeholders are stored as an empty string as well.
     */
    private String strSelectedGender = "", strSelectedAgeCategory = "",strSelectedAgencyCode = "",strSelectedRankCode = "";
    /**
     * Gallery and camera file paths feed fileUploadAuto, while the file names feed the photograph
     * parameter of the update query.
     */
    private String galaryFilePath = "";
    private String cameraPhotoPath = "";
    private String cameraPhotoName = "";
    private String galaryPhotoName = "";
    private String strCurrentPrimaryEmail = "";
    private String strUpdatePrimaryEmail = "";

    private PopupWindow popupWindow;
    /**
     * Request code for the camera permission, checked in onRequestPermissionsResult.
     */
    private final static int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Request code for the camera intent; the gallery pick uses the literal 2 instead.
     */
    private final static int CAMERA_REQUEST = 1888;
    /**
     * Camera and gallery flags exclude each other: onActivityResult sets one and clears the other.
     * The flags choose which path is uploaded and which name is sent.
     */
    private boolean isCameraImage = false;
    private boolean isGalaryImage = false;
    /**
     * Set when the stored record has a photograph name, so the update resends that name if no new
     * photo was chosen.
     */
    private boolean isUrlComesImage = false;
    /**
     * Set only by the update_primary_email menu choice; until then updatePersonDetails leaves
     * new_prim_email out of the query.
     */
    private boolean isEditPrimEmail = false;

    /**
     * Created in showMenusManagePerson; it stays null until the Edit button has been pressed once.
     */
    private PopupMenu popupMenuManagePerson = null;
    private LinearLayout linearLayoutUrlImage,linearLayoutExpandableListView;
    private ArrayList<HashMap<String, Object>> addressDetailsList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> statutoryInformationList = new ArrayList<>();
    private ScrollView scrollViewPersonDetails;
    private ExpandableListView expandableListView;
    private ExpandableListPersonalDetailsAdapter expandableListPersonalDetailsAdapter;
    /**
     * Group titles of the expandable list; each title is also the key under which childData keeps
     * that group's rows.
     */
    private ArrayList<String> parentList = new ArrayList<>();
    private HashMap<String, ArrayList<HashMap<String, Object>>> childData = new HashMap<>();
    private ArrayList<HashMap<String, Object>> arPersonalDetailList = new ArrayList<>();

    private SearchableSpinner spAgencyList,spRankList;
    private LinkedHashMapAdapter<String, String> lhmAgencyListAdapter,lhmRankListAdapter;
    /**
     * The spinner adapters wrap these two map objects directly. Cases 1151 and 1152 clear and
     * refill them in place and then notify the adapters, so these fields must keep pointing at the
     * same maps.
     */
    private LinkedHashMap<String,String> agencyMap = new LinkedHashMap<>();
    private LinkedHashMap<String,String> rankMap = new LinkedHashMap<>();

    /**
     * Downloads and decodes an image synchronously and returns null on any IOException. An empty
     * or malformed URL throws MalformedURLException, which is an IOException, so it also yields
     * null. It is only called from the background thread started in fillFormData.
     */
    private static Bitmap getBitmapFromURL(String src) {
        try {
            Log.e("src", src);
            URL url = new URL(src);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            Log.e("Bitmap", "returned");
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("Exception", e.getMessage());
            return null;
        }
    }

    /**
     * Percent-encodes a query value as UTF-8 and turns the "+" used for spaces into "%20". A
     * literal plus in the input was already encoded as "%2B", so only spaces are affected: "Ann
     * Lee" becomes "Ann%20Lee". UTF-8 is a charset every Java platform must support, so the
     * raw-value fallback is not expected to run.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public PersonDetailsFragment() {
    }

    /**
     * Binds the form, fills it in view mode when an argument map is present, builds the expandable
     * list and then starts the network requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_details, container, false);
        // Everything below runs only when the activity reports a connection; otherwise the
        // inflated layout is returned with no views bound and no listeners set.
        if (((BaseActivity) requireActivity()).isConnected()) {

            // permit all operations on the main thread
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode come from the session here, and every request URL built
            // later embeds them.
            HashMap<String, String> userInformation = session.getUserDetails();
            personCode = userInformation.get("LOGINPERSON_CODE");
            facilityCode = userInformation.get("FACILITY_CODE");
            facilityTypeCode = session.getFacilityType();
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getActivity().setTitle(R.string.title_person_details);

            etPersonCode = view.findViewById(R.id.etPersonCode);
            etUnitName = view.findViewById(R.id.etUnitName);
            etRef_Person = view.findViewById(R.id.etRef_person);
            etSalutation = view.findViewById(R.id.etSalutation);
            etFirstName = view.findViewById(R.id.etFirstName);
            etMiddleName = view.findViewById(R.id.etMiddleName);
            etLastName = view.findViewById(R.id.etLastName);
            etAlias = view.findViewById(R.id.etAlias);
            etMobile = view.findViewById(R.id.etMobile);
            etLandLine = view.findViewById(R.id.etLandLine);
            etPrimEmail = view.findViewById(R.id.etPriEMail);
            etAltMobileNo = view.findViewById(R.id.etAltMobileNo);
            etAltLandLine = view.findViewById(R.id.etAltLandLine);
            etAltEmail = view.findViewById(R.id.etAltEMail);
            etBirthday = view.findViewById(R.id.etBirthday);
            etReason = view.findViewById(R.id.etReason);
            etIcNumber = view.findViewById(R.id.etIcNumber);
            etCDAACNumber = view.findViewById(R.id.etCDAACNumber);
            linearLayoutAgencyData = view.findViewById(R.id.linearLayoutAgencyData);
            imageViewImageFile = view.findViewById(R.id.imageViewImageFile);
            imageViewUrlImage = view.findViewById(R.id.imageViewUrlImage);

            btnBrowseFile = view.findViewById(R.id.btnBrowseFile);
            btnConCat = view.findViewById(R.id.btnConcat);
            btnSave = view.findViewById(R.id.btnSave);
            btnEdit = view.findViewById(R.id.btnEdit);
            btnLog = view.findViewById(R.id.btnLog);

            // The three name watchers rebuild the alias on every edit. They are registered before
            // fillFormData runs, so filling the names from the map also fires them.
            etFirstName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String strFirstName = etFirstName.getText().toString();
                    String strMiddleName = etMiddleName.getText().toString();
                    String strLastName = etLastName.getText().toString();
                    String currentText = s.toString();

                    // Both branches here build the same string: the typed first name, middle and
                    // last joined by single spaces. Empty parts leave doubled spaces, so first
                    // "Ann", empty middle and last "Lee" give "Ann  Lee"; checkAlias collapses
                    // such runs before it compares.
                    if (currentText.length() != 0) {

                        if (!strFirstName.equals("") && !strMiddleName.equals("") && !strLastName.equals("")) {
                            etAlias.setText(currentText + " " + strMiddleName + " " + strLastName);
                        } else {
                            etAlias.setText(currentText + " " + strMiddleName + " " + strLastName);
                        }

                    } else {
                        // With the first name cleared, the alias starts with a space, for example
                        // " B Lee".
                        etAlias.setText(strFirstName + " " + strMiddleName + " " + strLastName);
                    }
                }
            });

            etMiddleName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String strFirstName = etFirstName.getText().toString();
                    String strMiddleName = etMiddleName.getText().toString();
                    String strLastName = etLastName.getText().toString();
                    String strCurrentText = s.toString();

                    // When the middle name is non-empty and first and last are also set, the alias
                    // is first, middle and last. Otherwise the last branch joins all three as they
                    // stand. Clearing the middle name gives, for example, "Ann  Lee".
                    if (strCurrentText.length() != 0) {

                        if (!strFirstName.equals("") && !strMiddleName.equals("") && !strLastName.equals("")) {
                            etAlias.setText(strFirstName + " " + strCurrentText + " " + strLastName);
                        } else if (!strFirstName.equals("") && !strLastName.equals("")) {
                            etAlias.setText(strFirstName + " " + strLastName);
                        } else {
                            etAlias.setText(strFirstName + " " + strMiddleName + " " + strLastName);
                        }

                    } else {
                        etAlias.setText(strFirstName + " " + strMiddleName + " " + strLastName);
                    }
                }
            });

            etLastName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String strFirstName = etFirstName.getText().toString();
                    String strMiddleName = etMiddleName.getText().toString();
                    String strLastName = etLastName.getText().toString();
                    String strCurrentText = s.toString();

                    // A non-empty last name changes the alias only if the first name is non-empty.
                    // With an empty first name none of these branches runs, and the alias keeps
                    // its previous text.
                    if (strCurrentText.length() != 0) {

                        if (!strFirstName.equals("") && !strMiddleName.equals("") && !strLastName.equals("")) {
                            etAlias.setText(strFirstName + " " + strMiddleName + " " + strCurrentText);
                        } else if (!strFirstName.equals("") && !strMiddleName.equals("")) {
                            etAlias.setText(strFirstName + " " + strMiddleName + " " + strCurrentText);
                        } else if (!strFirstName.equals("") && strMiddleName.equals("")) {
                            etAlias.setText(strFirstName + " " + strMiddleName + " " + strCurrentText);
                        }

                    } else {
                        // Clearing the last name rebuilds the alias from all three fields, which
                        // leaves a trailing space, for example "Ann B ".
                        etAlias.setText(strFirstName + " " + strMiddleName + " " + strLastName);
                    }
                }
            });


            // All of these route to onClick; the birthday field opens the date picker instead of
            // taking typed input.
            btnConCat.setOnClickListener(this);
            btnBrowseFile.setOnClickListener(this);
            etBirthday.setOnClickListener(this);
            btnSave.setOnClickListener(this);
            btnEdit.setOnClickListener(this);
            btnLog.setOnClickListener(this);

            // Rebuilt on each view creation; fillFormData searches these keys for the stored
            // gender code.
            mapGender = new LinkedHashMap<>();
            mapGender.put("M", "Male");
            mapGender.put("F", "Female");

            // Keys are upper case while the stored record may hold the label, so fillFormData maps
            // "Child" and "Adult" to these keys before searching.
            ageCategoryMap.put("ADULT","Adult");
            ageCategoryMap.put("CHILD","Child");

            spAgencyList = view.findViewById(R.id.spAgencyList);
            spAgencyList.setTitle("Select Agency List");
            // Built over the still-empty agencyMap; entries appear only after the reply to request
            // 1151 refills the map.
            lhmAgencyListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, agencyMap);
            spAgencyList.setAdapter(lhmAgencyListAdapter);
            spAgencyList.setOnItemSelectedListener(this);

            spRankList = view.findViewById(R.id.spRankList);
            spRankList.setTitle("Select Rank List");
            lhmRankListAdapter = new LinkedHashMapAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, rankMap);
            spRankList.setAdapter(lhmRankListAdapter);
            spRankList.setOnItemSelectedListener(this);

            spGender = view.findViewById(R.id.spGender);
            LinkedHashMapAdapter<String, String> genderAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, mapGender);
            spGender.setAdapter(genderAdapter);
            spGender.setOnItemSelectedListener(this);

            spAgeCategory = view.findViewById(R.id.spAgeCategory);
            LinkedHashMapAdapter<String, String> ageCategoryAdapter = new LinkedHashMapAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item,ageCategoryMap);
            spAgeCategory.setAdapter(ageCategoryAdapter);
            spAgeCategory.setOnItemSelectedListener(this);

            scrollViewPersonDetails = view.findViewById(R.id.scrollViewPersonDetails);
            linearLayoutExpandableListView = view.findViewById(R.id.linearLayoutExpandableListView);
            linearLayoutUrlImage = view.findViewById(R.id.linearLayoutUrlImage);

            // A "persondetails" argument puts the screen in view mode for that person. Without it
            // personalDetailMap stays null and isEdit stays false.
            Bundle bundle = getArguments();
            personalDetailMap = null;

            isEdit = false;
            if (bundle != null) {
                if (bundle.containsKey("persondetails")) {
                    isEdit = true;
                    // Fields are disabled before they are filled. The primary email field stays
                    // read-only and is changed only through the separate email popup.
                    setLayoutAppearanceForOnlyShow();
                    etPrimEmail.setEnabled(false);
                    personalDetailMap = (HashMap<String, Object>) bundle.getSerializable("persondetails");
                    // Sets every name before the stored alias, so when the map has an alias it
                    // overwrites what the name watchers just built.
                    fillFormData();
                }
            }
            // Cleared because these lists are fields and outlive a recreated view. Groups 1 and 2
            // get their rows later, from replies 1011 and 1133.
            parentList.clear();
            childData.clear();
            parentList.add(0, "Personal Info");
            parentList.add(1, "Address");
            parentList.add(2, "Statutory Info");

            arPersonalDetailList.clear();
            // The personal group holds exactly one row, the argument map, which is null when no
            // argument was passed.
            arPersonalDetailList.add(0, this.personalDetailMap);
            childData.put("Personal Info", this.arPersonalDetailList);

            expandableListView = view.findViewById(R.id.expandableListViewAddressAndStatutoryInfo);
            expandableListPersonalDetailsAdapter = new ExpandableListPersonalDetailsAdapter(getActivity(), parentList, childData);
            expandableListView.setItemsCanFocus(false);
            expandableListView.setAdapter(expandableListPersonalDetailsAdapter);
            // Keeps the list to one open group at a time: with group 0 open, expanding group 2
            // collapses group 0 and records 2. The expandGroup(0) calls in processIncomingData
            // pass through this listener too.
            expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    if (lastPosition != -1 && groupPosition != lastPosition) {
                        expandableListView.collapseGroup(lastPosition);
                    }
                    lastPosition = groupPosition;
                }
            });

            // Sent last, after the adapters and the expandable list exist, because the replies
            // write into those objects.
            getData();
        }
        return view;
    }

    /**
     * Sends address (1011), statutory (1133), state (1134) and city (1071) requests, plus rank
     * (1152) and agency (1151) for MES facilities. Replies are matched by process number, not by
     * arrival order.
     */
    private void getData() {

        getContactDetails();
        getStatutoryInformation();
        getStateList();
        getCityList();

        if (session.getFacilityType().equals("MES")) {
            getRankList();
            getAgencyList();
        }
    }

    /**
     * Requests the facility's agencies; case 1151 turns the reply into agencycode-to-agencyname
     * entries.
     */
    private void getAgencyList() {
        String strUrl = BuildConfig.SERVER_URL + "manageagencyemployee.do?action=FACILITYAGENCYLIST&facilitycode=" + facilityCode;
        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(strUrl);
        vrro.setProcessNumber(1151);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * Requests ranks, carrying the selected agency code as JSON submit data, for example
     * {"submitdata":{"agencycode":"A1"}}. getData calls this before the agency list exists, so
     * unless an agency was already chosen the code is sent as an empty string.
     */
    private void getRankList() {

        String strUrl = BuildConfig.SERVER_URL + "manageagencyemployee.do?action=AGENCYRANKLIST&facilitycode=" + facilityCode;
        String strSubmitData;

        if(strSelectedAgencyCode.equals("") || strSelectedAgencyCode.length() == 0){
            strSubmitData = "{\"submitdata\":{\"agencycode\":\""+ "" +"\"}}";
        }else {
            strSubmitData = "{\"submitdata\":{\"agencycode\":\""+ strSelectedAgencyCode +"\"}}";
        }

        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(strUrl);
        vrro.setSubmitData(strSubmitData);
        vrro.setProcessNumber(1152);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * City list request, tagged 1071.
     */
    private void getCityList() {
        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        String strUrl = BuildConfig.SERVER_URL + "coredata.do?action=GETCITYLIST";
        vrro.setUrl(strUrl);
        vrro.setProcessNumber(1071);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * State list request for the country code IN, tagged 1134.
     */
    private void getStateList() {
        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        String strUrl = BuildConfig.SERVER_URL + "coredata.do?action=GETSTATELIST&countrycode=IN";
        vrro.setUrl(strUrl);
        vrro.setProcessNumber(1134);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * Requests the statutory records of the shown person. The precondition is that
     * personalDetailMap is set, since targetpersoncode is read from it.
     */
    private void getStatutoryInformation() {
        String strUrlStatutoryInfo = BuildConfig.SERVER_URL + "managedata.do?action=GETSTATUTORYINFO&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode +
                "&targetpersoncode=" + personalDetailMap.get("personcode");
        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(strUrlStatutoryInfo);
        vrro.setProcessNumber(1133);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * Requests the shown person's contact and address rows. Like the statutory request, it needs
     * personalDetailMap.
     */
    private void getContactDetails() {
        String strUrlAddress = BuildConfig.SERVER_URL + "managedata.do?action=GETCONTACTDTLS&loginpersoncode=" + personCode + "&facilitycode=" + facilityCode +
                "&targetpersoncode=" + personalDetailMap.get("personcode");
        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(strUrlAddress);
        vrro.setProcessNumber(1011);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * View-mode layout: hides the concat button and disables the listed text fields, the photo
     * button and the gender and age spinners.
     */
    private void setLayoutAppearanceForOnlyShow() {
        btnConCat.setVisibility(View.GONE);
        etPersonCode.setEnabled(false);
        etUnitName.setEnabled(false);
        etRef_Person.setEnabled(false);
        etSalutation.setEnabled(false);
        etFirstName.setEnabled(false);
        etMiddleName.setEnabled(false);
        etLastName.setEnabled(false);
        etAlias.setEnabled(false);
        etMobile.setEnabled(false);
        etLandLine.setEnabled(false);
        etPrimEmail.setEnabled(false);
        etAltMobileNo.setEnabled(false);
        etAltLandLine.setEnabled(false);
        etAltEmail.setEnabled(false);
        etBirthday.setEnabled(false);
        etReason.setEnabled(false);
        btnBrowseFile.setEnabled(false);
        spAgeCategory.setEnabled(false);
        spGender.setEnabled(false);
    }

    /**
     * Edit-mode layout: person code, unit and reference person stay disabled, while names,
     * contacts, birthday, reason, photo and both spinners become editable. The primary email field
     * is not re-enabled here.
     */
    private void setLayoutAppearanceForEditPerson() {
        btnConCat.setVisibility(View.GONE);
        etPersonCode.setEnabled(false);
        etUnitName.setEnabled(false);
        etRef_Person.setEnabled(false);
        etSalutation.setEnabled(true);
        etFirstName.setEnabled(true);
        etMiddleName.setEnabled(true);
        etLastName.setEnabled(true);
        etAlias.setEnabled(true);
        etMobile.setEnabled(true);
        etLandLine.setEnabled(true);
        etAltMobileNo.setEnabled(true);
        etAltLandLine.setEnabled(true);
        etAltEmail.setEnabled(true);
        etBirthday.setEnabled(true);
        etReason.setEnabled(true);
        btnBrowseFile.setEnabled(true);
        spAgeCategory.setEnabled(true);
        spGender.setEnabled(true);
    }

   /**
    * Rebuilds the alias from the name fields and compares it with the typed alias after trimming
    * it and collapsing runs of spaces. First "Ann", empty middle and last "Lee" give "Ann Lee".
    * With an empty last name the else branch gives "Ann B".trim(), that is "Ann B", for middle
    * "B".
    */
   private boolean checkAlias(){
        String strAlias = etAlias.getText().toString().trim().replaceAll(" +", " ");
        String strFirstName = etFirstName.getText().toString();
        String strMiddleName = etMiddleName.getText().toString();
        String strLastName = etLastName.getText().toString();
        String strChkAlias = "";

        if(!strFirstName.equals("")){
            strChkAlias = strChkAlias + strFirstName;
        }
        if(!strMiddleName.equals("")){
            strChkAlias = strChkAlias + " " + strMiddleName;
        }
        if(!strLastName.equals("")){
            strChkAlias = strChkAlias + " " + strLastName;
        } else {
            strChkAlias = (strFirstName + " " + strMiddleName).trim();
        }

       // A plain string comparison, so case differences or any reordering of the parts count as a
       // mismatch.
       if (strChkAlias.equals(strAlias)) {
           return true;
       } else {
           return false;
       }
    }

    /**
     * Returns true only when the form may be submitted, and shows a toast naming the first problem
     * it finds.
     */
    private boolean isValid() {
        // Salutation is required only in edit mode.
        if (isEdit) {
            if (!EditTextValidator.hasText(etSalutation)) {
                Toast.makeText(getContext(), "Please Insert Salutation", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (!EditTextValidator.hasText(etFirstName)) {
            Toast.makeText(getContext(), "Please Insert First Name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (isEdit) {

            boolean chkAlias = checkAlias();
            if(chkAlias){
                Log.d("check","true");
            }else {
                Toast.makeText(getContext(), "Please click concat button", Toast.LENGTH_SHORT).show();
            }

            return chkAlias;

        } else if ((EditTextValidator.isEmailAddress(etPrimEmail, true) || EditTextValidator.hasText(etMobile) ||
                EditTextValidator.hasText(etLandLine))) {

            if (strSelectedGender != null && !strSelectedGender.equals("")) {

                if (strSelectedAgeCategory != null && !strSelectedAgeCategory.equals("")) {
                    return true;
                } else {
                    Toast.makeText(getContext(), "Please select age category...", Toast.LENGTH_LONG).show();
                    return false;
                }

            } else {
                Toast.makeText(getContext(), "Please select  Gender...", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        // Reached when no contact detail is present; it returns false without any toast.
        return false;
    }

    /**
     * Builds an UPDATEPERSONINFO request from the form and sends it as 1073; case 1073 handles the
     * reply.
     */
    private void updatePersonDetails() {
       String strPersonCode = etPersonCode.getText().toString();
        String strSalutation = etSalutation.getText().toString();
        String strFirstName = etFirstName.getText().toString();
        String strMiddleName = etMiddleName.getText().toString();
        String strLastName = etLastName.getText().toString();
        String strAlias = etAlias.getText().toString().replaceAll(" +", " ");
        String strMobileNo = etMobile.getText().toString();
        String strLandline = etLandLine.getText().toString();
        String strPrimEmail = etPrimEmail.getText().toString();
        String strAltMobileNo = etAltMobileNo.getText().toString();
        String strAltLandline = etAltLandLine.getText().toString();
        String strAltEmail = etAltEmail.getText().toString();
        String strBirthday = etBirthday.getText().toString();
        String strGender = strSelectedGender;
        String strAgeCategory = strSelectedAgeCategory;
        String strReason = etReason.getText().toString();
        String strIcNumber = etIcNumber.getText().toString();
        String strCdaacNumber = etCDAACNumber.getText().toString();

        // Each present field adds its own "&name=value" pair, and empty fields are left out rather
        // than sent blank. The base URL already holds a "?", so these pairs simply extend its
        // query.
        String strUrlData = "";

        if(strPersonCode.length() != 0)
            strUrlData = strUrlData + "&targetpersoncode=" + encodeParam(strPersonCode);

        if(strSalutation.length() != 0)
            strUrlData = strUrlData + "&new_salutation=" + encodeParam(strSalutation);

        if(strFirstName.length() != 0)
            strUrlData = strUrlData + "&new_first_name=" + encodeParam(strFirstName.trim());

        if(strMiddleName.length() != 0)
            strUrlData = strUrlData + "&new_middle_name=" + encodeParam(strMiddleName.trim());

        if(strLastName.length() != 0)
            strUrlData = strUrlData+ "&new_lastname=" + encodeParam(strLastName.trim());

        if(strAlias.length() != 0)
            strUrlData = strUrlData + "&new_alias=" + encodeParam(strAlias.trim());

        if(strMobileNo.length() != 0)
            strUrlData = strUrlData + "&new_mobile=" + encodeParam(strMobileNo.trim());

        if(strLandline.length() != 0)
            strUrlData = strUrlData + "&new_landline=" + encodeParam(strLandline.trim());

        // The primary email goes out only after the update_primary_email menu choice has set
        // isEditPrimEmail.
        if (strPrimEmail.length() != 0 && isEditPrimEmail)
            strUrlData = strUrlData + "&new_prim_email=" + encodeParam(strPrimEmail.trim());

        if(strAltMobileNo.length() != 0)
            strUrlData = strUrlData + "&new_alt_mobile=" + encodeParam(strAltMobileNo.trim());

        if(strAltLandline.length() != 0)
            strUrlData = strUrlData + "&new_alt_landline=" + encodeParam(strAltLandline.trim());

        if(strAltEmail.length() != 0)
            strUrlData = strUrlData + "&new_alt_email=" + encodeParam(strAltEmail.trim());

        if(strAgeCategory.length() != 0)
            strUrlData = strUrlData + "&new_age_category=" + encodeParam(strAgeCategory.trim());

        if(strGender.length() != 0)
            strUrlData = strUrlData + "&new_gender=" + encodeParam(strGender.trim());

        if(strBirthday.length() != 0)
            strUrlData = strUrlData + "&new_birth_date=" + encodeParam(strBirthday.trim());
        if(strIcNumber.length() != 0)
            strUrlData = strUrlData + "&new_icnumber=" + encodeParam(strIcNumber.trim());

        if(strCdaacNumber.length() != 0)
            strUrlData = strUrlData + "&new_cdaacnumber=" + encodeParam(strCdaacNumber.trim());

        if(strSelectedAgencyCode.length() != 0)
            strUrlData = strUrlData + "&new_agencycode=" + encodeParam(strSelectedAgencyCode.trim());

        if(strSelectedRankCode.length() != 0)
            strUrlData = strUrlData + "&new_agencyrankcode=" + encodeParam(strSelectedRankCode.trim());


        if(strReason.length() != 0)
            strUrlData = strUrlData + "&new_rsn_creation=" + encodeParam(strReason.trim());

        // Photograph precedence: a new camera photo, then a new gallery photo, then the name
        // already stored in the record. No parameter is sent when none of these applies.
        if (!cameraPhotoName.equals("") && cameraPhotoName.length() != 0 && isCameraImage)
            strUrlData = strUrlData + "&photograph=" + encodeParam(cameraPhotoName.trim());
        else if (!galaryPhotoName.equals("") && galaryPhotoName.length() != 0 && isGalaryImage)
            strUrlData = strUrlData + "&photograph=" + encodeParam(galaryPhotoName.trim());
        else if(isUrlComesImage){
            // requireNonNull throws if the map has no photographname value, although
            // isUrlComesImage is set only when the key is present.
            strUrlData = strUrlData + "&photograph=" + encodeParam(Objects.requireNonNull(personalDetailMap.get("photographname")).toString().trim());
        }

        String strUrlUpdatePerson = BuildConfig.SERVER_URL + "managedata.do?action=UPDATEPERSONINFO&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&facilitytypecode=" + facilityTypeCode;
        // "change=y" is always the final parameter.
        strUrlUpdatePerson = strUrlUpdatePerson + strUrlData + "&change=y";

        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(strUrlUpdatePerson);
        vrro.setProcessNumber(1073);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * Copies the argument map into the form and spinners. The keys personcode, salutation,
     * first_name, gender and age_category are read without containsKey checks, so the map must
     * hold them, while the other keys are optional.
     */
    private void fillFormData() {

        if (personalDetailMap.containsKey("unit_name")) {
            String strUnitName = personalDetailMap.get("unit_name").toString();
            etUnitName.setText(strUnitName);
        }

        if (personalDetailMap.containsKey("ref_person_alias")) {
            String strRefPersonAlias = personalDetailMap.get("ref_person_alias").toString();
            etRef_Person.setText(strRefPersonAlias);
        }

        String strPersonCode = personalDetailMap.get("personcode").toString();
        etPersonCode.setText(strPersonCode);

        String strSalutation = personalDetailMap.get("salutation").toString();
        etSalutation.setText(strSalutation);

        String strFirstName = personalDetailMap.get("first_name").toString();
        etFirstName.setText(strFirstName);

        if (personalDetailMap.containsKey("middle_name")) {
            String strMiddleName = personalDetailMap.get("middle_name").toString();
            etMiddleName.setText(strMiddleName);
        }

        if (personalDetailMap.containsKey("last_name")) {
            String strLastName = personalDetailMap.get("last_name").toString();
            etLastName.setText(strLastName);
        }

        if (personalDetailMap.containsKey("alias")) {
            String strAlias = personalDetailMap.get("alias").toString();
            etAlias.setText(strAlias);
        }

        if (personalDetailMap.containsKey("landline")) {
            String strPrimLandLine = personalDetailMap.get("landline").toString();
            etLandLine.setText(strPrimLandLine);
        }

        if (personalDetailMap.containsKey("alt_landline")) {
            String strAltLandLine = personalDetailMap.get("alt_landline").toString();
            etAltLandLine.setText(strAltLandLine);
        }

        if (personalDetailMap.containsKey("mobile")) {
            String strMobile1 = personalDetailMap.get("mobile").toString();
            etMobile.setText(strMobile1);
        }

        if (personalDetailMap.containsKey("alt_mobile")) {
            String strMobile2 = personalDetailMap.get("alt_mobile").toString();
            etAltMobileNo.setText(strMobile2);
        }

        if (personalDetailMap.containsKey("prim_email")) {
            String strPrimEmail = personalDetailMap.get("prim_email").toString();
            etPrimEmail.setText(strPrimEmail);
        }

        if (personalDetailMap.containsKey("alt_email")) {
            String strAltEmail = personalDetailMap.get("alt_email").toString();
            etAltEmail.setText(strAltEmail);
        }

        if (personalDetailMap.containsKey("rsn_creation")) {
            String strRsnCreation = personalDetailMap.get("rsn_creation").toString();
            etReason.setText(strRsnCreation);
        }

        if (personalDetailMap.containsKey("icnumber")) {

            String strIcNumber = personalDetailMap.get("icnumber").toString();
            etIcNumber.setText(strIcNumber);
        }

        if (personalDetailMap.containsKey("cdaacnumber")) {

            String strCdaacNumber = personalDetailMap.get("cdaacnumber").toString();
            etCDAACNumber.setText(strCdaacNumber);
        }

        // A stored photograph name shows the image row and loads the photo from the server.
        // Without one, the camera placeholder is shown and the image row is hidden.
        if (personalDetailMap.containsKey("photographname")) {
            linearLayoutUrlImage.setVisibility(View.VISIBLE);
            isUrlComesImage = true;
            String strPhotographName = ((personalDetailMap.get("photographname")).toString());
            strPersonCode = "";
            String strLastImage = "";
            String strUrlImage = "";

            if (personalDetailMap.containsKey("personcode")) {
                strPersonCode = ((personalDetailMap.get("personcode")).toString());
            }

            // Takes the text after the last dot, so "a.b.png" gives "png". A name with no dot, or
            // with its only dot at index 0, leaves the extension empty.
            int intPosition = strPhotographName.lastIndexOf('.');
            if (intPosition > 0) {
                strLastImage = strPhotographName.substring(intPosition + 1);
            }

            // Only the extension of the stored name is used. The URL itself is built from the
            // facility and person codes, and only lower-case "jpg" and "png" match. Any other
            // extension leaves the URL empty, and getBitmapFromURL then returns null.
            if (strLastImage.equals("jpg"))
                strUrlImage = BuildConfig.SERVER_URL + "/smartcomdemo/facilityfiledir/" + facilityCode
                        + "/" + strPersonCode + "_photo.jpg";
            else if (strLastImage.equals("png"))
                strUrlImage = BuildConfig.SERVER_URL + "/smartcomdemo/facilityfiledir/" + facilityCode
                        + "/" + strPersonCode + "_photo.png";

            // downloaded off the main thread; a photo picked meanwhile is kept in the form
            final String strPhotoUrl = strUrlImage;
            // Captured in locals so the background thread works with these view objects and does
            // not read the fields.
            final ImageView imageFile = imageViewImageFile, imageUrl = imageViewUrlImage;
            new Thread(() -> {
                Bitmap photo = getBitmapFromURL(strPhotoUrl);
                imageUrl.post(() -> {
                    if (!isCameraImage && !isGalaryImage) imageFile.setImageBitmap(photo);
                    imageUrl.setImageBitmap(photo);
                });
            }).start();
        } else {
            imageViewImageFile.setImageResource(R.drawable.camera);
            imageViewUrlImage.setVisibility(View.GONE);
            linearLayoutUrlImage.setVisibility(View.GONE);
        }

        // Finds the stored gender's position among the keys and selects it plus one. "F" is at
        // index 1, so position 2 is selected. An unknown code leaves i at 0 and selects position
        // 1, the same position as "M".
        int i = 0;
        String strGender = personalDetailMap.get("gender").toString();
        if (mapGender.containsKey(strGender)) {
            for (String key : mapGender.keySet()) {
                if (key.equals(strGender) ){
                    break;
                }
                i = i + 1;
            }
        }
        spGender.setSelection(i + 1);

        // The record may hold the label, so "Child" becomes "CHILD" and "Adult" becomes "ADULT"
        // before the search. The same plus-one offset applies: "CHILD" selects position 2.
        String strAgeCategory = personalDetailMap.get("age_category").toString();

        if (strAgeCategory.equals("Child")){
            strAgeCategory = "CHILD";
        } else if(strAgeCategory.equals("Adult")){
            strAgeCategory = "ADULT";
        }

        i = 0;
        if (ageCategoryMap.containsKey(strAgeCategory)) {
            for (String key : ageCategoryMap.keySet()) {
                if (key.equals(strAgeCategory)){
                    break;
                }
                i = i + 1;
            }
        }
        spAgeCategory.setSelection(i + 1);

        // agencyMap has not been filled yet when this runs from onCreateView, so i normally stays
        // 0 here. Case 1151 repeats this lookup once the agency list arrives.
        i = 0;
        if(personalDetailMap.containsKey("agencycode")) {
            String strCode = personalDetailMap.get("agencycode").toString();
            if (agencyMap.containsKey(strCode)) {
                for (String key : agencyMap.keySet()) {
                    if (key.equals(strCode)) {
                        break;
                    }
                    i = i + 1;
                }
            }
        }
        // No offset here. The index counts the "Select" placeholder that the list replies put
        // first, so index 0 is the placeholder.
        spAgencyList.setSelection(i);

        i = 0;
        if(personalDetailMap.containsKey("agencyrankcode")) {
            String strCode = personalDetailMap.get("agencyrankcode").toString();
            if (rankMap.containsKey(strCode)) {
                for (String key : rankMap.keySet()) {
                    if (key.equals(strCode)) {
                        break;
                    }
                    i = i + 1;
                }
            }
        }
        spRankList.setSelection(i);

        // Expected to be day/month/year text, because showDatePicker splits it on "/".
        if (personalDetailMap.containsKey("birth_date")) {
            String strBirthDate = personalDetailMap.get("birth_date").toString();
            etBirthday.setText(strBirthDate);
        }
    }

    /**
     * Opens the date picker at the current birthday, or at today's date when the field is empty.
     */
    private void showDatePicker() {

        String strBirthday = etBirthday.getText().toString();
        DateTimesPicker datePickerDialog = new DateTimesPicker();

        if (strBirthday.equals("")) {
            Calendar cal = Calendar.getInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("year", cal.get(Calendar.YEAR));
            bundle.putInt("month", cal.get(Calendar.MONTH));
            bundle.putInt("day", cal.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setArguments(bundle);

        } else {
            // Parses "d/m/yyyy" and turns the month into a zero-based number: "5/1/1990" gives
            // year 1990, month 0 and day 5. Text without two slashes, or with non-numeric parts,
            // throws here.
            String[] datetimesplit = strBirthday.split("/");

            Bundle bundle = new Bundle();
            bundle.putInt("year", Integer.valueOf(datetimesplit[2]));
            bundle.putInt("month", Integer.valueOf(datetimesplit[1]) - 1);
            bundle.putInt("day", Integer.valueOf(datetimesplit[0]));
            datePickerDialog.setArguments(bundle);
        }

        datePickerDialog.setCallBack(datePickerListener);
        datePickerDialog.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Writes the date back as day/month/year with a one-based month and no zero padding, for
     * example year 1990, monthOfYear 0 and day 5 give "5/1/1990", which showDatePicker can parse
     * again.
     */
    DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String strDate = (dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            etBirthday.setText(strDate.trim());
        }
    };

    /**
     * Uploads the new photo for the shown person through a background task. It does nothing when
     * neither a camera nor a gallery image was chosen. Case 1073 calls it only after the update
     * succeeds.
     */
    private void fileUploadAuto() {

        String strCameraUrlUploadAuto = BuildConfig.SERVER_URL + "jsp/FileUploadAuto.jsp?" +
                "&facilitycode=" + facilityCode + "&personcode=" + personalDetailMap.get("personcode");

        if (isCameraImage) {
            new AsyncTaskUploadFile(getActivity(), "Uploading File").execute(strCameraUrlUploadAuto, cameraPhotoPath);
        } else if (isGalaryImage) {
            new AsyncTaskUploadFile(getActivity(), "Uploading File").execute(strCameraUrlUploadAuto, galaryFilePath);
        }
    }

    /**
     * Sends the new primary email with a change reason as request 1132.
     */
    private void updateEmail(String strPrimaryUpdateString, String strPrimaryEmailId) {
        String strUrlUpdatePrimaryEmail = BuildConfig.SERVER_URL + "managedata.do?action=EMAILOP&loginpersoncode=" + personCode
                + "&facilitycode=" + facilityCode + "&prim_email=" + encodeParam(strPrimaryEmailId)
                + "&targetpersoncode=" + personalDetailMap.get("personcode") + "&changereason=" + encodeParam(strPrimaryUpdateString);
        VolleyRequestResponseObject vrro = new VolleyRequestResponseObject();
        vrro.setUrl(strUrlUpdatePrimaryEmail);
        vrro.setProcessNumber(1132);
        new VolleyTask(vrro).getAsyncData();
    }

    /**
     * Handles replies only when the process result is "SUCCESS"; other results are ignored without
     * any message.
     */
    @Override
    protected void processIncomingData(VolleyRequestResponseObject responseData) {

        if (responseData.getProcessResult().equals("SUCCESS")) {

            switch (responseData.getProcessNumber()) {

                case 1011:

                     // The list is cleared first, so a failed parse leaves the Address group empty
                     // rather than stale.
                     addressDetailsList.clear();
                     JSONArray jsonArray;
                     JSONObject jsonObject;
                    try {
                        jsonArray = new JSONArray(responseData.getResponseString());
                        // Only the first element's "personcode" key decides whether every element
                        // is copied. An empty array throws at this getJSONObject(0), and the empty
                        // list is kept.
                        jsonObject = jsonArray.getJSONObject(0);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                if (jsonObject.has("personcode")) {
                                    HashMap<String, Object> addressDetailsMap = Converters.toMap(jsonArray.getJSONObject(i));
                                    addressDetailsList.add(addressDetailsMap);
                                }
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The group is published even when empty; expanding group 0 opens Personal
                    // Info and, through the listener, collapses any other open group.
                    childData.put("Address", this.addressDetailsList);
                    expandableListPersonalDetailsAdapter.notifyDataSetChanged();
                    if (parentList.size() > 0) {
                        expandableListView.expandGroup(0);
                    }

                    break;

                case 1133:

                    // Cleared and refilled on each reply, the same way as the address list.
                    statutoryInformationList.clear();
                    JSONArray jsonArrayStatutoryInfo;
                    JSONObject jsonObjectStatutoryInfo;
                    try {
                        jsonArrayStatutoryInfo = new JSONArray(responseData.getResponseString());
                        jsonObjectStatutoryInfo = jsonArrayStatutoryInfo.getJSONObject(0);

                        // A first object carrying a key literally named "[]" is added as one row.
                        if (jsonObjectStatutoryInfo.has("[]")) {
                            HashMap<String, Object> statutoryMap = Converters.toMap(jsonArrayStatutoryInfo.getJSONObject(0));
                            statutoryInformationList.add(statutoryMap);
                        }
                        // When the first object has "personcode", every element of the array
                        // becomes a row.
                        if (jsonObjectStatutoryInfo.has("personcode")) {
                            for (int i = 0; i < jsonArrayStatutoryInfo.length(); i++) {
                                HashMap<String, Object> statutoryMap = Converters.toMap(jsonArrayStatutoryInfo.getJSONObject(i));
                                statutoryInformationList.add(statutoryMap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    childData.put("Statutory Info", this.statutoryInformationList);
                    expandableListPersonalDetailsAdapter.notifyDataSetChanged();

                    if (parentList.size() > 0) {
                        expandableListView.expandGroup(0);
                    }

                    break;

                case 1132:

                    try {
                        JSONArray jsonArrayResponse = new JSONArray(responseData.getResponseString());
                        // The reply's "errflag" value decides the outcome: "s" means success and
                        // "e" means an error described by "errmsg". Any other value shows nothing.
                        if (jsonArrayResponse.getJSONObject(0).getString("errflag").equals("s")) {

                            // The popup is dismissed only when the save button started this
                            // request.
                            if (updatePrimaryEmailSuccessfully)
                                popupWindow.dismiss();

                            Toast.makeText(getContext(), "Successfully Updated Primary Email", Toast.LENGTH_SHORT).show();
                            requireActivity().onBackPressed();
                        } else if (jsonArrayResponse.getJSONObject(0).getString("errflag").equals("e")) {
                            String strMessage = jsonArrayResponse.getJSONObject(0).getString("errmsg");
                            Toast.makeText(getContext(), strMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 1073:

                    try {
                        JSONArray jsonArrayResponseData = new JSONArray(responseData.getResponseString());
                        // Reuses the jsonObject variable declared in case 1011, because all cases
                        // share one switch scope.
                        jsonObject = jsonArrayResponseData.getJSONObject(0);

                        // A "personcode" in the first object marks success. The photo upload
                        // starts before the screen goes back, because onDestroy later nulls the
                        // map and the path fields it reads.
                        if(jsonObject.has("personcode")){
                            fileUploadAuto();
                            Toast.makeText(getContext(), "change applied", Toast.LENGTH_SHORT).show();
                            requireActivity().onBackPressed();
                        }else if(jsonObject.has("errmsg")){
                            String strMsg = jsonObject.getString("errmsg");
                            Toast.makeText(getContext(), strMsg, Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(getContext(), "Some error occurred, please check values !!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    break;

                case 1151:

                    // The "Select" placeholder is inserted first, so it keeps index 0 and
                    // onItemSelected maps it to an empty code. A reply that fails to parse leaves
                    // only the placeholder.
                    agencyMap.clear();
                    agencyMap.put("Select","Select  Agency List");

                    try {
                        JSONArray jsonArrayResponse = new JSONArray(responseData.getResponseString());
                        for (int i = 0;i < jsonArrayResponse.length();i++){
                            JSONObject jsonObject1 = jsonArrayResponse.getJSONObject(i);
                            agencyMap.put(jsonObject1.getString("agencycode"),jsonObject1.getString("agencyname"));
                        }

                    }catch (Exception e){

                    }
                    // Inside the edit-mode block below, the stored agency's index among the keys,
                    // placeholder included, is selected. With agencies A1 and A2 loaded, A2 is at
                    // index 2, and an unknown code selects the placeholder.
                    lhmAgencyListAdapter.notifyDataSetChanged();
                    int i = 0;
                    if(isEdit){
                        if(personalDetailMap.containsKey("agencycode")) {
                            String strCode = personalDetailMap.get("agencycode").toString();
                            if (agencyMap.containsKey(strCode)) {
                                for (String key : agencyMap.keySet()) {
                                    if (key.equals(strCode)) {
                                        break;
                                    }
                                    i = i + 1;
                                }
                            }
                        }
                        spAgencyList.setSelection(i);
                    }
                    break;

                case 1152:

                    // Same pattern as the agency reply: placeholder first, then
                    // agencyrankcode-to-agencyrankname entries, then the stored rank is reselected
                    // in edit mode.
                    rankMap.clear();
                    rankMap.put("Select","Select Rank List");

                    try {
                        JSONArray jsonArrayResponse = new JSONArray(responseData.getResponseString());
                        for (int index = 0;index < jsonArrayResponse.length();index++){
                            JSONObject jsonObject1 = jsonArrayResponse.getJSONObject(index);
                            rankMap.put(jsonObject1.getString("agencyrankcode"),jsonObject1.getString("agencyrankname"));
                        }

                    }catch (Exception e){

                    }
                    lhmRankListAdapter.notifyDataSetChanged();
                    int j = 0;
                    if(isEdit){
                        if(personalDetailMap.containsKey("agencyrankcode")) {
                            String strCode = personalDetailMap.get("agencyrankcode").toString();
                            if (rankMap.containsKey(strCode)) {
                                for (String key : rankMap.keySet()) {
                                    if (key.equals(strCode)) {
                                        break;
                                    }
                                    j = j + 1;
                                }
                            }
                        }
                        spRankList.setSelection(j);
                    }
                    break;
            }
        }
    }

    /**
     * Shows a centered, focusable popup with the current primary email and a field for the new
     * one. Request 1132 carries the change.
     */
    private void updatePrimaryEmail(final HashMap<String, Object> addressDetailMap) {
        // Dismisses the Edit menu first; this runs only from a menu choice, so the menu exists.
        popupMenuManagePerson.dismiss();
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_primary_email, null);

        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        EditText etCurrentPrimaryEmail = popupView.findViewById(R.id.etCurrentPrimaryEmail);
        final EditText etUpdatePrimaryEmail = popupView.findViewById(R.id.etUpdatePrimaryEmail);
        AppCompatButton btnSave = popupView.findViewById(R.id.btnSave);
        AppCompatButton btnCancel = popupView.findViewById(R.id.btnCancel);
        isEditPrimaryEmail = true;

        if (addressDetailMap.containsKey("prim_email")) {
            etCurrentPrimaryEmail.setText(addressDetailMap.get("prim_email").toString());
        } else {
            // A single space is put in when the record has no primary email, so the non-empty
            // check on save still passes in that case.
            etCurrentPrimaryEmail.setText(" ");
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditPrimaryEmail) {

                    strCurrentPrimaryEmail = etCurrentPrimaryEmail.getText().toString();
                    strUpdatePrimaryEmail = etUpdatePrimaryEmail.getText().toString();
                    // Sends nothing when either field is empty; the popup stays open without a
                    // message.
                    if (!strCurrentPrimaryEmail.equals("") && !strUpdatePrimaryEmail.equals("")) {
                        // Set before the request, so the success branch of case 1132 dismisses
                        // this popup and leaves the screen.
                        updatePrimaryEmailSuccessfully = true;
                        updateEmail("Email Update", strUpdatePrimaryEmail);
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Dispatches the birthday field, the photo button, the Edit menu, the change log and save.
     */
    @Override
    public void onClick(View v) {
        switch ((v.getId())) {

            case R.id.etBirthday:
                showDatePicker();
                break;

            case R.id.btnBrowseFile:
                selectImage();
                break;

            case R.id.btnEdit:
                showMenusManagePerson(v);
                break;

             // Replaces this fragment with the change log for the same person and keeps this
             // screen on the back stack.
             case R.id.btnLog:

                 ChangeLogFragment changeLogFragment = new ChangeLogFragment();
                 Bundle args = new Bundle();
                 args.putSerializable("persondetails", personalDetailMap);
                 changeLogFragment.setArguments(args);

                 if (getFragmentManager() != null)
                     getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, changeLogFragment).addToBackStack("PersonDetailsFragment").commit();
                 break;

            case R.id.btnSave:
                // btnSave is made visible by the edit_info menu choice, which runs only after
                // showMenusManagePerson has created this menu.
                popupMenuManagePerson.dismiss();
                // Only edit mode sends an update; outside edit mode a valid form does nothing
                // more.
                if (isValid()) {
                    if (isEdit) {
                        updatePersonDetails();
                    }
                }
                break;
        }
    }

    /**
     * A new popup menu is built on each press, and its item clicks go to onMenuItemClick.
     */
    private void showMenusManagePerson(View v) {

        popupMenuManagePerson = new PopupMenu(getContext(), v);
        popupMenuManagePerson.setOnMenuItemClickListener(this);
        popupMenuManagePerson.inflate(R.menu.popup_menu_manage_person);
        popupMenuManagePerson.show();
    }

    /**
     * Offers camera or gallery. The result arrives in onActivityResult with CAMERA_REQUEST or 2.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (options[item].equals("Take Photo")) {

                    // Without camera permission, only the permission request is made here.
                    if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
                        // the camera is opened from onRequestPermissionsResult once granted
                        requestPermissions(new String[] { Manifest.permission.CAMERA }, MY_CAMERA_PERMISSION_CODE );
                    }else {
                        Intent takePicture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(takePicture, CAMERA_REQUEST);
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent pickPhoto1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 2 is matched by the gallery branch of onActivityResult.
                    startActivityForResult(pickPhoto1, 2);

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();

    }

    /**
     * After the camera permission is granted, the camera opens just as it does in selectImage.
     */
    @Override
    public  void onRequestPermissionsResult(int requestCode, String [] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permission,grantResults);
        if(requestCode == MY_CAMERA_PERMISSION_CODE) {
            // Reads only the first result, which is the single camera permission requested.
            if(grantResults[0] ==  PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(),"camera permission granted",Toast.LENGTH_LONG).show();
                Intent takePicture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(takePicture, CAMERA_REQUEST);
            }else {
                Toast.makeText(getContext(),"camera permission denied",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Records the chosen photo: it shows the image, keeps its path and file name, and sets the
     * matching source flag. A cancelled result changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
                // The camera returns only a small bitmap in the "data" extra. It is stored in the
                // media store to obtain a file path for uploading.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                imageViewImageFile.setImageBitmap(photo);

                Uri tempUri = getImageUri(getContext(), photo);
                String strPath = getRealPathFromURI(tempUri);
                cameraPhotoPath = strPath;
                // Keeps the text after the last "/": "/a/b/IMG_1.jpg" gives "IMG_1.jpg". An empty
                // path gives an empty name, and updatePersonDetails then skips the camera name.
                cameraPhotoName = strPath.substring(strPath.lastIndexOf("/") + 1);
                isCameraImage = true;
                isGalaryImage = false;

            } else if (requestCode == 2) {
                // Reset first, so a failed pick does not leave an older gallery path behind.
                galaryFilePath = "";

                Uri selectedImage = data.getData();

                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Looks up the file path of the picked image through the media store DATA column.
                Cursor imageCursor = requireContext().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                String imagePath = null;
                if (imageCursor != null) {
                    int columnIndex = imageCursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex >= 0 && imageCursor.moveToFirst()) {
                        imagePath = imageCursor.getString(columnIndex);
                    }
                    imageCursor.close();
                }
                // Without a readable path, the gallery flag is cleared while the camera flag keeps
                // its previous value, and the method returns early.
                if (imagePath == null) {
                    isGalaryImage = false;
                    Toast.makeText(getContext(), "Unable to read the selected image", Toast.LENGTH_LONG).show();
                    return;
                }

                Bitmap bm = BitmapFactory.decodeFile(imagePath);
                imageViewImageFile.setImageBitmap(bm);
                galaryFilePath = imagePath;
                // The name is the last path segment, sent as the photograph parameter; the full
                // path is what fileUploadAuto uploads.
                galaryPhotoName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                isGalaryImage = true;
                isCameraImage = false;
            }
        }
    }

    /**
     * Inserts the bitmap into the media store and returns the URI of the new entry, which
     * getRealPathFromURI turns into a file path.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row for the URI. It returns an empty string when the
     * query gives no cursor.
     */
    private String getRealPathFromURI(Uri uri) {
        if (requireContext().getContentResolver() != null) {
            Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String strReturn = cursor.getString(idx);
                cursor.close();
                return strReturn;
            }
        }
        return "";
    }

    /**
     * Stores each spinner's choice in the field that isValid and updatePersonDetails read.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {

            case R.id.spGender:
            strSelectedGender = "";
            if (position > -1) {
                // Stores the key, "M" or "F".
                strSelectedGender = (String) ((Map.Entry)spGender.getSelectedItem()).getKey();
            }
            break;

            case R.id.spAgeCategory:
            strSelectedAgeCategory = "";
            if (position > -1) {
                // Stores the label, "Adult" or "Child", which updatePersonDetails sends as
                // new_age_category.
                strSelectedAgeCategory = (String) ((Map.Entry)spAgeCategory.getSelectedItem()).getValue();
            }
            break;

            // Agency and rank store the key, except that the "Select" placeholder stores an empty
            // code, so no agency or rank parameter is sent.
            case R.id.spAgencyList:
                strSelectedAgencyCode = "";
            if (position > -1) {
                String strId = (String) ((Map.Entry)spAgencyList.getSelectedItem()).getKey();
                if(!strId.equals("Select")){
                    strSelectedAgencyCode = strId;
                }else {
                    strSelectedAgencyCode = "";
                }
            }
            break;

            case R.id.spRankList:
                strSelectedRankCode = "";
            if (position > -1) {
                String strId = (String) ((Map.Entry)spRankList.getSelectedItem()).getKey();
                if(!strId.equals("Select")){
                    strSelectedRankCode = strId;
                }else {
                    strSelectedRankCode = "";
                }
            }
            break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Handles the Edit menu choices. Each of them first shows a toast with the item title.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Toast.makeText(getContext(), "Selected Item: " + item.getTitle(), Toast.LENGTH_SHORT).show();
        switch (item.getItemId()) {

            case R.id.update_primary_email:
                this.requireActivity().setTitle(R.string.title_update_primary_email);
                // Allows new_prim_email into a later update query, in addition to opening the
                // email popup.
                isEditPrimEmail = true;
                updatePrimaryEmail(this.personalDetailMap);
                return true;

            // Each navigation choice replaces this fragment in fragDashBottom, passes the same
            // person map and keeps this screen on the back stack.
            case R.id.update_address:

                UpdateAddressFragment updateAddressFragment = new UpdateAddressFragment();
                Bundle args = new Bundle();
                args.putSerializable("persondetails", personalDetailMap);
                updateAddressFragment.setArguments(args);

                if (getFragmentManager() != null)
                    getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, updateAddressFragment).addToBackStack("PersonDetailsFragment").commit();
                return true;

            case R.id.create_statutory_info:
                StatutoryFragment statutoryFragment = new StatutoryFragment();
                // Adds "actiontype" to this fragment's own map, where it stays for any later menu
                // choice that passes the same map.
                this.personalDetailMap.put("actiontype","CREATE");
                Bundle bundle = new Bundle();
                bundle.putSerializable("persondetails", this.personalDetailMap);
                statutoryFragment.setArguments(bundle);

                if (getFragmentManager() != null)
                    getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, statutoryFragment).addToBackStack("PersonDetailsFragment").commit();
                return true;

            case R.id.update_and_delete_statutory_info:

                StatutoryListDetailInfoFragment detailInfoFragment = new StatutoryListDetailInfoFragment();

                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("persondetails", this.personalDetailMap);
                detailInfoFragment.setArguments(bundle1);

                if (getFragmentManager() != null)
                    getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, detailInfoFragment).addToBackStack("PersonDetailsFragment").commit();

                return true;

            // Switches from view mode to the edit form. It hides the stored photo row, the Edit
            // and Log buttons and the expandable list, then shows the scroll form and the save
            // button.
            case R.id.edit_info:
                this.requireActivity().setTitle(R.string.title_edit_details);
                imageViewUrlImage.setVisibility(View.GONE);
                linearLayoutUrlImage.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                linearLayoutExpandableListView.setVisibility(View.GONE);
                scrollViewPersonDetails.setVisibility(View.VISIBLE);
                setLayoutAppearanceForEditPerson();
                btnSave.setVisibility(View.VISIBLE);
                btnLog.setVisibility(View.GONE);
                popupMenuManagePerson.dismiss();

                // The agency and rank section appears only for MES facilities, matching getData,
                // which loads those lists only for MES.
                if(session.getFacilityType().equals("MES")){
                    linearLayoutAgencyData.setVisibility(View.VISIBLE);
                }else {
                    linearLayoutAgencyData.setVisibility(View.GONE);
                }

                return true;

        }

        return false;

    }

    /**
     * Drops references to views, maps, lists and state, and resets the flags. The photo-download
     * thread holds its views in locals and does not read these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        facilityTypeCode = null;
        etPersonCode = null;
        etUnitName = null;
        etRef_Person = null;
        etSalutation = null;
        etFirstName = null;
        etMiddleName = null;
        etLastName = null;
        etAlias = null;
        etMobile = null;
        etLandLine = null;
        etPrimEmail = null;
        etAltMobileNo = null;
        etAltLandLine = null;
        etAltEmail = null;
        etBirthday = null;
        etReason = null;
        spGender = null;
        spAgeCategory = null;
        mapGender = null;
        ageCategoryMap = null;
        imageViewImageFile = null;
        imageViewUrlImage = null;
        btnConCat = null;
        btnSave = null;
        btnEdit = null;
        btnLog = null;
        btnBrowseFile = null;
        personalDetailMap = null;
        isEdit = false;
        isEditPrimaryEmail = false;
        updatePrimaryEmailSuccessfully = false;
        strSelectedGender = null;
        strSelectedAgeCategory = null;
        galaryFilePath = null;
        cameraPhotoPath = null;
        cameraPhotoName = null;
        galaryPhotoName = null;
        strCurrentPrimaryEmail = null;
        strUpdatePrimaryEmail = null;
        isCameraImage = false;
        isGalaryImage = false;
        isUrlComesImage = false;
        isEditPrimEmail = false;
        popupWindow = null;
        popupMenuManagePerson = null;
        linearLayoutUrlImage = null;
        linearLayoutExpandableListView = null;
        addressDetailsList = null;
        statutoryInformationList = null;
        scrollViewPersonDetails = null;
        expandableListView = null;
        expandableListPersonalDetailsAdapter = null;
        parentList = null;
        childData = null;
        arPersonalDetailList = null;
        spAgencyList = null;
        spRankList = null;
        lhmAgencyListAdapter = null;
        lhmRankListAdapter = null;
        agencyMap = null;
        rankMap = null;
        strSelectedAgencyCode = null;
        strSelectedRankCode = null;
        etIcNumber = null;
        etCDAACNumber = null;

    }

    /**
     * Index of the group last expanded, or -1 before any group has opened; the expand listener
     * uses it to collapse the previous group.
     */
    private int lastPosition = -1;
}
