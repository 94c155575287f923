/*
 * Describes one department with its aisles, id, name and product count, any of which may be null.
 */
package com.dornerel.mcommerce.android.model

data class Department(val aisles: List<Aisle>?,
                      val departmentId: String?,
                      val departmentName: String?,
                      val productCount: String?)
