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

/**
 * Adapter over a LinkedHashMap. Position follows insertion order and each row shows the entry's
 * value. Filtering works on keys, values or both, chosen by flags.
 */
public class LinkedHashMapAdapter<K,V> extends BaseAdapter implements Filterable {
    private LinkedHashMap<K,V> mMapData;
    private LinkedHashMap<K,V> mOriginalMapData;

    /**
     * Flags are bit masks and can be combined. FLAG_FILTER_ON_KEY | FLAG_FILTER_ON_VALUE (0x0003)
     * matches on either.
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

    private boolean mNotifyOnChange = true;
    private LayoutInflater mInflater;

    public LinkedHashMapAdapter(Context paramContext,int paramInt)
    {
        init(paramContext, paramInt, 0, new LinkedHashMap(), FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context paramContext,int paramInt,int paramFlag)
    {
        init(paramContext, paramInt, 0, new LinkedHashMap(), paramFlag);
    }

    public LinkedHashMapAdapter(Context paramContext,int paramInt1,int paramInt2,int paramFlag)
    {
        init(paramContext, paramInt1, paramInt2, new LinkedHashMap(), paramFlag);
    }

    public LinkedHashMapAdapter(Context paramContext,int paramInt1,int paramInt2,LinkedHashMap<K,V> paramLinkedHashMap)
    {
        init(paramContext, paramInt1, paramInt2, paramLinkedHashMap, FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context paramContext,int paramInt1,int paramInt2,LinkedHashMap<K,V> paramLinkedHashMap,int paramFlag)
    {
        init(paramContext, paramInt1, paramInt2, paramLinkedHashMap, paramFlag);
    }

    public LinkedHashMapAdapter(Context paramContext,int paramInt,LinkedHashMap<K,V> paramLinkedHashMap)
    {
        init(paramContext, paramInt, 0, paramLinkedHashMap, FLAG_FILTER_ON_KEY);
    }

    public LinkedHashMapAdapter(Context paramContext,int paramInt,LinkedHashMap<K,V> paramLinkedHashMap,int paramFlag)
    {
        init(paramContext, paramInt, 0, paramLinkedHashMap,paramFlag);
    }

    public V put(K key, V value)
    {
        V localObject;
        synchronized (this.mLock)
        {
            if (this.mOriginalMapData != null) {
                localObject = mOriginalMapData.put(key, value);
            } else {
                localObject = mMapData.put(key, value);
            }
        }
        if (this.mNotifyOnChange) {
            notifyDataSetChanged();
        }

        return (V) localObject;
    }

    public V remove(K key)
    {
        V localObject;
        synchronized (this.mLock)
        {
            if (this.mOriginalMapData != null) {
                localObject = this.mOriginalMapData.remove(key);
            } else {
                localObject = this.mMapData.remove(key);
            }
        }
        if (this.mNotifyOnChange) {
            notifyDataSetChanged();
        }

        return localObject;
    }

    public V get(K key)
    {
        synchronized (this.mLock)
        {
            return (V) this.mMapData.get(key);
        }
    }

    public boolean containsValue(V object)
    {
        synchronized (this.mLock)
        {
            return this.mMapData.containsValue(object);
        }
    }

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

    /**
     * Turns automatic notification back on, so setNotifyOnChange(false) lasts only until the next
     * notify.
     */
    public void notifyDataSetChanged()
    {
        super.notifyDataSetChanged();
        this.mNotifyOnChange = true;
    }

    public void setNotifyOnChange(boolean paramBoolean)
    {
        this.mNotifyOnChange = paramBoolean;
    }

    public Context getContext()
    {
        return this.mContext;
    }

    public int getCount()
    {
        return this.mMapData.entrySet().size();
    }

    /**
     * Linear walk over the entries; getItem(2) on {a,b,c} returns c after three steps. Any
     * out-of-range position, including a negative one, returns null.
     */
    public Map.Entry<K,V> getItem(int paramInt)
    {
        int i = 0;
        for (Map.Entry<K,V> localEntry : this.mMapData.entrySet())
        {
            int j = i + 1;
            if (i == paramInt) {
                return localEntry;
            }
            i = j;
        }
        return null;
    }

    /**
     * The id is the entry's hash (key hash XOR value hash), so it changes when the value changes
     * and can repeat across entries. It is 0 when the position is out of range.
     */
    public long getItemId(int paramInt)
    {
        Map.Entry localEntry = getItem(paramInt);
        if (localEntry == null) {
            return 0L;
        }

        return localEntry.hashCode();
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        return createViewFromResource(paramInt, paramView, paramViewGroup, this.mResource);
    }

    /**
     * The caller's map is held by reference. A caller that mutates it and then calls
     * notifyDataSetChanged sees the change; the fragment relies on this. mOriginalMapData is a
     * snapshot taken on the first filter. The same layout serves rows and drop-down until
     * setDropDownViewResource. A field id of 0 means the layout root must itself be a TextView.
     */
    private void init(Context paramContext,int paramInt1,int paramInt2,LinkedHashMap<K,V> paramLinkedHashMap,int paramFlag)
    {
        this.mContext = paramContext;
        this.mInflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mDropDownResource = paramInt1;
        this.mResource = paramInt1;
        this.mMapData = paramLinkedHashMap;
        this.mOriginalMapData = null;
        this.mFieldId = paramInt2;
        this.mFlags = paramFlag;

    }

    /**
     * Reuses the recycled view when given one. A null value is caught, and the row keeps whatever
     * text the view already had.
     */
    private View createViewFromResource(int paramInt1,View paramView,ViewGroup paramViewGroup,int paramInt2)
    {
        if (paramView == null) {
            paramView = this.mInflater.inflate(paramInt2, paramViewGroup, false);
        }
        TextView localTextView;
        try
        {
            if (this.mFieldId == 0) {
                localTextView = (TextView)paramView;
            } else {
                localTextView = (TextView)paramView.findViewById(this.mFieldId);
            }
        }
        catch (ClassCastException localClassCastException2)
        {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", localClassCastException2);
        }
        Map.Entry localEntry = (Map.Entry)getItem(paramInt1);
        if ((localEntry instanceof CharSequence))
        {
            localTextView.setText((CharSequence)localEntry.getValue());
        }
        else
        {
            try
            {
                localTextView.setText(localEntry.getValue().toString());
            }
            catch (NullPointerException localNullPointerException)
            {
                localNullPointerException.printStackTrace();
            }
        }
        return paramView;
    }

    public void setDropDownViewResource(int paramInt)
    {
        this.mDropDownResource = paramInt;
    }

    public View getDropDownView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        return createViewFromResource(paramInt, paramView, paramViewGroup, this.mDropDownResource);
    }

    public Filter getFilter()
    {
        if (this.mFilter == null) {
            this.mFilter = new MapFilter();
        }
        return this.mFilter;
    }

    public void setFlags(int paramInt)
    {
        this.mFlags = paramInt;
    }

    private MapFilter mFilter;

    private class MapFilter extends Filter
    {
        private MapFilter()
        {
        }

        /**
         * Filter runs this off the UI thread, so shared maps are copied under mLock. A null or
         * empty constraint returns the whole snapshot. Matching ignores case. A key matches if it,
         * or any space-separated word in it, starts with the constraint; "de" matches "abc def". A
         * value matches if it contains the constraint anywhere. With neither filter bit set,
         * nothing matches.
         */
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            if (mOriginalMapData == null) {
                synchronized(mLock)
                {
                    mOriginalMapData = new LinkedHashMap<K,V>(mMapData);
                }
            }
            if ((constraint == null) || (constraint.length() == 0))
            {
                LinkedHashMap<K,V> localBackup;
                synchronized(mLock)
                {
                    localBackup = new LinkedHashMap<K,V>(mOriginalMapData);
                }
                results.values = localBackup;
                results.count = localBackup.size();
            }
            else
            {
                String str1 = constraint.toString().toLowerCase();
                LinkedHashMap<K,V> localValues;
                synchronized(mLock)
                {
                    localValues = new LinkedHashMap<K,V>(mOriginalMapData);
                }
                LinkedHashMap<K,V> localNewValues = new LinkedHashMap<K,V>();
                for (Map.Entry<K,V> localEntry : localValues.entrySet())
                {
                    K keyName = localEntry.getKey();
                    String key = keyName.toString().toLowerCase();

                    V valueName = localEntry.getValue();
                    String value = valueName.toString().toLowerCase();

                    boolean flg = false;
                    if((mFlags & FLAG_FILTER_ON_KEY) == FLAG_FILTER_ON_KEY )
                    {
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

                    if (flg)
                    {
                        localNewValues.put(keyName, valueName);
                    }
                }
                results.values = localNewValues;
                results.count = localNewValues.size();
            }
            return results;
        }

        /**
         * Replaces the displayed map with the filtered copy. An empty result invalidates the list
         * instead of notifying a change.
         */
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            mMapData = ((LinkedHashMap<K,V>)results.values);
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

        /**
         * Casts the key, or the value when FLAG_FILTER_RESULT_USE_VALUE is set, to CharSequence.
         * That type must be a CharSequence, or this throws ClassCastException.
         */
        public CharSequence convertResultToString(Object resultValue)
        {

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
