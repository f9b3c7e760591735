/*
 * Defines a one-method callback that implementers use to retry a page load.
 */
package com.evberex.pagination.kotlin.view.interfaceies

interface PaginationAdapterCallback {
    fun retryPageLoad()
}
