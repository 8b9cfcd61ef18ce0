package com.drarenex.android.main_screen.features

import android.graphics.Color
import android.view.View.MeasureSpec
import com.drarenex.android.main_screen.features.mandala.main.FeatureMandalaMainViewModel
import com.drarenex.android.main_screen.features.mandala.main.model.VectorDataMapper
import com.drarenex.android.main_screen.features.mandala.view.vector.VectorDrawView
import com.drarenex.domain.DataState
import com.drarenex.domain.mandala.use_case.GetDetailMandala
import com.drarenex.domain.mandala.use_case.GetMandalas
import com.drarenex.domain.mandala.use_case.SaveDetailMandala
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MandalaColouringTest {

    private fun FeaturesTestEnv.viewModel() =
        FeatureMandalaMainViewModel(app, GetDetailMandala(mandalas), SaveDetailMandala(mandalas), VectorDataMapper())

    @Test
    fun filledRegionIsSavedLocallyAndOnTheServerAndReloaded() = FeaturesTestEnv().use { env ->
        // The choice screen's list: the user's own mandalas, fetched from the server once.
        val id = runBlocking { GetMandalas(env.mandalas)() }.let { (it as DataState.Success).data.first().id }
        val vm = env.viewModel()
        vm.get(id)
        val data = vm.data.await { it.data() != null }.data()!!

        // The drawing screen's view: a 400 px wide square mandala, drawn half its height down.
        val iv = VectorDrawView(env.app)
        iv.touched = { vm.saveMandala(iv.isStarted) }
        iv.setUp(data)
        iv.measure(
            MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY)
        )
        iv.layout(0, 0, 400, 800)
        iv.currentColor = Color.RED
        // The centre of the picture is the small circle, the topmost layer there.
        iv.onUp(200f, 400f)
        assertEquals(Color.RED, data.list.last().data.color)

        val local = { runBlocking { env.mandalas.getMandalaDetail(id) } }
        val remote = { runBlocking { env.mandalas.createMandalaDetail(id) } }
        waitUntil { remote().list.last().color == Color.RED }

        assertTrue(remote().isStarted)
        assertEquals(Color.RED, local()!!.list.last().color)
        assertEquals(remote().list.first().color, local()!!.list.first().color)

        // A new drawing screen reads the saved colouring back.
        val reloaded = env.viewModel().apply { get(id) }.data.await { it.data() != null }.data()!!
        assertEquals(Color.RED, reloaded.list.last().data.color)
        assertTrue(reloaded.isStarted)
    }
}
