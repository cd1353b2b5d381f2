package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;

/**
 * Fragment that manages the contract demand alteration screen.
 */
public class ManageContractDemandAlterationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    /**
     * Every field declared in this class is reset in onDestroy. A field added later needs a
     * matching line there, or whatever it points to stays reachable through the fragment after it
     * is destroyed.
     */
    private View contractDemandAlterationView;

    private LinearLayout layoutLayoutConnectionLoad;

    private LinearLayout linearLayoutAuthorizedPersonDetails;

    private LinearLayout linearLayoutDocument;

    private LinearLayout linearLayoutOfficeUse;

    private SearchableSpinner spCustomerNumber, spLoadDetails, spIdProof, spGender, spDirectorOrManagingDirector, spAreaOfOperationInConsumerName, spAgeCategory, spPremisesForWhichConnectionApplied, spDOC_9, spSupplyDetails, spTheApplicantShallFurnishThePartnership_5, spAuthorityLetterOfTheInstitutionConcerned_3;

    private LinkedHashMapAdapter<String, String> lhmCustomerNumberAdapter, lhmLoadDetailsAdapter, lhmSupplyDetailsAdapter, lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter, lhmGenderAdapter, lhmAgeCategoryAdapter, lhmDOC_9Adapter, lhmTheApplicantShallFurnishThePartnership_5Adapter, lhmIdProofAdapter, lhmAreaOfOperationInConsumerNameAdapter, lhmPremisesForWhichConnectionAppliedAdapter, lhmDirectorOrManagingDirectorAdapter;

    private AppCompatImageButton btnConnectionLoad, btnImageViewAuthorizedPersonDetails, btnImageViewDocument, btnImageViewOfficeUse;

    private CheckBox checkBoxForAuthPersonDetails, checkBoxForAuthPersonDetailsForDiffrentPerson, checkBoxDemandAlteration;

    /**
     * The selected list values are held as Object rather than String, so readers must cast or call
     * toString(). All of them are null after onDestroy.
     */
    private Object strListValueOfApplicantGender, strListValueOfApplicantAgeCategory, strListValueOfIdProofs, strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName, strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor, strListValueOfDirectorOrManagingDirector;

    private Object strListValueOfDocument3, strListValueOfDocument5, strListValueDOC_9;

    private LinearLayout linearLayoutForDifferentPerson, linearLayoutOperationInConsumerNameAccNo, linearLayoutDirectorManagingDirectorAccNo, linearLayoutPremiseForWhichConnectionAppliedAccNo,

            linearLayoutAuthorityLetterOfTheInstitutionConcerned_3, linearLayoutTheApplicantShallFurnishThePartnership_5, linearLayoutDOC_9, linearLayoutDesignation;

    private EditText etIncreaseLoad, etDecreaseLoad, etTotalPowerRequirement, etCurrentTariffCategory,
            etCurrentUsagepurpose, etCustomerName, etConnectionName, etPhase, etSupplyVoltage, etContractLoadKW,
            etSalutation, etFirstName, etMiddleName, etFamilyName, etDesignation, etEmailIdAuthPersonDetails,
            etMobileNumberAuthorPersonDetails, etDirectorManagingDirectorAccNo, etOperationInConsumerNameAccNo,
            etPremiseForWhichConnectionAppliedAccNo, etLandLineAuthorPersonDetails, etIdProofDocumentNumber;

    private EditText etEmailIdForSearching, etMobileNumberForSearching;

    private TextView txtViewAccNumberDirectorOrManagingDirector,
            txtViewAccNumberDirectorOrManagningDirectorMandatory, txtViewAccountNumberAreaOfOperationMandatory;

    /**
     * Releases everything this screen holds once the fragment is destroyed. Java keeps anything a
     * field points to alive for as long as this object is reachable. Clearing the fields lets the
     * views, adapters, maps and lists be collected even if something still refers to the fragment.
     */
    @Override
    public void onDestroy()
    {
        // Android requires the super call in onDestroy and throws SuperNotCalledException without
        // it. It runs before the clearing below, so anything the superclass does here still finds
        // these fields set. Moving it to the end would hand it nulls.
        super.onDestroy();

        // From here on, anything that still runs on this instance, such as a late click or
        // item-selected callback, finds null in these fields. It has to check for null before use.
        this.contractDemandAlterationView = null;

        // This field and several below are not declared in this class, so they come from the
        // superclass. They are reset here as well, which makes this method the single teardown
        // point for the whole screen.
        this.txtViewErrorMessage = null;

        this.consumerRequestDetailList = null;

        this.arrListSubscriberParameterList = null;

        this.multiMap = null;

        this.layoutLayoutConnectionLoad = null;

        this.linearLayoutAuthorizedPersonDetails = null;

        this.linearLayoutDocument = null;

        this.linearLayoutOfficeUse = null;

        this.etIncreaseLoad = null;

        this.etDecreaseLoad = null;

        this.etTotalPowerRequirement = null;

        this.etCurrentTariffCategory = null;

        this.etCurrentUsagepurpose = null;

        this.etCustomerName = null;

        this.etConnectionName = null;

        this.etPhase = null;

        this.etSupplyVoltage = null;

        this.etContractLoadKW = null;

        this.etSalutation = null;

        this.etFirstName = null;

        this.etMiddleName = null;

        this.etFamilyName = null;

        this.etDesignation = null;

        this.etEmailIdAuthPersonDetails = null;

        this.etMobileNumberAuthorPersonDetails = null;

        this.etDirectorManagingDirectorAccNo = null;

        this.etOperationInConsumerNameAccNo = null;

        this.etPremiseForWhichConnectionAppliedAccNo = null;

        this.etLandLineAuthorPersonDetails = null;

        this.etIdProofDocumentNumber = null;

        this.spLoadDetails = null;

        this.spSupplyDetails = null;

        this.spCustomerNumber = null;

        this.spAuthorityLetterOfTheInstitutionConcerned_3 = null;

        this.spDOC_9 = null;

        this.spTheApplicantShallFurnishThePartnership_5 = null;

        this.spGender = null;

        this.spAgeCategory = null;

        this.spIdProof = null;

        this.spAreaOfOperationInConsumerName = null;

        this.spPremisesForWhichConnectionApplied = null;

        this.spDirectorOrManagingDirector = null;

        this.lhmCustomerNumberAdapter = null;

        this.lhmLoadDetailsAdapter = null;

        this.lhmSupplyDetailsAdapter = null;

        this.lhmAuthorityLetterOfTheInstitutionConcerned_3Adapter = null;

        this.lhmGenderAdapter =null;

        this.lhmAgeCategoryAdapter = null;

        this.lhmDOC_9Adapter = null;

        this.lhmTheApplicantShallFurnishThePartnership_5Adapter = null;

        this.lhmIdProofAdapter = null;

        this.lhmAreaOfOperationInConsumerNameAdapter = null;

        this.lhmPremisesForWhichConnectionAppliedAdapter = null;

        this.lhmDirectorOrManagingDirectorAdapter = null;

        // The map fields are dropped together with the adapters and spinners above. After this
        // point no spinner, adapter or map from this screen is reachable through the fragment.
        this.mapLoadDetails = null;

        this.mapSupplyDetails = null;

        this.mapFloorNumber = null;

        this.mapCustomerNumber = null;

        this.mapAuthorityLetterOfTheInstitutionConcerned_3 = null;

        this.mapGender = null;

        this.mapAgeCategory = null;

        this.mapDOC_9 = null;

        this.mapTheApplicantShallFurnishThePartnership_5 = null;

        this.mapIdProof = null;

        this.mapAreaOfOperationInConsumerName = null;

        this.mapPremisesOfWhichConnectionApplied = null;

        this.mapDirectorOrManagingDirector = null;

        this.btnConnectionLoad = null;

        this.btnImageViewAuthorizedPersonDetails = null;

        this.btnImageViewDocument = null;

        this.btnImageViewOfficeUse = null;

        this.checkBoxForAuthPersonDetails = null;

        this.checkBoxForAuthPersonDetailsForDiffrentPerson = null;

        this.checkBoxDemandAlteration = null;

        // The request data map and the individual and search result lists are dropped too. Data
        // loaded for one request is not reachable through this instance once it is destroyed.
        this.myCustomerRequestForNewConnectionDataMap = null;

        this.lstIndividualData = null;

        this.lstAdvanceSearchData = null;

        this.strListValueOfApplicantGender = null;

        this.strListValueOfApplicantAgeCategory = null;

        this.strListValueOfIdProofs = null;

        this.strListValueOfElectricityduesOutstandingInLicenseesAreaOfOperationInConsumersName = null;

        this.strListValueOfElectricityDuesOutstandingForThePremisesForWhichConnectionAppliedFor = null;

        this.strListValueOfDirectorOrManagingDirector = null;

        this.strListValueOfDocument3 = null;

        this.strListValueOfDocument5 = null;

        this.strListValueDOC_9 = null;

        this.strEmailAddressAuthPersonDetailsForSearching = null;

        this.strListValueOfSupplyDetails = null;

        this.strListValueOfLoadDetails = null;

        this.strSelectedCustomerNumber = null;

        this.strSelectedLoadDetails = null;

        this.strSelectedPremiseOfWhichConnectionApplied = null;

        this.strSelectedAreaOfConsumerName = null;

        this.strSelectedDirectorOrManagingDirector = null;

        this.strSelectedAgeCategory = null;

        this.strSelectedGender = null;

        this.linearLayoutForDifferentPerson = null;

        this.linearLayoutOperationInConsumerNameAccNo = null;

        this.linearLayoutDirectorManagingDirectorAccNo = null;

        this.linearLayoutPremiseForWhichConnectionAppliedAccNo = null;

        this.linearLayoutAuthorityLetterOfTheInstitutionConcerned_3 = null;

        this.linearLayoutTheApplicantShallFurnishThePartnership_5 = null;

        this.linearLayoutDOC_9 = null;

        this.linearLayoutDesignation = null;

        this.txtViewIncreaseOfLoad = null;

        this.txtViewDecreaseOfLoad = null;

        this.txtViewTotalPowerRequirement = null;

        this.txtViewNewLoadDetails = null;

        this.txtViewNewSupplyVoltage = null;

        this.txtViewPhase = null;

        this.txtViewSupplyVoltage = null;

        this.txtViewContractLoadKw = null;

        this.txtViewCurrentTariffCategory = null;

        this.txtViewCurrentUsagePurpose = null;

        this.txtViewCustomerNumber = null;

        this.txtViewCustomerName = null;

        this.txtViewConnectionName = null;

        this.txtViewAreaOfOperationConsumerName = null;

        this.txtViewPremiseForWhichConnApplied = null;

        this.txtViewAccountNumberPremiseForWhichConnApplied = null;

        this.txtViewDirectorOrManagingDirector = null;

        this.txtViewAccNumberDirectorOrManagingDirector = null;

        this.txtViewSalutation = null;

        this.txtViewFirstName = null;

        this.txtViewMiddleName = null;

        this.txtViewFamilyName = null;

        this.txtViewGender = null;

        this.txtViewAgeCategory = null;

        this.txtViewDesignation = null;

        this.txtViewEmailIdAuthPerson = null;

        this.txtViewMobileNoAuthPerson = null;

        this.txtViewLandLineNoAuthPerson = null;

        this.txtViewDoc_1 = null;

        this.txtViewDoc_1_2 = null;

        this.txtViewDoc_3 = null;

        this.txtViewDoc_5 = null;

        this.txtViewDOC_9 = null;

        // The mode flags go back to false rather than being left as they were. Anything reading
        // them afterwards sees neither edit, view, save nor save-and-submit mode.
        this.isEdit = false;

        // The request type code is reset to an empty string, not null. A later equals() or
        // length() call on it does not throw, unlike strUnitCode, which is set to null.
        this.strFacilityRequestTypeCode = "";

        this.isSaveButton = false;

        this.isSaveAndSubmitButton = false;

        this.arrListOfUnitTypes = null;

        this.arrListOfUsagePurposeType = null;

        this.arrListOfSubscriberList = null;

        this.arrListOfUnitOfPerson = null;

        this.etEmailIdForSearching = null;

        this.etMobileNumberForSearching = null;

        this.strUnitCode = null;

        this.isEditCustomerRequest = false;

        this.isViewCustomerRequest = false;

        this.isEditCustomerRequestForSubmit = false;

        // The stored edit-field values are released along with the edit flags above. A destroyed
        // instance keeps no values from an edited request.
        this.jsonObjectAllEditFiledValue = null;

        // The mandatory-marker text views are cleared like the other views, so none of them keeps
        // its view alive through the fragment.
        this.txtViewCustomerNumberMandatory = null;

        this.txtViewCustomerNameMandatory = null;

        this.txtViewConnectionNameMandatory = null;

        this.txtViewCurrentTariffCategoryMandatory = null;

        this.txtViewCurrentUsagePurposeMandatory = null;

        this.txtViewPhaseMandatory = null;

        this.txtViewSupplyVoltageMandatory = null;

        this.txtViewContractLoadMandatory = null;

        this.txtViewTotalPowerRequirementMandatory = null;

        this.txtViewSalutationMandatory = null;

        this.txtViewFirstNameMandatory = null;

        this.txtViewMiddleNameMandatory = null;

        this.txtViewFamilyNameMandatory = null;

        this.txtViewGenderMandatory = null;

        this.txtViewAgeCategoryMandatory = null;

        this.txtViewDesignationMandatory = null;

        this.txtViewEmailIdAuthPersonMandatory = null;

        this.txtViewMobileNumberAuthPersonMandatory = null;

        this.txtViewLandLineNumberAuthPersonMandatory = null;

        this.txtView_1Mandatory = null;

        this.txtView_1_2Mandatory = null;

        this.txtView_3Mandatory = null;

        this.txtView_5Mandatory = null;

        this.txtViewDoc_9Mandatory = null;

        this.txtViewAccNumberDirectorOrManagningDirectorMandatory = null;

        this.txtViewDirectorOrManagingDirectorMandatory = null;

        this.txtViewAccountNumberPremiseForWhichConnAppliedMandatory = null;

        this.txtViewPremiseForWhichConnAppliedMandatory = null;

        this.txtViewAccountNumberAreaOfOperationMandatory = null;

        this.txtViewAreaOfOperationConsumerNameMandatory = null;
    }


}
