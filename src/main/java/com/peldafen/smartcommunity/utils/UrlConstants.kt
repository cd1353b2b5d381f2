package com.peldafen.smartcommunity.utils

/**
 * Every member is a const val, so Kotlin copies each value into the code that reads it at compile
 * time. Changing a value takes effect only in code recompiled against the new one. The Int process
 * codes here (1001 to 1221) are all distinct, and a new code needs a number no other member uses.
 */
object UrlConstants {

    /**
     * Takes 1043, between SAVE_COMPLAINT (1042) and PROCESS_LOGOUT (1044). Those three numbers are
     * used once each in this object.
     */
    const val PROCESS_LOGIN = 1043

    /**
     * Typed Long explicitly, unlike the Int process codes. A bare 60000 literal would otherwise be
     * inferred as Int.
     */
    const val MIN_TIME_BW_UPDATES: Long = 60000

    /**
     * Declared Long, like MIN_TIME_BW_UPDATES. Kotlin never widens a Long to Float or Double
     * implicitly, so a caller needing another numeric type must convert explicitly.
     */
    const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10L

    //corresponding to Menu Option in FacilityDashboard
    const val STR_MENU_OPTION_CREATE_FACILITY_VISIT = "CREATEFACILITYVISIT"

    //corresponding to Menu Option in FacilityDashboard
    const val STR_MENU_OPTION_MODIFY_FACILITY_VISIT = "MODIFYFACILITYVISIT"

    //App Access Level code which corresponds to Consumer.
    const val APP_ACCESS_LEVEL_CONSUMER_CODE: String = "CONSUMER"

    //Address Type that corresponds to a typical Residential Address.
    const val ADDRESS_RESIDENTIAL = "Residential"

    //Address Type that corresponds to a typical Permanent Address.
    const val ADDRESS_PERMANENT = "Permanent"

    //Address Type that corresponds to a typical Work Address.
    const val ADDRESS_WORK = "Work"

    //Default Channel Name String
    const val NOTIFICATION_CHANNEL_DEFAULT_NAME: String = "Default Channel"

    //Visit Authorization Channel Name String
    const val NOTIFICATION_CHANNEL_VISITOR_AUTHORIZATION_NAME: String = "Visit Authorization Channel"

    //VISITOR Channel Name String
    const val NOTIFICATION_CHANNEL_VISITOR: String = "VISITOR"

    //Corresponds to the Action that would be done on a notification from the the notification details page.
    // Here, user would authorize the visit from this notification details page. By clicking on authorize,
    // Visit would get Authorized.
    const val NOTIFICATION_ACTION_AUTHORIZED: String = "AUTHORIZED"

    //Corresponds to the Action that would be done on a notification from the the notification details page.
    // Here, user would reject the visit/service from this notification details page. By clicking on reject,
    // Visit/Service would get Rejected.
    const val NOTIFICATION_ACTION_REJECTED: String = "REJECTED"

    //Corresponds to the Action that would be done on a notification from the the notification details page.
    // Here, user would hold the visit from this notification details page. By clicking on hold,
    // Visit would get on Hold.
    const val NOTIFICATION_ACTION_HOLD: String = "HOLD"

    //Facility type code MES
    const val FACILITY_TYPE_MES: String = "MES"

    //Facility type code for Residents
    const val FACILITY_TYPE_RESIDENT: String = "RES"

    /**
     * Role codes are upper case, while the unit status strings below are mixed case. String == is
     * case-sensitive, so OWNER never equals a value like Owner-Resident, and the two sets cannot
     * be compared directly.
     */
    const val ROLE_TYPE_CODE_OWNER: String = "OWNER"
    const val ROLE_TYPE_CODE_TENANT: String = "TENANT"

    //Vacant Status for Unit
    const val UNIT_STATUS_VACANT: String = "Vacant"

    //Unit Status Owner-Resident
    const val UNIT_STATUS_OWNER_RESIDENT: String = "Owner-Resident"

    //Unit Status Tenant-Resident
    const val UNIT_STATUS_TENANT_RESIDENT: String = "Tenant-Resident"

    //Constants representing the String used to Save Complaint
    const val SAVE_COMPLAINT = 1042

    //Constants representing the String used to Logout
    const val PROCESS_LOGOUT = 1044

    //Constants representing the String used to process Firebase Info
    const val PROCESS_FIREBASE_INFO = 1031

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_DAILY_CONSUMPTION = 1021

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_MONTHLY_CONSUMPTION = 1020

    //Constants representing the String used to get units from monthly consumption
    const val PROCESS_UNITS_FROM_MONTHLY_CONSUMPTION = 1017

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_DAILY_INSTANCES = 1022

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_MONTHLY_INSTANCES = 1016

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_INTERVAL_IN_USE = 1024

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_DAILY_BILLING_READING = 1025

    //Constants representing the String used to get Facility role type info of any facility user
    const val PROCESS_GET_FACILITY_TYPE = 1028

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_PAYMENTS_INFO = 1029

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_MONTHLY_BILLING_READING = 1026

    //Constants representing the String used to get Access Level
    const val PROCESS_GET_ACCESS_LEVEL = 1027

    //Constants representing the String used to get Payments connected to any facility
    const val PROCESS_PAYMENT_DATA = 1055

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_GET_INTERVAL = 1030

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_GET_INTERVAL_LATEST = 1052

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_GET_CONSUMPTION = 1051

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_BILL_INFO = 1023

    //Constants representing the String used to get Facility Data related to Billing
    const val PROCESS_BILLING_DATA = 1050

    const val PROCESS_BILL_DETAIL_HISTORY = 1063

    //Constants representing the String used to get current data related to Billing
    const val PROCESS_CURRENT_DATA = 1049

    //Constants representing the String used to get quarterly instances
    const val PROCESS_QUARTERLY_INSTANCES = 1048

    const val PROCESS_MY_DATA = 1059

    //Constants representing the String used to get Charge Type List
    const val PROCESS_CHARGE_TYPE_LIST = 1064

    //Constants representing the String used to get Charge Type List Subscriber Parameter
    const val PROCESS_GET_SUBSCRIBER_PARAMETER_LIST = 1065

    //Constants representing the String used to get Consumption Parameter
    const val PROCESS_GET_CONSUMPTION_PARAMETER = 1053

    //Constants representing the String used to Billing reading Parameter
    const val PROCESS_GET_BILLING_READING_PARAMETER = 1054

    //Constants representing the String used to get current reading parameter
    const val PROCESS_GET_CURRENT_READING_PARAMETER = 1061

    //Constants representing the String used to get Energy Params

    const val PROCESS_GET_ENERGY_PARAMS = 1019

    //Constants representing the String used to get complaints list
    const val PROCESS_COMPLAINTS_LIST = 1035

    //Constants representing the String used to get Person Contact Details
    const val PROCESS_GET_PERSON_CONTACT_DETAILS = 1011
    //constants rep PROCESS_GET_CATEGORY_LIST
    const val PROCESS_GET_CATEGORY_LIST = 1058

    /**
     * 1073 updates a person, and the next number, 1074, is PROCESS_ADD_PERSON_INFO.
     */
    const val PROCESS_UPDATE_PERSON_INFO = 1073

    //Constant representing the String used to get parking list
    const val PROCESS_PARKING_LIST = 1056

    //Constants representing the String used to get Person for Mobile using EmailId
    const val PROCESS_GET_PERSON_FOR_MOBILE = 1010

    //Constants representing the String used to get Person Facility UserGroup
    const val PROCESS_GET_PERSON_FACILITY_USER_GROUPS = 1062
    //Constants representing the String used to process FacilityAddress

    const val PROCESS_GET_FACILITY_ADDRESS = 1066
    //Constants representing the String used to process Unitstype list

    const val PROCESS_GET_UNIT_TYPE_LIST = 1067
    //Constants representing the String used to process usage type

    const val PROCESS_GET_UNIT_USAGE_TYPE_LIST = 1068

    const val PROCESS_CITY = 1071

    //Constants representing the String used to get change history
    const val PROCESS_GET_CHANGE_HISTORY = 1147

    //Constants representing the String used to get person like name
    const val PROCESS_GET_PERSON_LIKE_NAME = 1144

    //Constants representing the String used to get check sum
    const val PROCESS_GET_CHECK_SUM = 1126

    /**
     * Kept separate from the other checksum codes, PROCESS_GET_CHECK_SUM (1126) and
     * PROCESS_GET_CHECK_SUM_PAYU_HDFC (1200). Each checksum request needs its own number.
     */
    const val PROCESS_GET_CHECK_SUM_BILLDESK = 1203

    /**
     * 1119 differs from PROCESS_GET_MY_MESSAGE_LOG (1125). The two share a name stem but not a
     * number.
     */
    const val PROCESS_GET_MESSAGE_LOG = 1119

    const val PROCESS_GET_MY_MESSAGE_LOG = 1125

    const val PROCESS_GET_KCI_MESSAGE_INFO = 1120

    /**
     * 1139 differs from GET_ASSET_DATA (1039). The names are close but the numbers are not
     * interchangeable.
     */
    const val PROCESS_GET_ASSETS_INFO = 1139

    //Constants representing the String used to process Visit List
    const val PROCESS_GET_VISIT_LIST = 1013


    //constants representing the string used to process pre intimated details
    const val PROCESS_GET_PRE_INTIMATED_VISIT_DETAILS = 1070

    //Constants representing the String used to get Gate List
    const val PROCESS_GATE_LIST = 1015

    //Constants representing the String used to Save Visit Details
    const val PROCESS_SAVE_VISIT_DETAILS = 1012

    //Constants representing the String used to process refresh
    const val PROCESS_REFRESH = 1072

    //Constants representing the String used to get subscriber list
    const val PROCESS_GET_SUBSCRIBER_LIST = 1060

    //Constants representing the String used to get Authorization Methods
    const val PROCESS_AUTHORIZATION_METHODS = 1005

    //Constants representing the String used to get Transport Methods
    const val PROCESS_TRANSPORT_METHODS = 1007

    //Constants representing the String used to get Visitor Types
    const val PROCESS_VISITOR_TYPES = 1006

    //Constants representing the String used to get Residents
    const val PROCESS_GET_RESIDENTS = 1009

    //Constants representing the String used to get Unit Meter
    const val PROCESS_GET_UNIT_METER = 1001

    //Constants representing the String used to get All Units
    const val PROCESS_GET_ALL_UNITS = 1008

    //Constants representing the String used to get Unit Data
    const val PROCESS_GET_UNIT_DATA = 1088

    //Constants representing the String used to Save Manage Unit Type
    const val PROCESS_SAVE_MANAGE_UNIT_TYPE = 1069

    //Constants representing the String used to get Unit Subscription
    const val PROCESS_UNIT_SUBSCRIPTION = 1003

    //Constants representing the String used to get Unit Subscription Type
    const val PROCESS_UNIT_SUBSCRIPTION_TYPE = 1004

    //Constants representing the String used to Get Person Units
    const val PROCESS_PERSON_UNITS = 1002

    /**
     * Pairs with PROCESS_GET_PERSONAL_LIST_FOR_WORK_DONE_BY (1169), which takes the next number.
     */
    const val PROCESS_GET_PERSONAL_LIST = 1168

    //Key Value Constants used while getting Persons List for Category ROUTINE/ONETIME
    const val PROCESS_GET_PERSONAL_LIST_FOR_WORK_DONE_BY: Int = 1169

    //Constants representing the String used to get Get User Information
    const val PROCESS_GET_USER_INFORMATION = 1128

    //Constants representing the String used to get Get FacilityUserGroups for Person
    const val PROCESS_GET_PERSON_FACILITY_USER_GROUP_LIST = 1104

    /**
     * Management uses 1106, sitting with PROCESS_GET_PERSON_FACILITY_USER_GROUP_LIST (1104) and
     * PROCESS_GET_FACILITY_USER_GROUP_FOR_USER (1105).
     */
    const val PROCESS_MANAGE_PERSON_FACILITY_USER_GROUP = 1106

    //Constants representing the String used to get Get Unit Residents
    const val PROCESS_GET_UNIT_RESIDENTS = 1080

    //Constants representing the String used to get Get Unit Consumer Information
    const val PROCESS_GET_UNIT_CONSUMER_INFO = 1079

    //Constants representing the String used to add Vehicle
    const val PROCESS_ADD_VEHICLE = 1077
    //Constants representing the String used to get contact list

    const val PROCESS_GET_CONTACT_LIST = 1057

    //Constants representing the String used to Edit Vehicle
    const val PROCESS_EDIT_VEHICLE = 1076

    //Constants representing the String used to get Vehicles by Unit
    const val PROCESS_GET_VEHICLE_BY_UNIT = 1075

    //Constants representing the String used to process addition of new residents
    const val PROCESS_ADD_PERSON_INFO = 1074

    //Constants representing the String used to Open Complaints List
    const val PROCESS_OPEN_COMPLAINT_STAT = 1018

    //Constants representing the String used to process addition of new address of resident
    const val PROCESS_ADD_PERSON_ADDRESS = 1135

    //Constants representing the String used to process update of address of Resident
    const val PROCESS_UPDATE_PERSON_ADDRESS = 1136

    //Constants representing the String used to get States List For Address
    const val PROCESS_GET_STATE_LIST = 1134

    //Constants representing the String used to get Statutory Information about the Resident
    const val PROCESS_GET_STATUTORY_INFO = 1133

    //Constants representing the text used to update the Primary Email
    const val PROCESS_UPDATE_PRIMARY_EMAIL = 1132

    // Constants representing the text used to manage person
    const val PROCESS_MANAGE_PERSON = 1131

    // Constants representing the text used for automatic password change
    const val PROCESS_AUTOMATIC_PASSWORD_CHANGE = 1130

    // Constants representing the text used to change user password
    const val PROCESS_CHANGE_USER_PASSWORD = 1129

    //Constants representing the String used to get Facility User Group for User
    const val PROCESS_GET_FACILITY_USER_GROUP_FOR_USER = 1105

    //Constants representing the String used to get Facility SIM Related Information
    const val PROCESS_GET_ASSET_SIM_DETAIL_LIST = 1137

    //Constants representing the String used to get Asset type List
    const val PROCESS_GET_ASSET_TYPE_LIST = 1138

    //Constants representing the String used to get SIM List
    const val PROCESS_GET_SIM_LIST = 1140

    //Constants representing the String used to create ,modify and delete status for asset and sim
    const val PROCESS_MANAGE_ASSET_SIM = 1141

    //Constants representing the String used to change password
    const val PROCESS_PASSWORD_CHANGE = 1087

    //Constants representing the String used to get person user group detail list
    const val PROCESS_GET_PERSON_USER_GROUP_DETAIL_LIST = 1103

    // Constants representing the text used to get Parent Unit
    const val PROCESS_GET_PARENT_UNITS = 1101

    /**
     * 1107 to 1118 run consecutively in declaration order. 1119 continues the run at
     * PROCESS_GET_MESSAGE_LOG, declared earlier in the object.
     */
    const val PROCESS_GET_REGISTER_TYPE_LIST = 1107
    const val PROCESS_GET_PARENT_CHILD_UNIT_TREE_LIST = 1108
    const val PROCESS_GET_ACCESS_LEVEL_MAPPING_LIST = 1109
    const val PROCESS_GET_ACCESS_LEVEL_LIST = 1110
    const val PROCESS_GET_ALL_FACILITY_GROUP_DETAILS = 1111
    const val PROCESS_GET_ACCESS_LEVEL_USER_GROUP_MAPPING_LIST = 1112
    const val PROCESS_SAVE_MAP_ACCESS_LEVEL = 1113
    const val PROCESS_GET_FACILITY_ACCESS_LEVEL_LIST = 1114
    const val PROCESS_MANAGE_FACILITY_ACCESS_LEVEL = 1115
    const val PROCESS_MENU_MAPPING_LIST = 1116
    const val PROCESS_MENU_LIST = 1117
    const val PROCESS_SAVE_MAP_ACCESS_LEVEL_MENU = 1118

    //Constants representing the String used get Schedule Status List
    const val PROCESS_GET_SCHEDULE_STATUS_LIST = 1167

    /**
     * The schedule list (1163) and PROCESS_GET_SCHEDULE_STATUS_LIST (1167) are separate codes.
     */
    const val PROCESS_GET_MAINTENANCE_SCHEDULE_LIST = 1163

    //Constants representing the String used get Attending Personnel List
    const val PROCESS_GET_ATTENDING_PERSONNEL = 1093

    //Constants representing the String used get Personnel List
    const val PROCESS_GET_PERSONNEL_LIST = 1094

    //Constants representing the String used to update status related to complaint
    const val PROCESS_UPDATE_COMPLAINT_STATUS = 1095

    //Constant representing the String used to get metertamperdata
    const val PROCESS_GET_METER_TAMPER_DATA = 1099

    const val PROCESS_GET_MANAGE_TAMPER_TYPE_LIST = 1097
    const val PROCESS_GET_ASSET_TYPE_DEFECT_CODE_LIST = 1161

    //Constants representing the String used for creating bulk reading
    const val PROCESS_BULK_READING = 1100

    //Constants representing the String used to get respondent company
    const val PROCESS_GET_RESPONDENT_COMPANY = 1092

    // Constants representing the text used to get Unit Types
    const val PROCESS_GET_UNITS_TYPES = 1091

    // Constants representing the text used to create or modify Unit
    const val PROCESS_CREATE_MODIFY_UNIT = 1089

    // Constants representing the text used to create or modify Unit geo data
    const val PROCESS_CREATE_MODIFY_UNIT_GEO = 1090

    // Constants representing the text used to get Units
    const val PROCESS_GET_UNITS = 1078

    //Permissions Request call
    const val PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: Int = 102

    //Permissions Request call
    const val PERMISSIONS_REQUEST_READ_CONTACTS: Int = 103

    //Permissions Request call
    const val PERMISSIONS_REQUEST_CALL_PHONE: Int = 104

    // Constants representing the String used to get Register Values
    const val PROCESS_REGISTER_VALUES = 1084

    // Constants representing the String used to de-assign Helper
    const val PROCESS_DE_ASSIGN_HELPER = 1083

    // Constants representing the String used to get Helper Closure Reason List
    const val PROCESS_GET_HELPER_CLOSURE_REASON_LIST = 1082

    // Constants representing the String used to get PROCESS_GET_HELPER_LIST
    const val PROCESS_GET_HELPER_LIST = 1081

    // Constants representing the String used to get Information
    const val PROCESS_INFORMATION: Int = 1086

    // Constants representing the text used to get Meters
    const val PROCESS_GET_METERS = 1154

    // Constants representing the text used to get Meter Models
    const val PROCESS_GET_METER_MODELS = 1156

    // Constants representing the text used to get Meter Templates
    const val PROCESS_GET_METER_TEMPLATES = 1157

    // Constants representing the text used to get Reg Type
    const val PROCESS_GET_REG_TYPES_BY_TEMPLATE = 1158

    const val PROCESS_SAVE_DATA = 1159
    const val PROCESS_GET_REGISTERS_OF_OLD_METER = 1162
    const val PROCESS_MAIL_HTML = 1173
    const val PROCESS_GET_HTML_BILL = 1172
    const val PROCESS_RESCHEDULE = 1171
    const val PROCESS_CHANGE_REQUEST_STATUS = 1166
    const val PROCESS_GET_CUSTOMER_REQUEST = 1165
    const val PROCESS_GET_FACILITY_REQUEST_TYPE_INFO = 1164

    /**
     * Customer request type codes are the words run together in upper case with no separator, as
     * in ALTERPREMISE. New entries need the same exact spelling, since string equality is exact.
     */
    const val CUSTOMER_REQUEST_ALTER_PREMISE = "ALTERPREMISE"

    const val CUSTOMER_REQUEST_SHIFT_SERVICE = "SHIFTSERVICE"

    const val CUSTOMER_REQUEST_DISCONNECTION = "DISCONNECTION"

    const val CUSTOMER_REQUEST_CATEGORY_CHANGE = "CATEGORYCHANGE"

    const val CUSTOMER_REQUEST_LOAD_CHANGE = "LOADCHANGE"

    const val CUSTOMER_REQUEST_PERMANENT_CONNECTION = "PERMANENTCONNECTION"

    const val CUSTOMER_REQUEST_TEMPORARY_CONNECTION = "TEMPORARYCONNECTION"

    const val CUSTOMER_REQUEST_NAME_CHANGE = "NAMECHANGE"

    /**
     * Facility-level statutory info uses 1143. Person-level PROCESS_GET_STATUTORY_INFO uses 1133,
     * and PROCESS_MANAGE_STATUTORY_INFO uses 1145.
     */
    const val PROCESS_GET_FACILITY_STATUTORY_INFO = 1143
    /**
     * 1170 is a separate code from PROCESS_CHANGE_REQUEST_STATUS (1166).
     */
    const val PROCESS_CHANGE_STATUS = 1170


    const val PROCESS_DELETE_SAVED_NOTICE = 1124
    const val PROCESS_SEND_BULK_NOTICE = 1123
    const val PROCESS_GET_COMMUNICATION_GROUP_LIST = 1122
    const val PROCESS_GET_COMMUNICATION_DEFN = 1121
    const val PROCESS_GET_USER_LIST = 1127
    const val PROCESS_DELETE_VEHICLE = 1085
    const val PROCESS_GET_REGISTERS_OF_METER = 1155
    const val PROCESS_GET_AGENCY_RANK_LIST = 1152
    const val PROCESS_GET_FACILITY_AGENCY_LIST = 1151
    const val PROCESS_MANAGE_STATUTORY_INFO = 1145
    const val PROCESS_GET_SUBSCRIBER_ACCOUNT_NUMBER_LIST = 1153
    const val PROCESS_GET_ASSET_CHANGE_HISTORY = 1150
    const val PROCESS_DELETE_PERSON_ADDRESS = 1149
    const val PROCESS_ADVANCE_SEARCH = 1148

    /**
     * The email OTP flow uses consecutive numbers: the advance searches at 1174 and 1175, this
     * request at 1176, and the verify step at 1177.
     */
    const val PROCESS_REQUEST_EMAIL_OTP = 1176
    const val PROCESS_ADVANCE_SEARCH_EMAIL = 1174
    const val PROCESS_ADVANCE_SEARCH_MOBILE = 1175


    const val PROCESS_VERIFY_EMAIL_OTP = 1177
    /**
     * 1187 is a separate code from PROCESS_GET_CUSTOMER_REQUEST (1165), despite the overlapping
     * name.
     */
    const val PROCESS_GET_PROCESS_CUSTOMER_REQUEST = 1187

    const val PROCESS_GET_USAGE_PURPOSE_TYPE = 1178

    /**
     * 1179 to 1186 are spread across this group out of order, with PROCESS_GET_TARIFFZONE (1179)
     * declared last. 1183 is not assigned anywhere in this object.
     */
    const val PROCESS_GET_ZONE = 1180
    const val PROCESS_GET_BUILDING = 1181
    const val PROCESS_GET_ROAD = 1182
    const val PROCESS_GET_BLOCK = 1184
    const val PROCESS_GET_TARIFF_DTA_SEZ = 1185
    const val PROCESS_GET_TARIFFZONE = 1179
    const val PROCESS_GET_INDIVIDUAL_DATA = 1186
    const val PROCESS_GET_BILL_PAYMENT_INFO = 1188
    const val PROCESS_PRINT_REQUEST = 1190
    const val PROCESS_DELETE_FILE = 1191

    const val PROCESS_GET_UNIT_OF_PERSON = 1189
    const val PROCESS_GET_UNIT_NOT_HAVING_METER = 1160

    const val PROCESS_GET_APPLICATION_STATUS_HISTORY = 1192

    /**
     * The counter list (1193) and counter mode list (1194) differ from
     * PROCESS_GET_BILLPAYMENT_COUNTER_LIST (1212) and PROCESS_GET_COUNTER_PAYMENT_MODE_LIST
     * (1215). Similar names here do not share numbers.
     */
    const val PROCESS_GET_PAYMENT_COUNTER_MODE_LIST = 1194
    const val PROCESS_GET_PAYMENT_COUNTER_LIST = 1193

    const val PROCESS_GET_BILL_UNIT_SUBSCRIPTION_LIST = 1195

    const val PROCESS_GET_HELPER_ATTENDANCE_LIST = 1196
    const val PROCESS_GET_HELPER_UNITS = 1197

    const val PROCESS_MANAGE_ATTENDANCE = 1198

    const val PROCESS_SEND_AUTHORIZATION_REQUEST = 1199

    const val PROCESS_GET_CHECK_SUM_PAYU_HDFC = 1200

    const val PROCESS_ONLINE_PAYMENT_INFORMATION = 1201

    /**
     * 1202 differs from PROCESS_GET_SUBSCRIBER_LIST (1060).
     */
    const val PROCESS_GET_UNIT_SUBSCRIBER_LIST = 1202

    /**
     * 1204 to 1206 are declared out of numeric order. PROCESS_PAYMENT_REQUEST_LIST (1204) comes
     * last in this group.
     */
    const val PROCESS_GET_LATEST_PARAM_CALC_STATUS_OF_ALL_FACILITY = 1205
    const val PROCESS_MANAGE_PAYMENT_REQUEST = 1206
    const val PROCESS_PAYMENT_REQUEST_LIST = 1204

    const val PROCESS_VERIFY_PAYMENT = 1207

    /**
     * 1208 is distinct from PROCESS_GET_LATEST_PARAM_CALC_STATUS_OF_ALL_FACILITY (1205), which
     * covers every facility rather than one.
     */
    const val PROCESS_GET_FACILITY_PARAM_CALC_JOB_STATUS = 1208

    /**
     * The facility job codes run 1209 create, 1210 run, 1211 stop.
     */
    const val PROCESS_CREATE_FACILITY_JOB = 1209
    const val PROCESS_RUN_FACILITY_JOB = 1210
    const val PROCESS_STOP_JOB = 1211
    const val PROCESS_GET_BILLPAYMENT_COUNTER_LIST = 1212
    /**
     * 1213, between PROCESS_GET_BILLPAYMENT_COUNTER_LIST (1212) and this 1214, belongs to
     * CREATE_BATCH_PAYMENT_CODE, declared further down.
     */
    const val PROCESS_COMPANY_LIST = 1214
    const val PROCESS_GET_COUNTER_PAYMENT_MODE_LIST = 1215
    const val PROCESS_RECEIVE_PAYMENT = 1216

    const val PROCESS_GET_BANK_LIST = 1217
    const val PROCESS_GET_BANK_BRANCH_LIST = 1218
    const val PROCESS_GET_FACILITY_FILE_INFO = 1219
    const val PROCESS_GENERATE_THIRD_PARTY_FILE = 1220
    const val PROCESS_BULK_APPLY_METER_STATUS_GENERIC = 1221

    //constant representing file upload intent from button click
    const val FILE_UPLOAD_INTENT_CLICK = 210

    //Constants representing the String used to get asset details
    const val GET_ASSET_DATA = 1039

    //Constants representing the String used to get complaint groups
    const val GET_COMPLAINT_GROUPS = 1040

    //Constants representing the String used to get complaint types
    const val GET_COMPLAINT_TYPES = 1041

    //Constants representing the String used to get unit by name
    const val GET_UNIT_NAME = 1037

    //Constants representing the String used to get problem at by name
    const val GET_PROBLEM_AT = 1038

    //Constants representing the String used to get history
    const val GET_HISTORY = 1032


    // Constants representing the String used to get existing complaint icons
    const val GET_COMPLAINT_ICONS = 1036

    //Constant representing the String used to save feedback
    const val SAVE_FEEDBACK = 1033

    //Constant representing the String used to reopen complaint
    const val SET_REOPEN = 1034

    //Open Intent to pick a picture from the Gallery
    const val MY_INTENT_CLICK: Int = 201

    //Open Intent to take a picture from the Camera
    const val MY_CAMERA_INTENT: Int = 202

    //Open Intent from clciking NEW COMPLAINT Button
    const val NEW_COMPLAINT_INTENT_CLICK: Int = 203

    //Open Intent to take a picture from the Camera
    const val NEW_COMPLAINT_CAMERA_INTENT: Int = 204

    //Open Intent to go to the New Complaint Group List
    const val NEW_COMPLAINT_GROUP_INTENT: Int = 205

    //Open Intent to go to the New Complaint Type List
    const val NEW_COMPLAINT_TYPE_INTENT: Int = 206

    //Open Intent to go to the My Unit List related to performTransaction (DAILY PARAMS)
    const val MY_UNIT_TYPE_INTENT: Int = 207

    //Open Intent to go to the My Units List related to performTransaction (MY EQUIP)
    const val MY_UNIT_INTENT: Int = 208

    //Open Intent to go to the My Asset List related to performTransaction (MY UNIT)
    const val MY_ASSET_INTENT: Int = 209

    //Open Intent to go to the Update by uploading file/report
    const val APP_UPDATE_INTENT: Int = 211

    //Open Intent to go to the Visitor Vehicle List
    const val VISITOR_VEHICLE_INTENT: Int = 212

    //Open Intent to go to the Visit Authorization
    const val VISIT_AUTHORIZATION_INTENT: Int = 213


    //request to permit addressing location from time to time
    const val PERMISSION_REQUEST_LOCATION: Int = 105

    //request to permit use of mic
    const val PERMISSIONS_REQUEST_RECORD_AUDIO: Int = 106

    //Call id for creating a batch payment

    const val CREATE_BATCH_PAYMENT_CODE: Int = 1213

    /**
     * Same text as NOTIFICATION_ACTION_AUTHORIZED. Comparing a string against either constant
     * gives the same result, so the text alone cannot show whether a value came from a visit
     * status or from a notification action.
     */
    const val STR_VISIT_STATUS_AUTHORIZED: String = "AUTHORIZED"

    /**
     * Same text as NOTIFICATION_ACTION_REJECTED, so the same point applies as for the authorized
     * status above.
     */
    const val STR_VISIT_STATUS_REJECTED: String = "REJECTED"

    const val STR_VISIT_STATUS_WAIT: String = "WAIT"

    /**
     * Unlike the other visit status strings, this one has an underscore. It must be spelled
     * exactly as AUTO_AUTHORIZED, because a plain == string comparison allows no variation.
     */
    const val STR_AUTO_AUTHORIZED_VISIT: String = "AUTO_AUTHORIZED"

    const val STR_VISIT_STATUS_EXPIRED: String = "EXPIRED"

    /**
     * Upper case with no separator, in the same style as the customer request codes.
     */
    const val STR_CURRENT_DATA = "CURRENTDATA"


    const val STR_BILLING_READING = "BILLINGREADING"

    const val STR_MANAGE_ENERGY = "MANAGEENERGY"

    /**
     * STR_DAILY and STR_MONTHLY are the only period strings in this object.
     */
    const val STR_DAILY = "DAILY"
    const val STR_MONTHLY = "MONTHLY"
}
