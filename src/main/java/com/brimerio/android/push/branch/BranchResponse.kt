/*
 * Wraps an OkHttp response from the Branch API and reads the brimerioUrl field from the JSON
 * object stored as a string under "data" in the body.
 */
package com.brimerio.android.push.branch

import com.squareup.okhttp.Response
import org.json.JSONObject

class BranchResponse(
    val response: Response
) {
    fun isSuccessful(): Boolean {
        return response.isSuccessful()
    }

    fun url(): String? {
        return if (isSuccessful()){
            // string() reads and closes the body, so url() can read it only once per response.
            val bodyJson = JSONObject(response.body().string())
            val data = JSONObject(bodyJson.getString("data"))
            data.getString("brimerioUrl")
        } else {
            null
        }
    }
}
