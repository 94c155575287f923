package com.gg.uma.room

/**
 * Room compares this with the on-device version to decide on migration.
 */
const val DB_VERSION = 2 // Increment on every database change
