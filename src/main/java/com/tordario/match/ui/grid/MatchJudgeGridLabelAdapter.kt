/*
 * Shows a list of strings, one per item, by inflating the given layout and writing each string,
 * passed through formatter (identity by default), into the TextView with textViewId. setLabels
 * replaces the whole list and rebinds every item.
 */
package com.tordario.match.ui.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class MatchJudgeGridLabelAdapter(
    @LayoutRes private val layoutResId: Int,
    @IdRes private val textViewId: Int,
    private val formatter: (String) -> String = { it }
) : RecyclerView.Adapter<MatchJudgeGridLabelAdapter.LabelViewHolder>() {

        private var labels: List<String> = emptyList()

        fun setLabels(labels: List<String>) {
            // toList makes a new list, so later changes to the caller's mutable list do not reach
            // the adapter until setLabels is called again.
            this.labels = labels.toList()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            return LabelViewHolder(view, textViewId)
        }

        override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
            holder.textView.text = formatter(labels[position])
        }

        override fun getItemCount(): Int {
            return labels.size
        }

        class LabelViewHolder(
            itemView: View,
            @IdRes textViewId: Int
        ) : RecyclerView.ViewHolder(itemView) {
            /**
             * The view is looked up once per holder; a layout without textViewId throws here, when
             * the holder is created.
             */
            val textView: TextView = itemView.findViewById<TextView>(textViewId)!!
        }
    }
