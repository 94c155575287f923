package com.dornerel.mcommerce.android.model.searchentities

/**
 * The search response's facet_queries group; the app reads none of its fields.
 */
class FacetQueries
