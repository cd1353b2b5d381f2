/*
 * Builds and holds the widget references for the user registration screen, turning the
 * activity_user_registration layout into typed fields. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind. bind looks up every
 * child view by its resource id, in the same order as the fields are declared, then hands them all
 * to the private constructor. The result is all or nothing: either every field holds a non-null
 * view, or a NullPointerException names the first id that could not be found. No state is shared
 * between instances, so a new binding is needed whenever the layout is inflated again.
 */
package com.peldafen.smartcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import fr.ganfra.materialspinner.MaterialSpinner;
import com.peldafen.searchablespinner.SearchableSpinner;
import com.peldafen.smartcommunity.R;
import com.mukesh.OtpView;

/**
 * Implements ViewBinding so that getRoot returns the inflated root, typically what the activity
 * passes to setContentView. Every field is final and is set once in the constructor, so the
 * references stay tied to the view tree that bind was given and never follow a later re-inflation.
 */
public final class ActivityUserRegistrationBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. bind casts the root to LinearLayout only
     * after all child lookups succeed, so a layout whose root is another type fails with a
     * ClassCastException rather than the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Buttons for the registration and password steps. Their declared type has to match the widget
     * class used in the layout, because bind assigns each lookup result straight to a variable of
     * this type.
     */
    @NonNull
    public final AppCompatButton btnAutomaticPassword;
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnCheckDetails;
    @NonNull
    public final AppCompatButton btnManualPassword;
    @NonNull
    public final AppCompatButton btnPasswordExit;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final AppCompatButton btnSavePassword;
    /**
     * Text inputs for the person, address and contact details, plus the check and password fields.
     * Most are TextInputEditText, but etBirthday and etInclusionDate are AppCompatEditText, so
     * code that handles these fields together can only rely on what both types share.
     */
    @NonNull
    public final TextInputEditText etAddressLine1;
    @NonNull
    public final TextInputEditText etAddressLine2;
    @NonNull
    public final TextInputEditText etAltEMail;
    @NonNull
    public final TextInputEditText etAltLandLine;
    @NonNull
    public final TextInputEditText etAltMobileNo;
    @NonNull
    public final AppCompatEditText etBirthday;
    @NonNull
    public final TextInputEditText etCDAACNumber;
    @NonNull
    public final TextInputEditText etCheckEmail;
    @NonNull
    public final TextInputEditText etCheckMobileNumber;
    @NonNull
    public final TextInputEditText etConfirmPassword;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etIcNumber;
    @NonNull
    public final AppCompatEditText etInclusionDate;
    @NonNull
    public final TextInputEditText etLandLine;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etMiddleName;
    @NonNull
    public final TextInputEditText etMobile;
    @NonNull
    public final TextInputEditText etNewPassword;
    @NonNull
    public final TextInputEditText etPincode;
    @NonNull
    public final TextInputEditText etPriEMail;
    @NonNull
    public final TextInputEditText etReason;
    @NonNull
    public final TextInputEditText etSalutation;
    /**
     * Container views that callers can show or hide as a group. layoutEmailOTP is a CardView
     * rather than a LinearLayout, unlike the other layout fields.
     */
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutCheckDetails;
    @NonNull
    public final CardView layoutEmailOTP;
    @NonNull
    public final LinearLayout layoutEmailVerification;
    @NonNull
    public final LinearLayout layoutManualPassword;
    @NonNull
    public final LinearLayout layoutPassword;
    @NonNull
    public final LinearLayout layoutPersonDetails;
    @NonNull
    public final LinearLayout linearLayoutAgencyData;
    /**
     * One-time-code input from the com.mukesh OtpView library, held inside the email OTP card in
     * the layout.
     */
    @NonNull
    public final OtpView otpEmailView;
    @NonNull
    public final ScrollView scrollViewPersonDetails;
    /**
     * MaterialSpinner is used for the short fixed choice lists, while SearchableSpinner is used
     * for the agency, city and rank lists. The two spinner types are not interchangeable in the
     * fields.
     */
    @NonNull
    public final MaterialSpinner spAddressType;
    @NonNull
    public final MaterialSpinner spAgeCategory;
    @NonNull
    public final SearchableSpinner spAgencyList;
    @NonNull
    public final SearchableSpinner spCityList;
    @NonNull
    public final MaterialSpinner spGender;
    @NonNull
    public final SearchableSpinner spRankList;
    /**
     * This is the androidx.appcompat Toolbar rather than the framework android.widget.Toolbar, so
     * it has to be passed to AppCompatActivity.setSupportActionBar and not to the framework
     * setActionBar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtBirthdayMandatory;

    /**
     * Private, so bind is the only way to obtain an instance. The constructor only copies
     * references and performs no null checks, because bind has already rejected every null lookup
     * before it gets here.
     */
    private ActivityUserRegistrationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnAutomaticPassword, @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatButton btnCheckDetails, @NonNull AppCompatButton btnManualPassword,
            @NonNull AppCompatButton btnPasswordExit, @NonNull AppCompatButton btnSave,
            @NonNull AppCompatButton btnSavePassword, @NonNull TextInputEditText etAddressLine1,
            @NonNull TextInputEditText etAddressLine2, @NonNull TextInputEditText etAltEMail,
            @NonNull TextInputEditText etAltLandLine, @NonNull TextInputEditText etAltMobileNo,
            @NonNull AppCompatEditText etBirthday, @NonNull TextInputEditText etCDAACNumber,
            @NonNull TextInputEditText etCheckEmail, @NonNull TextInputEditText etCheckMobileNumber,
            @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etFirstName,
            @NonNull TextInputEditText etIcNumber, @NonNull AppCompatEditText etInclusionDate,
            @NonNull TextInputEditText etLandLine, @NonNull TextInputEditText etLastName,
            @NonNull TextInputEditText etMiddleName, @NonNull TextInputEditText etMobile,
            @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etPincode,
            @NonNull TextInputEditText etPriEMail, @NonNull TextInputEditText etReason,
            @NonNull TextInputEditText etSalutation, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutCheckDetails, @NonNull CardView layoutEmailOTP,
            @NonNull LinearLayout layoutEmailVerification, @NonNull LinearLayout layoutManualPassword,
            @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutPersonDetails,
            @NonNull LinearLayout linearLayoutAgencyData, @NonNull OtpView otpEmailView,
            @NonNull ScrollView scrollViewPersonDetails, @NonNull MaterialSpinner spAddressType,
            @NonNull MaterialSpinner spAgeCategory, @NonNull SearchableSpinner spAgencyList,
            @NonNull SearchableSpinner spCityList, @NonNull MaterialSpinner spGender,
            @NonNull SearchableSpinner spRankList, @NonNull Toolbar toolbar,
            @NonNull TextView txtBirthdayMandatory) {
        this.rootView = rootView;
        this.btnAutomaticPassword = btnAutomaticPassword;
        this.btnCancel = btnCancel;
        this.btnCheckDetails = btnCheckDetails;
        this.btnManualPassword = btnManualPassword;
        this.btnPasswordExit = btnPasswordExit;
        this.btnSave = btnSave;
        this.btnSavePassword = btnSavePassword;
        this.etAddressLine1 = etAddressLine1;
        this.etAddressLine2 = etAddressLine2;
        this.etAltEMail = etAltEMail;
        this.etAltLandLine = etAltLandLine;
        this.etAltMobileNo = etAltMobileNo;
        this.etBirthday = etBirthday;
        this.etCDAACNumber = etCDAACNumber;
        this.etCheckEmail = etCheckEmail;
        this.etCheckMobileNumber = etCheckMobileNumber;
        this.etConfirmPassword = etConfirmPassword;
        this.etFirstName = etFirstName;
        this.etIcNumber = etIcNumber;
        this.etInclusionDate = etInclusionDate;
        this.etLandLine = etLandLine;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etMobile = etMobile;
        this.etNewPassword = etNewPassword;
        this.etPincode = etPincode;
        this.etPriEMail = etPriEMail;
        this.etReason = etReason;
        this.etSalutation = etSalutation;
        this.layoutBottom = layoutBottom;
        this.layoutCheckDetails = layoutCheckDetails;
        this.layoutEmailOTP = layoutEmailOTP;
        this.layoutEmailVerification = layoutEmailVerification;
        this.layoutManualPassword = layoutManualPassword;
        this.layoutPassword = layoutPassword;
        this.layoutPersonDetails = layoutPersonDetails;
        this.linearLayoutAgencyData = linearLayoutAgencyData;
        this.otpEmailView = otpEmailView;
        this.scrollViewPersonDetails = scrollViewPersonDetails;
        this.spAddressType = spAddressType;
        this.spAgeCategory = spAgeCategory;
        this.spAgencyList = spAgencyList;
        this.spCityList = spCityList;
        this.spGender = spGender;
        this.spRankList = spRankList;
        this.toolbar = toolbar;
        this.txtBirthdayMandatory = txtBirthdayMandatory;
    }

    /**
     * Returns the same LinearLayout that bind received, cast from View. The binding never creates
     * or replaces its root after construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the common activity case: with no parent and no attach, the root is inflated
     * without LayoutParams from any container and is not added anywhere.
     */
    @NonNull
    public static ActivityUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
     * because the root is added with parent.addView and that call is made on parent directly.
     */
    @NonNull
    public static ActivityUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to LayoutInflater is always false, even when the caller asked to
        // attach. Passing a non-null parent still lets the inflater build LayoutParams of the
        // parent's type for the root, and inflate returns the layout root itself rather than the
        // parent, which is the view that bind expects.
        View root = inflater.inflate(R.layout.activity_user_registration, parent, false);
        if (attachToParent) {
            // Attaching is done by hand so that root always refers to the layout's own top view.
            // bind runs after addView, but its lookups search only below root, so attaching has no
            // effect on which views it finds.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView and returns a complete binding. rootView must be
     * the top of this layout, because ViewBindings.findChildViewById searches below rootView and
     * is never matched against rootView itself.
     */
    @NonNull
    public static ActivityUserRegistrationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the exception below.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the id that failed. For example, if btnCancel is absent from the layout, the
        // break leaves id equal to R.id.btnCancel, and that id is the one reported in the error
        // below.
        missingId: {
            // Lookups run in field declaration order, so when several views are missing, the
            // exception names the first one in this order and not necessarily the first one in the
            // layout XML.
            id = R.id.btnAutomaticPassword;
            AppCompatButton btnAutomaticPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnAutomaticPassword == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnCheckDetails;
            AppCompatButton btnCheckDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckDetails == null) {
                break missingId;
            }

            id = R.id.btnManualPassword;
            AppCompatButton btnManualPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnManualPassword == null) {
                break missingId;
            }

            id = R.id.btnPasswordExit;
            AppCompatButton btnPasswordExit = ViewBindings.findChildViewById(rootView, id);
            if (btnPasswordExit == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSavePassword;
            AppCompatButton btnSavePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnSavePassword == null) {
                break missingId;
            }

            // The resource id contains an underscore (etAddressLine_1) while the field does not.
            // Renaming the id in the layout means changing this R.id reference to match, and the
            // field name stays as it is.
            id = R.id.etAddressLine_1;
            TextInputEditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (etAddressLine1 == null) {
                break missingId;
            }

            id = R.id.etAddressLine_2;
            TextInputEditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (etAddressLine2 == null) {
                break missingId;
            }

            id = R.id.etAltEMail;
            TextInputEditText etAltEMail = ViewBindings.findChildViewById(rootView, id);
            if (etAltEMail == null) {
                break missingId;
            }

            id = R.id.etAltLandLine;
            TextInputEditText etAltLandLine = ViewBindings.findChildViewById(rootView, id);
            if (etAltLandLine == null) {
                break missingId;
            }

            id = R.id.etAltMobileNo;
            TextInputEditText etAltMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (etAltMobileNo == null) {
                break missingId;
            }

            id = R.id.etBirthday;
            // Assigned to AppCompatEditText rather than TextInputEditText. If the layout uses a
            // different, incompatible class for this id, the assignment fails with a
            // ClassCastException instead of taking the missing-view path.
            AppCompatEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
            if (etBirthday == null) {
                break missingId;
            }

            id = R.id.etCDAACNumber;
            TextInputEditText etCDAACNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCDAACNumber == null) {
                break missingId;
            }

            id = R.id.etCheckEmail;
            TextInputEditText etCheckEmail = ViewBindings.findChildViewById(rootView, id);
            if (etCheckEmail == null) {
                break missingId;
            }

            id = R.id.etCheckMobileNumber;
            TextInputEditText etCheckMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCheckMobileNumber == null) {
                break missingId;
            }

            id = R.id.etConfirmPassword;
            TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etIcNumber;
            TextInputEditText etIcNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIcNumber == null) {
                break missingId;
            }

            // etInclusionDate, like etBirthday, is resolved as an AppCompatEditText.
            id = R.id.etInclusionDate;
            AppCompatEditText etInclusionDate = ViewBindings.findChildViewById(rootView, id);
            if (etInclusionDate == null) {
                break missingId;
            }

            id = R.id.etLandLine;
            TextInputEditText etLandLine = ViewBindings.findChildViewById(rootView, id);
            if (etLandLine == null) {
                break missingId;
            }

            id = R.id.etLastName;
            TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.etMiddleName;
            TextInputEditText etMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (etMiddleName == null) {
                break missingId;
            }

            id = R.id.etMobile;
            TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etNewPassword;
            TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.etPincode;
            TextInputEditText etPincode = ViewBindings.findChildViewById(rootView, id);
            if (etPincode == null) {
                break missingId;
            }

            id = R.id.etPriEMail;
            TextInputEditText etPriEMail = ViewBindings.findChildViewById(rootView, id);
            if (etPriEMail == null) {
                break missingId;
            }

            id = R.id.etReason;
            TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.etSalutation;
            TextInputEditText etSalutation = ViewBindings.findChildViewById(rootView, id);
            if (etSalutation == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutCheckDetails;
            LinearLayout layoutCheckDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckDetails == null) {
                break missingId;
            }

            // Looked up as a CardView. The OTP view is found separately further down, because the
            // search covers all descendants and not only direct children of this card.
            id = R.id.layoutEmailOTP;
            CardView layoutEmailOTP = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailOTP == null) {
                break missingId;
            }

            id = R.id.layoutEmailVerification;
            LinearLayout layoutEmailVerification = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailVerification == null) {
                break missingId;
            }

            id = R.id.layoutManualPassword;
            LinearLayout layoutManualPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutManualPassword == null) {
                break missingId;
            }

            id = R.id.layoutPassword;
            LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.layoutPersonDetails;
            LinearLayout layoutPersonDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutPersonDetails == null) {
                break missingId;
            }

            id = R.id.linearLayoutAgencyData;
            LinearLayout linearLayoutAgencyData = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAgencyData == null) {
                break missingId;
            }

            // The OtpView must be present in the layout even when the email OTP step is not in
            // use, since a missing id here aborts the whole binding.
            id = R.id.otpEmailView;
            OtpView otpEmailView = ViewBindings.findChildViewById(rootView, id);
            if (otpEmailView == null) {
                break missingId;
            }

            id = R.id.scrollViewPersonDetails;
            ScrollView scrollViewPersonDetails = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewPersonDetails == null) {
                break missingId;
            }

            id = R.id.spAddressType;
            MaterialSpinner spAddressType = ViewBindings.findChildViewById(rootView, id);
            if (spAddressType == null) {
                break missingId;
            }

            id = R.id.spAgeCategory;
            MaterialSpinner spAgeCategory = ViewBindings.findChildViewById(rootView, id);
            if (spAgeCategory == null) {
                break missingId;
            }

            // The agency, city and rank lists are all SearchableSpinner. The layout must declare
            // them with that class, or the assignment fails with a ClassCastException.
            id = R.id.spAgencyList;
            SearchableSpinner spAgencyList = ViewBindings.findChildViewById(rootView, id);
            if (spAgencyList == null) {
                break missingId;
            }

            id = R.id.spCityList;
            SearchableSpinner spCityList = ViewBindings.findChildViewById(rootView, id);
            if (spCityList == null) {
                break missingId;
            }

            id = R.id.spGender;
            MaterialSpinner spGender = ViewBindings.findChildViewById(rootView, id);
            if (spGender == null) {
                break missingId;
            }

            id = R.id.spRankList;
            SearchableSpinner spRankList = ViewBindings.findChildViewById(rootView, id);
            if (spRankList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Last required lookup. Adding a new view to the binding means adding a block like
            // this one, a field, a constructor parameter and an argument in the call below.
            id = R.id.txtBirthdayMandatory;
            TextView txtBirthdayMandatory = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthdayMandatory == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The arguments are passed by
            // position, and many neighbouring parameters share a type, so a swapped pair would
            // still compile but would bind the wrong widgets. Their order must match the
            // constructor exactly.
            return new ActivityUserRegistrationBinding((LinearLayout) rootView,
                    btnAutomaticPassword, btnCancel, btnCheckDetails, btnManualPassword,
                    btnPasswordExit, btnSave, btnSavePassword, etAddressLine1, etAddressLine2,
                    etAltEMail, etAltLandLine, etAltMobileNo, etBirthday, etCDAACNumber,
                    etCheckEmail, etCheckMobileNumber, etConfirmPassword, etFirstName, etIcNumber,
                    etInclusionDate, etLandLine, etLastName, etMiddleName, etMobile, etNewPassword,
                    etPincode, etPriEMail, etReason, etSalutation, layoutBottom, layoutCheckDetails,
                    layoutEmailOTP, layoutEmailVerification, layoutManualPassword, layoutPassword,
                    layoutPersonDetails, linearLayoutAgencyData, otpEmailView, scrollViewPersonDetails,
                    spAddressType, spAgeCategory, spAgencyList, spCityList, spGender, spRankList,
                    toolbar, txtBirthdayMandatory);
        }
        // Turns the numeric id into a readable name in the package:type/entry form, for example
        // ending in :id/btnCancel, so the message names the layout id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind and also from both inflate overloads, since they return bind's result.
        // Callers receive either a fully bound instance or this exception, never a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
