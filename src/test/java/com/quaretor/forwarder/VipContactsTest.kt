package com.quaretor.forwarder

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.quaretor.forwarder.databinding.DialogManageVipBinding
import com.quaretor.forwarder.databinding.ItemVipContactBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipContactsTest {
    private val shop = TestShop()

    @After
    fun tearDown() = shop.stop()

    /** The phone's contacts, as the test fills them. */
    class FilledContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(arrayOf("Luis Plumber Supply", "+1 305 555 0170"))
                addRow(arrayOf("Luis Plumber Supply", "+1 305 555 0171"))
                addRow(arrayOf("Ana Neighbor", "(305) 555-0172"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun openManageVip(activity: MainActivity): DialogManageVipBinding {
        activity.binding.btnManageVip.performClick()
        val dialog = lastDialog() as AlertDialog
        // The dialog's binding is found through the parent of its title.
        val vip = DialogManageVipBinding.bind(dialog.findViewById<View>(R.id.tvVipDialogTitle)!!.parent as View)
        // This waits for the list's first load, so the counts below aren't read from an empty
        // adapter.
        idleUntil { vip.recyclerVipContacts.adapter!!.itemCount > 0 }
        return vip
    }

    /**
     * This collects the EditTexts in layout order. fillAddDialog takes the first as the name and
     * the second as the phone, and its destructuring throws if fewer than two are found.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fillAddDialog(name: String, phone: String): AlertDialog {
        val dialog = lastDialog() as AlertDialog
        val (nameField, phoneField) = editTexts(dialog.window!!.decorView)
        nameField.setText(name)
        phoneField.setText(phone)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return dialog
    }

    @Test
    fun addedVipIsListedAndCountedThenRemoved() {
        val activity = shop.launch()
        val vip = openManageVip(activity)
        // The seed has two VIP contacts.
        assertEquals(2, vip.recyclerVipContacts.adapter!!.itemCount)
        vip.btnDialogAddVip.performClick()
        fillAddDialog("Jo Builder", "+13055550190")
        idleUntil { vip.recyclerVipContacts.adapter!!.itemCount == 3 }
        assertTrue(idleUntil { activity.binding.tvVipCountBadge.text == "3 Contacts" })
        // The new contact is listed last, so the test scrolls to make its row exist before binding
        // it.
        vip.recyclerVipContacts.scrollToPosition(2)
        idle(100)
        val row = ItemVipContactBinding.bind(vip.recyclerVipContacts.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("Jo Builder", row.tvContactName.text.toString())
        row.btnDeleteContact.performClick()
        idleUntil { vip.recyclerVipContacts.adapter!!.itemCount == 2 }
        assertEquals("Removed Jo Builder", lastToast())
        idleUntil { activity.binding.tvVipCountBadge.text == "2 Contacts" }
    }

    @Test
    fun searchListsTheMatchingContactWithAllItsNumbers() {
        val activity = shop.launch()
        val vip = openManageVip(activity)
        // "coral" matches by name, and the row shows all of that contact's numbers joined with
        // commas.
        vip.etSearchVip.setText("coral")
        idleUntil { vip.recyclerVipContacts.adapter!!.itemCount == 1 }
        idle(100)
        val row = ItemVipContactBinding.bind(vip.recyclerVipContacts.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("+13055550160, +13055550161", row.tvContactPhone.text.toString())
        vip.etSearchVip.setText("nobody")
        idleUntil { vip.tvEmptyVip.visibility == View.VISIBLE }
    }

    @Test
    fun anEmptyFieldIsRefusedBeforeAnyCall() {
        val activity = shop.launch()
        activity.binding.btnAddVip.performClick()
        // A blank phone is refused on the phone: the toast shows and the dialog stays open.
        val dialog = fillAddDialog("Jo Builder", " ")
        assertEquals("Enter both a name and a phone number", lastToast())
        assertTrue(dialog.isShowing)
        // This lets any call that had gone out finish, so an unchanged badge shows that none was
        // made.
        idle()
        assertEquals("2 Contacts", activity.binding.tvVipCountBadge.text.toString())
    }

    @Test
    fun phoneContactsAreUploadedInOneBatch() {
        // The provider is registered and the permission granted before launch, so the sync reads
        // these rows without asking for permission.
        Robolectric.setupContentProvider(FilledContacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(shop.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = shop.launch()
        activity.binding.btnSyncDeviceContacts.performClick()
        idleUntil { lastToast()?.startsWith("✓ Synced") == true }
        // Three rows under two names give two synced contacts, and the badge goes from 2 to 4.
        assertEquals("✓ Synced 2 contacts to VIP allowlist!", lastToast())
        idleUntil { activity.binding.tvVipCountBadge.text == "4 Contacts" }
        // The button is enabled again once the sync has finished.
        assertTrue(activity.binding.btnSyncDeviceContacts.isEnabled)
    }

    @Test
    fun aRefusedPermissionUploadsNothing() {
        val activity = shop.launch()
        activity.binding.btnSyncDeviceContacts.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0])
        // Robolectric records the permission request but never answers it, so the denial is fed
        // back here by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Contacts permission refused: nothing was uploaded", lastToast())
        // This lets any upload that had started finish, so an unchanged badge shows that nothing
        // was sent.
        idle()
        assertEquals("2 Contacts", activity.binding.tvVipCountBadge.text.toString())
    }
}
