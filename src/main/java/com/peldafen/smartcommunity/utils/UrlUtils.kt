/*
 * Builds every server endpoint the app uses as a compile-time string. Each endpoint starts with a
 * base address from the build configuration, then a page fragment ending in a question mark,
 * usually an action query parameter, and sometimes fixed extra parameters. The private constants
 * are those fragments, and the public URL_ constants are the joined results that other code reads.
 * For example, URL_GET_STATE_LIST becomes SERVER_URL followed by coredata.do?action=GETSTATELIST.
 * Since every piece is const, the joins happen at compile time and the finished strings are
 * inlined where they are used. Callers append any further query parameters themselves, and the
 * object also holds two status words and four mutable code fields that other code can read and
 * reassign.
 */
package com.peldafen.smartcommunity.utils
import com.peldafen.smartcommunity.BuildConfig

/**
 * A Kotlin object holding only constants and four static fields, so there is no instance state and
 * no method. Nothing here opens a connection or encodes a parameter; these are plain strings
 * handed to whatever code performs the request.
 */
object UrlUtils {

    /**
     * const val is allowed here only because BuildConfig.SERVER_URL is itself a compile-time
     * String constant produced by the build. It is the base of every URL in this object, so
     * changing it for a build type moves every endpoint at once. No separator is inserted after
     * it, so whatever character it ends with is what sits directly in front of each page fragment.
     */
    private const val SERVER_URL = BuildConfig.SERVER_URL
    /**
     * Action fragments have the form action=NAME with no leading ampersand. They are always placed
     * straight after a page fragment that already ends in a question mark, which supplies the
     * separator.
     */
    private const val ACTION_SAVE_VISIT_DETAILS = "action=MANAGEFACILITYVISITDETAILS"
    private const val ACTION_GET_VISIT_LIST = "action=GETFACILITYVISITLIST"
    /**
     * Unlike the .do pages this fragment has no extension. It is joined only with
     * ACTION_DELETE_FILE, which is a bare parameter name rather than an action.
     */
    private const val PAGE_EXCEL = "excel?"
    /**
     * Holds exactly the same text as PAGE_FACILITY_REGISTER further down, so URLs built from
     * either name reach the same page. Editing only one of the two would split endpoints that
     * currently share a page.
     */
    private const val PAGE_FACILITY = "facilityregister.do?"
    private const val PAGE_NOTICE_MANAGER = "noticemanager.do?"
    private const val PAGE_COMMUNICATION_PROTOCOL = "communicationprotocol.do?"
    private const val PAGE_COMPLAINT_CONFIG = "complaintconfig.do?"
    private const val PAGE_COMPLAINT = "complaint.do?"
    /**
     * Shared by many person, contact, statutory, history and search endpoints below. A change to
     * this value moves all of them together.
     */
    private const val PAGE_MANAGE_DATA = "managedata.do?"
    private const val PAGE_BILLING_MGR = "billingmanager.do?"
    private const val PAGE_MANAGE_VISITOR = "managevisitor.do?"
    private const val PAGE_MANAGE_AGENCY_EMPLOYEE = "manageagencyemployee.do?"
    private const val PAGE_FACILITY_USER_GROUP = "facilityusergroup.do?"
    private const val PAGE_ACCESS_LEVEL = "accesslevel.do?"
    private const val PAGE_MANAGE_HELPER = "managehelper.do?"
    private const val PAGE_USER_VERIFICATION = "manageuserverification.do?"
    private const val PAGE_VERIFY_USER = "verifyuser.do?"
    private const val PAGE_PAYMENT_REQUEST = "paymentrequest.do?"
    /**
     * Used on its own by URL_COMMON_DOWNLOAD with no action after it, so the caller supplies the
     * whole query string.
     */
    private const val PAGE_COMMON_DOWNLOAD = "commondownload.do?"
    private const val PAGE_MANAGE_BILL = "managebillpayment.do?"
    private const val PAGE_MANAGE_REGISTER = "managemeterregister.do?"
    private const val PAGE_MANAGE_PAYMENT_COUNTER = "managepaymentcounter.do?"
    private const val PAGE_MANAGE_EXTRACTION = "managemeterdataextraction.do?"
    private const val PAGE_MANAGE_METER = "managemeter.do?"
    /**
     * Same text as PAGE_FACILITY. Interval, register type, statutory, address, usage purpose and
     * person lookups are built from this name, while unit and facility type lookups use the other
     * name.
     */
    private const val PAGE_FACILITY_REGISTER = "facilityregister.do?"
    private const val PAGE_BACKEND_PROCESS = "managebackendprocess.do?"
    private const val PAGE_METER_TAMPER_DATA = "managemetertamper.do?"
    private const val PAGE_MANAGE_NOTIFICATION = "managenotification.do?"
    private const val PAGE_PARAMETER = "manageparameter.do?"
    private const val PAGE_MANAGE_SUBSCRIPTION = "managesubscription.do?"
    private const val PAGE_MANAGE_SUBSCRIBER = "managesubscriber.do?"
    private const val PAGE_MANAGE_UNIT = "manageunit.do?"
    /**
     * The only page fragment with capital letters in it; it is joined and sent exactly as written.
     */
    private const val PAGE_MANAGE_CONTACT = "manageContactServlet.do?"
    private const val PAGE_MANAGE_CUSTOMER_REQUEST = "managecustomerrequest.do?"
    private const val PAGE_FACILITY_MAINTENANCE = "facilitymaintenance.do?"
    private const val PAGE_MANAGE_ASSET = "manageasset.do?"
    /**
     * Helper attendance and helper unit lookups are joined with this page rather than
     * PAGE_MANAGE_HELPER. Only de-assignment, closure reasons and the helper list use the helper
     * page.
     */
    private const val PAGE_MANAGE_ATTENDANCE = "attendanceRFIDServlet.do?"
    private const val PAGE_MANAGE_PAYMENT = "managepayment.do?"
    private const val PAGE_MANAGE_COMPANY = "managecompany.do?"
    private const val PAGE_CORE_DATA = "coredata.do?"
    private const val PAGE_JOOMLA_USER_PASSWORD = "joomlauserpassword.do?"
    private const val PAGE_MANAGE_STICKER = "managesticker.do?"
    private const val PAGE_MANAGE_PARKING = "manageparking.do?"
    /**
     * Begins with a slash, unlike the other page fragments, and URL_DOWNLOAD_FILE joins it
     * straight onto the base with nothing in between.
     */
    private const val PAGE_DOWNLOAD_FILE = "/downloadfile.do?"
    private const val PAGE_PAYU_HDFC_BILL_PAY = "payuhdfc.do?"
    private const val PAGE_KOTAK_BILL_PAY = "kotakbillpay.do?"
    private const val PAGE_THIRD_PARTY_FILE = "managethirdpartyfile.do?"
    /**
     * This gateway page serves two endpoints, the checksum request and URL_VERIFY_PAYMENT. Each of
     * the other two gateway pages serves only a single checksum-style request.
     */
    private const val PAGE_BILLDESK_BILL_PAY = "billdeskgateway.do?"
    /**
     * JSP fragments carry their own jsp/ folder and a trailing question mark but no action
     * parameter. The URLs built from them therefore expect the caller to add every query
     * parameter, starting without an ampersand.
     */
    private const val JSP_COMPLAINT_CODE = "jsp/GetComplaintCode.jsp?"
    private const val JSP_FILE_UPLOAD = "jsp/FileUpload.jsp?"
    private const val JSP_FILE_UPLOAD_FEEDBACK = "jsp/FileUploadExcel.jsp?"
    /**
     * Despite the ACTION_ prefix this holds a JSP path like the three constants above it. It is
     * joined as a page, directly after the base, with nothing following.
     */
    private const val ACTION_FILE_UPLOAD_AUTO = "jsp/FileUploadAuto.jsp?"

    private const val ACTION_VERIFY = "action=VERIFY"
    private const val ACTION_VERIFY_OTP = "action=VERIFYOTP"
    /**
     * Used by two different gateway pages, so only the page fragment decides which gateway a
     * checksum request reaches. The third gateway is sent GETENCREQUEST from the next line
     * instead.
     */
    private const val ACTION_GET_CHECK_SUM = "action=GETCHECKSUM"
    private const val ACTION_GET_ENC_REQUEST = "action=GETENCREQUEST"
    private const val ACTION_DEVICE_INFORMATION = "action=DEVICEINFORMATION"
    private const val ACTION_FETCH_ALL = "action=FETCHALL"
    private const val ACTION_SHOW_MANAGE_PAYMENT_COUNTER = "action=SHOWMANAGEPAYMENTCOUNTER"
    private const val ACTION_SHOW_MANAGE_PAYMENT_COUNTER_MODE = "action=SHOWMANAGEPAYMENTCOUNTERMODE"
    private const val ACTION_GET_COMPLAINT_GROUP = "action=GETCOMPLAINTGROUP"
    private const val ACTION_GET_HELPER_LIST = "action=GETHELPERLIST"
    private const val ACTION_GET_FACILITY_ADDRESS = "action=GETFACILITYADDRESS"
    private const val ACTION_GET_PERSONAL_LIST = "action=GETPERSONALLIST"
    private const val ACTION_GET_BILL_CYCLE = "action=GETBILLCYCLE"
    private const val ACTION_GET_FACILITY_GATES = "action=GETFACILITYGATELIST"
    private const val ACTION_GET_FACILITY_AGENCY_LIST = "action=FACILITYAGENCYLIST"
    private const val ACTION_CHANGE_REQUEST_STATUS = "action=CHANGEREQUESTSTATUS"
    private const val ACTION_GET_FACILITY_USER_GROUP_FOR_USER = "action=GETFACILITYUSERGROUPFORUSER"
    private const val ACTION_GET_ALL_FACILITY_GROUP_DETAILS = "action=GETALLFACILITYGROUPDETAILS"
    private const val ACTION_GET_PERSON_FACILITY_USER_GROUP_LIST = "action=GETPERSONFACILITYUSERGROUPLIST"
    private const val ACTION_GET_FACILITY_ACCESS_LEVEL_LIST = "action=GETFACILITYACCESSLEVELLIST"
    private const val ACTION_GET_PERSON_USER_GROUP_DETAIL_LIST = "action=GETPERSONUSERGROUPDETAILLIST"
    private const val ACTION_MAP_ACCESS_LEVEL = "action=MAPACCESSLEVEL"
    private const val ACTION_MENU_LIST = "action=GETMENULIST"
    private const val ACTION_SAVE_MAP_ACCESS_LEVEL_MENU = "action=MAPACCESSLEVELMENU"
    private const val ACTION_MANAGE_FACILITY_ACCESS_LEVEL = "action=MANAGEFACILITYACCESSLEVEL"
    private const val ACTION_GET_ACCESS_LEVEL_LIST = "action=GETACCESSLEVELLIST"
    private const val ACTION_GET_ACCESS_LEVEL_MAPPING_LIST = "action=GETACCESSLEVELMAPPINGLIST"
    private const val ACTION_GET_ACCESS_LEVEL_USER_GROUP_MAPPING_LIST = "action=GETACCESSLEVELUSERGROUPMAPPINGLIST"
    /**
     * Holds the same text as ACTION_GET_CHANGE_HISTORY. URL_GET_ASSET_CHANGE_HISTORY and
     * URL_GET_CHANGE_HISTORY differ only in page: the communication protocol page versus the
     * manage data page.
     */
    private const val ACTION_GET_ASSET_CHANGE_HISTORY = "action=GETCHANGEHISTORY"
    private const val ACTION_GET_ASSET_SIM_DETAIL_LIST = "action=GETASSETSIMDETAILLIST"
    private const val ACTION_ADD_PERSON_INFO = "action=ADDPERSONINFO"
    private const val ACTION_ADD_PERSON_ADDRESS = "action=ADDPERSONADDRESS"
    private const val ACTION_UPDATE_PERSON_INFO = "action=UPDATEPERSONINFO"
    private const val ACTION_UPDATE_PERSON_ADDRESS = "action=UPDATEPERSONADDRESS"
    private const val ACTION_DELETE_PERSON_ADDRESS = "action=DELETEPERSONADDRESS"
    private const val ACTION_GET_PERSON_LIKE_NAME = "action=GETPERSONLIKENAME"
    private const val ACTION_GET_USAGE_PURPOSE_TYPE = "action=GETUSAGEPURPOSETYPE"
    private const val ACTION_BULK_APPLY_METER_STATUS_GENERIC = "action=BULKAPPLYMETERSTATUSGENERIC"
    private const val ACTION_CREATE_PAYMENT_BATCH_CODE = "action=CREATEPAYMENTBATCHCODE"
    private const val ACTION_DEVICE_LOGOUT = "action=DEVICELOGOUT"
    private const val ACTION_GET_MESSAGE_LOG = "action=GETMESSAGELOG"
    private const val ACTION_GET_MY_MESSAGE_LOG = "action=GETMYMESSAGELOG"
    private const val ACTION_GET_CUSTOMER_REQUEST = "action=GETCUSTOMERREQUEST"
    private const val ACTION_AUTOMATIC_PASSWORD_CHANGE = "action=AUTOMATICPASSWORDCHANGE"
    private const val ACTION_CHANGE_USER_PASSWORD = "action=CHANGEUSERPASSWORD"
    private const val ACTION_EXECUTE_COMMAND = "action=EXECUTECOMMAND"
    private const val ACTION_RESCHEDULE = "action=RESCHEDULE"
    private const val ACTION_APPLY_FEEDBACK = "action=APPLYFEEDBACK"
    private const val ACTION_CHANGE_STATUS = "action=CHANGESTATUS"
    private const val ACTION_GET_FACILITY_REQUEST_TYPE_INFO = "action=GETFACILITYREQUESTTYPEINFO"
    private const val ACTION_GET_OPEN_COMPLAINT_STAT = "action=GETOPENCOMPLAINTSTAT"
    private const val ACTION_GET_ASSETS_INFO = "action=GETASSETSINFO"
    private const val ACTION_GET_UNIT_ASSETS = "action=GETUNITASSETS"
    private const val ACTION_GET_PERSONNEL_LIST = "action=GETPERSONNELLIST"
    private const val ACTION_COMPLAINT_STATUS_HISTORY = "action=GETCOMPLAINTSTATUSHISTORY"
    private const val ACTION_GET_RESPONDENT_COMPANY = "action=GETRESPONDENTCOMPANY"
    private const val ACTION_GET_ATTENDING_PERSONNEL = "action=GETATTENDINGPERSONNEL"
    private const val ACTION_GET_COMPLAINT_TYPE = "action=GETCOMPLAINTTYPE"
    private const val ACTION_GET_HELPER_ATTENDANCE_LIST = "action=GETHELPERATTENDANCELIST"
    private const val ACTION_MANAGE_HELPER_ATTENDANCE = "action=MANAGEHELPERATTENDANCE"
    private const val ACTION_GET_HELPER_CLOSURE_REASON_LIST = "action=GETHELPERCLOSUREREASONLIST"
    private const val ACTION_DE_ASSIGN_HELPER = "action=DEASSIGNHELPER"
    private const val ACTION_GET_HELPER_UNITS = "action=GETHELPERUNITS"
    private const val ACTION_PROCESS_USER_RESPONSE = "action=PROCESSUSERRESPONSE"
    private const val ACTION_GET_PROCESS_CUSTOMER_REQUEST = "action=PROCESSCUSTOMERREQUEST"
    private const val ACTION_ADVANCE_SEARCH = "action=ADVANCESEARCH"
    private const val ACTION_GET_CHANGE_HISTORY = "action=GETCHANGEHISTORY"
    private const val ACTION_GET_CITY_LIST = "action=GETCITYLIST"
    private const val ACTION_GET_COMPANY_LIST = "action=GETCOMPANYLIST"
    private const val ACTION_GET_COMMUNICATION_GROUP_LIST = "action=GETCOMMUNICATIONGROUPLIST"
    private const val ACTION_GET_METERS = "action=GETMETERS"
    private const val ACTION_SEND_BULK_NOTICE = "action=SENDBULKNOTICE"
    private const val ACTION_GET_KCI_MESSAGE_INFO = "action=GETKCIMESSAGEINFO"
    private const val ACTION_DELETE_SAVED_NOTICE = "action=DELETESAVEDNOTICE"
    private const val ACTION_GET_LATEST_PARAM_CALC_STATUS_OF_ALL_FACILITY = "action=GETLATESTPARAMCALCSTATUSOFALLFACILITY"
    private const val ACTION_CREATE_FACILITY_JOB = "action=CREATEFACILITYJOB"
    private const val ACTION_GET_FACILITY_PARAM_CALC_JOB_STATUS = "action=GETFACILITYPARAMCALCJOBSTATUS"
    private const val ACTION_STOP_JOB = "action=STOPJOB"
    private const val ACTION_CREATE_PARAMETER_CALC_FACILITY_JOB = "action=CREATEPARAMETERCALCFACILITYJOB"
    private const val ACTION_GET_BANK_LIST = "action=GETBANKLIST"
    private const val ACTION_GET_BANK_BRANCH_LIST = "action=GETBANKBRANCHLIST"
    private const val ACTION_GET_REGISTER_TYPE_LIST = "action=GETREGISTERTYPELIST"
    private const val ACTION_GET_METER_MODELS = "action=GETMETERMODELS"
    private const val ACTION_GET_INTERVAL_TYPE_IN_USE_LIST = "action=GETINTERVALTYPEINUSELIST"
    private const val ACTION_GET_METER_TEMPLATES = "action=GETMETERTEMPLATES"
    private const val ACTION_GET_VEHICLE_BY_UNIT = "action=GETVEHICLESBYUNIT"
    private const val ACTION_GET_BILL_UNIT_SUBSCRIPTION_LIST = "action=GETBILLUNITSUBSCRIPTIONLIST"
    private const val ACTION_GET_INTERVAL_INSTANCE_LIST = "action=GETINTERVALINSTANCELIST"
    private const val ACTION_GET_REG_TYPES_BY_TEMPLATE = "action=GETREGTYPESBYTEMPLATE"
    private const val ACTION_GET_UNIT_NOT_HAVING_METER = "action=GETUNITNOTHAVINGMETER"
    private const val ACTION_GET_REGISTERS_OF_METER = "action=GETREGISTERSOFMETER"
    /**
     * Holds the same text as ACTION_GET_REGISTERS_OF_METER, so URL_GET_REGISTERS_OF_METER and
     * URL_GET_REGISTERS_OF_OLD_METER are identical strings. Any distinction between the two
     * requests has to come from parameters the caller appends.
     */
    private const val ACTION_GET_REGISTERS_OF_OLD_METER = "action=GETREGISTERSOFMETER"
    private const val ACTION_MENU_MAPPING_LIST = "action=GETMENUMAPPINGLIST"
    private const val ACTION_GET_UNITS = "action=GETUNITS"
    private const val ACTION_GET_FACILITY_TYPE = "action=GETFACILITYTYPE"
    private const val ACTION_GET_PARENT_CHILD_UNIT_TREE_LIST = "action=GETPARENTCHILDUNITTREELIST"
    /**
     * Sends GETUNITTYPELIST to the facility page, a different action and page from
     * ACTION_GET_UNIT_TYPES, which goes to the manage unit page.
     */
    private const val ACTION_GET_UNIT_TYPE_lIST = "action=GETUNITTYPELIST"
    private const val ACTION_GET_PARENT_UNITS = "action=GETPARENTUNITS"
    private const val ACTION_GET_UNIT_USAGE_TYPE_LIST = "action=GETUNITUSAGETYPELIST"
    private const val ACTION_GET_CHARGE_TYPE_LIST = "action=GETCHARGETYPELIST"
    /**
     * Reused by seven URLs. URL_GET_MANAGE_ALL_UNITS sends it with no filter, URL_GET_ALL_UNITS
     * adds unitusagetype=All, and the building, zone, tariff, road and block URLs add fixed
     * unitusagetype and unittype pairs.
     */
    private const val ACTION_MANAGE_ALL_UNITS = "action=MANAGEALLUNITS"
    private const val ACTION_MANAGE_UNIT_TYPE = "action=MANAGEUNITTYPE"
    private const val ACTION_GET_UNIT_TYPES = "action=GETUNITTYPES"
    private const val ACTION_GET_UNIT_USAGE_TYPES = "action=GETUNITUSAGETYPES"
    private const val ACTION_CREATE_MODIFY_UNIT = "action=CREATEMODIFYUNIT"
    private const val ACTION_CREATE_MODIFY_UNIT_GEO = "action=CREATEMODIFYUNITGEO"
    private const val ACTION_UPDATE_BULK_READING = "action=UPDATEBULKREADING"
    private const val ACTION_USER_INFORMATION = "action=USERINFORMATION"
    private const val ACTION_GET_USER_LIST = "action=GETUSERLIST"
    private const val ACTION_EDIT_VEHICLE = "action=EDITVEHICLE"
    private const val ACTION_DELETE_VEHICLE_DETAIL = "action=DELETEVEHICLEDETAIL"
    /**
     * Carries two parameters and begins with an ampersand. Joined after the parking page, it gives
     * manageparking.do?&action=SEARCH&searchfield=unitname, fixing the search field to unitname.
     */
    private const val ACTION_SEARCH_PARKING_ON_UNIT_NAME = "&action=SEARCH&searchfield=unitname"
    private const val ACTION_MANAGE_MY_DATA = "action=MANAGEMYOWNDATA"
    private const val ACTION_MANAGE_MY_FAMILY = "action=MANAGEMYFAMILY"
    private const val ACTION_MANAGE_PERSON = "action=MANAGEPERSON"
    private const val ACTION_REQUEST_EMAIL_OTP = "action=REQUESTEMAILOTP"
    /**
     * The server action is EMAILOP even though the constant is named for a primary email update.
     * Only URL_UPDATE_PRIMARY_EMAIL uses it, on the manage data page.
     */
    private const val ACTION_UPDATE_PRIMARY_EMAIL = "action=EMAILOP"
    private const val ACTION_GET_AGENCY_RANK_LIST = "action=AGENCYRANKLIST"
    private const val ACTION_MANAGE_PAYMENT_REQUEST = "action=MANAGEPAYMENTREQUEST"
    private const val ACTION_GET_PAYMENT_REQUEST_LIST = "action=GETPAYMENTREQUESTLIST"
    private const val ACTION_SAVE_MY_VISITOR_DETAILS = "action=MANAGEMYVISITORDETAILS"
    private const val ACTION_GET_UNIT_VISIT_LIST = "action=GETUNITVISITLIST"
    private const val ACTION_GET_UNIT_RESIDENTS = "action=GETUNITRESIDENTS"
    private const val ACTION_GET_PRE_INTIMATED_VISIT_DETAILS = "action=GETPREINTIMATEDVISITDETAILS"
    private const val ACTION_SEND_AUTHORIZATION_REQUEST = "action=SENDVISITAUTHORIZATIONREQUEST"
    private const val ACTION_VEHICLE = "action=VEHICLE"
    private const val ACTION_GET_MY_PARKING = "action=GETMYPARKING"
    private const val ACTION_MANAGE_ASSET_SIM = "action=MANAGEASSETSIM"
    private const val ACTION_MANAGE_STATUTORY_INFO = "action=MANAGESTATUTORYINFO"
    private const val ACTION_GET_STATUTORY_INFO = "action=GETSTATUTORYINFO"
    private const val ACTION_GET_FACILITY_STATUTORY_INFO = "action=GETFACILITYSTATUTORYINFO"
    private const val ACTION_GET_METER_REGISTER_LIST = "action=GETMETERREGISTERLIST"
    private const val ACTION_MAIL_HTML = "action=MAILHTML"
    private const val ACTION_GET_SUBSCRIBER_PARAMETER_LIST = "action=GETSUBSCRIBERPARAMETERLIST"
    private const val ACTION_GET_COUNTER_PAYMENT_MODE_LIST = "action=GETCOUNTERPAYMENTMODELIST"
    private const val ACTION_GET_BILLPAYMENT_COUNTER_LIST = "action=GETBILLPAYMENTCOUNTERLIST"
    private const val ACTION_GET_BILL_PAYMENT_INFO = "action=GETBILLPAYMENTINFO"
    private const val ACTION_GET_ONLINE_PAYMENT_INFORMATION = "action=GETONLINEPAYMENTINFORMATION"
    private const val ACTION_RECEIVE_PAYMENT = "action=RECEIVEPAYMENT"
    private const val ACTION_GET_PARAMETER_LIST = "action=GETPARAMETERLIST"
    private const val ACTION_GET_ASSET_TYPE_LIST = "action=GETASSETTYPELIST"
    private const val ACTION_GET_COMMUNICATION_DEFN = "action=GETCOMMUNICATIONDEFN"
    private const val ACTION_UNIT_SUBSCRIPTION = "action=UNITSUBSCRIPTION"
    private const val ACTION_GET_SUBSCRIBER_LIST = "action=GETSUBSCRIBERLIST"
    private const val ACTION_GET_ALL_SUBSCRIPTION = "action=GETALLSUBSCRIPTIONTYPE"
    private const val ACTION_GET_SUBSCRIBER_ACCOUNT_NUMBER_LIST = "action=GETSUBSCRIBERACCOUNTNUMBERLIST"
    private const val ACTION_GET_HTML_BILL = "action=GETHTMLBILL"
    private const val ACTION_GET_PAYMENT_BILL = "action=GETPAYMENTBILLS"
    private const val ACTION_GET_FACILITY_FILE_INFO = "action=GETFACILITYFILEINFO"
    private const val ACTION_GENERATE_THIRD_PARTY_FILE = "action=GENERATETHIRDPARTYFILE"
    private const val ACTION_GET_ASSET_TYPE_DEFECT_CODE_LIST = "action=GETASSETTYPEDEFECTCODELIST"
    private const val ACTION_GET_UNIT_RESIDENT_DETAILS = "action=GETUNITRESIDENTDETAILS"
    private const val ACTION_GET_UNIT_CONSUMER_INFO = "action=GETUNITCONSUMERINFO"
    private const val ACTION_GET_INDIVIDUAL_DATA = "action=GETINDIVIDUALDATA"
    private const val ACTION_GET_MANAGE_TAMPER_TYPE_LIST = "action=GETTAMPERTYPELIST"
    private const val ACTION_GET_METER_TAMPER_DATA = "action=GETMETERTAMPERDATA"
    private const val ACTION_GET_APPLICATION_STATUS_HISTORY = "action=GETAPPLICATIONSTATUSHISTORY"
    private const val ACTION_GET_CONTACT_LIST = "action=GETCONTACTLIST"
    private const val ACTION_PRINT_REQUEST = "action=PRINTREQUEST"
    /**
     * Not an action but a parameter name with an empty value. URL_DELETE_FILE therefore ends at
     * the equals sign, and whatever the caller appends becomes the deletefile value.
     */
    private const val ACTION_DELETE_FILE = "deletefile="

    private const val ACTION_GET_SIM_LIST = "action=GETSIMLIST"

    private const val ACTION_GET_UNIT_OF_PERSON = "action=GETUNITOFPERSON"
    private const val ACTION_GET_TRANSPORT_METHOD = "action=GETTRANSPORTATIONMODELIST"
    private const val ACTION_GET_AUTH_METHOD = "action=GETFACILITYAUTHORIZATIONLIST"

    private const val ACTION_GET_SCHEDULE_STATUS_LIST = "action=GETSCHEDULESTATUSLIST"
    private const val ACTION_GET_MAINTENANCE_SCHEDULE_LIST = "action=GETMAINTENANCESCHEDULELIST"
    private const val ACTION_GET_ACCESS_LEVELS = "action=GETPERSONAPPACCESSLEVELLIST"
    private const val ACTION_GET_STATE_LIST = "action=GETSTATELIST"
    private const val ACTION_GET_VISIT_TYPES = "action=GETFACILITYVISITTYPELIST"
    /**
     * Carries a fixed guitypecode=ANDROID after the action. Every request through
     * URL_GET_COMPLAINT_ICONS sends that value without the caller adding it.
     */
    private const val ACTION_GET_COMPLAINT_GROUP_TYPE_ICON = "action=GETCOMPLAINTGROUPTYPEICON&guitypecode=ANDROID"
    /**
     * Starts with an ampersand because it always follows an action fragment. URL_GET_ALL_UNITS is
     * the only URL that uses it.
     */
    private const val UNIT_USAGE_TYPE_ALL = "&unitusagetype=All"
    private const val ACTION_GET_CONTACT_DETAILS = "action=GETCONTACTDTLS"
    private const val ACTION_GET_UNIT_SUBSCRIPTION = "action=GETUNITSUBSCRIPTION"
    private const val ACTION_GET_CONTACT_CATEGORY_LIST = "action=GETCONTACTCATEGORYLIST"
    private const val ACTION_MANAGE_PERSON_FACILITY_USER_GROUP = "action=MANAGEPERSONFACILITYUSERGROUP"

    /**
     * The URLs in this first block are built on SERVER_URL directly, and those after temp_server
     * use that alias. Both hold the same text, so both blocks resolve to the same base.
     */
    const val URL_GET_CATEGORY_LIST = SERVER_URL + PAGE_MANAGE_CONTACT + ACTION_GET_CONTACT_CATEGORY_LIST
    /**
     * Goes to the manage data page, not to PAGE_MANAGE_CONTACT like the category list above it and
     * URL_GET_CONTACT_LIST near the end.
     */
    const val URL_GET_CONTACT_DETAILS = SERVER_URL + PAGE_MANAGE_DATA + ACTION_GET_CONTACT_DETAILS
    /**
     * Traced: SERVER_URL + manageunit.do? + action=MANAGEALLUNITS + &unitusagetype=All. Its only
     * difference from URL_GET_MANAGE_ALL_UNITS is that trailing filter.
     */
    const val URL_GET_ALL_UNITS = SERVER_URL + PAGE_MANAGE_UNIT + ACTION_MANAGE_ALL_UNITS + UNIT_USAGE_TYPE_ALL
    const val URL_EXECUTE_COMMAND = SERVER_URL + PAGE_BACKEND_PROCESS + ACTION_EXECUTE_COMMAND
    const val URL_GET_STATE_LIST = SERVER_URL + PAGE_CORE_DATA + ACTION_GET_STATE_LIST
    /**
     * Sends GETPERSONAPPACCESSLEVELLIST, which is a different action from the GETACCESSLEVELLIST
     * sent by URL_GET_ACCESS_LEVEL_LIST to the same page, despite the similar names.
     */
    const val URL_GET_ACCESS_LEVEL = SERVER_URL + PAGE_ACCESS_LEVEL + ACTION_GET_ACCESS_LEVELS
    const val URL_GET_MAINTENANCE_SCHEDULE_LIST = SERVER_URL + PAGE_FACILITY_MAINTENANCE + ACTION_GET_MAINTENANCE_SCHEDULE_LIST
    /**
     * Goes to the payment counter page. URL_GET_COUNTER_PAYMENT_MODE_LIST, with the words in a
     * different order, goes to the manage bill page with another action, so the two are not
     * interchangeable.
     */
    const val URL_GET_PAYMENT_COUNTER_MODE_LIST = SERVER_URL + PAGE_MANAGE_PAYMENT_COUNTER + ACTION_SHOW_MANAGE_PAYMENT_COUNTER_MODE
    const val URL_GET_SCHEDULE_STATUS_LIST = SERVER_URL + PAGE_FACILITY_MAINTENANCE + ACTION_GET_SCHEDULE_STATUS_LIST
    const val URL_GET_INDIVIDUAL_DATA = SERVER_URL + PAGE_MANAGE_DATA + ACTION_GET_INDIVIDUAL_DATA

    const val URL_GET_HTML_BILL = SERVER_URL + PAGE_BILLING_MGR + ACTION_GET_HTML_BILL
    const val URL_GET_PAYMENT_BILLS = SERVER_URL + PAGE_MANAGE_PAYMENT + ACTION_GET_PAYMENT_BILL
    const val URL_GET_FACILITY_FILE_INFO = SERVER_URL + PAGE_THIRD_PARTY_FILE + ACTION_GET_FACILITY_FILE_INFO
    const val URL_GET_ASSET_TYPE_DEFECT_CODE_LIST = SERVER_URL + PAGE_CORE_DATA + ACTION_GET_ASSET_TYPE_DEFECT_CODE_LIST
    /**
     * User information, both password change URLs and URL_GET_USER_LIST all share the same
     * user-password page fragment and differ only in action.
     */
    const val URL_GET_USER_INFORMATION = SERVER_URL + PAGE_JOOMLA_USER_PASSWORD + ACTION_USER_INFORMATION
    /**
     * Produces exactly the same string as URL_GET_TARIFF, since both send GETUNITTYPES to the
     * manage unit page and temp_server equals SERVER_URL.
     */
    const val URL_GET_MANAGE_UNIT_TYPES = SERVER_URL + PAGE_MANAGE_UNIT + ACTION_GET_UNIT_TYPES

    const val URL_EDIT_VEHICLE = SERVER_URL + PAGE_MANAGE_STICKER + ACTION_EDIT_VEHICLE
    const val URL_DELETE_VEHICLE_DETAIL = SERVER_URL + PAGE_MANAGE_STICKER + ACTION_DELETE_VEHICLE_DETAIL
    const val URL_AUTOMATIC_PASSWORD_CHANGE = SERVER_URL + PAGE_JOOMLA_USER_PASSWORD + ACTION_AUTOMATIC_PASSWORD_CHANGE
    const val URL_CHANGE_USER_PASSWORD = SERVER_URL + PAGE_JOOMLA_USER_PASSWORD + ACTION_CHANGE_USER_PASSWORD

    const val URL_MANAGE_ASSET_SIM = SERVER_URL + PAGE_COMMUNICATION_PROTOCOL + ACTION_MANAGE_ASSET_SIM
    /**
     * Sends GETFACILITYVISITLIST. URL_GET_UNIT_VISIT_LIST, on the same visitor page, sends
     * GETUNITVISITLIST instead.
     */
    const val URL_GET_VISIT_LIST = SERVER_URL + PAGE_MANAGE_VISITOR + ACTION_GET_VISIT_LIST

    const val URL_GET_MY_MESSAGE_LOG = SERVER_URL + PAGE_NOTICE_MANAGER + ACTION_GET_MY_MESSAGE_LOG
    const val URL_GET_UNIT_RESIDENTS = SERVER_URL + PAGE_MANAGE_UNIT + ACTION_GET_UNIT_RESIDENTS

    /**
     * Plain status words stored alongside the URLs. Nothing in this object compares against them,
     * so their meaning comes from the code that reads them.
     */
    const val TASK_SUCCESS = "SUCCESS"
    const val TASK_FAIL = "FAIL"

    @JvmField
    var FACILITY_TYPE_CODE = "RES"
    @JvmField
    var USER_ROLE_CODE = "RSDNT"
    /**
     * None of the URL constants reads these role codes. Changing one affects only code outside
     * this object that reads the field.
     */
    @JvmField
    var MANAGER_ROLE_CODE = "FAADM"
    @JvmField
    var EMPLOYEE_ROLE_CODE = "FASTF"

    // Base address the endpoint URLs below are built on
    private const val temp_server = SERVER_URL

    /**
     * Sends the meter register list action to the data extraction page. URL_MANAGE_REGISTER sends
     * the same action to the meter register page instead.
     */
    const val URL_MANAGE_METER_DATA_EXTRACTION = temp_server + PAGE_MANAGE_EXTRACTION + ACTION_GET_METER_REGISTER_LIST
    /**
     * Ends at the page's question mark with no action. The caller supplies the whole query, action
     * included, without a leading ampersand.
     */
    const val URL_SAVE_METER_DATA = temp_server + PAGE_MANAGE_METER
    const val URL_GET_ALL_FACILITY_GROUP_DETAILS = temp_server + PAGE_FACILITY_USER_GROUP + ACTION_GET_ALL_FACILITY_GROUP_DETAILS
    const val URL_GET_PERSON_FACILITY_USER_GROUP_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_PERSON_FACILITY_USER_GROUP_LIST
    /**
     * Same page and action as URL_GET_PERSON_FACILITY_USER_GROUP_LIST on the line above, so both
     * names hold one identical string.
     */
    const val URL_GET_PERSON_FACILITY_USER_GROUPS = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_PERSON_FACILITY_USER_GROUP_LIST
    const val URL_GET_PERSON_USER_GROUP_DETAIL_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_PERSON_USER_GROUP_DETAIL_LIST
    const val URL_GET_FACILITY_ACCESS_LEVEL_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_FACILITY_ACCESS_LEVEL_LIST
    const val URL_MAP_ACCESS_LEVEL = temp_server + PAGE_ACCESS_LEVEL + ACTION_MAP_ACCESS_LEVEL
    const val URL_GET_MENU_MAPPING_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_MENU_MAPPING_LIST
    const val URL_GET_MENU_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_MENU_LIST
    const val URL_SAVE_MAP_ACCESS_LEVEL_MENU = temp_server + PAGE_ACCESS_LEVEL + ACTION_SAVE_MAP_ACCESS_LEVEL_MENU
    const val URL_MANAGE_FACILITY_ACCESS_LEVEL = temp_server + PAGE_ACCESS_LEVEL + ACTION_MANAGE_FACILITY_ACCESS_LEVEL
    const val URL_GET_ACCESS_LEVEL_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_ACCESS_LEVEL_LIST
    const val URL_GET_ACCESS_LEVEL_MAPPING_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_ACCESS_LEVEL_MAPPING_LIST
    const val URL_GET_ACCESS_LEVEL_USER_GROUP_MAPPING_LIST = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_ACCESS_LEVEL_USER_GROUP_MAPPING_LIST
    const val URL_GET_REG_TYPES_BY_TEMPLATE = temp_server + PAGE_MANAGE_METER + ACTION_GET_REG_TYPES_BY_TEMPLATE
    const val URL_GET_INTERVAL_INSTANCE_LIST = temp_server + PAGE_FACILITY_REGISTER + ACTION_GET_INTERVAL_INSTANCE_LIST
    const val URL_GET_BILL_UNIT_SUBSCRIPTION_LIST = temp_server + PAGE_BILLING_MGR + ACTION_GET_BILL_UNIT_SUBSCRIPTION_LIST
    const val URL_GET_VEHICLE_BY_UNIT = temp_server + PAGE_MANAGE_STICKER + ACTION_GET_VEHICLE_BY_UNIT
    const val URL_GET_METER_TEMPLATES = temp_server + PAGE_MANAGE_METER + ACTION_GET_METER_TEMPLATES
    const val URL_GET_INTERVAL_TYPE_IN_USE_LIST = temp_server + PAGE_FACILITY_REGISTER + ACTION_GET_INTERVAL_TYPE_IN_USE_LIST
    const val URL_GET_METER_MODELS = temp_server + PAGE_MANAGE_METER + ACTION_GET_METER_MODELS
    const val URL_GET_REGISTER_TYPE_LIST = temp_server + PAGE_FACILITY_REGISTER + ACTION_GET_REGISTER_TYPE_LIST
    /**
     * Identical to URL_GET_REGISTERS_OF_OLD_METER on the next line, because both action constants
     * hold GETREGISTERSOFMETER.
     */
    const val URL_GET_REGISTERS_OF_METER = temp_server + PAGE_MANAGE_METER + ACTION_GET_REGISTERS_OF_METER
    const val URL_GET_REGISTERS_OF_OLD_METER = temp_server + PAGE_MANAGE_METER + ACTION_GET_REGISTERS_OF_OLD_METER
    const val URL_GET_BANK_BRANCH_LIST = temp_server + PAGE_CORE_DATA + ACTION_GET_BANK_BRANCH_LIST
    const val URL_GET_BANK_LIST = temp_server + PAGE_CORE_DATA + ACTION_GET_BANK_LIST
    const val URL_CREATE_PARAMETER_CALC_FACILITY_JOB = temp_server + PAGE_BACKEND_PROCESS + ACTION_CREATE_PARAMETER_CALC_FACILITY_JOB
    const val URL_STOP_JOB = temp_server + PAGE_BACKEND_PROCESS + ACTION_STOP_JOB
    /**
     * The limit=20 parameter is part of the constant, so every job status request built from it
     * sends that limit without the caller adding it.
     */
    const val URL_GET_FACILITY_PARAM_CALC_JOB_STATUS = temp_server + PAGE_BACKEND_PROCESS + ACTION_GET_FACILITY_PARAM_CALC_JOB_STATUS + "&limit=20"
    const val URL_CREATE_FACILITY_JOB = temp_server + PAGE_BACKEND_PROCESS + ACTION_CREATE_FACILITY_JOB
    const val URL_GET_LATEST_PARAM_CALC_STATUS_OF_ALL_FACILITY = temp_server + PAGE_BACKEND_PROCESS + ACTION_GET_LATEST_PARAM_CALC_STATUS_OF_ALL_FACILITY
    /**
     * Deleting saved notices, sending bulk notices, the message info lookup and both message log
     * URLs all share the notice manager page.
     */
    const val URL_DELETE_SAVED_NOTICE = temp_server+PAGE_NOTICE_MANAGER+ACTION_DELETE_SAVED_NOTICE
    const val URL_GET_KCI_MESSAGE_INFO = temp_server + PAGE_NOTICE_MANAGER + ACTION_GET_KCI_MESSAGE_INFO
    const val URL_SEND_BULK_NOTICE = temp_server + PAGE_NOTICE_MANAGER + ACTION_SEND_BULK_NOTICE
    const val URL_GET_COMMUNICATION_GROUP_LIST = temp_server + PAGE_NOTICE_MANAGER + ACTION_GET_COMMUNICATION_GROUP_LIST
    const val URL_GET_ATTENDING_PERSONNEL = temp_server + PAGE_COMPLAINT + ACTION_GET_ATTENDING_PERSONNEL
    const val URL_GET_COMPANY_LIST = temp_server + PAGE_MANAGE_COMPANY + ACTION_GET_COMPANY_LIST
    const val URL_GET_CHANGE_HISTORY = temp_server + PAGE_MANAGE_DATA + ACTION_GET_CHANGE_HISTORY
    const val URL_ADVANCE_SEARCH = temp_server + PAGE_MANAGE_DATA + ACTION_ADVANCE_SEARCH
    /**
     * Built on the attendance page, not the helper page, like the two helper attendance URLs
     * below.
     */
    const val URL_GET_HELPER_UNITS = temp_server + PAGE_MANAGE_ATTENDANCE + ACTION_GET_HELPER_UNITS
    const val URL_DE_ASSIGN_HELPER = temp_server + PAGE_MANAGE_HELPER + ACTION_DE_ASSIGN_HELPER
    const val URL_GET_HELPER_CLOSURE_REASON_LIST = temp_server + PAGE_MANAGE_HELPER + ACTION_GET_HELPER_CLOSURE_REASON_LIST
    const val URL_MANAGE_HELPER_ATTENDANCE = temp_server + PAGE_MANAGE_ATTENDANCE + ACTION_MANAGE_HELPER_ATTENDANCE
    const val URL_GET_HELPER_ATTENDANCE_LIST = temp_server + PAGE_MANAGE_ATTENDANCE + ACTION_GET_HELPER_ATTENDANCE_LIST
    const val URL_GET_COMPLAINT_TYPE = temp_server + PAGE_COMPLAINT_CONFIG + ACTION_GET_COMPLAINT_TYPE
    const val URL_GET_RESPONDENT_COMPANY = temp_server + PAGE_COMPLAINT + ACTION_GET_RESPONDENT_COMPANY
    const val URL_COMPLAINT_STATUS_HISTORY = temp_server+PAGE_COMPLAINT+ACTION_COMPLAINT_STATUS_HISTORY
    /**
     * Resolves to the complaint page followed by
     * action=GETCOMPLAINTGROUPTYPEICON&guitypecode=ANDROID, two parameters taken from one action
     * constant.
     */
    const val URL_GET_COMPLAINT_ICONS = temp_server + PAGE_COMPLAINT + ACTION_GET_COMPLAINT_GROUP_TYPE_ICON
    const val URL_COMPLAINT_FETCH_ALL = temp_server+PAGE_COMPLAINT+ACTION_FETCH_ALL
    const val URL_COMPLAINT_APPLY_FEEDBACK = temp_server+PAGE_COMPLAINT+ACTION_APPLY_FEEDBACK
    const val URL_GET_COMPLAINT_GROUP = temp_server + PAGE_COMPLAINT_CONFIG + ACTION_GET_COMPLAINT_GROUP
    /**
     * Bill payment info, online payment info, receiving payment, the counter and payment mode
     * lists, HTML mail and payment batch codes all go to the manage bill payment page.
     */
    const val URL_GET_BILL_PAYMENT_INFO = temp_server + PAGE_MANAGE_BILL + ACTION_GET_BILL_PAYMENT_INFO
    const val URL_GET_ONLINE_PAYMENT_INFORMATION = temp_server + PAGE_MANAGE_BILL + ACTION_GET_ONLINE_PAYMENT_INFORMATION
    const val URL_RECEIVE_PAYMENT = temp_server + PAGE_MANAGE_BILL + ACTION_RECEIVE_PAYMENT
    const val URL_GET_UNIT_NOT_HAVING_METER = temp_server + PAGE_MANAGE_METER + ACTION_GET_UNIT_NOT_HAVING_METER
    const val URL_GET_SUBSCRIBER_LIST = temp_server + PAGE_MANAGE_SUBSCRIBER + ACTION_GET_SUBSCRIBER_LIST
    const val URL_GET_SUBSCRIBER_ACCOUNT_NUMBER_LIST = temp_server + PAGE_MANAGE_SUBSCRIBER + ACTION_GET_SUBSCRIBER_ACCOUNT_NUMBER_LIST
    const val URL_UNIT_SUBSCRIPTION = temp_server + PAGE_BILLING_MGR + ACTION_UNIT_SUBSCRIPTION
    const val URL_GET_SUBSCRIBER_PARAMETER_LIST = temp_server + PAGE_MANAGE_SUBSCRIBER + ACTION_GET_SUBSCRIBER_PARAMETER_LIST
    const val URL_GET_COUNTER_PAYMENT_MODE_LIST = temp_server + PAGE_MANAGE_BILL + ACTION_GET_COUNTER_PAYMENT_MODE_LIST
    const val URL_GET_BILLPAYMENT_COUNTER_LIST = temp_server + PAGE_MANAGE_BILL + ACTION_GET_BILLPAYMENT_COUNTER_LIST
    const val URL_MAIL_HTML = temp_server + PAGE_MANAGE_BILL + ACTION_MAIL_HTML
    /**
     * Sends MANAGEALLUNITS with no filter. The filtered variants below and URL_GET_ALL_UNITS near
     * the top add their parameters after this same prefix.
     */
    const val URL_GET_MANAGE_ALL_UNITS = temp_server + PAGE_MANAGE_UNIT + ACTION_MANAGE_ALL_UNITS
    /**
     * Although named for saving a unit, it sends MANAGEUNITTYPE to the manage unit page.
     */
    const val URL_SAVE_MANAGE_UNIT = temp_server + PAGE_MANAGE_UNIT + ACTION_MANAGE_UNIT_TYPE
    const val URL_GET_PERSONNEL_LIST = temp_server + PAGE_MANAGE_COMPANY + ACTION_GET_PERSONNEL_LIST
    const val URL_GET_FACILITY_AGENCY_LIST = temp_server+PAGE_MANAGE_AGENCY_EMPLOYEE+ACTION_GET_FACILITY_AGENCY_LIST
    const val URL_GET_FACILITY_STATUTORY_INFO = temp_server + PAGE_FACILITY_REGISTER + ACTION_GET_FACILITY_STATUTORY_INFO
    const val URL_GET_STATUTORY_INFO = temp_server + PAGE_MANAGE_DATA + ACTION_GET_STATUTORY_INFO
    const val URL_MANAGE_STATUTORY_INFO = temp_server + PAGE_MANAGE_DATA + ACTION_MANAGE_STATUTORY_INFO
    const val URL_GET_CITY_LIST = temp_server + PAGE_CORE_DATA + ACTION_GET_CITY_LIST
    const val URL_UPDATE_PRIMARY_EMAIL = temp_server + PAGE_MANAGE_DATA + ACTION_UPDATE_PRIMARY_EMAIL
    /**
     * Shares the user verification page with URL_VERIFY_OTP near the end; the two differ only in
     * action.
     */
    const val URL_REQUEST_VERIFY_EMAIL = temp_server + PAGE_USER_VERIFICATION + ACTION_REQUEST_EMAIL_OTP
    /**
     * The managereason=BulkReadingUpdate parameter is fixed in the constant, so every bulk reading
     * update carries it without the caller adding it.
     */
    const val URL_UPDATE_BULK_READING = temp_server + PAGE_MANAGE_REGISTER + ACTION_UPDATE_BULK_READING + "&managereason=BulkReadingUpdate"
    /**
     * Sends GETMETERREGISTERLIST to the meter register page. The same action sent to the
     * extraction page is URL_MANAGE_METER_DATA_EXTRACTION.
     */
    const val URL_MANAGE_REGISTER = temp_server + PAGE_MANAGE_REGISTER + ACTION_GET_METER_REGISTER_LIST
    const val URL_CREATE_MODIFY_UNIT_GEO = temp_server + PAGE_MANAGE_UNIT + ACTION_CREATE_MODIFY_UNIT_GEO
    const val URL_CREATE_MODIFY_UNIT = temp_server + PAGE_MANAGE_UNIT + ACTION_CREATE_MODIFY_UNIT
    const val URL_GET_MANAGE_UNIT_USAGE_TYPES = temp_server + PAGE_MANAGE_UNIT + ACTION_GET_UNIT_USAGE_TYPES
    const val URL_GET_MY_PARKING = temp_server + PAGE_MANAGE_UNIT + ACTION_GET_MY_PARKING
    /**
     * Both visit save URLs use the visitor page, with MANAGEFACILITYVISITDETAILS here and
     * MANAGEMYVISITORDETAILS on the next line.
     */
    const val URL_SAVE_VISIT_DETAILS = temp_server + PAGE_MANAGE_VISITOR + ACTION_SAVE_VISIT_DETAILS
    const val URL_SAVE_MY_VISITOR_DETAILS = temp_server + PAGE_MANAGE_VISITOR + ACTION_SAVE_MY_VISITOR_DETAILS
    const val URL_GET_MESSAGE_LOG = temp_server + PAGE_NOTICE_MANAGER + ACTION_GET_MESSAGE_LOG
    const val URL_DEVICE_LOGOUT = temp_server + PAGE_MANAGE_NOTIFICATION + ACTION_DEVICE_LOGOUT
    const val URL_CREATE_PAYMENT_BATCH_CODE = temp_server + PAGE_MANAGE_BILL + ACTION_CREATE_PAYMENT_BATCH_CODE
    const val URL_BULK_APPLY_METER_STATUS_GENERIC = temp_server + PAGE_MANAGE_METER + ACTION_BULK_APPLY_METER_STATUS_GENERIC
    const val URL_GET_USAGE_PURPOSE_TYPE = temp_server + PAGE_FACILITY_REGISTER + ACTION_GET_USAGE_PURPOSE_TYPE
    const val URL_GET_PERSON_LIKE_NAME = temp_server + PAGE_FACILITY_REGISTER + ACTION_GET_PERSON_LIKE_NAME
    /**
     * The person address and info endpoints from here to URL_MANAGE_MY_FAMILY_DATA all target the
     * manage data page and differ only in action.
     */
    const val URL_DELETE_PERSON_ADDRESS = temp_server + PAGE_MANAGE_DATA + ACTION_DELETE_PERSON_ADDRESS
    const val URL_UPDATE_PERSON_ADDRESS = temp_server + PAGE_MANAGE_DATA + ACTION_UPDATE_PERSON_ADDRESS
    const val URL_UPDATE_PERSON_INFO = temp_server + PAGE_MANAGE_DATA + ACTION_UPDATE_PERSON_INFO
    const val URL_ADD_PERSON_ADDRESS = temp_server + PAGE_MANAGE_DATA + ACTION_ADD_PERSON_ADDRESS
    const val URL_ADD_PERSON_INFO = temp_server + PAGE_MANAGE_DATA + ACTION_ADD_PERSON_INFO
    const val URL_MANAGE_PERSON = temp_server + PAGE_MANAGE_DATA + ACTION_MANAGE_PERSON
    const val URL_MANAGE_MY_OWN_DATA = temp_server + PAGE_MANAGE_DATA + ACTION_MANAGE_MY_DATA
    const val URL_MANAGE_MY_FAMILY_DATA = temp_server + PAGE_MANAGE_DATA + ACTION_MANAGE_MY_FAMILY
    const val URL_GET_PERSONAL_LIST = temp_server + PAGE_FACILITY_MAINTENANCE + ACTION_GET_PERSONAL_LIST
    /**
     * Identical to URL_GET_METERS_LIST further down, since both send GETMETERS to the manage meter
     * page.
     */
    const val URL_GET_METER_LIST = temp_server + PAGE_MANAGE_METER + ACTION_GET_METERS
    const val URL_GET_ASSET_SIM_DETAIL_LIST = temp_server + PAGE_COMMUNICATION_PROTOCOL + ACTION_GET_ASSET_SIM_DETAIL_LIST
    const val URL_GET_ASSET_CHANGE_HISTORY = temp_server + PAGE_COMMUNICATION_PROTOCOL + ACTION_GET_ASSET_CHANGE_HISTORY
    const val URL_GET_SIM_LIST = temp_server + PAGE_COMMUNICATION_PROTOCOL + ACTION_GET_SIM_LIST
    const val URL_GET_FACILITY_USER_GROUP_FOR_USER = temp_server + PAGE_ACCESS_LEVEL + ACTION_GET_FACILITY_USER_GROUP_FOR_USER
    const val URL_CHANGE_REQUEST_STATUS = temp_server + PAGE_MANAGE_CUSTOMER_REQUEST + ACTION_CHANGE_REQUEST_STATUS
    const val URL_GET_APPLICATION_STATUS_HISTORY = temp_server + PAGE_MANAGE_CUSTOMER_REQUEST + ACTION_GET_APPLICATION_STATUS_HISTORY
    const val URL_GET_BILL_CYCLE = temp_server + PAGE_BILLING_MGR + ACTION_GET_BILL_CYCLE
    const val URL_GET_FACILITY_ADDRESS = temp_server + PAGE_FACILITY_REGISTER + ACTION_GET_FACILITY_ADDRESS
    const val URL_GET_HELPER_LIST = temp_server + PAGE_MANAGE_HELPER + ACTION_GET_HELPER_LIST
    const val URL_GET_METERS_LIST = temp_server + PAGE_MANAGE_METER + ACTION_GET_METERS
    const val URL_NOTIFICATION_DEVICE_INFORMATION = temp_server + PAGE_MANAGE_NOTIFICATION + ACTION_DEVICE_INFORMATION
    const val URL_GET_ASSET_TYPE_LIST = temp_server + PAGE_COMMUNICATION_PROTOCOL + ACTION_GET_ASSET_TYPE_LIST
    /**
     * Sends GETPARAMETERLIST to the parameter page; the name's energy wording appears nowhere in
     * the string itself.
     */
    const val URL_GET_ENERGY_PARAMETER_LIST = temp_server + PAGE_PARAMETER + ACTION_GET_PARAMETER_LIST
    const val URL_GET_ALL_SUBSCRIPTION = temp_server + PAGE_MANAGE_SUBSCRIPTION + ACTION_GET_ALL_SUBSCRIPTION
    const val URL_GET_UNIT_SUBSCRIPTION = temp_server + PAGE_MANAGE_SUBSCRIPTION + ACTION_GET_UNIT_SUBSCRIPTION
    const val URL_GET_COMMUNICATION_DEFN = temp_server + PAGE_CORE_DATA + ACTION_GET_COMMUNICATION_DEFN
    /**
     * Adding, editing and deleting a vehicle and listing vehicles by unit all go to the sticker
     * page, with actions VEHICLE, EDITVEHICLE, DELETEVEHICLEDETAIL and GETVEHICLESBYUNIT.
     */
    const val URL_ADD_VEHICLE = temp_server + PAGE_MANAGE_STICKER + ACTION_VEHICLE
    /**
     * Same string as URL_GET_MANAGE_UNIT_TYPES despite the different name.
     */
    const val URL_GET_TARIFF = temp_server + PAGE_MANAGE_UNIT + ACTION_GET_UNIT_TYPES
    /**
     * These five URLs differ only in their fixed unitusagetype and unittype pair. For example,
     * URL_GET_ZONE resolves to SERVER_URL followed by
     * manageunit.do?action=MANAGEALLUNITS&unitusagetype=LOCATION&unittype=ZONE. The values are
     * sent exactly as written, including BUILDING1 here.
     */
    const val URL_GET_BUILDING = temp_server + PAGE_MANAGE_UNIT + ACTION_MANAGE_ALL_UNITS + "&unitusagetype=BUILDING&unittype=BUILDING1"
    const val URL_GET_ZONE = temp_server + PAGE_MANAGE_UNIT + ACTION_MANAGE_ALL_UNITS + "&unitusagetype=LOCATION&unittype=ZONE"
    const val URL_GET_TARIFF_DTA_SEZ = temp_server + PAGE_MANAGE_UNIT + ACTION_MANAGE_ALL_UNITS + "&unitusagetype=TARIFFZONE&unittype=TARIFFZONE"
    const val URL_GET_ROAD = temp_server + PAGE_MANAGE_UNIT + ACTION_MANAGE_ALL_UNITS + "&unitusagetype=ROAD&unittype=ROAD"
    const val URL_GET_BLOCK = temp_server + PAGE_MANAGE_UNIT + ACTION_MANAGE_ALL_UNITS + "&unitusagetype=SOCBLK&unittype=BLOCK"

    const val URL_GET_USER_LIST = temp_server + PAGE_JOOMLA_USER_PASSWORD + ACTION_GET_USER_LIST
    const val URL_GET_UNIT_USAGE_TYPE_LIST = temp_server + PAGE_CORE_DATA + ACTION_GET_UNIT_USAGE_TYPE_LIST
    /**
     * PAGE_FACILITY holds facilityregister.do?, so these facility-page lookups reach the same page
     * as the URLs built from PAGE_FACILITY_REGISTER.
     */
    const val URL_GET_UNITS = temp_server + PAGE_FACILITY + ACTION_GET_UNITS
    const val URL_GET_FACILITY_TYPE = temp_server + PAGE_FACILITY + ACTION_GET_FACILITY_TYPE
    const val URL_GET_PARENT_CHILD_UNIT_TREE_LIST = temp_server + PAGE_FACILITY + ACTION_GET_PARENT_CHILD_UNIT_TREE_LIST
    const val URL_GET_UNIT_TYPE_LIST = temp_server + PAGE_FACILITY + ACTION_GET_UNIT_TYPE_lIST
    const val URL_GET_PARENT_UNITS = temp_server + PAGE_MANAGE_UNIT + ACTION_GET_PARENT_UNITS
    const val URL_GET_CHARGE_TYPE_LIST = temp_server + PAGE_FACILITY + ACTION_GET_CHARGE_TYPE_LIST
    const val URL_GET_UNIT_OF_PERSON = temp_server + PAGE_FACILITY + ACTION_GET_UNIT_OF_PERSON
    /**
     * Sends SHOWMANAGEPAYMENTCOUNTER. The mode list on the same payment counter page sends
     * SHOWMANAGEPAYMENTCOUNTERMODE.
     */
    const val URL_GET_PAYMENT_COUNTER_LIST = temp_server + PAGE_MANAGE_PAYMENT_COUNTER + ACTION_SHOW_MANAGE_PAYMENT_COUNTER
    const val URL_FACILITY_TRANSPORT_METHOD_LIST = temp_server + PAGE_MANAGE_VISITOR + ACTION_GET_TRANSPORT_METHOD
    const val URL_FACILITY_AUTH_METHOD_LIST = temp_server + PAGE_MANAGE_VISITOR + ACTION_GET_AUTH_METHOD
    const val URL_FACILITY_VISITOR_TYPE_LIST = temp_server + PAGE_MANAGE_VISITOR + ACTION_GET_VISIT_TYPES
    const val URL_GET_METER_TAMPER_DATA = temp_server + PAGE_METER_TAMPER_DATA + ACTION_GET_METER_TAMPER_DATA
    const val URL_GET_MANAGE_TAMPER_TYPE_LIST = temp_server + PAGE_METER_TAMPER_DATA + ACTION_GET_MANAGE_TAMPER_TYPE_LIST
    /**
     * Carries no parameters, so the caller appends the whole query after the question mark.
     */
    const val URL_DOWNLOAD_FILE = temp_server + PAGE_DOWNLOAD_FILE
    const val URL_GENERATE_THIRD_PARTY_FILE = temp_server + PAGE_THIRD_PARTY_FILE + ACTION_GENERATE_THIRD_PARTY_FILE
    const val URL_GET_UNIT_CONSUMER_INFO = temp_server + PAGE_MANAGE_UNIT + ACTION_GET_UNIT_CONSUMER_INFO
    /**
     * Goes to the same gateway page as URL_GET_CHECK_SUM_BILLDESK with action=VERIFY; it is the
     * only payment verification URL in this object.
     */
    const val URL_VERIFY_PAYMENT = temp_server + PAGE_BILLDESK_BILL_PAY + ACTION_VERIFY
    const val URL_VERIFY_OTP = temp_server + PAGE_USER_VERIFICATION + ACTION_VERIFY_OTP
    /**
     * The verify-user page with no action, so the caller supplies every parameter.
     */
    const val URL_VERIFY_USER = temp_server + PAGE_VERIFY_USER
    /**
     * Each of these three URLs targets a different gateway page. The first and last send
     * GETCHECKSUM, and the middle one sends GETENCREQUEST.
     */
    const val URL_GET_CHECK_SUM_BILLDESK = temp_server + PAGE_BILLDESK_BILL_PAY + ACTION_GET_CHECK_SUM
    const val URL_GET_CHECK_SUM_KOTAK = temp_server + PAGE_KOTAK_BILL_PAY + ACTION_GET_ENC_REQUEST
    const val URL_GET_CHECK_SUM_PAYU_HDFC = temp_server + PAGE_PAYU_HDFC_BILL_PAY + ACTION_GET_CHECK_SUM
    const val URL_RESCHEDULE = temp_server + PAGE_FACILITY_MAINTENANCE + ACTION_RESCHEDULE
    const val URL_PRINT_REQUEST = temp_server + PAGE_MANAGE_CUSTOMER_REQUEST + ACTION_PRINT_REQUEST

    const val URL_GET_CUSTOMER_REQUEST = temp_server + PAGE_MANAGE_CUSTOMER_REQUEST + ACTION_GET_CUSTOMER_REQUEST
    const val URL_GET_ASSETS_INFO = temp_server + PAGE_MANAGE_ASSET + ACTION_GET_ASSETS_INFO
    /**
     * Unit assets are fetched from the complaint page, whereas URL_GET_ASSETS_INFO above uses the
     * asset page.
     */
    const val URL_GET_UNIT_ASSETS = temp_server + PAGE_COMPLAINT + ACTION_GET_UNIT_ASSETS
    const val URL_GET_OPEN_COMPLAINT_STAT = temp_server + PAGE_COMPLAINT + ACTION_GET_OPEN_COMPLAINT_STAT
    const val URL_GET_FACILITY_REQUEST_TYPE_INFO = temp_server + PAGE_MANAGE_CUSTOMER_REQUEST + ACTION_GET_FACILITY_REQUEST_TYPE_INFO
    const val URL_CHANGE_STATUS = temp_server + PAGE_FACILITY_MAINTENANCE + ACTION_CHANGE_STATUS
    /**
     * Visitor responses go to the visitor page. URL_PROCESS_CUSTOMER_REQUEST on the next line goes
     * to the customer request page.
     */
    const val URL_PROCESS_USER_RESPONSE = temp_server + PAGE_MANAGE_VISITOR + ACTION_PROCESS_USER_RESPONSE
    const val URL_PROCESS_CUSTOMER_REQUEST = temp_server + PAGE_MANAGE_CUSTOMER_REQUEST + ACTION_GET_PROCESS_CUSTOMER_REQUEST
    const val URL_GET_UNIT_VISIT_LIST = temp_server + PAGE_MANAGE_VISITOR + ACTION_GET_UNIT_VISIT_LIST
    const val URL_GET_PRE_INTIMATED_VISIT_DETAILS = temp_server + PAGE_MANAGE_VISITOR + ACTION_GET_PRE_INTIMATED_VISIT_DETAILS
    const val URL_SEND_AUTHORIZATION_REQUEST = temp_server + PAGE_MANAGE_VISITOR + ACTION_SEND_AUTHORIZATION_REQUEST
    const val URL_MANAGE_PERSON_FACILITY_USER_GROUP = temp_server + PAGE_ACCESS_LEVEL + ACTION_MANAGE_PERSON_FACILITY_USER_GROUP
    /**
     * Reuses the advanced search action with searchcriteria=EXACT fixed. It differs from
     * URL_ADVANCE_SEARCH only by that trailing parameter.
     */
    const val URL_GET_RESIDENTS = temp_server + PAGE_MANAGE_DATA + ACTION_ADVANCE_SEARCH + "&searchcriteria=EXACT"
    /**
     * Only the page with no action, like URL_DOWNLOAD_FILE; the caller builds the whole query.
     */
    const val URL_COMMON_DOWNLOAD = temp_server + PAGE_COMMON_DOWNLOAD
    const val URL_GET_AGENCY_RANK_LIST = temp_server + PAGE_MANAGE_AGENCY_EMPLOYEE + ACTION_GET_AGENCY_RANK_LIST
    const val URL_MANAGE_PAYMENT_REQUEST = temp_server + PAGE_PAYMENT_REQUEST + ACTION_MANAGE_PAYMENT_REQUEST
    const val URL_GET_PAYMENT_REQUEST_LIST = temp_server + PAGE_PAYMENT_REQUEST + ACTION_GET_PAYMENT_REQUEST_LIST
    const val URL_GET_CONTACT_LIST = temp_server + PAGE_MANAGE_CONTACT + ACTION_GET_CONTACT_LIST

    const val URL_FACILITY_GATE_LIST = temp_server + PAGE_MANAGE_VISITOR + ACTION_GET_FACILITY_GATES

    /**
     * These three upload URLs are the base followed directly by a JSP path ending in a question
     * mark. Any parameters the caller adds start without an ampersand.
     */
    const val URL_JSP_FILE_UPLOAD = temp_server + JSP_FILE_UPLOAD
    const val URL_JSP_COMPLAINT_CODE = temp_server + JSP_COMPLAINT_CODE
    const val URL_FILE_UPLOAD_AUTO = temp_server + ACTION_FILE_UPLOAD_AUTO

    const val URL_JSP_FILE_UPLOAD_EXCEL = temp_server + JSP_FILE_UPLOAD_FEEDBACK

    /**
     * Traced: SERVER_URL + excel? + deletefile=, so the string ends at the equals sign and the
     * caller's appended text becomes the deletefile value.
     */
    const val URL_DELETE_FILE = temp_server + PAGE_EXCEL + ACTION_DELETE_FILE

    /**
     * Ends in manageparking.do?&action=SEARCH&searchfield=unitname. The search field is fixed, and
     * anything the caller appends follows searchfield=unitname.
     */
    const val URL_GET_MANAGE_PARKING = temp_server + PAGE_MANAGE_PARKING + ACTION_SEARCH_PARKING_ON_UNIT_NAME

    /**
     * Fixes searchcriteria=EXACT like URL_GET_RESIDENTS, but sends GETUNITRESIDENTDETAILS to the
     * visitor page rather than an advanced search to the manage data page.
     */
    const val URL_GET_RESIDENTS_DETAILS = temp_server + PAGE_MANAGE_VISITOR + ACTION_GET_UNIT_RESIDENT_DETAILS + "&searchcriteria=EXACT"
}
