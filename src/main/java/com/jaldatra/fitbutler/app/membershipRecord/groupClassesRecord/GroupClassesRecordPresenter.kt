/*
 * Sends the membership id and record type key with the member "record/groupClasses" request. It
 * then refills one shared list of GroupClassRecord and tells the view, which redraws from that
 * same list.
 */
package com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

/**
 * Loads a membership's group-class booking or cancel records.
 */
class GroupClassesRecordPresenter @Inject constructor(val view: GroupClassesRecordContract.View, val context: Context) {

    /** Filled in place: the adapter holds this same list. */
    val records = ArrayList<GroupClassRecord>()

    fun fetchRecords(membership: Membership, recordType: GroupClassesRecordFragment.RecordType) {
        // The record type's key, not its name, goes to the backend, next to the membership's id.
        val params = mapOf("membership_id" to membership.id, "type" to recordType.key)
        postMemberRequest(view, "record", "groupClasses", params, object : TypeToken<APIResult<List<GroupClassRecord>>>() {}) {
            // The list is cleared before adding, so a repeated fetch replaces the rows instead of
            // appending to them. The view hears of the change only after the list is whole.
            records.clear()
            records.addAll(it)
            view.fetchRecordsDone()
        }
    }
}
