/*
 * Binds one discovery item to its row view. A tap on the container calls select with that item,
 * the item's type picks the background color and the title and subtitle text color, and the texts
 * and image are filled in. It is open so FirstDiscoveryHolder can run its header step before this
 * binding.
 */
package com.drarenex.android.main_screen.features.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel
import com.drarenex.android.util.glide
import com.drarenex.android.widget.is_container.ISContainer
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_discovery.view.*

open class DiscoveryHolder (
    override val containerView: View,
    val select: (DiscoveryItemModel) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    open fun bind(discoveryItemModel: DiscoveryItemModel) {
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        containerView.findViewById<ISContainer>(R.id.container).setOnClickListener {
            select(discoveryItemModel)
        }
        val textColor = discoveryItemModel.type.chooseTextColor()
        containerView.title.setTextColor(textColor)
        containerView.subtitle.setTextColor(textColor)
        containerView.content.setBackgroundColor(discoveryItemModel.type.chooseColor())
        containerView.title.text = discoveryItemModel.title
        containerView.subtitle.text = discoveryItemModel.subtitle
        containerView.action.text = discoveryItemModel.action
        containerView.image.glide(discoveryItemModel.image)
    }
}
