/*
 * Builds the Branch v1 url lookup address, with the link UTF-8 URL-encoded as "url" and the key as
 * "branch_key".
 */
package com.brimerio.android.push.branch

import java.net.URLEncoder

class BranchUrlFactory {

    fun build(branchLink: String, branchKey: String): String {
        return "https://api.branch.io/v1/url" + "?url=${URLEncoder.encode(branchLink, "UTF-8")}&branch_key=${branchKey}"
    }
}
