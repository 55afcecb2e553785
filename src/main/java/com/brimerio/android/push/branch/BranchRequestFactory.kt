/*
 * Turns a Branch link into an OkHttp GET request for the address that BranchUrlFactory builds from
 * the link and the stored Branch key.
 */
package com.brimerio.android.push.branch

import com.squareup.okhttp.Request

class BranchRequestFactory(
    private val branchKey: String,
    private val branchUrlFactory: BranchUrlFactory
) {

    fun create(branchLink: String): Request {
        val branchUrl = branchUrlFactory.build(branchLink, branchKey)
        val getBrimerioUrlCall = Request.Builder().get().url(branchUrl).build()
        return getBrimerioUrlCall
    }
}
