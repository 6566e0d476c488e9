/*
 * Adapts the emoji string list to a GridView, showing each string in a recycled TextView item.
 */
package com.tordario.basic.widget.ui.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tordario.basic.R;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {
    private Context context;
    private List<String> emojis;
    private LayoutInflater inflater;

    public EmojiAdapter(Context context, List<String> emojis) {
        this.context = context;
        this.emojis = emojis;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Reads the list's current size, so this count follows any change made to the list.
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids aren't stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the TextView only for new rows. Recycled rows reuse the cached
        // holder from the tag, which avoids a findViewById on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout_ attributes on the item's root are not
            // applied.
            convertView = inflater.inflate(R.layout.basic_item_emoji_view, null);
            holder.textView = convertView.findViewById(R.id.tv_emoji);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(emojis.get(position));
        return convertView;
    }
    private class ViewHolder {
        TextView textView;
    }
}
