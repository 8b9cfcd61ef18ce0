/*
 * Test screen that sets up a MandalaColorRecyclerView with a snap helper and a
 * MandalaColorAdapter, then jumps it to a fixed large position.
 */
package com.drarenex.android.test

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import com.drarenex.android.R
import com.drarenex.android.main_screen.features.mandala.view.color_picker.MandalaColorAdapter
import com.drarenex.android.main_screen.features.mandala.view.color_picker.MandalaColorRecyclerView

class TestFragment : Fragment(R.layout.test_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The snap helper settles each fling so one item rests centered.
        LinearSnapHelper().attachToRecyclerView(requireView().findViewById<MandalaColorRecyclerView>(R.id.rv))

        val adapter = MandalaColorAdapter()

        requireView().findViewById<MandalaColorRecyclerView>(R.id.rv).run {
            this.adapter = adapter
        }

        // Jumps without animation, right after the adapter is set.
        requireView().findViewById<MandalaColorRecyclerView>(R.id.rv).scrollToPosition(1073741823)
    }
}
