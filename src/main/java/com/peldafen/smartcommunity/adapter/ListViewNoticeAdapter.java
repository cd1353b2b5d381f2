/*
 * Binds each notice map in the list to a recycled row view, showing its title, mode, dispatch date
 * and attachment name, and turns row taps and button presses into calls on the DataExchange
 * callback. getView builds or reuses a row, caches its widgets in a NoticeListWrapper stored as
 * the view's tag, then resets every text and visibility from the current map so nothing carries
 * over from the row the view showed before. setOnDataExchange has to be called before the first
 * click, because every listener calls the callback directly.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The list passed in is kept both in the ArrayAdapter base and in noticeList; getCount and getView
 * read noticeList directly.
 */
public class ListViewNoticeAdapter extends ArrayAdapter<HashMap<String, Object>> {

    private int layoutResourceId;
    private ArrayList<HashMap<String, Object>> noticeList;
    private Context context;
    /**
     * Handed to sendDataFromAdapter with the row's map on every send click.
     */
    private String uploadedFileName = "";

    private DataExchange _dataExchange;
    /**
     * Callbacks through which rows hand work back to the host: opening details, sending, deleting,
     * uploading by position and downloading a named file.
     */
    public interface DataExchange {
        void sendDataFromAdapter(HashMap<String, Object> noticeMap, String uploadedFileName);
        void replaceWithDetails(HashMap<String, Object> noticMap);
        void deleteItem(HashMap<String, Object> noticeMap);
        void uploadAttachment(int pos);
        void downloadFile(HashMap<String, Object> noticeMap, String fileName);
    }

    public void setOnDataExchange(DataExchange dataExchange){
        _dataExchange = dataExchange;
    }

    public ListViewNoticeAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> noticeList)
    {
        super(context, layoutResourceId, noticeList);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.noticeList = noticeList;
    }

    @Override
    public HashMap<String, Object> getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Widget cache for one row view, kept as the view's tag so a recycled view skips the
     * findViewById lookups.
     */
    private class NoticeListWrapper{
        EditText etTitle;
        EditText etType;
        EditText etSendOn;
        EditText etAttachment;
        AppCompatImageButton btnSend;
        AppCompatImageButton btnUpload;
        AppCompatImageButton btnDelete;
        AppCompatImageButton btnDownloadFile;
        LinearLayout layoutNotice;
        LinearLayout layoutAttachment;
    }

    @Override
    public int getCount() {
        return noticeList.size();
    }

    /**
     * Every position reports id 0; the callbacks identify a row by its map or its position
     * instead.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItem = convertView;
        final NoticeListWrapper wrapper;
        if(listItem==null){
            // This cast requires the context given to the constructor to be an Activity.
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            // Passing parent with false gives the row the parent's layout parameters without
            // attaching it; the list view attaches it itself.
            listItem = layoutInflater.inflate(layoutResourceId, parent,false);
            wrapper = new NoticeListWrapper();
            wrapper.etTitle = listItem.findViewById(R.id.etTitle);
            wrapper.etSendOn = listItem.findViewById(R.id.etSendOn);
            wrapper.etType = listItem.findViewById(R.id.etType);
            wrapper.etAttachment = listItem.findViewById(R.id.etAttachment);
            wrapper.btnSend = listItem.findViewById(R.id.btnSend);
            wrapper.btnUpload = listItem.findViewById(R.id.btnUpload);
            wrapper.btnDelete = listItem.findViewById(R.id.btnDelete);
            wrapper.btnDownloadFile = listItem.findViewById(R.id.btnDownloadFile);
            wrapper.layoutAttachment = listItem.findViewById(R.id.layoutAttachment);
            wrapper.layoutNotice = listItem.findViewById(R.id.layoutNotice);
            listItem.setTag(wrapper);
        }else {
            // A recycled view was built by the branch above, so its tag holds the wrapper.
            wrapper = (NoticeListWrapper)listItem.getTag();
        }
        final HashMap<String, Object> noticeMap = noticeList.get(position);

        if(noticeMap.containsKey("enableattachmentbutton")){
            // Boolean.valueOf gives true only for the text true in any letter case: TRUE enables
            // the button, while yes or 1 disables it.
            boolean enableAttachment = Boolean.valueOf(noticeMap.get("enableattachmentbutton").toString());
            wrapper.btnUpload.setEnabled(enableAttachment);
        }else {
            // With no flag the button is enabled, which also undoes a disabled state left from the
            // row this view showed before.
            wrapper.btnUpload.setEnabled(true);
        }
        // Hidden first and shown again only for the EMAIL mode, so a recycled view never keeps the
        // previous row's attachment area.
        wrapper.layoutAttachment.setVisibility(View.GONE);

        // Stays empty when the key is missing, which never matches EMAIL.
        String communicationMode = "";

        if(noticeMap.containsKey("communicationmodecode")){
            communicationMode = noticeMap.get("communicationmodecode").toString();
        }

        // The match is exact and case-sensitive, so email would leave the attachment area hidden.
        if(communicationMode.equals("EMAIL")){
            wrapper.layoutAttachment.setVisibility(View.VISIBLE);
        }

        // A notice with a dispatch date shows that date and hides send, delete and upload. Without
        // one (an empty value counts as none, as in the delete check), the date is cleared and the
        // three buttons are shown again, so a recycled row doesn't keep the previous row's state.
        if(noticeMap.containsKey("dispatchdate") && !noticeMap.get("dispatchdate").toString().equals("")) {
            String dispatchDate = noticeMap.get("dispatchdate").toString();
            wrapper.etSendOn.setText(dispatchDate);
            wrapper.btnSend.setVisibility(View.GONE);
            wrapper.btnDelete.setVisibility(View.GONE);
            wrapper.btnUpload.setVisibility(View.GONE);
        }else {
            wrapper.etSendOn.setText("");
            wrapper.btnSend.setVisibility(View.VISIBLE);
            wrapper.btnDelete.setVisibility(View.VISIBLE);
            wrapper.btnUpload.setVisibility(View.VISIBLE);
        }

        // A missing key clears the field rather than leaving the previous row's text in a recycled
        // view.
        if(noticeMap.containsKey("kcimessagename")){
            wrapper.etTitle.setText(noticeMap.get("kcimessagename").toString());
        }else {
            wrapper.etTitle.setText("");
        }

        if(noticeMap.containsKey("communicationmodename")){
            wrapper.etType.setText(noticeMap.get("communicationmodename").toString());
        }else {
            wrapper.etType.setText("");
        }

        if(noticeMap.containsKey("attachmentname")){
            String fileName = noticeMap.get("attachmentname").toString();
            // The literal text null counts as no attachment: the name is blanked and the download
            // button hidden.
            if(fileName.equals("null")){
                wrapper.etAttachment.setText("");
                wrapper.btnDownloadFile.setVisibility(View.GONE);
            }else {
                wrapper.etAttachment.setText(fileName);
                wrapper.btnDownloadFile.setVisibility(View.VISIBLE);
            }
        }else {
            wrapper.etAttachment.setText("");
            wrapper.btnDownloadFile.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind because a recycled view must point at the current
        // row's map; the row layout and four text fields all open that row's details.
        wrapper.layoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(noticeMap);
            }
        });

        wrapper.etType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(noticeMap);
            }
        });

        wrapper.etSendOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(noticeMap);
            }
        });

        wrapper.etTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(noticeMap);
            }
        });

        wrapper.etAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.replaceWithDetails(noticeMap);
            }
        });

        wrapper.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.sendDataFromAdapter(noticeMap, uploadedFileName);
            }
        });

        // The upload callback gets the position captured at bind time, not the map.
        wrapper.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.uploadAttachment(position);
            }
        });

        wrapper.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _dataExchange.deleteItem(noticeMap);
            }
        });

        wrapper.btnDownloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read from what the field shows at the moment of the click, not from
                // the map, and nothing is called when it is empty.
                String fileName = wrapper.etAttachment.getText().toString();
                if(!fileName.equals("")){
                    _dataExchange.downloadFile(noticeMap, fileName);
                }
            }
        });
        return listItem;
    }
}
