/*
 * Holds the file name Room uses for the app database.
 */
package com.gg.uma.room

const val DB_NAME = "AlbertsonUmaDataBase"
