/*
 * Shows a palette as a strip of color cells that seems to repeat without end. The item count is
 * Int.MAX_VALUE, and each position wraps onto colors by modulo.
 */
package com.drarenex.android.main_screen.features.mandala.view.color_picker

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.util.inflate
import com.drarenex.android.util.lightenColor
import kotlinx.android.extensions.LayoutContainer

class MandalaColorAdapter : RecyclerView.Adapter<MandalaColorAdapter.Holder>() {


    var colors: List<Int> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent.inflate(R.layout.item_mandala_color_item))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getColorByPos(position))

    override fun getItemCount() = Int.MAX_VALUE

    inner class Holder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun bind(color: Int) {
            // Each cell shows a lightened form of its palette color rather than the color itself.
            itemView.setBackgroundColor(color.lightenColor(0.16666669f))
        }

    }

    fun getColorByPos(position: Int): Int {
        // Positions past the end of the list wrap round. For example, with 5 colors, position 12
        // maps to 12 % 5 = 2.
        val index: Int = if (position < colors.size) position else position % colors.size
        return colors[index]
    }
}
