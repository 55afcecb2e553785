package com.brimerio.android.push.branch

class BranchUrlFactory {

    fun build(branchLink: String, branchKey: String): String {
        return "https://api.branch.io/v1/url" + "?url=${branchLink}&branch_key=${branchKey}"
    }
}
