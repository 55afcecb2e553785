/*
 * Turns a push-notification Bundle into a Link, always delivered through a Single. Factory.create
 * first narrows the bundle with GetLinkBundle, then picks a link type from the linkType value or,
 * failing that, from the presence of a branch key. It hands the branch case to Branch.Factory,
 * which resolves the URL through TBranch, and the search case to Search.Factory; the item case is
 * built inline. Search and Item links get the fixed nilDeepLinkUrl as their deep-link URL, while
 * Branch links use the URL that TBranch returns. Any missing bundle, unmatched type or unusable
 * value ends as Unknown.
 */
package com.brimerio.android.push.navigation

import android.os.Bundle
import com.brimerio.android.push.branch.TBranch
import com.brimerio.android.util.strictToBoolean
import com.brimerio.android.util.toNullIfBlank
import io.reactivex.Single
import java.io.Serializable
import timber.log.Timber

/**
 * Parameters and deepLink default to null, so Unknown carries neither; the subclasses pass both
 * through to this constructor.
 */
sealed class Link(
        open val parameters: IParameters? = null,
        open val deepLink: DeepLink? = null
): Serializable {

    interface IParameters

    /**
     * provider is the same deepLinkProvider string for every link the factories build; url is
     * either nilDeepLinkUrl or a URL resolved by TBranch.
     */
    class DeepLink constructor(
            val provider: String,
            val url: String? = null
    )

    class Factory(
            private val itemIdKey: String,
            private val branchLinkFactory: Branch.Factory,
            private val searchFactory: Search.Factory,
            private val linkTypeKeys: LinkTypeKeys,
            private val getLinkBundle: GetLinkBundle,
            private val nilDeepLinkUrl: String,
            private val deepLinkProvider: String

    ) {
        /**
         * Two different failures both reach the trailing elvis and become Unknown: a null result
         * from getLinkBundle, and the else branch returning null. For example, linkType "search"
         * gives a Search link. A blank linkType with a "branch" key present gives the branch path.
         * linkType "foo" gives Unknown.
         */
        fun create(bundle: Bundle): Single<out Link> {
            return getLinkBundle(bundle)
                    ?.let { linkBundle ->
                        // An explicit link type wins; otherwise a present branch key implies a branch link
                        (linkBundle.getString(linkTypeKeys.linkType).toNullIfBlank() ?:
                                if (linkBundle.containsKey(linkTypeKeys.branch)) linkTypeKeys.branch else null).let {
                            when (it) {
                                // Unlike the other branches, this already returns a Single that
                                // may itself emit Unknown, so the Unknown fallback here can arrive
                                // asynchronously.
                                linkTypeKeys.branch -> branchLinkFactory.create(
                                        linkBundle, linkTypeKeys.branch, deepLinkProvider)
                                linkTypeKeys.search -> searchFactory.create(
                                        linkBundle, deepLinkProvider, nilDeepLinkUrl)
                                        .let { Single.just(it) }
                                // A missing or blank item id makes this let yield null, so the
                                // whole expression falls through to Unknown rather than producing
                                // an Item with an empty id.
                                linkTypeKeys.item -> linkBundle.getString(itemIdKey).toNullIfBlank()
                                        ?.let {
                                            Item(
                                                    parameters = Item.Parameters(it),
                                                    deepLink = DeepLink(
                                                            provider = deepLinkProvider,
                                                            url = nilDeepLinkUrl)
                                            )
                                                    .let { Single.just(it) }
                                        }
                                else -> null
                            }
                        }
                    }
                    ?: Single.just(Unknown)
        }
    }

    /**
     * These strings act both as the values compared against the linkType entry and, for branch, as
     * the bundle key holding the branch URL.
     */
    class LinkTypeKeys {
        val branch = "branch"
        val search = "search"
        val item = "item"
        val linkType = "linkType"
    }

    interface GetLinkBundle {
        operator fun invoke(bundle: Bundle): Bundle?
    }

    /**
     * Passes the incoming bundle through unchanged, so the link keys are read from the top level
     * of that bundle.
     */
    class DefaultGetLinkBundle : GetLinkBundle {
        override fun invoke(bundle: Bundle): Bundle? {
            return bundle
        }
    }

    object Unknown : Link()

    class Item(
            override val parameters: Parameters,
            deepLink: DeepLink
    ) : Link(
            parameters = parameters,
            deepLink = deepLink
    ) {
        data class Parameters(
                val id: String
        ) : IParameters
    }

    data class Search(
            override val parameters: Parameters,
            override val deepLink: DeepLink
    ) : Link(
            parameters = parameters,
            deepLink = deepLink
    ) {
        data class Parameters(
                val title: String?,
                val brand: String?,
                val category: String?,
                val type: String?,
                val style: String?,
                val editorsPicks: String?,
                val onSale: Boolean?,
                val newArrivals: Boolean?
        ) : IParameters

        /**
         * Holds the bundle key name for each Search parameter; the caller supplies the names, so
         * the keys are not fixed in this class.
         */
        data class Keys(
                val title: String,
                val brand: String,
                val category: String,
                val type: String,
                val style: String,
                val editorsPicks: String,
                val onSale: String,
                val newArrivals: String
        )

        class Factory(
                val keys: Keys
        ) {
            /**
             * Text fields that are missing or blank become null. The two flags are only
             * null-checked before strictToBoolean, so a blank flag string is still handed to that
             * conversion. The result is always a Search, even when every parameter is null.
             */
            fun create(bundle: Bundle, deepLinkProvider: String, deepLinkUrl: String) =
                    Search(
                            parameters = Parameters(
                                    title = with(keys) { bundle.getString(title).toNullIfBlank() },
                                    brand = with(keys) { bundle.getString(brand).toNullIfBlank() },
                                    category = with(keys) { bundle.getString(category).toNullIfBlank() },
                                    type = with(keys) { bundle.getString(type).toNullIfBlank() },
                                    style = with(keys) { bundle.getString(style).toNullIfBlank() },
                                    editorsPicks = with(keys) { bundle.getString(editorsPicks).toNullIfBlank() },
                                    onSale = with(keys) { bundle.getString(onSale)?.strictToBoolean() },
                                    newArrivals = with(keys) { bundle.getString(newArrivals)?.strictToBoolean() }
                            ),
                            deepLink = DeepLink(
                                    provider = deepLinkProvider,
                                    url = deepLinkUrl
                            )
                    )
        }
    }

    class Branch constructor(
            override val parameters: Parameters,
            deepLink: DeepLink
    ) : Link(
            parameters = parameters,
            deepLink = deepLink
    ) {
        data class Parameters(
                val branchUrl: String
        ) : IParameters

        class Factory(private val branch: TBranch) {

            /**
             * A missing branchKey entry returns Unknown at once without calling TBranch. Otherwise
             * the Single from getBrimerioUrl is mapped, and the original branchUrl is kept in
             * Parameters alongside the resolved deep-link URL.
             */
            fun create(bundle: Bundle, branchKey: String, deepLinkProvider: String): Single<Link> {
                return bundle.getString(branchKey)?.let { branchUrl ->
                    branch.getBrimerioUrl(branchUrl).map { urlResult ->
                        when (urlResult) {
                            is TBranch.GetBrimerioUrlResult.BrimerioUrl -> {
                                Branch(
                                        parameters = Parameters(branchUrl),
                                        deepLink = DeepLink(deepLinkProvider, urlResult.url)
                                )
                            }
                            else -> {
                                // Any result other than BrimerioUrl becomes Unknown, and only the
                                // result's class name is logged, not the URL.
                                Unknown.let {
                                    Timber.e("Failed to retrieve Branch brimerioUrl: %s", urlResult::class.simpleName)
                                    it
                                }
                            }
                        }
                    }
                }
                        ?: Single.just(Unknown)
            }
        }
    }
}
