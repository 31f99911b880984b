/*
 * Shows upload progress, with the contact count, on the sync button.
 */
package com.quaretor.forwarder

internal fun MainActivity.showContactUploadNotice(contactList: List<ContactSyncItem>) {
    binding.btnSyncDeviceContacts.text = "Uploading ${contactList.size} contacts..."
}
