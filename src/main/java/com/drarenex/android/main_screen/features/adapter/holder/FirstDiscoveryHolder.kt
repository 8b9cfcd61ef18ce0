/*
 * Extends DiscoveryHolder for the top row: it calls show() on the header and animates titleFirst
 * to full alpha and zero translationY over 300 ms. After that it runs the usual bind.
 */
package com.drarenex.android.main_screen.features.adapter.holder

import android.view.View
import com.drarenex.android.main_screen.features.model.DiscoveryItemModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_discovery_first.view.*

class FirstDiscoveryHolder(
    override val containerView: View,
    select: (DiscoveryItemModel) -> Unit
) : DiscoveryHolder(containerView, select), LayoutContainer {

    private var isShown = false

    override fun bind(discoveryItemModel: DiscoveryItemModel) {
        if (!isShown) {
            containerView.header.show()
            containerView.titleFirst
                .animate()
                .setDuration(300)
                .alpha(1f)
                .translationY(0f)
                .start()
        }
        // The shared bind runs after the header step, so click handling, colors and texts match
        // the other rows.
        super.bind(discoveryItemModel)
    }
}
