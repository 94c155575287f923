package com.dornerel.mcommerce.android.viewmodel

/**
 * A product list paged from the catalog of one deal group (BOGO, club card specials): the
 * subclasses request their group's page from startIndex.
 */
abstract class BaseCatalogProductListViewModel : BaseProductListViewModel()
