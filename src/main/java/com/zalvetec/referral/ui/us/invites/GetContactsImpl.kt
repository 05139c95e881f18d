/*
 * Queries the contacts provider for every phone-number row and merges rows with the same contact
 * id into one Contact holding all its numbers. It then sets each contact's invite state by hashing
 * its numbers and matching them against the joined and invited hash sets. A null cursor yields an
 * empty list.
 */
package com.zalvetec.referral.ui.us.invites

import android.content.Context
import android.provider.ContactsContract
import com.zalvetec.referral.ui.us.MobilePhoneHashMapper
import com.zalvetec.referral.usecase.InvitedMobilePhones
import com.zalvetec.referral.usecase.JoinedMobilePhones

class GetContactsImpl(
    private val context: Context,
    private val hashMapper: MobilePhoneHashMapper
) : GetContacts {
    private val projection = arrayOf(
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )
    /**
     * Keeps only phone-number data rows; the MIME type is bound through selectionArgs.
     */
    private val selection =
        "${ContactsContract.CommonDataKinds.Phone.MIMETYPE} = ?"
    private val selectionArgs =
        arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
    /**
     * Sorts by name, ignoring case. The LinkedHashMap behind mutableMapOf keeps the contacts in
     * the order each id is first seen, so the result stays sorted by name.
     */
    private val sortOrder =
        "lower(${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME})"

    override suspend fun invoke(
        alreadyInvited: InvitedMobilePhones,
        alreadyJoined: JoinedMobilePhones
    ): List<Contact> {
        // Uses the contact id as the key. A contact with two numbers arrives as two rows, and its
        // name comes from the first row.
        val contacts = mutableMapOf<String, Contact>()
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            sortOrder
        ) ?: return emptyList()
        // use closes the cursor even if reading throws.
        cursor.use {
            val idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val nameIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val id = cursor.getString(idIndex)
                val name = cursor.getString(nameIndex)
                val phone = cursor.getString(phoneIndex)
                (contacts[id] ?: Contact(
                    id = id,
                    name = name,
                    phones = emptyList(),
                    inviteState = InviteState.NotInvited
                )).let { contact ->
                    contacts[id] = contact.copy(
                        phones = contact.phones + phone
                    )
                }
            }
        }
        // The invite state is set only after grouping, because it depends on all of a contact's
        // numbers.
        return contacts.values.map { contact ->
            contact.copy(
                inviteState = getInvitedState(contact, alreadyJoined, alreadyInvited)
            )
        }
    }

    private fun getInvitedState(contact: Contact, alreadyJoined: JoinedMobilePhones, alreadyInvited: InvitedMobilePhones): InviteState {
        // Maps each hash back to its raw number, so a matched invite can report which number was
        // used.
        val contactHashes = contact.phones.associateBy { hashMapper.encode(it) }
        return when {
            // Joined wins over Invited. Among several invited numbers, the first match in
            // alreadyInvited.hashes order is chosen.
            alreadyJoined.hashes.intersect(contactHashes.keys).isNotEmpty() ->
                InviteState.Joined
            else -> alreadyInvited.hashes
                .intersect(contactHashes.keys)
                .firstOrNull()
                ?.let { contactHashes[it] }
                ?.let { InviteState.Invited(it) } ?: InviteState.NotInvited
        }
    }
}
