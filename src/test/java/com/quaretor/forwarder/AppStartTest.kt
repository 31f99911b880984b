package com.quaretor.forwarder

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.quaretor.forwarder.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun mainActivityStartsOnTheLeadsTab() {
        // setup() drives the activity through create, start and resume, so the first tab is
        // already chosen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.binding.tabLeads.visibility)
        assertEquals(View.GONE, activity.binding.tabSettings.visibility)
        assertEquals(R.id.nav_leads, activity.binding.bottomNav.selectedItemId)
        // The bottom navigation holds exactly four tabs.
        assertEquals(4, activity.binding.bottomNav.menu.size())
        // This is the subtitle before any shop data has loaded.
        assertEquals("FieldSmith", activity.binding.tvHeaderSubtitle.text.toString())
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Material views read theme attributes while inflating, so the app theme must wrap the
        // application context.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_FieldSmith))
        val roots = listOf(
            ActivityMainBinding.inflate(inflater).root, ActivityOnboardingBinding.inflate(inflater).root,
            DialogAiWizardBinding.inflate(inflater).root, DialogArchiveVaultBinding.inflate(inflater).root,
            DialogLeadDetailBinding.inflate(inflater).root, DialogLegalDocBinding.inflate(inflater).root,
            DialogManageVipBinding.inflate(inflater).root, DialogModeComparisonBinding.inflate(inflater).root,
            DialogPaywallBinding.inflate(inflater).root, DialogSmsTemplatesBinding.inflate(inflater).root,
            DialogSpamDetailBinding.inflate(inflater).root, DialogTopupPaywallBinding.inflate(inflater).root,
            ItemChatInboundBinding.inflate(inflater).root, ItemChatOutboundBinding.inflate(inflater).root,
            ItemLeadCardBinding.inflate(inflater).root, ItemSpamCardBinding.inflate(inflater).root,
            ItemVipContactBinding.inflate(inflater).root, SlideAudioDemoBinding.inflate(inflater).root,
            SlideDocketDeliverableBinding.inflate(inflater).root, SlidePaywallFunnelBinding.inflate(inflater).root,
            SlideProblemHookBinding.inflate(inflater).root, SlideShopSetupBinding.inflate(inflater).root,
            SlideSpamVaultBinding.inflate(inflater).root
        )
        // A layout added to the app must be listed here and counted, or it goes untested.
        assertEquals(23, roots.size)
        // A broken layout throws during inflate, so reaching this line is the real check.
        roots.forEach { assertNotNull(it) }
    }
}
