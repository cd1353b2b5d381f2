/*
 * Holds app-wide state on a MultiDexApplication subclass: String-keyed row lists and maps, the
 * selected unit and location, and nullable show flags. onCreate resets the collections and flags,
 * publishes the instance through the companion, calls readConfigFile on three helpers and then
 * builds the registry, so getInstance and getAppRegistry work only after it has run. Network
 * requests share one lazily created Volley queue, and tags group requests so they can be cancelled
 * together. The clear methods each wipe a subset of this state, while deleteGlobalVariables
 * empties the collections at termination.
 */
package com.peldafen.smartcommunity

import androidx.multidex.MultiDexApplication

import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.peldafen.smartcommunity.billnpayment.design.PaymentAPI
import com.peldafen.smartcommunity.utils.ViewPageDetails
import com.peldafen.smartcommunity.utils.design.config.ConfigHelperImpl
import com.peldafen.smartcommunity.utils.design.config.MenuPriorityConfigHelperImpl
import com.peldafen.smartcommunity.utils.design.config.PackageConfigHelperImpl
import com.peldafen.smartcommunity.utils.design.proxyregistry.Registry
import com.peldafen.smartcommunity.utils.design.proxyregistry.RegistryImpl

/**
 * Process-wide state held in mutable fields. The collections are never null: they are created at
 * construction, replaced in onCreate through initializeVariables and emptied in onTerminate.
 */
class GlobalVariables : MultiDexApplication() {

    @JvmField
    var selectedUnitCode: String? = null
    /**
     * This field and selectedPinCode start non-null, but deleteGlobalVariables nulls both and no
     * shown method restores the defaults, so readers must accept null.
     */
    @JvmField
    var selectedCityCode: String? = "Gurgaon"
    @JvmField
    var selectedPinCode: String? = "122018"
    @JvmField
    var selectedUnitName: String? = null
    /**
     * Rows are String-keyed maps with Any values. initializeVariables swaps in new list objects,
     * so a reference captured before onCreate would keep pointing at the discarded list rather
     * than the live field.
     */
    @JvmField var availableUnitList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityAuthMethodDetailList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityVisitorTypeList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityTransportMethodList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityUnitList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityGateList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var loginPersonFacilityUserGroupList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityUnitTypeList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityUnitUsageTypeList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var meterAllUnitsList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var meterTamperTypeList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var personFacilityUserGroupList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityUserGroupList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var accessLevelMappingList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var accessLevelList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityGroupDetailsList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var accessLevelUserGroupMappingList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var facilityAccessLevelDetailList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var menuMappingList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var showMenuList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    /**
     * Each of these maps holds one row map per String key, so a second put with the same key
     * replaces the earlier row.
     */
    @JvmField var subscriptionDetailsMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    @JvmField var subscriptionTypeMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    @JvmField var unitSubscriptionTypeMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    @JvmField var personUnitDetailsMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    @JvmField var facilityVisitTypeDetailMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    @JvmField var subscriberDetailsMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    @JvmField var facilityUnitDetailsMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    @JvmField var facilityAuthMethodMap: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    /**
     * Each key maps to a list of plain strings; clearPersonalData empties it.
     */
    @JvmField var unitSubscriptionListMap: HashMap<String, ArrayList<String>> = HashMap<String, ArrayList<String>>()
    /**
     * These four fields are maps from a String key to a list of rows. clearVisitorData empties
     * gateVisitTypeList and clearAccessLevelData empties appAccessLevelMenuList, but none of the
     * clear methods touches unitMeterDetailsList or facilityIntervalsList.
     */
    @JvmField var gateVisitTypeList: HashMap<String, ArrayList<HashMap<String, Any>>> = HashMap<String, ArrayList<HashMap<String, Any>>>()
    @JvmField var unitMeterDetailsList: HashMap<String, ArrayList<HashMap<String, Any>>> = HashMap<String, ArrayList<HashMap<String, Any>>>()
    @JvmField var appAccessLevelMenuList: HashMap<String, ArrayList<HashMap<String, Any>>> = HashMap<String, ArrayList<HashMap<String, Any>>>()
    @JvmField var facilityIntervalsList: HashMap<String, ArrayList<HashMap<String, Any>>> = HashMap<String, ArrayList<HashMap<String, Any>>>()
    @JvmField var monthlyLedgerHeaderDef: HashMap<String, HashMap<String, Any>> = HashMap<String, HashMap<String, Any>>()
    var hasMonthlyLedgerFile: Boolean = false
    @JvmField var coreCityList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    /**
     * The inner maps here hold String values rather than Any; clearPersonalData empties this map.
     */
    @JvmField var facilitySubscriptionChargeTypeMap: HashMap<String, HashMap<String, String>> = HashMap<String, HashMap<String, String>>()
    /**
     * Declared val, so the map object is never replaced: initializeVariables clears it instead,
     * and a reference a caller holds stays the live map. None of the clear methods and not
     * deleteGlobalVariables empties it.
     */
    @JvmField
    val unitHasPrepaidSubscriptionMap = HashMap<String, Boolean>()
    @JvmField var appAccessLevelList: ArrayList<String> = ArrayList<String>()
    @JvmField var facilityIntervalTypeInUseList: ArrayList<String> = ArrayList<String>()
    /**
     * These two maps take String keys to String values; clearAccessLevelData empties both.
     */
    @JvmField var personAppAccessLevelList: HashMap<String, String> = HashMap<String, String>()
    @JvmField var personAppAccessLevelCodeList: HashMap<String, String> = HashMap<String, String>()
    /**
     * A LinkedHashMap keeps insertion order, so iterating it returns entries in the order they
     * were put; clearPersonalData empties it.
     */
    @JvmField var availableUnitData: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    @JvmField var communicationGroupList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    @JvmField var noticeTypeList: ArrayList<HashMap<String, Any>> = ArrayList<HashMap<String, Any>>()
    /**
     * These four are nullable but start false, unlike the flags below that start null.
     * initializeVariables and clearVariables both set them to false.
     */
    var showManageOnlinePayment: Boolean? = false
    var showMyOnlinePayment: Boolean? = false
    var showManagePaymentRequest: Boolean? = false
    var showMyPaymentRequest: Boolean? = false

    /**
     * Non-null and reset only by initializeVariables; clearVariables leaves it as it was. Because
     * the name starts with "is", Java sees isOnlinePaymentAllowed() and setOnlinePaymentAllowed().
     */
    var isOnlinePaymentAllowed: Boolean = false

    var showMyComplaints: Boolean? = null
    var showManageComplaints: Boolean? = null
    var showMyBills: Boolean? = null
    var showManageBills: Boolean? = null
    var showMyBillingReadings: Boolean? = null
    var showManageBillingReadings: Boolean? = null
    var showMyEnergy: Boolean? = null
    var showManageEnergy: Boolean? = null
    var showMyPayments: Boolean? = null
    var showManagePayments: Boolean? = null
    var showMyCurrentReadings: Boolean? = null
    var showManageCurrentReadings: Boolean? = null
    var showMyDashboard: Boolean? = null
    var showManageDashboard: Boolean? = null
    var showMyDetails: Boolean? = null
    var showMyAdminDetails: Boolean? = null
    var showMyFamily: Boolean? = null
    var showMyParkings: Boolean? = null
    var showManageParkings: Boolean? = null
    var showContacts: Boolean? = null
    var showManageContacts: Boolean? = null
    @JvmField var showMyNotifications: Boolean = false
    var showMyVisitors: Boolean? = null
    var showManageVisitors: Boolean? = null
    var showConsumerDetails: Boolean? = null
    var showManageConsumer: Boolean? = null
    var showManageUnitTypes: Boolean? = null
    var showMyVehicles: Boolean? = null
    var showManageOccupants: Boolean? = null
    var showManageHelpers: Boolean? = null
    var showMyHelpers: Boolean? = null
    /**
     * initializeVariables does not set this flag, so it stays null after onCreate until
     * clearVariables sets it false. Like showMyNotifications, it is a public Java field rather
     * than a getter and setter.
     */
    @JvmField
    var showManageHelperAttendance: Boolean? = null
    var showManageUnits: Boolean? = null
    var showManageConnectionUnits: Boolean? = null
    var showManageResidentialUnits: Boolean? = null
    var showTamperedData: Boolean? = null
    var showMyAssignedComplaints: Boolean? = null
    var showRegisterDataEntries: Boolean? = null
    var showManagePersonUserGroups: Boolean? = null
    var showManageFacilityAccessLevels: Boolean? = null
    var showManageAccessMenuMapping: Boolean? = null
    var showManageNoticeBoard: Boolean? = null
    var showMyNoticeBoard: Boolean? = null
    var showManagePassword: Boolean? = null
    var showManagePerson: Boolean? = null
    var showManageAssetSim: Boolean? = null
    var showManageMeter: Boolean? = null
    var showMyAssignedMaintenance: Boolean? = null
    var showMyCustomerRequest: Boolean? = null
    var showManageCustomerRequest: Boolean? = null
    var showManageVisitHistory: Boolean? = null
    var showMyBillHistory: Boolean? = null
    var showManageBillHistory: Boolean? = null
    var showManageBackgroundProcesses: Boolean? = null

    /**
     * Created on first use by getRequestQueue and never released, so one Volley queue serves every
     * request for the life of the process. cancelPendingRequests sees null here until the first
     * add.
     */
    private var requestQueue: RequestQueue? = null

    companion object {
        /**
         * lateinit, so reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException. getInstance does not create an instance.
         */
        private lateinit var mInstance: GlobalVariables
        /**
         * Set only through setPaymentApi or the paymentApi property. getPaymentApi throws before
         * the first set, so check paymentAPIInitialized first.
         */
        private lateinit var paymentAPI: PaymentAPI
        /**
         * Resolves to the class's simple name. addToRequestQueue tags untagged requests with this
         * same String, so cancelPendingRequests(TAG) cancels them.
         */
        val TAG: String = GlobalVariables::class.java.getSimpleName()
        /**
         * Assigned at the end of onCreate by initializeRegistry. appRegistryInitialized lets
         * callers check before calling getAppRegistry, which throws until then.
         */
        private lateinit var appRegistry: Registry<String, ViewPageDetails>
        fun appRegistryInitialized() = ::appRegistry.isInitialized
        fun getAppRegistry(): Registry<String, ViewPageDetails> = appRegistry
        /**
         * Synchronized on the companion object, so concurrent callers take turns, but the method
         * only reads the field that onCreate assigns.
         */
        @Synchronized
        fun getInstance(): GlobalVariables {
            return mInstance
        }

        fun setPaymentApi(payAPI: PaymentAPI) {
            paymentAPI = payAPI
        }

        fun getPaymentApi(): PaymentAPI {
            return paymentAPI
        }

        fun paymentAPIInitialized(): Boolean {
            return ::paymentAPI.isInitialized
        }

        val instance: GlobalVariables
            @JvmName("instanceProp") get() = getInstance()

        var paymentApi: PaymentAPI
            @JvmName("getPaymentApiProp") get() = getPaymentApi()
            @JvmName("setPaymentApiProp") set(value) = setPaymentApi(value)
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on a device the process
     * can end without this cleanup running.
     */
    override fun onTerminate() {
        // Runs before super, and it empties the collections.
        deleteGlobalVariables()
        super.onTerminate()
    }

    override fun onCreate() {
        // super.onCreate runs first. The collections and flags are reset next, before mInstance is
        // published, so code that reaches getInstance after this point sees the reset state.
        super.onCreate()
        initializeVariables()
        // Published before the three config reads, so those readers, and anything they call, can
        // already reach the instance through getInstance.
        mInstance = this
        ConfigHelperImpl.readConfigFile(this)
        PackageConfigHelperImpl.readConfigFile(this)
        MenuPriorityConfigHelperImpl.readConfigFile(this)

        // Runs last, so getAppRegistry would throw if called during the config reads above.
        initializeRegistry()
    }

    private fun initializeRegistry() {
        // Each call builds a fresh registry and replaces the companion field, then passes a new
        // ViewPageDetails to setProperty under the key menudetails.
        appRegistry = RegistryImpl<String, ViewPageDetails>();
        appRegistry.setProperty("menudetails", ViewPageDetails());
    }

    private fun getRequestQueue(): RequestQueue {
        // The first caller builds the queue from applicationContext, so the queue holds the
        // application context rather than an activity. Volley.newRequestQueue also starts the
        // queue's dispatchers.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(applicationContext)
        }

        return requestQueue!!
    }

    fun addToRequestQueue(req: StringRequest) {
        // The caller's tag is kept, so cancelPendingRequests(tag) cancels that caller's requests.
        // An untagged request gets TAG.
        req.tag = req.tag ?: TAG
        val requestQueue = getRequestQueue()
        // Volley runs the request on its own threads and delivers response callbacks on the main
        // thread.
        requestQueue.add(req)
    }

    fun cancelPendingRequests(tag: Any) {
        // Does nothing when no request has ever been queued, because the queue does not exist yet.
        // Otherwise Volley cancels every pending request whose tag matches.
        if (requestQueue != null) {
            requestQueue!!.cancelAll(tag)
        }
    }

    /**
     * Called only from onCreate. Every collection gets a fresh object except
     * unitHasPrepaidSubscriptionMap, which is a val and is cleared instead, and the show flags go
     * from null to false. The selected codes and names keep their values, and hasMonthlyLedgerFile
     * is not touched.
     */
    private fun initializeVariables() {

        // On Android, System.out output appears in logcat under the System.out tag.
        System.out.println("GlobalVariables initializeVariables")
        availableUnitList = ArrayList<HashMap<String, Any>>()
        facilityAuthMethodDetailList = ArrayList<HashMap<String, Any>>()
        facilityVisitorTypeList = ArrayList<HashMap<String, Any>>()
        facilityTransportMethodList = ArrayList<HashMap<String, Any>>()
        facilityUnitList = ArrayList<HashMap<String, Any>>()
        facilityGateList = ArrayList<HashMap<String, Any>>()
        loginPersonFacilityUserGroupList = ArrayList<HashMap<String, Any>>()
        facilityUnitTypeList = ArrayList<HashMap<String, Any>>()
        facilityUnitUsageTypeList = ArrayList<HashMap<String, Any>>()
        meterAllUnitsList = ArrayList<HashMap<String, Any>>()
        meterTamperTypeList = ArrayList<HashMap<String, Any>>()
        personFacilityUserGroupList = ArrayList<HashMap<String, Any>>()
        facilityUserGroupList = ArrayList<HashMap<String, Any>>()
        accessLevelMappingList = ArrayList<HashMap<String, Any>>()
        accessLevelList = ArrayList<HashMap<String, Any>>()
        facilityGroupDetailsList = ArrayList<HashMap<String, Any>>()
        accessLevelUserGroupMappingList = ArrayList<HashMap<String, Any>>()
        facilityAccessLevelDetailList = ArrayList<HashMap<String, Any>>()
        menuMappingList = ArrayList<HashMap<String, Any>>()
        showMenuList = ArrayList<HashMap<String, Any>>()
        subscriptionDetailsMap = HashMap<String, HashMap<String, Any>>()
        subscriptionTypeMap = HashMap<String, HashMap<String, Any>>()
        unitSubscriptionTypeMap = HashMap<String, HashMap<String, Any>>()
        personUnitDetailsMap = HashMap<String, HashMap<String, Any>>()
        facilityVisitTypeDetailMap = HashMap<String, HashMap<String, Any>>()
        subscriberDetailsMap = HashMap<String, HashMap<String, Any>>()
        facilityUnitDetailsMap = HashMap<String, HashMap<String, Any>>()
        facilityAuthMethodMap = HashMap<String, HashMap<String, Any>>()
        unitSubscriptionListMap = HashMap<String, java.util.ArrayList<String>>()
        gateVisitTypeList = HashMap<String, java.util.ArrayList<HashMap<String, Any>>>()
        unitMeterDetailsList = HashMap<String, java.util.ArrayList<HashMap<String, Any>>>()
        appAccessLevelMenuList = HashMap<String, java.util.ArrayList<HashMap<String, Any>>>()
        facilityIntervalsList = HashMap<String, java.util.ArrayList<HashMap<String, Any>>>()
        monthlyLedgerHeaderDef = HashMap<String, HashMap<String, Any>>()
        coreCityList = ArrayList<HashMap<String, Any>>()
        unitHasPrepaidSubscriptionMap.clear()
        appAccessLevelList = ArrayList<String>()
        facilityIntervalTypeInUseList = ArrayList<String>()
        personAppAccessLevelList = HashMap<String, String>()
        personAppAccessLevelCodeList = HashMap<String, String>()
        availableUnitData = LinkedHashMap<String, String>()
        facilitySubscriptionChargeTypeMap = HashMap<String, HashMap<String, String>>()
        communicationGroupList = ArrayList<HashMap<String, Any>>()
        noticeTypeList = ArrayList<HashMap<String, Any>>()

        // This sets the same flags as clearVariables, except that it also sets
        // isOnlinePaymentAllowed and leaves showManageHelperAttendance untouched.
        showMyComplaints = false
        showManageComplaints = false
        showMyBills = false
        showManageBills = false
        showMyBillingReadings = false
        showManageBillingReadings = false
        showMyEnergy = false
        showManageEnergy = false
        showMyPayments = false
        showManagePayments = false
        showMyCurrentReadings = false
        showManageCurrentReadings = false
        showMyDashboard = false
        showManageDashboard = false
        showMyDetails = false
        showMyAdminDetails = false
        showMyFamily = false
        showMyParkings = false
        showManageParkings = false
        showContacts = false
        showManageContacts = false
        showMyNotifications = false
        showMyVisitors = false
        showManageVisitors = false
        showConsumerDetails = false
        showManageConsumer = false
        showManageUnitTypes = false
        showMyVehicles = false
        showManageOccupants = false
        showManageHelpers = false
        showMyHelpers = false
        showManageUnits = false
        showManageConnectionUnits = false
        showManageResidentialUnits = false
        showTamperedData = false
        showMyAssignedComplaints = false
        showRegisterDataEntries = false
        showManagePersonUserGroups = false
        showManageFacilityAccessLevels = false
        showManageAccessMenuMapping = false
        showManageNoticeBoard = false
        showMyNoticeBoard = false
        showManagePassword = false
        showManagePerson = false
        showManageAssetSim = false
        showManageMeter = false
        showMyAssignedMaintenance = false
        showMyCustomerRequest= false
        showManageCustomerRequest= false
        showManageVisitHistory= false
        isOnlinePaymentAllowed = false
        showMyBillHistory= false
        showManageBillHistory= false
        showManageBackgroundProcesses= false
        showManageOnlinePayment =false
        showMyOnlinePayment=false
        showManagePaymentRequest =false
        showMyPaymentRequest=false

    }

    /**
     * Clears four groups in order: access-level data, visitor data, personal data, then the
     * selected unit and the flags. clearPersonalData already calls clearVariables, so the last
     * call repeats the same reset. Lists such as facilityUnitList, menuMappingList, showMenuList,
     * coreCityList and noticeTypeList survive this call, as do selectedCityCode, selectedPinCode
     * and isOnlinePaymentAllowed.
     */
    fun clearGlobalVariables() {
        clearAccessLevelData()
        clearVisitorData()
        clearPersonalData()
        clearVariables()
    }

    /**
     * Empties seven collections, including gateVisitTypeList and facilityAuthMethodMap, but leaves
     * facilityVisitTypeDetailMap and facilityUnitList. Because it is public, it can run on its own
     * without touching flags or selections.
     */
    fun clearVisitorData() {
        facilityAuthMethodDetailList!!.clear()
        facilityVisitorTypeList!!.clear()
        facilityTransportMethodList!!.clear()
        facilityGateList!!.clear()
        gateVisitTypeList!!.clear()
        facilityAuthMethodMap!!.clear()
        facilityUnitUsageTypeList!!.clear()

    }

    /**
     * Private and called only from clearGlobalVariables, while deleteGlobalVariables clears the
     * same fields itself. Outside callers therefore cannot empty these five collections on their
     * own.
     */
    private fun clearAccessLevelData() {
        personAppAccessLevelList!!.clear()
        personAppAccessLevelCodeList!!.clear()
        appAccessLevelMenuList!!.clear()
        appAccessLevelList!!.clear()
        loginPersonFacilityUserGroupList!!.clear()
    }

    /**
     * Empties eight unit and subscription collections and then calls clearVariables. That nulls
     * selectedUnitCode and selectedUnitName and sets every show flag false, but leaves
     * isOnlinePaymentAllowed as it was.
     */
    fun clearPersonalData() {
        availableUnitList!!.clear()
        availableUnitData!!.clear()
        subscriptionDetailsMap!!.clear()
        subscriptionTypeMap!!.clear()
        unitSubscriptionTypeMap!!.clear()
        personUnitDetailsMap!!.clear()
        unitSubscriptionListMap!!.clear()
        facilitySubscriptionChargeTypeMap!!.clear()
        clearVariables()
    }

    /**
     * Resets only the selected unit and the show flags. selectedCityCode, selectedPinCode,
     * hasMonthlyLedgerFile and isOnlinePaymentAllowed keep their values.
     */
    private fun clearVariables() {
        selectedUnitCode = null
        selectedUnitName = null

        showMyComplaints = false
        showManageComplaints = false
        showMyBills = false
        showManageBills = false
        showMyBillingReadings = false
        showManageBillingReadings = false
        showMyEnergy = false
        showManageEnergy = false
        showMyPayments = false
        showManagePayments = false
        showMyCurrentReadings = false
        showManageCurrentReadings = false
        showMyDashboard = false
        showManageDashboard = false
        showMyDetails = false
        showMyAdminDetails = false
        showMyFamily = false
        showMyParkings = false
        showManageParkings = false
        showContacts = false
        showManageContacts = false
        showMyNotifications = false
        showMyVisitors = false
        showManageVisitors = false
        showConsumerDetails = false
        showManageConsumer = false
        showManageUnitTypes = false
        showMyVehicles = false
        showManageOccupants = false
        showManageHelpers = false
        showMyHelpers = false
        showManageUnits = false
        showManageConnectionUnits = false
        showManageResidentialUnits = false
        showTamperedData = false
        showMyAssignedComplaints = false
        showRegisterDataEntries = false
        showManagePersonUserGroups = false
        showManageFacilityAccessLevels = false
        showManageAccessMenuMapping = false
        showManageNoticeBoard = false
        showMyNoticeBoard = false
        showManagePassword = false
        showManagePerson = false
        showManageAssetSim = false
        showManageMeter = false
        showMyAssignedMaintenance = false
        showManageCustomerRequest= false
        showManageVisitHistory= false
        showMyCustomerRequest= false
        showMyBillHistory= false
        showManageBillHistory= false
        showManageBackgroundProcesses= false
        showManageHelperAttendance= false
        showManageOnlinePayment =false
        showMyOnlinePayment=false
        showManagePaymentRequest =false
        showMyPaymentRequest=false

    }

    /**
     * Empties the collections and nulls the selections. It does not touch the show flags,
     * isOnlinePaymentAllowed, hasMonthlyLedgerFile, unitHasPrepaidSubscriptionMap or requestQueue.
     */
    private fun deleteGlobalVariables() {
        System.out.println("GlobalVariables deleteGlobalVariables")
        // Unlike clearVariables, this also nulls the city and pin selections, which hold non-null
        // defaults up to this point.
        selectedUnitCode = null
        selectedCityCode = null
        selectedPinCode = null
        selectedUnitName = null
        // Uses clear() instead of new objects, so the collections stay the same instances that
        // other code may hold references to.
        availableUnitList.clear()
        facilityAuthMethodDetailList.clear()
        facilityVisitorTypeList.clear()
        facilityTransportMethodList.clear()
        facilityUnitList.clear()
        facilityGateList.clear()
        loginPersonFacilityUserGroupList.clear()
        facilityUnitTypeList.clear()
        facilityUnitUsageTypeList.clear()
        meterAllUnitsList.clear()
        meterTamperTypeList.clear()
        personFacilityUserGroupList.clear()
        facilityUserGroupList.clear()
        accessLevelMappingList.clear()
        accessLevelList.clear()
        facilityGroupDetailsList.clear()
        accessLevelUserGroupMappingList.clear()
        facilityAccessLevelDetailList.clear()
        menuMappingList.clear()
        showMenuList.clear()
        subscriptionDetailsMap.clear()
        subscriptionTypeMap.clear()
        unitSubscriptionTypeMap.clear()
        personUnitDetailsMap.clear()
        facilityVisitTypeDetailMap.clear()
        subscriberDetailsMap.clear()
        facilityUnitDetailsMap.clear()
        facilityAuthMethodMap.clear()
        unitSubscriptionListMap.clear()
        gateVisitTypeList.clear()
        unitMeterDetailsList.clear()
        appAccessLevelMenuList.clear()
        facilityIntervalsList.clear()
        monthlyLedgerHeaderDef.clear()
        coreCityList.clear()
        appAccessLevelList.clear()
        facilityIntervalTypeInUseList.clear()
        personAppAccessLevelList.clear()
        personAppAccessLevelCodeList.clear()
        availableUnitData.clear()
        facilitySubscriptionChargeTypeMap.clear()
        noticeTypeList.clear()
        communicationGroupList.clear()
    }
}
