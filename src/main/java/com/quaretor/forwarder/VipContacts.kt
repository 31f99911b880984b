package com.quaretor.forwarder

import android.Manifest
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaretor.forwarder.databinding.DialogManageVipBinding
import com.quaretor.forwarder.network.NetworkClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wires the VIP card on the settings tab: manage, add, and sync from the phone's contacts.
 */
internal fun MainActivity.setupVipContacts(contactsPermission: ActivityResultLauncher<String>) {
    binding.btnManageVip.setOnClickListener { showManageVipDialog() }
    binding.btnAddVip.setOnClickListener { showAddVipDialog(null) }
    binding.switchSkipContacts.isChecked = prefs.skipSavedContacts
    binding.switchSkipContacts.setOnCheckedChangeListener { _, checked -> prefs.skipSavedContacts = checked }
    binding.btnSyncDeviceContacts.setOnClickListener {
        if (!requireServer()) return@setOnClickListener
        // Sync starts only with READ_CONTACTS granted. Otherwise the request's answer arrives in
        // onContactsPermission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            syncDeviceContacts()
        } else {
            contactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }
}

/** The answer to the contacts permission request. */
internal fun MainActivity.onContactsPermission(granted: Boolean) {
    if (granted) {
        syncDeviceContacts()
    } else {
        // On refusal nothing is read or uploaded.
        Toast.makeText(this, "Contacts permission refused: nothing was uploaded", Toast.LENGTH_LONG).show()
    }
}

internal fun MainActivity.showManageVipDialog() {
    if (!requireServer()) return
    val vip = DialogManageVipBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(vip.root).create()
    // lateinit lets the onDelete lambda pass along the adapter it is being built into, for the
    // refresh after removal.
    lateinit var adapter: VipContactAdapter
    adapter = VipContactAdapter(
        onDelete = { contact ->
            val phones = contact.allPhones.ifEmpty { listOf(contact.phone) }.joinToString(",")
            lifecycleScope.launch(Dispatchers.IO) { removeVipContact(this@showManageVipDialog, phones, contact, vip, adapter) }
        },
        onFriendFamily = { contact ->
            val phone = normalizePhoneNumberE164(contact.phone) ?: contact.phone
            lifecycleScope.launch {
                // A thrown error counts as a failure, the same as an unsuccessful response.
                val res = try { NetworkClient.api.setFriendFamily(phone, true) } catch (e: Exception) { null }
                val msg = if (res?.isSuccessful == true) getString(R.string.friend_family_untracked_toast) else "Failed to update ${contact.name}"
                Toast.makeText(this@showManageVipDialog, msg, Toast.LENGTH_SHORT).show()
            }
        }
    )
    vip.recyclerVipContacts.layoutManager = LinearLayoutManager(this)
    vip.recyclerVipContacts.adapter = adapter
    // Every edit refetches with the current query.
    vip.etSearchVip.doAfterTextChanged { text ->
        MainActivity.showManageVipDialogFetchContacts(this, adapter, vip, text?.toString())
    }
    vip.btnDialogAddVip.setOnClickListener {
        // After an add, the list refetches with the search kept.
        showAddVipDialog { MainActivity.showManageVipDialogFetchContacts(this, adapter, vip, vip.etSearchVip.text?.toString()) }
    }
    vip.btnCloseVip.setOnClickListener { dialog.dismiss() }
    MainActivity.showManageVipDialogFetchContacts(this, adapter, vip, null)
    dialog.show()
}

/** Asks for a name and a phone; an empty one is refused before any call. */
internal fun MainActivity.showAddVipDialog(onAdded: (() -> Unit)?) {
    if (!requireServer()) return
    val name = EditText(this).apply { hint = "Name" }
    val phone = EditText(this).apply { hint = "Phone"; inputType = InputType.TYPE_CLASS_PHONE }
    val form = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(48, 16, 48, 0)
        addView(name)
        addView(phone)
    }
    // The positive button gets no listener here. It is replaced after show(), because getButton
    // has no button before then, so invalid input leaves the dialog open.
    val dialog = AlertDialog.Builder(this)
        .setTitle("Add VIP contact")
        .setView(form)
        .setPositiveButton("Add", null)
        .setNegativeButton("Cancel", null)
        .show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
        // Trimmed, so a whitespace-only entry counts as empty.
        val contactName = name.text.toString().trim()
        val contactPhone = phone.text.toString().trim()
        if (contactName.isEmpty() || contactPhone.isEmpty()) {
            Toast.makeText(this, "Enter both a name and a phone number", Toast.LENGTH_SHORT).show()
            return@setOnClickListener
        }
        dialog.dismiss()
        lifecycleScope.launch(Dispatchers.IO) { addVipContact(contactName, contactPhone, onAdded) }
    }
}

/** Reads the phone's contacts (name and numbers) and uploads them in one batch. */
internal fun MainActivity.syncDeviceContacts() {
    binding.btnSyncDeviceContacts.isEnabled = false
    lifecycleScope.launch {
        try {
            // Contacts are read off the main thread, and the notice shows before the upload.
            val contacts = withContext(Dispatchers.IO) { readDeviceContacts() }
            showContactUploadNotice(contacts)
            val res = NetworkClient.api.syncContacts(contacts)
            ReadAndUploadContactsSuccess(this@syncDeviceContacts, res)()
        } catch (e: Exception) {
            ReadAndUploadContactsError(this@syncDeviceContacts, e)()
        }
    }
}

private fun MainActivity.readDeviceContacts(): List<ContactSyncItem> {
    // linkedMapOf keeps the cursor's order. Rows sharing a display name merge into one entry with
    // all their numbers, and rows lacking a name or number are skipped. A null cursor yields an
    // empty list.
    val byName = linkedMapOf<String, MutableList<String>>()
    contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
        null, null, null
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val name = cursor.getString(0) ?: continue
            val number = cursor.getString(1) ?: continue
            byName.getOrPut(name) { mutableListOf() }.add(number)
        }
    }
    return byName.map { (name, phones) -> ContactSyncItem(name, phones) }
}
