package com.quaretor.forwarder

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.quaretor.forwarder.databinding.DialogArchiveVaultBinding
import com.quaretor.forwarder.databinding.ItemLeadCardBinding
import com.quaretor.forwarder.databinding.ItemSpamCardBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpamTest {
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    /**
     * A RecyclerView binds only the rows near its viewport, and findViewHolderForAdapterPosition
     * gives null for the others. The scroll and the idle make the wanted row exist.
     */
    private fun spamCard(activity: MainActivity, position: Int): ItemSpamCardBinding {
        activity.binding.bottomNav.selectedItemId = R.id.nav_spam
        activity.binding.rvSpam.scrollToPosition(position)
        idle(100)
        return ItemSpamCardBinding.bind(activity.binding.rvSpam.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun spamLoadsIntoCardsAndTheFiltersSelect() {
        val activity = shop.launch()
        // The seed has two open spam items. Item 1 is claim-ready and item 2 isn't, which the
        // download tests below rely on.
        assertEquals(listOf(1, 2), activity.allSpam.map { it.id })
        val ready = spamCard(activity, 0)
        assertEquals("🏢 WARRANTY SERVICES GROUP LLC", ready.tvSpamEntity.text.toString())
        assertEquals(View.VISIBLE, ready.tvClaimBadge.visibility)
        // The bounty is shown with a thousands separator and no cents.
        assertEquals("$2,000", ready.tvBountyBadge.text.toString())
        assertEquals(View.GONE, spamCard(activity, 1).tvClaimBadge.visibility)
        // Each filter narrows the list to one of the two open items.
        activity.binding.btnFilterClaimReady.performClick()
        assertEquals(1, activity.spamAdapter.itemCount)
        activity.binding.btnFilterSunbiz.performClick()
        assertEquals(1, activity.spamAdapter.itemCount)
    }

    @Test
    fun dismissAndRestoreMoveTheItem() {
        val activity = shop.launch()
        spamCard(activity, 0).btnDismissSpam.performClick()
        idleUntil { activity.allSpam.none { it.id == 1 } }
        assertEquals("Spam dismissed", lastToast())
        // This is a dismissed copy given id 3, the seed's dismissed item, as the vault test shows.
        // Because it is dismissed, the server sets it back to open rather than turning it into a
        // lead.
        activity.restoreSpam(activity.allSpam.first().copy(id = 3, isArchived = true))
        idleUntil { activity.allSpam.any { it.id == 3 } }
        assertEquals("Spam item restored", lastToast())
    }

    @Test
    fun theDemandPdfDownloadsFromTheServerAndOpens() {
        val activity = shop.launch()
        spamCard(activity, 0).btnDownloadDemand.performClick()
        // The viewer is started in a new task, which the host records on the application.
        idleUntil { shadowOf(shop.app).peekNextStartedActivity() != null }
        // The file name carries the spam id. The first four bytes must be the PDF signature, so an
        // error body saved as the file fails here.
        val pdf = File(activity.cacheDir, "tcpa_demand_1.pdf")
        assertEquals("%PDF", pdf.readBytes().copyOf(4).decodeToString())
        val intent = shadowOf(shop.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        // The viewer gets a content URI from the app's FileProvider, not a file path.
        assertEquals("com.quaretor.forwarder.fileprovider", intent.data!!.authority)
    }

    @Test
    fun aRefusedDownloadBuildsTheLetterOnThePhone() {
        val activity = shop.launch()
        // Item 2 isn't claim-ready, so the server refuses it with 409. The app then writes its own
        // letter under a _local_ name, and the viewer starts from the activity, not the
        // application.
        spamCard(activity, 1).btnDownloadDemand.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val pdf = File(activity.cacheDir, "tcpa_demand_local_2.pdf")
        assertEquals("%PDF", pdf.readBytes().copyOf(4).decodeToString())
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
    }

    @Test
    fun theArchiveVaultListsAnArchivedLeadAndRestoresIt() {
        val activity = shop.launch()
        activity.binding.btnOpenArchive.performClick()
        val vault = DialogArchiveVaultBinding.bind((lastDialog() as AlertDialog).findViewById<View>(R.id.segGroupArchive)!!.parent as View)
        idleUntil { vault.recyclerArchive.adapter!!.itemCount == 1 }
        // This lets the list lay out, so the first row's view holder exists.
        idle(100)
        val card = ItemLeadCardBinding.bind(vault.recyclerArchive.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("+13055550144", card.tvLeadPhone.text.toString())
        card.btnCardRestore.performClick()
        idleUntil { activity.allLeads.any { it.id == "lead-4" } }
        assertEquals("Lead restored", lastToast())
        // Restoring takes the lead out of the archived list, and once that list is empty the empty
        // note shows.
        idleUntil { vault.recyclerArchive.adapter!!.itemCount == 0 }
        assertTrue(vault.tvEmptyArchive.visibility == View.VISIBLE)
    }

    @Test
    fun aDismissedCardsButtonsInTheVaultActAsOnTheSpamTab() {
        val activity = shop.launch()
        activity.binding.btnOpenArchive.performClick()
        val vault = DialogArchiveVaultBinding.bind((lastDialog() as AlertDialog).findViewById<View>(R.id.segGroupArchive)!!.parent as View)
        // The vault's spam tab lists dismissed items, and the seed has exactly one.
        vault.btnArchiveTabSpam.performClick()
        idleUntil { vault.recyclerArchive.adapter!!.itemCount == 1 }
        idle(100)
        val card = ItemSpamCardBinding.bind(vault.recyclerArchive.findViewHolderForAdapterPosition(0)!!.itemView)
        card.btnDownloadDemand.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("application/pdf", shadowOf(activity).nextStartedActivity.type)
        card.btnKeepBuilding.performClick()
        assertTrue(idleUntil { lastToast()?.startsWith("Still monitoring +13055550188") == true })
        // The spam list that Keep building reloads comes back before Not spam is tapped.
        idle(500)
        // Not spam on a dismissed item sets it back to open, so id 3 reappears in allSpam and
        // leaves the vault.
        card.btnNotSpam.performClick()
        assertTrue(idleUntil { activity.allSpam.any { it.id == 3 } })
        assertTrue(idleUntil { vault.recyclerArchive.adapter!!.itemCount == 0 })
    }
}
