/*
 * Resolves a Branch link to a Brimerio URL, returned as a Single. The HTTP call runs synchronously
 * inside fromCallable. I/O failures and non-success status codes come back as GetBrimerioUrlResult
 * cases instead of errors.
 */
package com.brimerio.android.push.branch

import arrow.core.Either
import arrow.core.extensions.either.fx.fx
import arrow.core.left
import arrow.core.right
import com.squareup.okhttp.Response
import com.brimerio.android.service.NetworkUtils
import io.reactivex.Single
import java.io.IOException

class TBranch(
    private val branchRequestFactory: BranchRequestFactory
) {

    fun getBrimerioUrl(branchLink: String): Single<GetBrimerioUrlResult> {
        return Single.fromCallable {
            // The fx block stops at the first bind that meets a Left. Both sides share the
            // GetBrimerioUrlResult type, so the fold with identity on each side returns whichever
            // one was produced.
            fx<GetBrimerioUrlResult, GetBrimerioUrlResult.BrimerioUrl> {
                val httpResponse = executeCall(branchLink).bind()
                val branchResponse = BranchResponse(httpResponse)

                val result = getBrimerioUrl(branchResponse)
                // On success, BranchResponse.url() has already read and closed the body. On
                // failure the body was never read, so it is closed here to release the connection.
                if (!httpResponse.isSuccessful()) {
                    httpResponse.body().close()
                }
                result.bind()
            }.fold({ it }, { it })
        }
    }

    internal fun executeCall(branchLink: String): Either<GetBrimerioUrlResult, Response> {
        try {
            val getBrimerioUrlCall = branchRequestFactory.create(branchLink)
            // execute() blocks until the response arrives. Only IOException is mapped to a result,
            // and any other exception reaches the Single as an error.
            return NetworkUtils.createClient().newCall(getBrimerioUrlCall).execute().right()
        } catch (ex: IOException) {
            return GetBrimerioUrlResult.IOException.left()
        }
    }

    private fun getBrimerioUrl(response: BranchResponse): Either<GetBrimerioUrlResult, GetBrimerioUrlResult.BrimerioUrl> {
        if (!response.isSuccessful()) {
            return GetBrimerioUrlResult.HttpErrorCodeReturned.left()
        }

        val url = response.url()

        if (url == null) {
            return GetBrimerioUrlResult.BrimerioUrlNotInResponse.left()
        } else {
            return GetBrimerioUrlResult.BrimerioUrl(url).right()
        }
    }

    /**
     * A closed set of outcomes, so a when over a result can cover every case.
     */
    sealed class GetBrimerioUrlResult {
        data class BrimerioUrl(val url: String): GetBrimerioUrlResult()
        object HttpErrorCodeReturned: GetBrimerioUrlResult()
        object BrimerioUrlNotInResponse: GetBrimerioUrlResult()
        object IOException: GetBrimerioUrlResult()
    }
}
