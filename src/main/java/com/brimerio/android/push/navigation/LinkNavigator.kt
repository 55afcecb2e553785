/*
 * Contract for opening the screen that one kind of link points to.
 */
package com.brimerio.android.push.navigation

interface LinkNavigator<T : Link> {

    fun navigateTo(link: T)
}
