package com.dornerel.mcommerce.android.model.searchentities

/**
 * The search response's category_map; the app reads none of its fields.
 */
class CategoryMap
