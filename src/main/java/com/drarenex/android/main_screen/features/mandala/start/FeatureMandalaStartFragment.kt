/*
 * Shows a two-column grid of mandala items that the view model loads, and fades the content in
 * with a chain animation once a list arrives. It reloads the list whenever the main shared view
 * model signals a premium change. Tapping an item sends non-premium users to the payment screen.
 * Premium users go to the onboarding or main screen, depending on whether onboarding was already
 * shown, and the item id goes with them. The info button adds an info fragment as a child over the
 * content. Back press and the close button both log an event and call back() on the parent's
 * shared view model. mainSharedVm is set in onCreate only when an activity exists, and sharedVM in
 * onViewCreated only when a parent fragment exists, so both must be set before the observers,
 * adapter callbacks or close() run.
 */
package com.drarenex.android.main_screen.features.mandala.start

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.features.mandala.FeatureMandalaSharedViewModel
import com.drarenex.android.main_screen.features.mandala.info.FeatureMandalaInfoFragment
import com.drarenex.android.main_screen.features.mandala.start.adapter.MandalaAdapter
import com.drarenex.android.util.addBackPressedCallback
import com.drarenex.android.util.anim.ChainAnimation
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.android.widget.is_container.ISContainer
import com.drarenex.data.local.prefs.PrefsManager
import javax.inject.Inject

class FeatureMandalaStartFragment : BaseFragment() {

	override val layoutId: Int
		get() = R.layout.feature_mandala_start_fragment

	@Inject
	lateinit var factory: ViewModelFactory

	@Inject
	lateinit var prefsManager: PrefsManager

	/**
	 * Scoped to this fragment and built through the injected factory, so factory must be injected
	 * before vm is first read in onViewCreated.
	 */
	private val vm: FeatureMandalaStartViewModel by viewModels { factory }
	lateinit var mainSharedVm: SharedMainScreenViewModel
	private var adapter: MandalaAdapter? = null
	lateinit var sharedVM: FeatureMandalaSharedViewModel
	/**
	 * Lazy, so the animation and its context are only taken on the first startAnimation call,
	 * after the view exists.
	 */
	private val animationShow: ChainAnimation by lazy {
		ChainAnimation(
			context,
			"mandala_start_screen_show_anim.json",
			oneShot = false
		)
	}

	/**
	 * Enabled from creation; it is registered in onViewCreated and removed in onDestroyView, so it
	 * only handles back presses while this view is alive.
	 */
	private val callback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			close()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activity?.let {
			mainSharedVm = ViewModelProvider(it).get(SharedMainScreenViewModel::class.java)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		parentFragment?.apply {
			sharedVM = ViewModelProvider(this)
				.get(FeatureMandalaSharedViewModel::class.java)
		}
		// Content stays transparent until a non-empty list result runs the show animation,
		// which sets alpha back to 1.
		requireView().findViewById<ConstraintLayout>(R.id.content).alpha = 0f
		addBackPressedCallback(callback)
		initRv()
		vm.list.observe(
			viewLifecycleOwner,
			Observer {
				// A result whose data() is null leaves the list and the transparent content
				// unchanged. Every non-null list, even an empty one, is submitted and replays the
				// animation.
				it.data()?.let { list ->
					adapter?.submitList(list)
					startAnimation()
				}
			}
		)
		// Every updatePremium emission calls vm.get() again, so the list is fetched and submitted
		// anew.
		mainSharedVm.updatePremium.observe(
			viewLifecycleOwner,
			Observer {
				vm.get()
			}
		)
		requireView().findViewById<ISContainer>(R.id.close).setOnClickListener {
			close()
		}
		vm.get()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		animationShow.destroy()
		callback.remove()
		// Only the RecyclerView is detached; the adapter field survives, and initAdapter reuses it
		// when the view is recreated.
		requireView().findViewById<RecyclerView>(R.id.rv).adapter = null
	}

	private fun initRv() {
		initAdapter()
		requireView().findViewById<RecyclerView>(R.id.rv).apply {
			layoutManager = GridLayoutManager(this@FeatureMandalaStartFragment.context, 2).apply {
				// The first item spans the full width of the grid
				spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
					override fun getSpanSize(position: Int): Int {
						// With 5 items, position 0 fills the first row, and positions 1–4 fill two
						// more rows of two cells each.
						return if (position == 0) 2 else 1
					}
				}
			}
			adapter = this@FeatureMandalaStartFragment.adapter
		}
	}

	private fun initAdapter() {
		// The elvis keeps the existing adapter, so its click lambdas and submitted list carry over
		// across view recreations.
		adapter = adapter ?: MandalaAdapter(
			{
				// Premium status is read from prefs at tap time, not when the list was loaded.
				if (!prefsManager.isPremium()) {
					mainSharedVm.showPaymentScreen(PaymentsUIEntry.Discovery("mandala"))
				} else {
					analytics.sendEvent(
						"mandala_choose_button_pressed",
						mapOf("id" to it.id.toString())
					)
					if (prefsManager.isMandalaOnboardingShown()) {
						findNavController().navigate(
							FeatureMandalaStartFragmentDirections.actionFeatureMandalaStartFragmentToFeatureMandalaMainFragment(
								it.id
							)
						)
					} else {
						findNavController().navigate(
							FeatureMandalaStartFragmentDirections.actionFeatureMandalaStartFragmentToFeatureMandalaOnboardFragment(
								it.id
							)
						)
					}
				}
			}, {
				analytics.sendEvent("mandala_button_pressed", mapOf("type" to "info"))
				showBenefits()
			}
		)
	}

	private fun startAnimation() {
		animationShow.apply {
			setViews(
				mapOf(
					"close" to requireView().findViewById<ISContainer>(R.id.close),
					"list" to requireView().findViewById<RecyclerView>(R.id.rv),
				)
			)
			// The completion block restores content alpha, which onViewCreated set to 0.
			animate {
				requireView().findViewById<ConstraintLayout>(R.id.content)?.alpha = 1f
			}
		}

	}

	private fun showBenefits() {
		// The fragment is added only while the activity is RESUMED and no fragment with this tag
		// exists, so repeated taps add at most one info fragment.
		if (activity?.lifecycle?.currentState == Lifecycle.State.RESUMED &&
			childFragmentManager.findFragmentByTag(FeatureMandalaInfoFragment::class.simpleName) == null) {
			childFragmentManager.beginTransaction()
				.add(
					requireView().findViewById<ConstraintLayout>(R.id.content).id,
					FeatureMandalaInfoFragment(),
					FeatureMandalaInfoFragment::class.simpleName
				)
				.commitAllowingStateLoss()
		}

	}

	private fun close() {
		analytics.sendEvent("mandala_button_pressed", mapOf("type" to "back"))
		// Navigation back is left to the parent's shared view model; this fragment does not pop
		// itself.
		sharedVM.back()
	}
}
