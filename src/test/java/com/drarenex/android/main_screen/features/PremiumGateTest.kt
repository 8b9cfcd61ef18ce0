package com.drarenex.android.main_screen.features

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drarenex.analytics.Analytics
import com.drarenex.android.R
import com.drarenex.android.common.BaseFragment
import com.drarenex.android.common.mapper.LongMapper
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.communication.SharedMainScreenViewModel
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainFragment
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainViewModel
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemExistMapper
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemMapper
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartFragment
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartViewModel
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartFragment
import com.drarenex.android.main_screen.features.mandala.start.FeatureMandalaStartViewModel
import com.drarenex.android.main_screen.features.mandala.start.model.MandalaListItemsMapper
import com.drarenex.android.theme.Skin
import com.drarenex.android.theme.ThemeManager
import com.drarenex.android.util.payments.PaymentsUIEntry
import com.drarenex.android.vm.ViewModelFactory
import com.drarenex.data.local.prefs.PrefsManager
import com.drarenex.domain.gratitude.use_case.CreateGratitude
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate
import com.drarenex.domain.gratitude.use_case.GetGratitudesCount
import com.drarenex.domain.mandala.use_case.GetMandalas
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PremiumGateTest.App::class)
class PremiumGateTest {

    /** Hands the screens what the app's Dagger graph would inject. */
    class App : Application(), HasAndroidInjector {
        var inject: (Any) -> Unit = {}
        override fun androidInjector() = AndroidInjector<Any> { inject(it) }
    }

    @Test
    fun freeUserIsSentToThePaywallAndPremiumUserWrites() = FeaturesTestEnv().use { env ->
        ThemeManager.init(Skin.GREEN, env.app)
        val prefs = PrefsManager(env.app)
        val repo = env.gratitudes
        val creators = mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
            FeatureGratitudeStartViewModel::class.java to Provider {
                FeatureGratitudeStartViewModel(GetGratitudeByDate(repo), GetGratitudesCount(repo), GratitudeItemExistMapper(), LongMapper())
            },
            FeatureGratitudeMainViewModel::class.java to Provider {
                FeatureGratitudeMainViewModel(
                    CreateGratitude(repo), GetGratitudeByDate(repo), GratitudeItemMapper(), UnitMapper(), Analytics(env.app, emptyMap())
                )
            },
            FeatureMandalaStartViewModel::class.java to Provider {
                FeatureMandalaStartViewModel(GetMandalas(env.mandalas), MandalaListItemsMapper(prefs))
            }
        )
        (env.app as App).inject = { fragment ->
            (fragment as BaseFragment).analytics = Analytics(env.app, emptyMap())
            when (fragment) {
                is FeatureGratitudeStartFragment -> fragment.also { it.factory = ViewModelFactory(creators) }.prefsManager = prefs
                is FeatureGratitudeMainFragment -> fragment.factory = ViewModelFactory(creators)
                is FeatureMandalaStartFragment -> fragment.also { it.factory = ViewModelFactory(creators) }.prefsManager = prefs
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val paywall = mutableListOf<PaymentsUIEntry>()
        val shared = ViewModelProvider(activity).get(SharedMainScreenViewModel::class.java)
        shared.showPaymentScreen.observeForever { it?.let(paywall::add) }

        // Gratitude journal: a free user's "start" opens the paywall, not the editor.
        val gratitude = NavHostFragment.create(R.xml.nav_feature_gratitude)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, gratitude).commitNow()
        val start = gratitude.childFragmentManager.fragments.single() as FeatureGratitudeStartFragment
        waitUntil { start.requireView().findViewById<View>(R.id.content).alpha == 1f }
        start.requireView().findViewById<View>(R.id.start).performClick()
        assertEquals(listOf(PaymentsUIEntry.Discovery("grat_jornal")), paywall)
        assertEquals(R.id.featureGratitudeStartFragment, gratitude.navController.currentDestination!!.id)

        // Only test code makes the user premium; the screen reloads when told of the purchase.
        prefs.setIsPremium(true)
        val exist = ViewModelProvider(start, ViewModelFactory(creators)).get(FeatureGratitudeStartViewModel::class.java).gratitudeExist
        val before = exist.value
        shared.updatePremium(true)
        waitUntil { exist.value !== before }
        start.requireView().findViewById<View>(R.id.start).performClick()
        waitUntil { gratitude.navController.currentDestination!!.id == R.id.featureGratitudeMainFragment }
        assertEquals(1, paywall.size)

        // Mandala: a free user's tap on a mandala opens the paywall.
        prefs.setIsPremium(false)
        val mandala = NavHostFragment.create(R.xml.nav_feature_mandala)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, mandala).commitNow()
        val list = mandala.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rv)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(PaymentsUIEntry.Discovery("mandala"), paywall.last())
        assertEquals(R.id.featureMandalaStartFragment, mandala.navController.currentDestination!!.id)
    }
}
