/*
 * Adapts a LinkedHashMap to list and spinner views: position n is the nth entry in iteration
 * order, and each row shows that entry's value in a TextView. MapFilter narrows the list by key,
 * by value or both on Filter's worker thread. On first use it copies the shown map into a master
 * copy. From then on, put, remove and clear edit that master copy, while get, containsValue,
 * getCount and getItem read the currently shown result. mLock guards the map copies made between
 * the filter thread and callers.
 */
package com.peldafen.utilitylibrary;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedHashMapAdapter<K,V> extends BaseAdapter implements Filterable {
    private LinkedHashMap<K,V> mMapData;
    /**
     * Null until the first filter run. From then on it holds the full set that filters start from
     * and that edits go to.
     */
    private LinkedHashMap<K,V> mOriginalMapData;

    /**
     * Bits combine with |. For example, FLAG_FILTER_ON_KEY | FLAG_FILTER_ON_VALUE = 3 matches on
     * either side, while 4 alone matches nothing for a non-empty constraint.
     */
    private int mFlags = FLAG_FILTER_ON_KEY;
    public static final int FLAG_FILTER_ON_KEY = 0x0001;
    public static final int FLAG_FILTER_ON_VALUE = 0x0002;
    public static final int FLAG_FILTER_RESULT_USE_VALUE = 0x0004;

    private Context mContext;
    private final Object mLock = new Object();

    private int mDropDownResource;
    private int mResource;
    private int mFieldId = 0;

    /**
     * Reset to true by every notifyDataSetChanged, so setNotifyOnChange(false) silences edits only
     * up to the next explicit notify.
     */
    private boolean mNotifyOnChange = true;
    private LayoutInflater mInflater;

    /**
     * Constructors without a map start from an empty one of their own. A flags argument replaces
     * the default key-only filtering.
     */
    public LinkedHashMapAdapter(Context context,int resource)
    {
        init(context, resource, 0, new LinkedHashMap(), FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context context,int resource,int flags)
    {
        init(context, resource, 0, new LinkedHashMap(), flags);
    }

    public LinkedHashMapAdapter(Context context,int resource,int textViewResourceId,int flags)
    {
        init(context, resource, textViewResourceId, new LinkedHashMap(), flags);
    }

    public LinkedHashMapAdapter(Context context,int resource,int textViewResourceId,LinkedHashMap<K,V> mapData)
    {
        init(context, resource, textViewResourceId, mapData, FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context context,int resource,int textViewResourceId,LinkedHashMap<K,V> mapData,int flags)
    {
        init(context, resource, textViewResourceId, mapData, flags);
    }

    public LinkedHashMapAdapter(Context context,int resource,LinkedHashMap<K,V> mapData)
    {
        init(context, resource, 0, mapData, FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context context,int resource,LinkedHashMap<K,V> mapData,int flags)
    {
        init(context, resource, 0, mapData,flags);
    }

    /**
     * Returns the key's previous value or null. After a filter run the edit goes to the master
     * copy, so the shown rows change only when the filter runs again, though a notify is still
     * sent.
     */
    public V put(K key, V value)
    {
        V previousValue;
        synchronized (this.mLock)
        {
            if (this.mOriginalMapData != null) {
                previousValue = mOriginalMapData.put(key, value);
            } else {
                previousValue = mMapData.put(key, value);
            }
        }
        if (this.mNotifyOnChange) {
            notifyDataSetChanged();
        }

        return previousValue;
    }

    /**
     * Routes like put: once filtered, the removed key leaves the master copy but stays visible
     * until the next filter run.
     */
    public V remove(K key)
    {
        V previousValue;
        synchronized (this.mLock)
        {
            if (this.mOriginalMapData != null) {
                previousValue = this.mOriginalMapData.remove(key);
            } else {
                previousValue = this.mMapData.remove(key);
            }
        }
        if (this.mNotifyOnChange) {
            notifyDataSetChanged();
        }

        return previousValue;
    }

    /**
     * Looks in the shown map, so after filtering, a key that was filtered out gives null even
     * though the master copy holds it.
     */
    public V get(K key)
    {
        synchronized (this.mLock)
        {
            return this.mMapData.get(key);
        }
    }

    public boolean containsValue(V object)
    {
        synchronized (this.mLock)
        {
            return this.mMapData.containsValue(object);
        }
    }

    /**
     * Routes like put, so after a filter run the shown rows remain until the filter runs again.
     */
    public void clear()
    {
        synchronized (mLock)
        {
            if (this.mOriginalMapData != null) {
                this.mOriginalMapData.clear();
            } else {
                this.mMapData.clear();
            }
        }
        if (this.mNotifyOnChange)
        {
            notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
        this.mNotifyOnChange = true;
    }

    public void setNotifyOnChange(boolean notifyOnChange)
    {
        this.mNotifyOnChange = notifyOnChange;
    }

    public Context getContext()
    {
        return this.mContext;
    }

    /**
     * Counts the shown map, which is the filtered result once a filter has run.
     */
    public int getCount()
    {
        return this.mMapData.entrySet().size();
    }

    /**
     * Walks the entries in order, so a lookup costs O(position). A negative or too-large position
     * gives null.
     */
    public Map.Entry<K,V> getItem(int position)
    {
        int i = 0;
        for (Map.Entry<K,V> entry : this.mMapData.entrySet())
        {
            if (i == position) {
                return entry;
            }
            i++;
        }
        return null;
    }

    public long getItemId(int position)
    {
        Map.Entry entry = getItem(position);
        if (entry == null) {
            return 0L;
        }

        // By the Map.Entry contract this is the key hash XOR the value hash, with null counting as
        // 0. A missing entry gives id 0.
        return entry.hashCode();
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        return createViewFromResource(position, convertView, parent, this.mResource);
    }

    /**
     * The caller's map is held by reference. A caller that mutates it and then calls
     * notifyDataSetChanged sees the change; the fragment relies on this. mOriginalMapData is a
     * snapshot taken on the first filter. The same layout serves rows and drop-down until
     * setDropDownViewResource. A field id of 0 means the layout root must itself be a TextView.
     */
    private void init(Context context,int resource,int textViewResourceId,LinkedHashMap<K,V> mapData,int flags)
    {
        this.mContext = context;
        this.mInflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mDropDownResource = resource;
        this.mResource = resource;
        this.mMapData = mapData;
        this.mOriginalMapData = null;
        this.mFieldId = textViewResourceId;
        this.mFlags = flags;

    }

    private View createViewFromResource(int position,View convertView,ViewGroup parent,int resource)
    {
        // A recycled row is reused as it is; only its text is reset below.
        if (convertView == null) {
            convertView = this.mInflater.inflate(resource, parent, false);
        }
        TextView text;
        try
        {
            if (this.mFieldId == 0) {
                text = (TextView)convertView;
            } else {
                text = (TextView)convertView.findViewById(this.mFieldId);
            }
        }
        catch (ClassCastException e)
        {
            // A layout whose root, or whose mFieldId child, is not a TextView fails here as
            // IllegalStateException.
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", e);
        }
        Map.Entry entry = getItem(position);
        if ((entry instanceof CharSequence))
        {
            text.setText((CharSequence)entry.getValue());
        }
        else
        {
            // A null value, or a null entry for an out-of-range position, throws inside this try.
            // The trace is printed and the row keeps whatever text it had.
            try
            {
                text.setText(entry.getValue().toString());
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    public void setDropDownViewResource(int resource)
    {
        this.mDropDownResource = resource;
    }

    /**
     * Uses mDropDownResource, which equals the row layout until setDropDownViewResource is called.
     */
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return createViewFromResource(position, convertView, parent, this.mDropDownResource);
    }

    public Filter getFilter()
    {
        // One MapFilter is created on first request and reused after that.
        if (this.mFilter == null) {
            this.mFilter = new MapFilter();
        }
        return this.mFilter;
    }

    public void setFlags(int flags)
    {
        this.mFlags = flags;
    }

    private MapFilter mFilter;

    private class MapFilter extends Filter
    {
        private MapFilter()
        {
        }

        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            // On the first run only, copies the shown map into the master copy. Later runs never
            // read mMapData, so they always start from the full set.
            if (mOriginalMapData == null) {
                synchronized(mLock)
                {
                    mOriginalMapData = new LinkedHashMap<K,V>(mMapData);
                }
            }
            // A null or empty constraint restores a copy of every entry.
            if ((constraint == null) || (constraint.length() == 0))
            {
                LinkedHashMap<K,V> backup;
                synchronized(mLock)
                {
                    backup = new LinkedHashMap<K,V>(mOriginalMapData);
                }
                results.values = backup;
                results.count = backup.size();
            }
            else
            {
                // Both the constraint and each key and value are lowercased, so matching ignores
                // case.
                String str1 = constraint.toString().toLowerCase();
                LinkedHashMap<K,V> values;
                synchronized(mLock)
                {
                    values = new LinkedHashMap<K,V>(mOriginalMapData);
                }
                LinkedHashMap<K,V> newValues = new LinkedHashMap<K,V>();
                for (Map.Entry<K,V> entry : values.entrySet())
                {
                    K keyName = entry.getKey();
                    // Keys and values must be non-null here, since both are turned into strings.
                    String key = keyName.toString().toLowerCase();

                    V valueName = entry.getValue();
                    String value = valueName.toString().toLowerCase();

                    boolean flg = false;
                    if((mFlags & FLAG_FILTER_ON_KEY) == FLAG_FILTER_ON_KEY )
                    {
                        // A key matches when the whole key or any space-separated word starts with
                        // the constraint. For example, "ca" matches "car" and "red car" but not
                        // "scar".
                        if(key.startsWith(str1))
                        {
                            flg = true;
                        }
                        else
                        {
                            String[] words = key.split(" ");
                            for(String word:words)
                            {
                                if(word.startsWith(str1)){
                                    flg = true;
                                    break;
                                }
                            }
                        }
                    }
                    if((mFlags & FLAG_FILTER_ON_VALUE) == FLAG_FILTER_ON_VALUE )
                    {
                        // Value matching is looser: the constraint may appear anywhere, so "ar"
                        // matches "car pool".
                        if(value.contains(str1))
                        {
                            flg = true;
                        }
                        else
                        {
                            String[] words = value.split(" ");
                            for(String word:words)
                            {
                                if(word.startsWith(str1)){
                                    flg = true;
                                    break;
                                }
                            }
                        }
                    }

                    // An entry is kept if any enabled test matched, and kept entries stay in
                    // master-copy order.
                    if (flg)
                    {
                        newValues.put(keyName, valueName);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // Runs on the UI thread and replaces the shown map with the result copy, so after any
            // filter run the map passed to the constructor is no longer shown.
            mMapData = ((LinkedHashMap<K,V>)results.values);
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                // When nothing matches, the views are invalidated instead of only refreshed.
                notifyDataSetInvalidated();
            }
        }

        public CharSequence convertResultToString(Object resultValue)
        {

            // Bit 4 picks the value, otherwise the key. The chosen side must be a CharSequence, or
            // the cast throws ClassCastException.
            if((mFlags & FLAG_FILTER_RESULT_USE_VALUE) == FLAG_FILTER_RESULT_USE_VALUE )
            {
                return (CharSequence) ((Map.Entry<K,V>)resultValue).getValue();
            }
            else
            {
                return (CharSequence) ((Map.Entry<K,V>)resultValue).getKey();
            }

        }
    }
}
