/*
 * Shows the logged-in person's customer requests in a swipe-to-refresh list and routes each row
 * action to a form, a history screen, a status change, a delete or a print. Every server call
 * posts a JSON string through VolleyTask with a process number, and processIncomingData branches
 * on that number: 1165 rebuilds the list, 1166 confirms submit or withdraw, 1187 confirms delete
 * and 1190 starts printing. Printing then chains a DownloadManager download, a completion
 * broadcast, a system print job fed by the inner adapter, and a server delete call. Fields carry
 * the state these steps share.
 */
package com.peldafen.smartcommunity.mycustomerrequest;
import com.peldafen.smartcommunity.BuildConfig;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.RecyclerViewMyCustomerRequestAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is its own popup-menu listener, so onMenuItemClick receives the items of the New
 * button's menu; the fields below keep their values across row callbacks and replies.
 */
public class MyCustomerRequestListFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener {
    /**
     * Inflated only once and then kept, so a return from the back stack reuses the same view tree;
     * the setup after inflation still runs on every online onCreateView call and replaces the
     * adapter and all listeners.
     */
    private View requestView;
    private RecyclerView rViewMyCustomerRequest;
    private RecyclerViewMyCustomerRequestAdapter rvMyCustomerRequestAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PopupMenu popupMenuCreateNewRequest;
    /**
     * Backing rows for the adapter, one map per request, made from JSON by Converters.toMap.
     * processIncomingData clears and refills this same instance for process 1165 rather than
     * assigning a new list, then notifies the adapter.
     */
    private ArrayList<HashMap<String, Object>> arMyCustomerRequestList = new ArrayList<>();
    /**
     * Argument map handed to every child fragment under the key
     * mycustomerrequestfornewrequestnmap. Most paths clear it first and then put
     * facilityrequesttypecode, plus requestjson and a True flag string for view and edit;
     * switchHistoryFragment adds custrequestcode without clearing.
     */
    private HashMap<String, Object> myConsumerRequestForCreateNewRequestMap = new HashMap<>();
    /**
     * Name of the file being printed, set from the 1190 reply and read later by deleteRecursive,
     * printFile, the print adapter and deleteFile; each of those steps uses whatever value the
     * field holds when it runs.
     */
    private String strCustRequestFileName = "";
    private HashMap<String, Set<Map.Entry<String, Object>>> mapEditValues = new HashMap<>();
    boolean isEditCustomerRequest = false;
    /**
     * isSubmit and isWithDraw are set as a pair by submitCustomer and withdrawRequest, which share
     * process number 1166; the 1166 reply handler and alertDialogForToast read them to choose the
     * success message.
     */
    boolean isSubmit = false;
    boolean isWithDraw = false;

    private DownloadManager downloadmanager;
    /**
     * Id returned by the latest enqueue; the completion receiver acts only on a broadcast carrying
     * this id, so a download started earlier and finishing later is ignored.
     */
    private long downloadID;
    /**
     * Keeps register and unregister of onDownloadComplete paired, so each view lifetime registers
     * the receiver at most once and onDestroyView only unregisters what was registered.
     */
    private boolean isReceiverRegistered = false;

    /**
     * Builds the screen only when BaseActivity reports a connection; offline, the view is returned
     * with no adapter, no listeners and no data request. Online, it reads the person and facility
     * codes from the session, registers the download receiver, wires the New button, the row
     * callbacks and swipe refresh, and ends by requesting the list.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The null check is what keeps the cached view; without it every return from a child form
        // would inflate a new layout.
        if (requestView == null) {
            requestView = layoutInflater.inflate(R.layout.fragment_my_customer_list_request, viewGroup, false);
        }
        if (((BaseActivity) requireActivity()).isConnected()) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // personCode and facilityCode go into every request URL and JSON body below, so they
            // are read here before any request is sent.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_my_customer_request);
            // downloadFile enqueues through this manager and the receiver below waits for the
            // result, so both depend on this lookup happening first.
            downloadmanager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            // ACTION_DOWNLOAD_COMPLETE fires for any finished download on the device, which is why
            // the receiver compares the broadcast id with downloadID.
            if (!isReceiverRegistered) {
                getActivity().registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                isReceiverRegistered = true;
            }
            AppCompatButton btnAddNewManagePerson = requestView.findViewById(R.id.btnAddNew);
            // The button opens a popup of request types instead of a form; the chosen item lands
            // in onMenuItemClick.
            btnAddNewManagePerson.setOnClickListener(v -> showMenusManagePerson(v));

            rViewMyCustomerRequest = requestView.findViewById(R.id.rvMyCustomerRequest);
            // The adapter is given the field list; processIncomingData later refills that same
            // list and calls notifyDataSetChanged.
            rvMyCustomerRequestAdapter = new RecyclerViewMyCustomerRequestAdapter(getActivity(), arMyCustomerRequestList);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rViewMyCustomerRequest.setLayoutManager(mLayoutManager);
            rViewMyCustomerRequest.setItemAnimator(new DefaultItemAnimator());
            rViewMyCustomerRequest.setAdapter(rvMyCustomerRequestAdapter);
            // The swipe container must be looked up before its listener and colours are set
            // further down.
            mSwipeRefreshLayout = requestView.findViewById(R.id.swipeContainer);
            rViewMyCustomerRequest.setNestedScrollingEnabled(true);
            // Row actions from the adapter arrive through this callback object; each method
            // receives the row's map, whose facilityrequesttypecode, requestjson and
            // custrequestcode keys drive the branches below.
            rvMyCustomerRequestAdapter.setOnDataExchange(new RecyclerViewMyCustomerRequestAdapter.DataExchange() {
                @Override
                public void viewCustomerRequest(HashMap<String, Object> mapDetails) {
                    String facilityRequestTypeCode;
                    if (mapDetails.containsKey("facilityrequesttypecode")) {
                        facilityRequestTypeCode = mapDetails.get("facilityrequesttypecode").toString();
                        if (facilityRequestTypeCode.equals("PERMANENTCONNECTION")) {
                            if (mapDetails.containsKey("requestjson")) {
                                // The cast expects requestjson to be stored as a Map in the row;
                                // the JSONObject constructor turns it back into JSON for the form.
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                // Clearing drops keys such as custrequestcode or
                                // isEditCustomerRequest left by an earlier edit, so the form
                                // receives only the view-mode keys.
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                PermanentConnectionFragment frag = new PermanentConnectionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                // getFragmentManager returns null when the fragment is not
                                // attached; then nothing is committed and the tap has no effect.
                                if (getFragmentManager() != null) {
                                    // The list background is switched to white before the form
                                    // replaces it; the popup dismiss listener applies the same
                                    // colour.
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    // Replacing the fragDashBottom container and adding the
                                    // transaction to the back stack under
                                    // MyCustomerRequestFragment lets Back pop the form and bring
                                    // this list back, at which point onCreateView runs again on
                                    // the cached view.
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        // Each type check is a separate if rather than else-if; the codes are
                        // distinct strings, so at most one branch runs per tap.
                        if (facilityRequestTypeCode.equals("CATEGORYCHANGE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                // CATEGORYCHANGE pairs with ManageChangeOfCategoryFragment; the
                                // same code-to-class table is repeated in editCustomerRequest and
                                // onMenuItemClick, so a new request type has to be added in all
                                // three places to behave the same everywhere.
                                ManageChangeOfCategoryFragment frag = new ManageChangeOfCategoryFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("DISCONNECTION")) {
                            if (mapDetails.containsKey("requestjson")) {
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                // DISCONNECTION pairs with ManageRemovalOfServicesFragment, a type
                                // code whose wording differs from the class name.
                                ManageRemovalOfServicesFragment frag = new ManageRemovalOfServicesFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("SHIFTSERVICE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                // SHIFTSERVICE pairs with ManageShiftingOfServicesFragment.
                                ManageShiftingOfServicesFragment frag = new ManageShiftingOfServicesFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("ALTERPREMISE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                // ALTERPREMISE pairs with ManagePremiseAlterationFragment.
                                ManagePremiseAlterationFragment frag = new ManagePremiseAlterationFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("LOADCHANGE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                // LOADCHANGE pairs with ManageContractDemandAlterationFragment,
                                // another code whose wording differs from the class name.
                                ManageContractDemandAlterationFragment frag = new ManageContractDemandAlterationFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("TEMPORARYCONNECTION")) {
                            if (mapDetails.containsKey("requestjson")) {
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                // TEMPORARYCONNECTION pairs with
                                // ManageTemporaryConnectionFragment.
                                ManageTemporaryConnectionFragment frag = new ManageTemporaryConnectionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("NAMECHANGE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isviewcustomerrequest", "True");
                                ManageNameChangeFragment frag = new ManageNameChangeFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                    }
                }

                @Override
                public void replaceWithDetails(HashMap<String, Object> mapDetails) {
                }

                // Asks for confirmation before a submit that, per the dialog text, ends editing by
                // the customer; all seven known type codes show the same dialog, and OK calls
                // submitCustomer with the row map. If facilityrequesttypecode is missing, the code
                // stays an empty string, so no branch matches and no dialog appears; the same
                // holds for an unknown code.
                @Override
                public void submitCustomerRequest(HashMap<String, Object> mapDetails) {
                    String facilityRequestTypeCode = "";
                    if (mapDetails.containsKey("facilityrequesttypecode")) {
                        facilityRequestTypeCode = mapDetails.get("facilityrequesttypecode").toString();
                        // The PERMANENTCONNECTION check sits inside the containsKey block while
                        // the other six follow it; with the empty-string default all seven behave
                        // alike.
                        if (facilityRequestTypeCode.equals("PERMANENTCONNECTION")) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                            alertDialog.setCancelable(true);
                            alertDialog.setTitle("Confirmation ?");
                            alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                            alertDialog.setInverseBackgroundForced(true);
                            // Only the OK path sends anything; Cancel, or a back-press since the
                            // dialog is cancelable, leaves the request untouched.
                            alertDialog.setPositiveButton("OK", (dialog, which) -> {
                                submitCustomer(mapDetails);
                            });
                            alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                                dialog.dismiss();
                            });
                            AlertDialog alert = alertDialog.create();
                            alert.show();
                        }
                    }
                    // From here each type repeats the identical dialog, so a change to the wording
                    // or buttons has to be made in every branch.
                    if (facilityRequestTypeCode.equals("CATEGORYCHANGE")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("Confirmation ?");
                        alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                        alertDialog.setInverseBackgroundForced(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            submitCustomer(mapDetails);
                        });

                        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                    if (facilityRequestTypeCode.equals("DISCONNECTION")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("Confirmation ?");
                        alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                        alertDialog.setInverseBackgroundForced(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            submitCustomer(mapDetails);
                        });

                        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                    if (facilityRequestTypeCode.equals("SHIFTSERVICE")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("Confirmation ?");
                        alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                        alertDialog.setInverseBackgroundForced(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            submitCustomer(mapDetails);
                        });
                        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                    if (facilityRequestTypeCode.equals("ALTERPREMISE")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("Confirmation ?");
                        alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                        alertDialog.setInverseBackgroundForced(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            submitCustomer(mapDetails);
                        });

                        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                    if (facilityRequestTypeCode.equals("LOADCHANGE")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("Confirmation ?");
                        alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                        alertDialog.setInverseBackgroundForced(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            submitCustomer(mapDetails);
                        });

                        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                    if (facilityRequestTypeCode.equals("TEMPORARYCONNECTION")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("Confirmation ?");
                        alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                        alertDialog.setInverseBackgroundForced(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            submitCustomer(mapDetails);
                        });
                        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                    if (facilityRequestTypeCode.equals("NAMECHANGE")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                        alertDialog.setCancelable(true);
                        alertDialog.setTitle("Confirmation ?");
                        alertDialog.setMessage("Please note that you would not be able to edit the application form after it is submitted. It can then be edited only by customer desk .?");
                        alertDialog.setInverseBackgroundForced(true);
                        alertDialog.setPositiveButton("OK", (dialog, which) -> {
                            submitCustomer(mapDetails);
                        });
                        alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                }

                @Override
                public void editCustomerRequest(HashMap<String, Object> mapDetails) {
                    if (mapDetails.containsKey("facilityrequesttypecode")) {
                        String facilityRequestTypeCode = mapDetails.get("facilityrequesttypecode").toString();
                        if (facilityRequestTypeCode.equals("PERMANENTCONNECTION")) {
                            if (mapDetails.containsKey("requestjson")) {
                                // custrequestcode defaults to an empty string when the row lacks
                                // it, and that empty value is still put into the map.
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                // The edit flag uses a different key from the view flag
                                // isviewcustomerrequest; clear() above ensures only one of the two
                                // is present at a time.
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                PermanentConnectionFragment frag = new PermanentConnectionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("CATEGORYCHANGE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                ManageChangeOfCategoryFragment frag = new ManageChangeOfCategoryFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("DISCONNECTION")) {
                            if (mapDetails.containsKey("requestjson")) {
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                ManageRemovalOfServicesFragment frag = new ManageRemovalOfServicesFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("SHIFTSERVICE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                ManageShiftingOfServicesFragment frag = new ManageShiftingOfServicesFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("ALTERPREMISE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                ManagePremiseAlterationFragment frag = new ManagePremiseAlterationFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("LOADCHANGE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                ManageContractDemandAlterationFragment frag = new ManageContractDemandAlterationFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("TEMPORARYCONNECTION")) {
                            if (mapDetails.containsKey("requestjson")) {
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                ManageTemporaryConnectionFragment frag = new ManageTemporaryConnectionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                        if (facilityRequestTypeCode.equals("NAMECHANGE")) {
                            if (mapDetails.containsKey("requestjson")) {
                                String custRequestCode = "";
                                if (mapDetails.containsKey("custrequestcode")) {
                                    custRequestCode = mapDetails.get("custrequestcode").toString();
                                }
                                JSONObject requestJson = new JSONObject((Map) mapDetails.get("requestjson"));
                                myConsumerRequestForCreateNewRequestMap.clear();
                                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", facilityRequestTypeCode);
                                myConsumerRequestForCreateNewRequestMap.put("requestjson", requestJson);
                                myConsumerRequestForCreateNewRequestMap.put("isEditCustomerRequest", "True");
                                myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                                ManageNameChangeFragment frag = new ManageNameChangeFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                                frag.setArguments(bundle);
                                if (getFragmentManager() != null) {
                                    int getColorFragment = getResources().getColor(R.color.white);
                                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                                    fadFragmentTransaction.replace(R.id.fragDashBottom, frag).addToBackStack("MyCustomerRequestFragment");
                                    fadFragmentTransaction.commit();
                                }
                            }
                        }
                    }


                }

                @Override
                public void withdraw(HashMap<String, Object> mapDetails) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
                    alertDialog.setCancelable(true);
                    alertDialog.setTitle(" Confirmation ? ");
                    alertDialog.setMessage("Do you really want to withdraw, the application would not " +
                            "be processes then?For making changes in the submitted application " +
                            "you may send a mail along with necessary documents.");
                    alertDialog.setInverseBackgroundForced(true);
                    // OK is the only path that calls withdrawRequest; the success dialog follows
                    // when the 1166 reply carries errflag s.
                    alertDialog.setPositiveButton("Ok", (dialog, which) -> {
                        withdrawRequest(mapDetails);
                    });
                    alertDialog.setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    // getButton is called after show() because AlertDialog creates its buttons
                    // when shown; the constants come from DialogInterface, so the framework class
                    // names work with the androidx dialog too.
                    alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    alert.getButton(android.app.AlertDialog.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }

                @Override
                public void deleteConsumerRequest(HashMap<String, Object> mapDetails) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.AlertDialogThemeNew);
                    alertDialog.setCancelable(true);
                    alertDialog.setTitle(" Submit Confirmation ?");
                    alertDialog.setMessage("Are you sure that you want to delete ?");
                    alertDialog.setInverseBackgroundForced(true);
                    alertDialog.setPositiveButton("Ok, Delete", (dialog, which) -> {
                        deleteRequest(mapDetails);
                    });
                    alertDialog.setNegativeButton("Do not delete", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                    alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    alert.getButton(android.app.AlertDialog.BUTTON_NEUTRAL).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }

                @Override
                public void switchHistoryFragment(HashMap<String, Object> mapDetails) {
                    String custRequestCode = "";
                    if (mapDetails.containsKey("custrequestcode")) {
                        custRequestCode = mapDetails.get("custrequestcode").toString();
                    }
                    myConsumerRequestForCreateNewRequestMap.put("custrequestcode", custRequestCode);
                    HistoryStatusFragment f = new HistoryStatusFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                    f.setArguments(bundle);
                    if (getFragmentManager() != null) {
                        int getColorFragment = getResources().getColor(R.color.white);
                        rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                        FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                        fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                        fadFragmentTransaction.commit();
                    }
                }

                @Override
                public void print(HashMap<String, Object> mapDetails) {
                    if (mapDetails.containsKey("custrequestcode")) {
                        String custRequestCode = mapDetails.get("custrequestcode").toString();
                        printConsumerRequest(custRequestCode);
                    }
                }
            });
            // Pull-to-refresh shows the spinner and reloads; the 1165 branch of
            // processIncomingData turns the spinner off whether the reply succeeded or not.
            mSwipeRefreshLayout.setOnRefreshListener(
                    () -> {
                        mSwipeRefreshLayout.setRefreshing(true);
                        getCustomerRequestList();
                    }
            );
            // Colours of the refresh spinner, cycled while it is showing.
            mSwipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            // Runs on every online onCreateView, including returns from a child form, so the list
            // reflects changes made there.
            getCustomerRequestList();
        }
        return requestView;
    }

    @Override
    public void onDestroyView() {
        if (isReceiverRegistered) {
            requireActivity().unregisterReceiver(onDownloadComplete);
            isReceiverRegistered = false;
        }
        super.onDestroyView();
    }

    /**
     * Sets the flags for a submit, then posts a status change to SUBMITTED under process 1166.
     * Example: code CR10 and person P7 give
     * {"inputinfo":{"customerrequestcode":"CR10","custrequeststatustypecode":"SUBMITTED","loginpersoncode":"P7"}}.
     * A missing custrequestcode sends an empty string as the code.
     */
    private void submitCustomer(HashMap<String, Object> mapDetails) {
        isWithDraw = false;
        isSubmit = true;
        String custRequestCode = "";
        if (mapDetails.containsKey("custrequestcode")) {
            custRequestCode = mapDetails.get("custrequestcode").toString();
        }
        // facilityCode travels in the query string while the request details go in the JSON body;
        // the list, status, print and delete calls all follow this pattern with a different action
        // value.
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS" + "&facilitycode=" + facilityCode;
        String stringJson = "{\"inputinfo\":{\"customerrequestcode\":\"" + custRequestCode + "\"";
        stringJson = stringJson + ",\"custrequeststatustypecode\":\"SUBMITTED\"" + ",\"loginpersoncode\":\"" + personCode + "\"}}";
        VolleyRequestResponseObject objVolleyReqResObj = new VolleyRequestResponseObject();
        objVolleyReqResObj.setUrl(url);
        objVolleyReqResObj.setSubmitData(stringJson);
        // 1166 is the number the reply handler checks before showing the submit or withdraw
        // success dialog.
        objVolleyReqResObj.setProcessNumber(1166);
        new VolleyTask(objVolleyReqResObj).getAsyncData();
    }

    /**
     * Mirror of submitCustomer with WITHDRAWN as the status and the flags reversed; both share
     * process 1166, so the flags are what lets the reply handler pick the withdraw message.
     */
    private void withdrawRequest(HashMap<String, Object> mapDetails) {
        isWithDraw = true;
        isSubmit = false;
        String custRequestCode = "";
        if (mapDetails.containsKey("custrequestcode")) {
            custRequestCode = mapDetails.get("custrequestcode").toString();
        }
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=CHANGEREQUESTSTATUS" + "&facilitycode=" + facilityCode;
        String stringJson = "{\"inputinfo\":{\"customerrequestcode\":\"" + custRequestCode + "\"";
        stringJson = stringJson + ",\"custrequeststatustypecode\":\"WITHDRAWN\"" + ",\"loginpersoncode\":\"" + personCode + "\"}}";
        VolleyRequestResponseObject objVolleyReqResObj = new VolleyRequestResponseObject();
        objVolleyReqResObj.setUrl(url);
        objVolleyReqResObj.setSubmitData(stringJson);
        objVolleyReqResObj.setProcessNumber(1166);
        new VolleyTask(objVolleyReqResObj).getAsyncData();
    }

    /**
     * Asks the server to produce the printable file for one request under process 1190; the
     * reply's custrequestfilename becomes strCustRequestFileName. With code CR10 the body is
     * {"inputinfo":{"custrequestcode":"CR10"}}; the key here is custrequestcode, while the status
     * and delete calls use customerrequestcode.
     */
    private void printConsumerRequest(String custRequestCode) {
        String submitData = "";
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PRINTREQUEST" + "&facilitycode=" + facilityCode;
        if (!custRequestCode.equals("")) {
            submitData = "{\"inputinfo\":{\"custrequestcode\":\"" + custRequestCode + "\"}}";
        } else {
            submitData = "{\"inputinfo\":";
        }
        VolleyRequestResponseObject objVolleyReqResObj = new VolleyRequestResponseObject();
        objVolleyReqResObj.setUrl(url);
        objVolleyReqResObj.setSubmitData(submitData);
        objVolleyReqResObj.setProcessNumber(1190);
        new VolleyTask(objVolleyReqResObj).getAsyncData();
    }

    /**
     * Builds the DELETE body piece by piece, adding the type and person keys only when non-empty,
     * and posts it under process 1187. Example: CR10, NAMECHANGE and person P7 give
     * {"inputinfo":{"customerrequestcode":"CR10","facilityrequesttypecode":"NAMECHANGE","requestpersoncode":"P7","loginpersoncode":"P7","action":"DELETE"}}.
     */
    private void deleteRequest(HashMap<String, Object> mapDetails) {
        String requestTypeCode = "";
        String custRequestCode = "";
        if (mapDetails.containsKey("custrequestcode")) {
            custRequestCode = mapDetails.get("custrequestcode").toString();
        }
        if (mapDetails.containsKey("facilityrequesttypecode")) {
            requestTypeCode = mapDetails.get("facilityrequesttypecode").toString();
        }

        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=PROCESSCUSTOMERREQUEST" + "&facilitycode=" + facilityCode;
        String submitData = "";

        if (!custRequestCode.equals("")) {
            submitData = "{\"inputinfo\":{\"customerrequestcode\":\"" + custRequestCode + "\"";
        } else {
            submitData = "{\"inputinfo\":";
        }
        // Each optional piece starts with a comma, so it relies on the opening piece above having
        // already written the first key.
        if (!requestTypeCode.equals("")) {
            submitData = submitData + ",\"facilityrequesttypecode\":\"" + requestTypeCode + "\"";
        }
        // Both person checks test the same condition in two forms, so requestpersoncode and
        // loginpersoncode are added or skipped together and carry the same value.
        if (!personCode.equals("")) {
            submitData = submitData + ",\"requestpersoncode\":\"" + personCode + "\"";
        }
        if (personCode.length() != 0) {
            submitData = submitData + ",\"loginpersoncode\":\"" + personCode + "\"";
        }
        // The action key also closes both braces, so it has to stay the last piece appended.
        submitData = submitData + ",\"action\":\"DELETE\"}}";

        VolleyRequestResponseObject objVolleyReqResObj = new VolleyRequestResponseObject();
        objVolleyReqResObj.setUrl(url);
        objVolleyReqResObj.setSubmitData(submitData);
        objVolleyReqResObj.setProcessNumber(1187);
        new VolleyTask(objVolleyReqResObj).getAsyncData();
    }

    /**
     * Creates a fresh PopupMenu on each tap, themed through a ContextThemeWrapper, with this
     * fragment as item listener; the field keeps the latest menu so onMenuItemClick can dismiss
     * it.
     */
    private void showMenusManagePerson(View v) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.popupMenuStyleNew);
        popupMenuCreateNewRequest = new PopupMenu(ctw, v);
        popupMenuCreateNewRequest.setOnMenuItemClickListener(this);
        popupMenuCreateNewRequest.inflate(R.menu.popup_menu_for_create_new_customer_request);
        popupMenuCreateNewRequest.show();
        // The listener runs on every dismissal, whether an item was chosen or the user tapped
        // outside, and resets the list background to white.
        popupMenuCreateNewRequest.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                popupMenuCreateNewRequest.dismiss();
                int newColor = getResources().getColor(R.color.white);
                rViewMyCustomerRequest.setBackgroundColor(newColor);
            }
        });
    }

    /**
     * Requests the rows for the my-customer-request menu option with jsonrequired Y; the 1165
     * reply replaces the list contents. Called at start, on pull-to-refresh, after a successful
     * delete and from the OK button of the submit or withdraw success dialog.
     */
    private void getCustomerRequestList() {
        String url = BuildConfig.SERVER_URL + "managecustomerrequest.do?action=GETCUSTOMERREQUEST" + "&facilitycode=" + facilityCode;
        String submitData = "{\"inputinfo\":{\"jsonrequired\":\"Y\",\"menuoption\":\"my-customer-request\",\"loginpersoncode\":\"" + personCode + "\"}}";
        VolleyRequestResponseObject objVolleyReqResObj = new VolleyRequestResponseObject();
        objVolleyReqResObj.setUrl(url);
        objVolleyReqResObj.setSubmitData(submitData);
        objVolleyReqResObj.setProcessNumber(1165);
        new VolleyTask(objVolleyReqResObj).getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject objVolleyReqResObj) {
        if (objVolleyReqResObj.getProcessNumber() == 1165) {
            JSONArray jsArray = null;
            JSONObject jsObject;
            // The list is cleared before the result is checked, so a failed reply leaves an empty
            // list on screen rather than the previous rows.
            arMyCustomerRequestList.clear();
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (objVolleyReqResObj.getProcessResult().equals("SUCCESS")) {
                try {
                    // The reply is read as a bare JSON array, each element becoming one row map.
                    // If an element fails to convert, rows added before it stay and the adapter is
                    // still notified below. Example: an array of three objects yields three rows
                    // and logs 3.
                    jsArray = new JSONArray(objVolleyReqResObj.getResponseString());
                    for (int i = 0; i < jsArray.length(); i++) {
                        jsObject = jsArray.getJSONObject(i);
                        arMyCustomerRequestList.add(Converters.toMap(jsObject));
                    }
                    Log.v("REQUEST", String.valueOf(arMyCustomerRequestList.size()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Notification runs on success and failure alike, so the screen always matches the
            // list after this reply.
            rvMyCustomerRequestAdapter.notifyDataSetChanged();
        }
        if (objVolleyReqResObj.getProcessNumber() == 1187) {
            try {
                JSONObject jsonObject = new JSONObject(objVolleyReqResObj.getResponseString());
                String strErrorFlag = jsonObject.get("errflag").toString();
                // Any errflag other than s passes silently: no toast, no reload.
                if (strErrorFlag.equals("s")) {
                    Toast.makeText(getContext(), " Deleted Request Successfully.. ", Toast.LENGTH_LONG).show();
                    // Reloading with the spinner on removes the deleted row once the 1165 reply
                    // arrives and the spinner is turned off again.
                    getCustomerRequestList();
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        if (objVolleyReqResObj.getProcessNumber() == 1190) {
            // Resetting the name first means an error reply or parse failure leaves it empty, so
            // the check below skips printing instead of reusing the previous file name.
            strCustRequestFileName = "";
            try {
                JSONObject jsonObject = new JSONObject(objVolleyReqResObj.getResponseString());
                String strErrorFlag = jsonObject.get("errflag").toString();
                if (strErrorFlag.equals("s")) {
                    strCustRequestFileName = jsonObject.get("custrequestfilename").toString();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
            if (!strCustRequestFileName.equals("")) {
                // A non-empty name starts the download that the completion receiver later turns
                // into a print job.
                printCustomerRequestFile(strCustRequestFileName);
            }
        }
        if (objVolleyReqResObj.getProcessNumber() == 1166) {
            try {
                JSONObject jsonObject = new JSONObject(objVolleyReqResObj.getResponseString());
                String strErrorFlag = jsonObject.get("errflag").toString();
                if (strErrorFlag.equals("s")) {
                    // Submit and withdraw replies arrive with the same process number; the flags
                    // set by the sender decide whether the dialog appears, and alertDialogForToast
                    // reads them again for the text.
                    if (isSubmit) {
                        alertDialogForToast();
                    } else if (isWithDraw) {
                        alertDialogForToast();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Success dialog for a status change; OK reloads the list with the spinner on. The dialog is
     * cancelable and has no other button, so dismissing it with Back skips the reload.
     */
    private void alertDialogForToast() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        alertDialog.setCancelable(true);
        alertDialog.setTitle("Confirmation ");
        if (isSubmit) {
            alertDialog.setMessage("Successfully Submitted ");
        }
        // If both flags were true the later setMessage would win, but submitCustomer and
        // withdrawRequest each set one and clear the other.
        if (isWithDraw) {
            alertDialog.setMessage("Successfully Withdraw");
        }
        alertDialog.setInverseBackgroundForced(true);
        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            getCustomerRequestList();
            mSwipeRefreshLayout.setRefreshing(true);
        });
        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    /**
     * Prepares the app's downloads folder under Documents on external storage and queues the
     * server file. A server name that would resolve outside that folder stops everything here. The
     * folder built here is the same place downloadFile targets through DIRECTORY_DOCUMENTS plus
     * its subpath.
     */
    private void printCustomerRequestFile(String strCustRequestFileName) {
        File root = new File(String.valueOf(Environment.getExternalStorageDirectory()));
        String rootPath = root.getAbsolutePath();
        String pathOfDownload = root + "/Documents/acmeapp/downloads/";
        File filesInDirectory = new File(pathOfDownload);
        if (!isInsideFolder(filesInDirectory, strCustRequestFileName)) {
            return;
        }
        // clear earlier downloads before fetching the new file
        deleteRecursive(filesInDirectory);
        // Uri.encode escapes the name for the query string; for example Req 12.pdf becomes
        // Req%2012.pdf and a slash becomes %2F.
        String url = BuildConfig.SERVER_URL + "smartcomdemo/commondownload.do?filename=" + Uri.encode(strCustRequestFileName);
        downloadFile(url, strCustRequestFileName);
    }

    /**
     * Resolves both paths canonically, so .. segments and symbolic links are followed, and then
     * tests the prefix. Appending the separator stops a sibling folder such as downloads2 from
     * matching downloads. Example: CR10.pdf resolves to …/downloads/CR10.pdf and passes;
     * ../CR10.pdf resolves into the parent folder and fails. An IOException counts as outside.
     */
    private boolean isInsideFolder(File folder, String fileName) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return new File(folder, fileName).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Recurses into each child whose own name has the same character count as the
     * strCustRequestFileName field, then calls delete on the path it was given. Files go at once;
     * File.delete on a directory succeeds only when it is empty, so the downloads folder survives
     * while other files remain. Example: for CR10.pdf, eight characters, CR09.pdf is deleted and
     * summary.pdf is kept.
     */
    public void deleteRecursive(File filesInDirectory) {
        String appRecentFilePath = strCustRequestFileName;
        int appRecentFilePathLen = appRecentFilePath.length();
        if (filesInDirectory.isDirectory()) {
            for (File child : filesInDirectory.listFiles()) {
                String absolutePath = child.getParent();
                int totalLength = absolutePath.length();
                String fileName = child.getAbsoluteFile().getName();
                totalLength = fileName.length();
                // Only the name length is compared, not the name itself, so any same-length entry
                // counts as a match.
                if (appRecentFilePathLen == totalLength) {
                    deleteRecursive(child);
                }
            }
        }
        filesInDirectory.delete();
    }

    /**
     * Queues the download into the public Documents directory under the downloads subpath plus the
     * file name, the same file printFile later reads, with a visible notification while it runs.
     */
    private void downloadFile(String url, String strCustRequestFileName) {
        String destination = "/acmeapp/downloads/";
        destination += strCustRequestFileName;
        final Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE).setDescription("File is being downloaded").setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, destination);
        // The returned id replaces any earlier one, so only the newest download can trigger
        // printing.
        downloadID = downloadmanager.enqueue(request);
    }

    /**
     * Created with the fragment, before onCreateView registers it. A broadcast without the id
     * extra yields -1; only a match with downloadID prints and then asks the server to delete its
     * copy.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadID == id) {
                printFile();
                // deleteFile sends a request to the server only and leaves the local file in
                // place, which the print job still needs when onWrite runs.
                deleteFile();
            }
        }
    };

    /**
     * Rebuilds the local path from strCustRequestFileName, repeats the inside-folder check and
     * hands a PdfDocumentAdapter to the system print service with default attributes.
     * PrintManager.print opens the print dialog; the adapter's onLayout and onWrite run when the
     * framework asks for the document.
     */
    private void printFile() {
        File root = new File(String.valueOf(Environment.getExternalStorageDirectory()));
        String rootPath = root.getAbsolutePath();
        String downloadFile = root + "/Documents/acmeapp/downloads/" + strCustRequestFileName;
        if (!downloadFile.equals("") && isInsideFolder(new File(root + "/Documents/acmeapp/downloads/"), strCustRequestFileName)) {
            PrintManager printManager = (PrintManager) requireContext().getSystemService(Context.PRINT_SERVICE);
            PdfDocumentAdapter pda = null;
            try {
                pda = new PdfDocumentAdapter(getContext(), downloadFile);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Document is the job name shown in the print queue; the default attributes leave
            // paper size and similar choices to the dialog.
            printManager.print("Document", pda, new PrintAttributes.Builder().build());
        }
    }

    /**
     * Feeds an already rendered file to the print framework without laying it out itself. As an
     * inner class it reads the fragment's strCustRequestFileName for the document name, while the
     * file path is fixed at construction.
     */
    public class PdfDocumentAdapter extends PrintDocumentAdapter {
        Context context;
        String pathName;

        public PdfDocumentAdapter(Context context, String downloadFile) {
            this.context = context;
            this.pathName = downloadFile;
        }

        /**
         * Reports a document of unknown page count named after the file; the second argument tells
         * the framework the layout changed whenever the new attributes differ from the old, for
         * example after the user picks another paper size, so onWrite runs again.
         */
        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
            } else {
                String fileName = strCustRequestFileName;
                PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(fileName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
                callback.onLayoutFinished(pdi, !newAttributes.equals(oldAttributes));
            }
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            InputStream input = null;
            OutputStream output = null;
            try {
                input = new FileInputStream(new File(pathName));
                output = new FileOutputStream(destination.getFileDescriptor());
                byte[] buf = new byte[16384];
                int bytesRead;
                // read returns -1 at end of file, ending the loop; the cancel check is tested
                // before each write, so a cancelled job stops copying within one chunk.
                while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                    output.write(buf, 0, bytesRead);
                }
                // Cancellation is checked again after the loop because the loop can exit either
                // way, and the framework expects exactly one result callback.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                } else {
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } catch (Exception e) {
                callback.onWriteFailed(e.getMessage());
                e.printStackTrace();
            } finally {
                if (input != null && output != null) {
                    try {
                        input.close();
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Asks the server to delete its copy of the printed file under process 1191; this call uses a
     * different endpoint from the others, sends no body, and its reply has no branch in
     * processIncomingData.
     */
    private void deleteFile() {
        String url = BuildConfig.SERVER_URL + "excel?deletefile=" + strCustRequestFileName;
        VolleyRequestResponseObject objVolleyReqResObj = new VolleyRequestResponseObject();
        objVolleyReqResObj.setUrl(url);
        objVolleyReqResObj.setProcessNumber(1191);
        new VolleyTask(objVolleyReqResObj).getAsyncData();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.permanent_connection: {
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "PERMANENTCONNECTION");
                PermanentConnectionFragment f = new PermanentConnectionFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;
            }
            case R.id.Change_of_category: {
                popupMenuCreateNewRequest.dismiss();
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "CATEGORYCHANGE");
                ManageChangeOfCategoryFragment f = new ManageChangeOfCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;

            }
            case R.id.premises_alteration: {
                popupMenuCreateNewRequest.dismiss();
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "ALTERPREMISE");
                ManagePremiseAlterationFragment f = new ManagePremiseAlterationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;
            }
            case R.id.change_name: {
                popupMenuCreateNewRequest.dismiss();
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "NAMECHANGE");
                ManageNameChangeFragment f = new ManageNameChangeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;
            }
            case R.id.removal_of_services: {
                popupMenuCreateNewRequest.dismiss();
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                // The removal_of_services item sends DISCONNECTION to
                // ManageRemovalOfServicesFragment, matching the pair used in the row callbacks
                // above.
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "DISCONNECTION");
                ManageRemovalOfServicesFragment f = new ManageRemovalOfServicesFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;
            }
            case R.id.shifting_of_services: {
                popupMenuCreateNewRequest.dismiss();
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "SHIFTSERVICE");
                ManageShiftingOfServicesFragment f = new ManageShiftingOfServicesFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;
            }
            case R.id.contract_demand_alteration: {
                popupMenuCreateNewRequest.dismiss();
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                // The contract_demand_alteration item sends LOADCHANGE, matching the pair used for
                // viewing and editing.
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "LOADCHANGE");
                ManageContractDemandAlterationFragment f = new ManageContractDemandAlterationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;
            }
            case R.id.temporary_connection: {
                popupMenuCreateNewRequest.dismiss();
                popupMenuCreateNewRequest.dismiss();
                myConsumerRequestForCreateNewRequestMap.clear();
                myConsumerRequestForCreateNewRequestMap.put("facilityrequesttypecode", "TEMPORARYCONNECTION");
                ManageTemporaryConnectionFragment f = new ManageTemporaryConnectionFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("mycustomerrequestfornewrequestnmap", myConsumerRequestForCreateNewRequestMap);
                f.setArguments(bundle);
                if (getFragmentManager() != null) {
                    int getColorFragment = getResources().getColor(R.color.white);
                    rViewMyCustomerRequest.setBackgroundColor(getColorFragment);
                    FragmentTransaction fadFragmentTransaction = getFragmentManager().beginTransaction();
                    fadFragmentTransaction.replace(R.id.fragDashBottom, f).addToBackStack("MyCustomerRequestFragment");
                    fadFragmentTransaction.commit();
                }
                return true;
            }
        }
        // False tells PopupMenu the click was not handled here.
        return false;
    }
}
