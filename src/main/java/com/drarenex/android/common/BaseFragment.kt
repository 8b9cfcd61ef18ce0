/*
 * Base for Dagger-injected fragments. It gives each subclass an injected Analytics and inflates
 * the layout named by the subclass's layoutId.
 */
package com.drarenex.android.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarenex.analytics.Analytics
import com.drarenex.android.util.inflate
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment : DaggerFragment() {

    /**
     * Set by Dagger injection, and reading it before then throws.
     */
    @Inject
    lateinit var analytics: Analytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A zero layoutId falls back to Fragment's default view. A null container returns null
        // instead of inflating.
        return if (layoutId != 0) {
            container?.inflate(layoutId)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    abstract val layoutId: Int

}
