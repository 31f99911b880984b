package com.quaretor.forwarder

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainActivityStartsOnTheLeadsTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.binding.tabLeads.visibility)
        assertEquals(View.GONE, activity.binding.tabSettings.visibility)
        assertEquals(R.id.nav_leads, activity.binding.bottomNav.selectedItemId)
    }
}
