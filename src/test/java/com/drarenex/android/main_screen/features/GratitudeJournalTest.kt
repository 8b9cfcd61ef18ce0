package com.drarenex.android.main_screen.features

import com.drarenex.analytics.Analytics
import com.drarenex.android.State
import com.drarenex.android.common.mapper.LongMapper
import com.drarenex.android.common.mapper.UnitMapper
import com.drarenex.android.main_screen.features.gratitude.entries.FeatureGratitudeEntriesViewModel
import com.drarenex.android.main_screen.features.gratitude.entries.model.GratitudeEntryMain
import com.drarenex.android.main_screen.features.gratitude.entries.model.mapper.GratitudeEntriesMapper
import com.drarenex.android.main_screen.features.gratitude.entry.FeatureGratitudeEntryDetailViewModel
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailMainItem
import com.drarenex.android.main_screen.features.gratitude.entry.model.GratitudeDetailMapper
import com.drarenex.android.main_screen.features.gratitude.main.FeatureGratitudeMainViewModel
import com.drarenex.android.main_screen.features.gratitude.main.model.GratitudeItemMain
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemExistMapper
import com.drarenex.android.main_screen.features.gratitude.main.model.mapper.GratitudeItemMapper
import com.drarenex.android.main_screen.features.gratitude.start.FeatureGratitudeStartViewModel
import com.drarenex.domain.gratitude.use_case.CreateGratitude
import com.drarenex.domain.gratitude.use_case.DeleteGratitude
import com.drarenex.domain.gratitude.use_case.GetGratitudeByDate
import com.drarenex.domain.gratitude.use_case.GetGratitudes
import com.drarenex.domain.gratitude.use_case.GetGratitudesCount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GratitudeJournalTest {

    @Test
    fun entryIsWrittenListedOpenedAndDeleted() = FeaturesTestEnv().use { env ->
        val repo = env.gratitudes
        val start = FeatureGratitudeStartViewModel(GetGratitudeByDate(repo), GetGratitudesCount(repo), GratitudeItemExistMapper(), LongMapper())
        start.init()
        assertEquals(false, start.gratitudeExist.await().data())

        // Today's editor starts with three empty numbered lines; two are filled and saved.
        val editor = FeatureGratitudeMainViewModel(
            CreateGratitude(repo), GetGratitudeByDate(repo), GratitudeItemMapper(), UnitMapper(), Analytics(env.app, emptyMap())
        )
        editor.getItems()
        val lines = editor.items.await().data()!!.filterIsInstance<GratitudeItemMain>()
        assertEquals(listOf(1, 2, 3), lines.map { it.pos })
        lines[0].text = "Morning sun"
        lines[1].text = "Tea with a friend"
        editor.save()
        assertTrue(editor.saveGratitudeData.await { it !is State.Progress } is State.Success)

        start.init()
        assertEquals(true, start.gratitudeExist.await { it.data() == true }.data())
        assertEquals(1L, start.gratitudeCount.value!!.data())

        val entries = FeatureGratitudeEntriesViewModel(GetGratitudes(repo), GratitudeEntriesMapper())
        entries.get()
        val entry = entries.gratitudes.await().data()!!.filterIsInstance<GratitudeEntryMain>().single()
        assertEquals("Morning sun", entry.text)

        val detail = FeatureGratitudeEntryDetailViewModel(env.app, GetGratitudeByDate(repo), GratitudeDetailMapper(), DeleteGratitude(repo), UnitMapper())
        detail.getItems(entry.date)
        val opened = detail.gratitudeDetail.await().data()!!
        assertEquals(
            listOf("Morning sun", "Tea with a friend"),
            opened.list.filterIsInstance<GratitudeDetailMainItem>().map { it.text }
        )

        detail.delete()
        assertTrue(detail.deleteAction.await() is State.Success)
        assertEquals(0L, runBlocking { repo.getGratitudesCount() })
        assertTrue(runBlocking { env.api.getGratitudes() }.isEmpty())
    }
}
