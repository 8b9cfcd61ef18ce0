/*
 * Shows gratitude items as a header row, numbered editable entries and a footer row, picking each
 * row's layout from the item's type field. An entry writes its typed text back into its
 * GratitudeItemMain when its input loses focus or when its holder is recycled. This keeps the
 * list's items up to date without a separate save step. Focus changes are passed to the focus
 * lambda, and a footer tap calls addMore.
 */
package com.drarenex.android.main_screen.features.gratitude.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItem
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItemMain
import com.drarenex.android.util.inflate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_gratitude_main.*

class FeatureGratitudeMainAdapter(
    val addMore: () -> Unit,
    val focus: (Boolean) -> Unit
) : ListAdapter<GratitudeItem, RecyclerView.ViewHolder>(
    FeatureGratitudeAdapterDiffCallback()
) {
    // Any type other than HEADER or FOOTER, MAIN included, gets the editable entry layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GratitudeItem.HEADER -> HeaderHolder(parent.inflate(R.layout.item_gratitude_main_header))
            GratitudeItem.FOOTER -> FooterHolder(parent.inflate(R.layout.item_gratitude_main_footer))
            else -> MainHolder(parent.inflate(R.layout.item_gratitude_main))
        }
    }

    // Header and footer rows hold no data, so only main items are bound, and only into a
    // MainHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is GratitudeItemMain) {
            (holder as? MainHolder)?.bind(item)
        }
    }

    // The layout follows the item's mutable type field rather than its class.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MainHolder)?.apply {
            // If the item's row is already gone, its position is NO_POSITION and any text not yet
            // saved is dropped.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = getItem(position)
                if (item is GratitudeItemMain)
                    // This saves typed text before reset clears the input, so text entered without
                    // losing focus survives recycling.
                    applyText(item)
            }
            reset()
        }
    }

    inner class MainHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(gratitudeItemMain: GratitudeItemMain) {
            input.number = gratitudeItemMain.pos
            // The underline is collapsed to zero width while the entry is empty; the focus
            // listener below animates it open and shut.
            line.scaleX = if (gratitudeItemMain.text.isEmpty()) {
                0f
            } else {
                1f
            }

            input.hint = if (gratitudeItemMain.text.isEmpty()) {
                chooseHintByPos(gratitudeItemMain.pos)
            } else {
                ""
            }
            input.setUp(gratitudeItemMain.text)

            // The listener is replaced on every bind and captures this item, so text saved on blur
            // goes to the item shown now.
            input.focus = { hasFocus ->
                focus(hasFocus)
                if (!hasFocus) {
                    applyText(gratitudeItemMain)
                }
                input.hint = if (hasFocus || !input.isEmpty()) {
                    ""
                } else {
                    chooseHintByPos(gratitudeItemMain.pos)
                }
                val scale = if (hasFocus || !input.isEmpty()) 1f
                else 0f
                if (scale != line.scaleX)
                    line
                        .animate().scaleX(scale).start()
            }
        }

        /**
         * Positions 1 to 3 each have their own hint, and any other position uses the shared one;
         * pos is the format argument, for example pos 5 with hint_any.
         */
        fun chooseHintByPos(pos: Int): String {
            val hintRes = when (pos) {
                1 -> R.string.feature_gratitude_hint_1
                2 -> R.string.feature_gratitude_hint_2
                3 -> R.string.feature_gratitude_hint_3
                else -> R.string.feature_gratitude_hint_any
            }
            return itemView.context.getString(hintRes, pos)
        }

        fun reset() {
            input.reset()
            line.scaleX = 0f
        }

        fun applyText(item: GratitudeItemMain) {
            // This writes into the item object itself, so the adapter's list sees the change at
            // once.
            item.text = input.rawText
        }
    }

    inner class HeaderHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer
    inner class FooterHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // Footer holders are only created for footer rows, so each footer tap calls addMore.
            itemView.setOnClickListener { addMore() }
        }
    }
}
