/*
 * Records a payment against one bill. The bill's fields arrive as a serialized map in the fragment
 * arguments and fill read-only fields, while counter, company, payment mode, city, bank and branch
 * lists are fetched from the server into LinkedHashMaps that back the spinners. Each spinner's
 * first entry is a SELECT placeholder, so choosing position 0 clears the matching code field. The
 * details section and Save button appear only once a payment batch code exists, taken from the
 * session or created by createPaymentCounter. Five requests share processIncomingData, routed by
 * process number; city, bank and branch lists use inline handlers.
 */
package com.peldafen.smartcommunity.billnpayment
import com.peldafen.smartcommunity.BuildConfig

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.textfield.TextInputEditText
import com.peldafen.searchablespinner.SearchableSpinner
import com.peldafen.smartcommunity.ActivityFragmentObserver
import com.peldafen.smartcommunity.BaseActivity
import com.peldafen.smartcommunity.BaseFragment
import com.peldafen.smartcommunity.GlobalVariables
import com.peldafen.smartcommunity.MainActivity
import com.peldafen.smartcommunity.R
import com.peldafen.smartcommunity.network.NewVolleyTask
import com.peldafen.smartcommunity.network.ProgressHelper
import com.peldafen.smartcommunity.network.ResponseHandler
import com.peldafen.smartcommunity.utils.Converters
import com.peldafen.smartcommunity.utils.DateTimesPicker
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject
import com.peldafen.utilitylibrary.LinkedHashMapAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

/**
 * Bundle key under which newInstance stores the bill map and onCreate reads it back.
 */
private const val ARG_PARAM1 = "billMap"

/**
 * Acts as its own response handler for the shared requests and as the single item-selected
 * listener for all six spinners, which it tells apart by view id.
 */
class ReceivePaymentFragment : BaseFragment(), ActivityFragmentObserver, ResponseHandler,
	OnItemSelectedListener {

	private lateinit var payView:View
	/**
	 * Bill fields keyed by names such as unitcode and subscriptiontypecode. It stays null when no
	 * arguments were given, and the Save handler dereferences it with !!, so it must be present
	 * before saving.
	 */
	private var billMap: HashMap<String, String>? = null
	private lateinit var spCounter: SearchableSpinner
	private lateinit var spPaymentMode: SearchableSpinner
	private lateinit var counterAdapter: LinkedHashMapAdapter<String, String>
	private lateinit var paymentModeAdapter: LinkedHashMapAdapter<String, String>
	/**
	 * Key of the chosen counter, or null while the placeholder is selected; both
	 * createPaymentCounter and getPaymentModesForPaymentCounter require it.
	 */
	private var sPaymentCounter: String? = null
	private var sPaymentMode: String? = null
	/**
	 * Code-to-name maps backing the spinner adapters. Each is cleared and reseeded with a SELECT
	 * entry before refilling, so insertion order keeps the placeholder at position 0.
	 */
	private val arCounterList = LinkedHashMap<String, String>()
	private val arPaymentModeList = LinkedHashMap<String, String>()
	private val arBankList = LinkedHashMap<String, String>()
	private val arBankBranchList = LinkedHashMap<String, String>()
	private lateinit var spCompany: SearchableSpinner
	private lateinit var companyAdapter: LinkedHashMapAdapter<String, String>
	private val arCompanyList = LinkedHashMap<String, String>()
	/**
	 * Chosen company key, sent with both batch creation and Save.
	 */
	private var sCompanyCode: String? = null
	private lateinit var llPaymentDetails: LinearLayout
	private lateinit var spCity: SearchableSpinner
	private lateinit var cityAdapter: LinkedHashMapAdapter<String, String>
	private val arCityList = LinkedHashMap<String, String>()
	private lateinit var tvPaymentBatchValue: TextInputEditText
	private lateinit var tvAmount: TextInputEditText
	private lateinit var tvAdlnEmailId: TextInputEditText
	private lateinit var tvUnitName: TextInputEditText
	private lateinit var tvAccountNumber: TextInputEditText
	private lateinit var tvSubscriptionTypeName: TextInputEditText
	private lateinit var tvBillCycleName: TextInputEditText
	private lateinit var tvTotalCharge: TextInputEditText
	private lateinit var tvPayableAmount: TextInputEditText
	private lateinit var tvManualReceipt: TextInputEditText
	private lateinit var tvInstrumentNumber: TextInputEditText
	private lateinit var tvTransactionNumber: TextInputEditText
	private lateinit var tvInstrumentDate: TextInputEditText
	private lateinit var tvRemarks: TextInputEditText
	private lateinit var tvBankAccountNumber: TextInputEditText
	/**
	 * Bank and branch keys are optional for Save and are added to the request only when non-empty.
	 */
	private var sBankCode: String? = null
	private lateinit var bankAdapter: LinkedHashMapAdapter<String, String>
	private lateinit var spBank: SearchableSpinner
	private lateinit var spBranch: SearchableSpinner
	private lateinit var branchAdapter: LinkedHashMapAdapter<String, String>
	private var sBranchCode: String? = null
	private lateinit var btnSave: AppCompatButton
	/**
	 * City key; together with sBankCode it must be set before the branch list is requested.
	 */
	private var sCity: String? = null

	/**
	 * With no arguments billMap stays null, and fillDataFromBundle then leaves the bill fields
	 * blank.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			billMap = it.getSerializable(ARG_PARAM1) as (HashMap<String, String>?)
		}
	}

	/**
	 * Only when the activity reports a connection does this wire every view, adapter and listener
	 * and start the initial requests; otherwise the inflated layout is returned without that
	 * setup.
	 */
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		payView = inflater.inflate(R.layout.fragment_receive_payment, container, false)
		val baseActivity = requireActivity() as BaseActivity
		if (baseActivity.isConnected()) {
			val policy = ThreadPolicy.Builder().permitAll().build()
			StrictMode.setThreadPolicy(policy)
			requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
			// personCode and facilityCode come from the logged-in session; facilityCode goes into
			// the facility-scoped URLs and personCode into the batch and save bodies.
			val user = session.userDetails
			personCode = user["LOGINPERSON_CODE"].toString()
			facilityCode = user["FACILITY_CODE"].toString()
			setHasOptionsMenu(true)
			baseActivity.showBackButton(true)
			baseActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
			requireActivity().setTitle(R.string.title_receive_payment)
			val llPaymentBatch = payView.findViewById<LinearLayout>(R.id.llPaymentBatch)
			spCounter = payView.findViewById(R.id.spCounter)
			// Adapters wrap the LinkedHashMaps directly, so a refilled map reaches its spinner by
			// calling notifyDataSetChanged.
			counterAdapter = LinkedHashMapAdapter(requireContext(),
				android.R.layout.simple_spinner_dropdown_item,
				arCounterList)
			spCounter.adapter = counterAdapter
			spCounter.onItemSelectedListener = this
			spCompany = payView.findViewById(R.id.spCompany)
			companyAdapter = LinkedHashMapAdapter(requireContext(),
				android.R.layout.simple_spinner_dropdown_item,
				arCompanyList)
			spCompany.adapter = companyAdapter
			spCompany.onItemSelectedListener = this
			val btnGetPaymentBatch = payView.findViewById<AppCompatButton>(R.id.btnGetPaymentBatch)
			// Creating a batch needs both a counter and a company; createPaymentCounter checks
			// this before sending.
			btnGetPaymentBatch.setOnClickListener {
				createPaymentCounter()
			}
			tvPaymentBatchValue = payView.findViewById(R.id.tvPaymentBatchValue)
			llPaymentDetails = payView.findViewById(R.id.llPaymentDetails)
			// Details stay hidden until a batch code exists, from the session or from the
			// batch-creation reply.
			llPaymentDetails.visibility = View.GONE
			spCity = payView.findViewById(R.id.spCity)
			cityAdapter = LinkedHashMapAdapter(requireContext(),
				android.R.layout.simple_spinner_dropdown_item,
				arCityList)
			spCity.adapter = cityAdapter
			spCity.onItemSelectedListener = this
			tvAdlnEmailId = payView.findViewById(R.id.tvAdlnEmailId)
			tvUnitName = payView.findViewById(R.id.tvUnitName)
			tvAccountNumber = payView.findViewById(R.id.tvAccountNumber)
			tvSubscriptionTypeName = payView.findViewById(R.id.tvSubscriptionTypeName)
			tvBillCycleName = payView.findViewById(R.id.tvBillCycleName)
			tvTotalCharge = payView.findViewById(R.id.tvTotalCharge)
			tvPayableAmount = payView.findViewById(R.id.tvPayableAmount)
			spPaymentMode = payView.findViewById(R.id.spPaymentMode)
			paymentModeAdapter = LinkedHashMapAdapter(requireContext(),
				android.R.layout.simple_spinner_dropdown_item,
				arPaymentModeList)
			spPaymentMode.adapter = paymentModeAdapter
			spPaymentMode.onItemSelectedListener = this
			tvAmount = payView.findViewById(R.id.tvAmount)
			tvManualReceipt = payView.findViewById(R.id.tvManualReceipt)
			tvInstrumentNumber = payView.findViewById(R.id.tvInstrumentNumber)
			tvTransactionNumber = payView.findViewById(R.id.tvTransactionNumber)
			tvInstrumentDate = payView.findViewById(R.id.tvInstrumentDate)
			val btnDate = payView.findViewById<AppCompatImageButton>(R.id.btnInstrumentDate)
			btnDate.setOnClickListener { showDatePicker() }
			tvRemarks = payView.findViewById(R.id.tvRemarks)
			tvBankAccountNumber = payView.findViewById(R.id.tvBankAccountNumber)
			spBank = payView.findViewById(R.id.spBank)
			bankAdapter = LinkedHashMapAdapter(requireContext(),
				android.R.layout.simple_spinner_dropdown_item,
				arBankList)
			spBank.adapter = bankAdapter
			spBank.onItemSelectedListener = this
			spBranch = payView.findViewById(R.id.spBranch)
			branchAdapter = LinkedHashMapAdapter(requireContext(),
				android.R.layout.simple_spinner_dropdown_item,
				arBankBranchList)
			spBranch.adapter = branchAdapter
			spBranch.onItemSelectedListener = this
			btnSave = payView.findViewById(R.id.btnSave)
			btnSave.visibility = View.GONE
			// Builds the RECEIVEPAYMENT body. Counter, company, person, unit, subscription type,
			// batch, mode, date and amount are put unconditionally. Optional text fields and bank
			// codes are added only when non-empty, so the server sees the key missing rather than
			// blank.
			btnSave.setOnClickListener {
				val obj = JSONObject()
				obj.put("countercode", sPaymentCounter)
				obj.put("companycode", sCompanyCode)
				obj.put("loginpersoncode", personCode)
				obj.put("executionmode", "APPLY")
				obj.put("unitcode", billMap!!["unitcode"].toString())
				obj.put("subscriptiontypecode", billMap!!["subscriptiontypecode"].toString())
				obj.put("paymentbatchcode", tvPaymentBatchValue.text.toString())
				obj.put("paymentmodecode", sPaymentMode)
				// Payment date is always today's date in dd/MM/yyyy, independent of the instrument
				// date.
				obj.put("paymentdate", getToday())
				obj.put("amount", tvAmount.text.toString())
				if (tvManualReceipt.text.toString().isNotEmpty()) {
					obj.put("manualreceiptnumber", tvManualReceipt.text.toString())
				}
				if (tvInstrumentNumber.text.toString().isNotEmpty()) {
					obj.put("instrumentnumber", tvInstrumentNumber.text.toString())
				}
				if (tvTransactionNumber.text.toString().isNotEmpty()) {
					obj.put("transactionrefnumber", tvTransactionNumber.text.toString())
				}
				if (tvInstrumentDate.text.toString().isNotEmpty()) {
					obj.put("instrumentdate", tvInstrumentDate.text.toString())
				}
				if (tvRemarks.text.toString().isNotEmpty()) {
					obj.put("paymentremarks", tvRemarks.text.toString())
				}
				if (tvBankAccountNumber.text.toString().isNotEmpty()) {
					obj.put("bankaccountnumber", tvBankAccountNumber.text.toString())
				}
				if (sBankCode.isNullOrEmpty().not()) {
					obj.put("bankcode", sBankCode)
				}
				if (sBranchCode.isNullOrEmpty().not()) {
					obj.put("bankbranchcode", sBranchCode)
				}
				val reqObj = VolleyRequestResponseObject()
				reqObj.setUrl("${BuildConfig.SERVER_URL}managebillpayment.do?action=RECEIVEPAYMENT&facilitycode=" + facilityCode)
				// This process number routes the reply to the save branch of processIncomingData.
				reqObj.setProcessNumber(1216)
				// The body is wrapped as {"submitdata"=<json>}, the same wrapping used for batch
				// creation and payment modes.
				reqObj.setSubmitData("{\"submitdata\"=" + obj + "}")
				NewVolleyTask.queueRequest(reqObj, this, 1, TAG)
			}
			// A batch code already in the session, as stored by the batch-creation reply, skips
			// the batch step and opens the details form directly.
			if (session.paymentBatchCode != null) {
				llPaymentBatch.visibility = View.GONE
				llPaymentDetails.visibility = View.VISIBLE
				btnSave.visibility = View.VISIBLE
				tvPaymentBatchValue.setText(session.paymentBatchCode)
			} else {
				llPaymentBatch.visibility = View.VISIBLE
			}
			getInitialData()
		}
		return payView
	}

	/**
	 * Starts the counter, company and bank requests and fills the city list. The bill fields are
	 * then copied from billMap, which needs no network.
	 */
	private fun getInitialData() {
		getPaymentCounter()
		getCompanyList()
		val app = requireActivity().application as GlobalVariables
		// coreCityList lives on the application object, so one fetch lets later openings reuse it;
		// only an empty list triggers a new fetch.
		val coreCityList = app.coreCityList!!
		if (coreCityList.isEmpty()) {
			getCityList()
		} else {
			processCityList()
		}
		getBankList()
		fillDataFromBundle()
	}

	/**
	 * Copies display fields from billMap, using an empty string for each missing key; for example,
	 * a map without totalcharge leaves tvTotalCharge blank while the other fields fill. A key
	 * present with a null value shows as the text null, because toString is called on it.
	 */
	private fun fillDataFromBundle() {
		if (billMap != null) {
			if (billMap!!.isNotEmpty()) {
				val adlnEmailID = if (billMap!!.containsKey("consumeremail")) {
					billMap!!["consumeremail"].toString()
				} else ""
				tvAdlnEmailId.setText(adlnEmailID)
				val unitName = if (billMap!!.containsKey("unitname")) {
					billMap!!["unitname"].toString()
				} else ""
				tvUnitName.setText(unitName)
				val accountNumber = if (billMap!!.containsKey("accountnumber")) {
					billMap!!["accountnumber"].toString()
				} else ""
				tvAccountNumber.setText(accountNumber)
				val subscriptionType = if (billMap!!.containsKey("subscriptiontypename")) {
					billMap!!["subscriptiontypename"].toString()
				} else ""
				tvSubscriptionTypeName.setText(subscriptionType)
				val billCycleName = if (billMap!!.containsKey("billcyclename")) {
					billMap!!["billcyclename"].toString()
				} else ""
				tvBillCycleName.setText(billCycleName)
				val totalCharge = if (billMap!!.containsKey("totalcharge")) {
					billMap!!["totalcharge"].toString()
				} else ""
				tvTotalCharge.setText(totalCharge)
				val payableAmount = if (billMap!!.containsKey("payableamount")) {
					billMap!!["payableamount"].toString()
				} else ""
				tvPayableAmount.setText(payableAmount)
			}
		}
	}

	/**
	 * The reply goes to the company branch of processIncomingData; unlike the counter request,
	 * this one opens no progress dialog.
	 */
	private fun getCompanyList() {
		val reqObj = VolleyRequestResponseObject()
		reqObj.setUrl("${BuildConfig.SERVER_URL}managecompany.do?action=GETCOMPANYLIST&facilitycode=" + facilityCode)
		reqObj.setProcessNumber(1214)
		NewVolleyTask.queueRequest(reqObj, this, tag = TAG)
	}

	/**
	 * Runs on every city or bank selection, and both keys must be set. Picking a city before any
	 * bank shows the bank toast and sends nothing, so the list loads only once the second of the
	 * two is chosen.
	 */
	private fun getBankBranchList() {
		if (sCity == null) {
			Toast.makeText(requireContext(), "Please select city", Toast.LENGTH_SHORT)
				.show()
			return
		}
		if (sBankCode == null) {
			Toast.makeText(requireContext(), "Please select bank", Toast.LENGTH_SHORT)
				.show()
			return
		}
		val reqObj = VolleyRequestResponseObject()
		reqObj.setUrl("${BuildConfig.SERVER_URL}coredata.do?action=GETBANKBRANCHLIST&bankcode=" + sBankCode + "&citycode=" + sCity)
		reqObj.setProcessNumber(1218)
		NewVolleyTask.queueRequest(reqObj, object : ResponseHandler {
			override fun processIncomingData(result: VolleyRequestResponseObject) {
				// The list is cleared before the result check, so a failed reply leaves only the
				// placeholder rather than the previous bank's branches.
				arBankBranchList.clear()
				arBankBranchList["SELECT"] = "Select Branch"
				if (result.getProcessResult() == "SUCCESS") {
					try {
						val arrBankList = JSONArray(result.responseString)
						val size = arrBankList.length()
						for (i in 0 until size) {
							val objBank = arrBankList.getJSONObject(i)
							val branchCode = objBank.getString("bankbranchcode")
							val branchName = objBank.getString("bankbranchname")
							arBankBranchList[branchCode] = branchName
						}
					} catch (e: Exception) {
						e.printStackTrace()
						Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
					}
				}
				branchAdapter.notifyDataSetChanged()
			}
		}, tag = TAG)
	}

	/**
	 * Shows the progress dialog that processIncomingData dismisses on any reply.
	 */
	private fun getPaymentCounter() {
		val reqObj = VolleyRequestResponseObject()
		reqObj.setUrl("${BuildConfig.SERVER_URL}managebillpayment.do?action=GETBILLPAYMENTCOUNTERLIST&facilitycode=" + facilityCode)
		reqObj.setProcessNumber(1212)
		ProgressHelper.showDialog(requireContext())
		NewVolleyTask.queueRequest(reqObj, this, tag = TAG)
	}

	/**
	 * Refills the shared coreCityList from the reply, converting each JSON object to a map, and
	 * then rebuilds the spinner list from whatever was parsed.
	 */
	private fun getCityList() {
		val reqObj = VolleyRequestResponseObject()
		reqObj.setUrl("${BuildConfig.SERVER_URL}coredata.do?action=GETCITYLIST")
		reqObj.setProcessNumber(1071)
		ProgressHelper.showDialog(requireContext())
		NewVolleyTask.queueRequest(reqObj, object : ResponseHandler {
			override fun processIncomingData(result: VolleyRequestResponseObject) {
				ProgressHelper.dismissDialog()
				val app = requireActivity().application as GlobalVariables
				val coreCityList = app.coreCityList!!
				// Because the list is cleared first, a parse failure part way keeps only the
				// entries added before it.
				coreCityList.clear()
				try {
					val arrCityList = JSONArray(result.responseString)
					for (i in 0 until arrCityList.length()) {
						val objCity = arrCityList.getJSONObject(i)
						val `object` = Converters.toMap(objCity)
						coreCityList.add(`object`)
					}
				} catch (e: Exception) {
					Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
				}
				processCityList()
			}
		}, tag = TAG)
	}

	/**
	 * Rebuilds arCityList from the shared list using each map's citycode and cityname. A map
	 * missing either key yields the text null for it.
	 */
	private fun processCityList() {
		arCityList.clear()
		arCityList["SELECT"] = "Select City"
		val app = requireActivity().application as GlobalVariables
		val coreCityList = app.coreCityList!!
		for (`object` in coreCityList) {
			val cityCode = `object`["citycode"].toString()
			val cityName = `object`["cityname"].toString()
			arCityList[cityCode] = cityName
		}
		cityAdapter.notifyDataSetChanged()
	}

	/**
	 * Handled inline. The list is cleared and reseeded with its placeholder before the result
	 * check, and the adapter is refreshed only inside the SUCCESS branch.
	 */
	private fun getBankList() {
		val reqObj = VolleyRequestResponseObject()
		reqObj.setUrl("${BuildConfig.SERVER_URL}coredata.do?action=GETBANKLIST")
		reqObj.setProcessNumber(1217)
		ProgressHelper.showDialog(requireContext())
		NewVolleyTask.queueRequest(reqObj, object : ResponseHandler {
			override fun processIncomingData(result: VolleyRequestResponseObject) {
				arBankList.clear()
				arBankList["SELECT"] = "Select Bank"
				if (result.getProcessResult() == "SUCCESS") {
					try {
						val arrBankList = JSONArray(result.responseString)
						val size = arrBankList.length()
						for (i in 0 until size) {
							val objBank = arrBankList.getJSONObject(i)
							val bankCode = objBank.getString("bankcode")
							val bankName = objBank.getString("bankname")
							arBankList[bankCode] = bankName
						}
					} catch (e: Exception) {
						e.printStackTrace()
						Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
					}
					bankAdapter.notifyDataSetChanged()
				}
			}
		}, tag = TAG)
	}

	/**
	 * Requests a new payment batch code for the chosen counter and company; the reply handler
	 * stores it in the session and reveals the form. If either selection is missing, a toast is
	 * shown instead.
	 */
	private fun createPaymentCounter() {
		if (sPaymentCounter != null && sCompanyCode != null) {
			val reqObj = VolleyRequestResponseObject()
			reqObj.setUrl("${BuildConfig.SERVER_URL}managebillpayment.do?action=CREATEPAYMENTBATCHCODE&facilitycode=" + facilityCode)
			reqObj.setProcessNumber(1213)
			val obj = JSONObject()
			obj.put("countercode", sPaymentCounter)
			obj.put("companycode", sCompanyCode)
			obj.put("loginpersoncode", personCode)
			reqObj.setSubmitData("{\"submitdata\"=" + obj + "}")
			NewVolleyTask.queueRequest(reqObj, this, 1, TAG)
		} else {
			Toast.makeText(requireContext(),
				"Please select payment counter and/or company",
				Toast.LENGTH_SHORT).show()
		}
	}

	override fun update(strUnitCode: String) {
		TODO("Not yet implemented")
	}

	/**
	 * Registers with MainActivity while visible; onStop undoes it, so registration and
	 * unregistration stay paired.
	 */
	override fun onResume() {
		super.onResume()
		val mainActivity = requireActivity() as MainActivity
		mainActivity.register(this, false)
	}

	override fun onStop() {
		super.onStop()
		val mainActivity = requireActivity() as MainActivity
		mainActivity.unregister(this)
	}

	/**
	 * Dismisses the progress dialog for every reply, then dispatches by process number only on
	 * SUCCESS; any other result does nothing further. The list branches reseed their placeholder
	 * before parsing and catch parse errors, keeping whatever entries were already added.
	 */
	override fun processIncomingData(result: VolleyRequestResponseObject) {
		ProgressHelper.dismissDialog()
		if (result.getProcessResult() == "SUCCESS") {
			when (result.getProcessNumber()) {
				1212 -> {
					arCounterList.clear()
					arCounterList["SELECT"] = "Select Payment Counter"
					try {
						val objRes = result.responseString
						val arrList = JSONArray(objRes)
						for (i in 0 until arrList.length()) {
							val objCompany = arrList.getJSONObject(i)
							val counterCode = objCompany.getString("countercode")
							val counterName = objCompany.getString("countername")
							arCounterList[counterCode] = counterName
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
					counterAdapter.notifyDataSetChanged()
				}
				1213 -> {
					// Hides the form first so a failed creation leaves it hidden. Only errflag "s"
					// stores the code in the session and shows the form.
					llPaymentDetails.visibility = View.GONE
					btnSave.visibility = View.GONE
					try {
						// A null response string throws here, and the catch below absorbs it.
						val objRes = result.responseString!!
						val objCompany = JSONObject(objRes)
						if (objCompany.getString("errflag") == "s") {
							session.paymentBatchCode = objCompany.getString("paymentbatchcode")
							llPaymentDetails.visibility = View.VISIBLE
							btnSave.visibility = View.VISIBLE
							tvPaymentBatchValue.setText(objCompany.getString("paymentbatchcode"))
						} else {
							Toast.makeText(requireContext(),
								objCompany.getString("errmsg"),
								Toast.LENGTH_SHORT).show()
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
				1214 -> {
					arCompanyList.clear()
					arCompanyList["SELECT"] = "Select Company"
					try {
						val objRes = result.responseString
						val arrList = JSONArray(objRes)
						for (i in 0 until arrList.length()) {
							val objCompany = arrList.getJSONObject(i)
							val counterCode = objCompany.getString("companycode")
							val counterName = objCompany.getString("companyname")
							arCompanyList[counterCode] = counterName
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
					companyAdapter.notifyDataSetChanged()
				}
				1215 -> {
					arPaymentModeList.clear()
					arPaymentModeList["SELECT"] = "Select Payment Mode"
					try {
						val objRes = result.responseString
						val arrList = JSONArray(objRes)
						for (i in 0 until arrList.length()) {
							val objCompany = arrList.getJSONObject(i)
							val counterCode = objCompany.getString("paymentmodecode")
							val counterName = objCompany.getString("paymentmodename")
							arPaymentModeList[counterCode] = counterName
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
					paymentModeAdapter.notifyDataSetChanged()
				}
				1216 -> {
					// The server message is toasted whenever errflag is present; errflag "s"
					// additionally navigates back.
					val objRes = result.responseString!!
					val objCompany = JSONObject(objRes)
					if (objCompany.has("errflag")) {
						Toast.makeText(requireContext(),
							objCompany.getString("errmsg"),
							Toast.LENGTH_SHORT).show()
						if (objCompany.getString("errflag") == "s") {
							val mainActivity = requireActivity() as MainActivity
							mainActivity.onBackPressed()
						}
					}
				}
			}
		}
	}

	/**
	 * Triggered on every counter selection. Choosing the placeholder clears sPaymentCounter and
	 * ends at the toast without a request, so the previously loaded modes stay in the list.
	 */
	private fun getPaymentModesForPaymentCounter() {
		if (sPaymentCounter == null) {
			Toast.makeText(requireContext(), "Payment Counter not selected", Toast.LENGTH_SHORT)
				.show()
			return
		}
		val reqObj = VolleyRequestResponseObject()
		reqObj.setUrl("${BuildConfig.SERVER_URL}managebillpayment.do?action=GETCOUNTERPAYMENTMODELIST&facilitycode=" + facilityCode)
		reqObj.setProcessNumber(1215)
		val obj = JSONObject()
		obj.put("countercode", sPaymentCounter)
		reqObj.setSubmitData("{\"submitdata\"=" + obj + "}")
		NewVolleyTask.queueRequest(reqObj, this, 1, TAG)
	}

	/**
	 * Each branch first nulls its code and sets it only when position is above 0, since position 0
	 * is the placeholder. For example, choosing the third entry of spCompany (position 2) sets
	 * sCompanyCode to that entry's map key.
	 */
	override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
		when (parent!!.id) {
			R.id.spCounter -> {
				sPaymentCounter = null
				if (position > 0) {
					// Adapter items are map entries: the key is the server code and the value is
					// the display name.
					val item = spCounter.selectedItem as Map.Entry<String, String>
					sPaymentCounter = item.key
				}
				getPaymentModesForPaymentCounter()
			}
			R.id.spCompany -> {
				sCompanyCode = null
				if (position > 0) {
					val item = spCompany.selectedItem as Map.Entry<String, String>
					sCompanyCode = item.key
				}
			}
			R.id.spPaymentMode -> {
				sPaymentMode = null
				if (position > 0) {
					val item = spPaymentMode.selectedItem as Map.Entry<String, String>
					sPaymentMode = item.key
				}
			}
			R.id.spCity -> {
				sCity = null
				sBranchCode = null
				// A new city or bank invalidates the branch, so the branch code is cleared and its
				// spinner reset before the new list is requested.
				spBranch.setSelection(0)
				if (position > 0) {
					val item = spCity.selectedItem as Map.Entry<String, String>
					sCity = item.key
				}
				getBankBranchList()
			}
			R.id.spBank -> {
				sBankCode = null
				sBranchCode = null
				spBranch.setSelection(0)
				if (position > 0) {
					val item = spBank.selectedItem as Map.Entry<String, String>
					sBankCode = item.key
				}
				getBankBranchList()
			}
			R.id.spBranch -> {
				sBranchCode = null
				if (position > 0) {
					val item = spBranch.selectedItem as Map.Entry<String, String>
					sBranchCode = item.key
				}
			}
		}
	}

	/**
	 * Only the counter spinner reacts; the other codes keep their last values.
	 */
	override fun onNothingSelected(p0: AdapterView<*>?) {
		if (p0!!.id == R.id.spCounter) {
			sPaymentCounter = null
		}
	}

	/**
	 * The pattern uses the US locale and the device's default time zone.
	 */
	private fun getToday(): String {
		// Zero-padded, for example 05/03/2024, whereas the instrument date written by the picker
		// is unpadded.
		val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
		return sdf.format(Date())
	}

	/**
	 * Seeds the picker with the field's current date, or today when the field is empty, by
	 * splitting d/M/yyyy on slashes; for example, 5/3/2024 gives day 5, month index 2, year 2024.
	 * The field text must have three numeric parts for this parse.
	 */
	private fun showDatePicker() {
		val oldDate: String = tvInstrumentDate.text.toString()
		val datePicker = DateTimesPicker()
		if (oldDate == "") {
			val calendar = Calendar.getInstance()
			val args = Bundle()
			args.putInt("year", calendar[Calendar.YEAR])
			// Calendar.MONTH is already 0-based, so no adjustment is needed here, unlike the
			// branch below.
			args.putInt("month", calendar[Calendar.MONTH])
			args.putInt("day", calendar[Calendar.DAY_OF_MONTH])
			datePicker.setArguments(args)
		} else {
			val dList: List<String> = oldDate.split("/")
			val args = Bundle()
			args.putInt("year", dList[2].toInt())
			// the field shows a 1-based month, the picker takes a 0-based one
			args.putInt("month", dList[1].toInt() - 1)
			args.putInt("day", dList[0].toInt())
			datePicker.setArguments(args)
		}
		datePicker.setCallBack(datePickerListener)
		datePicker.show(requireActivity().supportFragmentManager, "Date Picker")
	}

	/**
	 * Writes the picked date as day/month/year without padding, adding 1 because the picker's
	 * month is 0-based. For example, year 2024, month 2, day 5 gives 5/3/2024, which
	 * showDatePicker reads back.
	 */
	var datePickerListener =
		DatePickerDialog.OnDateSetListener { view: DatePicker?, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
			val date = "$selectedDay/${selectedMonth + 1}/$selectedYear"
			tvInstrumentDate.setText(date.trim { it <= ' ' })
		}

	companion object {

		/**
		 * Passed as the tag of every request this fragment queues.
		 */
		val TAG: String = ReceivePaymentFragment::class.java.simpleName

		/**
		 * Stores the map as a Serializable under ARG_PARAM1, where onCreate reads it back.
		 */
		@JvmStatic
		fun newInstance(billMap: HashMap<String, Any>?): ReceivePaymentFragment =
			ReceivePaymentFragment().apply {
				val args = Bundle()
				args.putSerializable(ARG_PARAM1, billMap)
				arguments = args
			}
	}
}
