/*
 * Shows a person's details in an ExpandableListView, where each group name is both the key into
 * allInfoChildData and the switch that decides how a child row is drawn. Every child row inflates
 * the same layout, which holds three cards for personal, address and statutory data. getChildView
 * shows the card matching the group name, hides the other two and fills that card's fields from
 * the child's map. Views are cached once per inflated row in a PersonalInfoWrapper stored as the
 * tag, so a row recycled from one group can be rebound for another. Absent map keys write a single
 * space rather than being skipped, so a field being filled is overwritten instead of keeping the
 * previous row's text.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ExpandableListPersonalDetailsAdapter extends BaseExpandableListAdapter {

    private Context ctx;
    /**
     * Maps each group name to its rows, and each row is a map of field name to value. Every entry
     * of parentList must be a key here, or the lookups below hit a null list.
     */
    private HashMap<String, ArrayList<HashMap<String, Object>>> allInfoChildData;
    private List<String> parentList;

    public ExpandableListPersonalDetailsAdapter(Context ctx, ArrayList<String> parentList, HashMap<String, ArrayList<HashMap<String, Object>>> allInfoChildData) {

        this.ctx = ctx;
        this.parentList = parentList;
        this.allInfoChildData = allInfoChildData;

    }

    @Override
    public int getGroupCount() {
        return this.parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Precondition: the group name is a key of allInfoChildData. requireNonNull throws at once
        // otherwise, and getChild and getChildView do the same lookup with no such check.
        return Objects.requireNonNull(this.allInfoChildData.get(this.parentList.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child's field map, the same object getChildView looks up and binds.
        return this.allInfoChildData.get(this.parentList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so they are not stable across data changes, which matches
        // hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String parentGroupName = (String) getGroup(groupPosition);
        // A recycled header is reused as is, and only its style and text are reapplied below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.content_expandable_parent, parent, false);
        }
        TextView spName = convertView.findViewById(R.id.txt_parent);
        spName.setTypeface(null, Typeface.BOLD);
        spName.setTextColor(ctx.getResources().getColor(R.color.colorPrimaryDark));
        spName.setText(parentGroupName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String refName = parentList.get(groupPosition);

        // Looked up before the view is prepared, because the group name picks the card and this
        // map supplies its values.
        HashMap<String,Object> childGroup =  this.allInfoChildData.get(refName).get(childPosition);

        PersonalInfoWrapper personalInfoWrapper;
        // Lookups happen once per inflated row. Every row holds all three cards, so one holder
        // type serves any group.
        if(convertView==null) {

            LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Every child row, whatever its group, is inflated from this one layout, which is what
            // lets any recycled row be rebound for any group.
            convertView = layoutInflater.inflate(R.layout.list_item_expandable_personal_details, null);

            personalInfoWrapper = new PersonalInfoWrapper();
            personalInfoWrapper.cardViewPersonalInfo = convertView.findViewById(R.id.cardViewPersonalInfo);
            personalInfoWrapper.linearLayoutPersonalInfo = convertView.findViewById(R.id.linearLayoutPersonalInfo);

            personalInfoWrapper.etFullName = convertView.findViewById(R.id.etFullName);
            personalInfoWrapper.etGender = convertView.findViewById(R.id.etGender);
            personalInfoWrapper.etAltMobile = convertView.findViewById(R.id.etAltMobile);
            personalInfoWrapper.etAltrEmail = convertView.findViewById(R.id.etAltrEMail);
            personalInfoWrapper.etAltrLandLine = convertView.findViewById(R.id.etAltrLandLine);
            personalInfoWrapper.etAgeCatagory = convertView.findViewById(R.id.etAgeCatagory);
            personalInfoWrapper.etBirthDay = convertView.findViewById(R.id.etBirthDay);
            personalInfoWrapper.etEntryDate = convertView.findViewById(R.id.etEntryDate);
            personalInfoWrapper.etExitDate = convertView.findViewById(R.id.etExitDate);

            personalInfoWrapper.cardViewAddressInfo = convertView.findViewById(R.id.cardViewAddressInfo);
            personalInfoWrapper.linearLayoutAddressInfo = convertView.findViewById(R.id.linearLayoutAddressInfo);
            personalInfoWrapper.etAddressTypeName = convertView.findViewById(R.id.etAddressTypeName);
            personalInfoWrapper.etAddressLine1 = convertView.findViewById(R.id.etAddressLine1);
            personalInfoWrapper.etAddressLine2 = convertView.findViewById(R.id.etAddressLine2);
            personalInfoWrapper.etCityName = convertView.findViewById(R.id.etCityName);
            personalInfoWrapper.etPinCode = convertView.findViewById(R.id.etPinCode);

            personalInfoWrapper.cardViewStatutoryInfo = convertView.findViewById(R.id.cardViewStatutoryInfo);
            personalInfoWrapper.linearLayoutStatutoryInfo = convertView.findViewById(R.id.linearLayoutStatutoryInfo);
            personalInfoWrapper.etStatutoryTypeName = convertView.findViewById(R.id.etStatutoryTypeName);
            personalInfoWrapper.etValue = convertView.findViewById(R.id.etValue);
            personalInfoWrapper.etStartDate = convertView.findViewById(R.id.etStartDate);
            personalInfoWrapper.etEndDate = convertView.findViewById(R.id.etEndDate);
            personalInfoWrapper.etVarifiedBy = convertView.findViewById(R.id.etVerifiedBy);

            // The tag lets a recycled row skip all 25 findViewById calls above when it is rebound.
            convertView.setTag(personalInfoWrapper);

        } else {

            // The tag was set when this row was first inflated by this same method, so the cast
            // holds for every child row.
            personalInfoWrapper = (PersonalInfoWrapper) convertView.getTag();

        }

        // Group names are matched as exact strings. A group named anything other than these three
        // runs none of the branches, so the recycled row keeps whatever card and text it last
        // showed.
        if(refName.equals("Personal Info")){

            // All three visibilities are set because a recycled row may come from another group
            // with a different card visible.
            personalInfoWrapper.cardViewPersonalInfo.setVisibility(View.VISIBLE);
            personalInfoWrapper.cardViewAddressInfo.setVisibility(View.GONE);
            personalInfoWrapper.cardViewStatutoryInfo.setVisibility(View.GONE);

            String fullName;
            String first_name = "";
            String middle_name = "";
            String last_name = "";

            // Each name part carries its own trailing space. For example, first X, no middle and
            // last Y give X Y, while first X alone gives X followed by a space.
            if(childGroup.containsKey("first_name")){

                first_name = childGroup.get("first_name").toString() + " ";

            }
            if(childGroup.containsKey("middle_name")){

                middle_name = childGroup.get("middle_name").toString() + " ";

            }
            if(childGroup.containsKey("last_name")){

                last_name = childGroup.get("last_name").toString();

            }

            fullName = first_name + middle_name + last_name;

            personalInfoWrapper.etFullName.setText(fullName);
            // A present key must map to a non-null value, since requireNonNull throws on null and
            // toString alone throws too. An absent key writes a single space, so the EditText
            // loses the previous row's value.
            if(childGroup.containsKey("gender")) {

                personalInfoWrapper.etGender.setText(Objects.requireNonNull(childGroup.get("gender")).toString());

            } else {

                personalInfoWrapper.etGender.setText(" ");

            }
            if(childGroup.containsKey("alt_mobile")) {

                personalInfoWrapper.etAltMobile.setText(childGroup.get("alt_mobile").toString());

            } else {

                personalInfoWrapper.etAltMobile.setText(" ");

            }
            if(childGroup.containsKey("alt_email")) {

                personalInfoWrapper.etAltrEmail.setText(childGroup.get("alt_email").toString());

            } else {

                personalInfoWrapper.etAltrEmail.setText(" ");

            }
            if(childGroup.containsKey("alt_landline")) {

                personalInfoWrapper.etAltrLandLine.setText(childGroup.get("alt_landline").toString());

            } else {

                personalInfoWrapper.etAltrLandLine.setText(" ");

            }
            if(childGroup.containsKey("age_category")) {

                personalInfoWrapper.etAgeCatagory.setText(childGroup.get("age_category").toString());

            } else {

                personalInfoWrapper.etAgeCatagory.setText(" ");

            }
            // The birth date is shown as the value's toString, with no date parsing or formatting
            // here.
            if(childGroup.containsKey("birth_date")) {

                personalInfoWrapper.etBirthDay.setText(childGroup.get("birth_date").toString());

            } else {

                personalInfoWrapper.etBirthDay.setText(" ");

            }
            // The entry and exit fields read the generic startdate and enddate keys, the same
            // names the statutory branch uses for its own start and end fields.
            if(childGroup.containsKey("startdate")) {

                personalInfoWrapper.etEntryDate.setText(childGroup.get("startdate").toString());

            } else {

                personalInfoWrapper.etEntryDate.setText(" ");

            }
            if(childGroup.containsKey("enddate")) {

                personalInfoWrapper.etExitDate.setText(childGroup.get("enddate").toString());

            } else {

                personalInfoWrapper.etExitDate.setText(" ");

            }

        }

        if (refName.equals("Address")){

            // As in the other branches, all three visibilities are written, so which card shows
            // depends only on the current group name.
            personalInfoWrapper.cardViewAddressInfo.setVisibility(View.VISIBLE);
            personalInfoWrapper.cardViewPersonalInfo.setVisibility(View.GONE);
            personalInfoWrapper.cardViewStatutoryInfo.setVisibility(View.GONE);

            for(int i = 0; i < childGroup.size(); i++){

                // Because of requireNonNull, a key present with a null value throws rather than
                // showing blank. Only an absent key gives the single space.
                if(childGroup.containsKey("address_type_name")) {

                    personalInfoWrapper.etAddressTypeName.setText(Objects.requireNonNull(childGroup.get("address_type_name")).toString());

                } else {

                    personalInfoWrapper.etAddressTypeName.setText(" ");

                }
                if(childGroup.containsKey("addressline_1")) {

                    personalInfoWrapper.etAddressLine1.setText(Objects.requireNonNull(childGroup.get("addressline_1")).toString());

                } else {

                    personalInfoWrapper.etAddressLine1.setText(" ");

                }
                if(childGroup.containsKey("addressline_2")) {

                    personalInfoWrapper.etAddressLine2.setText(Objects.requireNonNull(childGroup.get("addressline_2")).toString());

                } else {

                    personalInfoWrapper.etAddressLine2.setText(" ");

                }
                if(childGroup.containsKey("city_name")) {

                    personalInfoWrapper.etCityName.setText(Objects.requireNonNull(childGroup.get("city_name")).toString());

                } else {

                    personalInfoWrapper.etCityName.setText(" ");

                }
                if(childGroup.containsKey("pin_code")) {

                    personalInfoWrapper.etPinCode.setText(Objects.requireNonNull(childGroup.get("pin_code")).toString());

                } else {

                    personalInfoWrapper.etPinCode.setText(" ");

                }

            }

        }

        // Statutory rows reuse startdate and enddate for their own dates. The verifiedbyalias
        // value goes to the field cached as etVarifiedBy, which was found under the id
        // etVerifiedBy.
        if(refName.equals("Statutory Info")){

            // The statutory card is shown and the other two hidden, mirroring the other branches
            // so a recycled row cannot show two cards at once.
            personalInfoWrapper.cardViewStatutoryInfo.setVisibility(View.VISIBLE);
            personalInfoWrapper.cardViewAddressInfo.setVisibility(View.GONE);
            personalInfoWrapper.cardViewPersonalInfo.setVisibility(View.GONE);

            for(int i = 0; i < childGroup.size(); i++){


                // The same pattern holds here: a present key must hold a non-null value, and an
                // absent key becomes a single space.
                if(childGroup.containsKey("statutoryinfotypename")) {

                    personalInfoWrapper.etStatutoryTypeName.setText(Objects.requireNonNull(childGroup.get("statutoryinfotypename")).toString());

                } else {

                    personalInfoWrapper.etStatutoryTypeName.setText(" ");

                }
                if(childGroup.containsKey("infotext")) {

                    personalInfoWrapper.etValue.setText(Objects.requireNonNull(childGroup.get("infotext")).toString());

                } else {

                    personalInfoWrapper.etValue.setText(" ");

                }
                if(childGroup.containsKey("startdate")) {

                    personalInfoWrapper.etStartDate.setText(Objects.requireNonNull(childGroup.get("startdate")).toString());

                } else {

                    personalInfoWrapper.etStartDate.setText(" ");

                }
                if(childGroup.containsKey("enddate")) {

                    personalInfoWrapper.etEndDate.setText(Objects.requireNonNull(childGroup.get("enddate")).toString());

                } else {

                    personalInfoWrapper.etEndDate.setText(" ");

                }
                if(childGroup.containsKey("verifiedbyalias")) {

                    personalInfoWrapper.etVarifiedBy.setText(Objects.requireNonNull(childGroup.get("verifiedbyalias")).toString());

                } else {

                    personalInfoWrapper.etVarifiedBy.setText(" ");

                }

            }

        }

        return convertView;
    }


    /**
     * Holds every view of the shared child layout, grouped by card. On a given bind, only the
     * fields of the card matching the group are written.
     */
    private static class PersonalInfoWrapper{

        CardView cardViewPersonalInfo;
        LinearLayout linearLayoutPersonalInfo;
        EditText etFullName, etGender, etAltMobile, etAltrEmail,
                etAltrLandLine, etAgeCatagory, etBirthDay, etEntryDate, etExitDate;

        CardView cardViewAddressInfo;
        LinearLayout linearLayoutAddressInfo;
        EditText etAddressTypeName, etAddressLine1, etAddressLine2,
                etCityName, etPinCode;

        CardView cardViewStatutoryInfo;
        LinearLayout linearLayoutStatutoryInfo;
        EditText etStatutoryTypeName, etValue, etStartDate, etEndDate, etVarifiedBy;


    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so the list does not treat taps on them as selections.
        return false;
    }
}
