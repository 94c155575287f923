package com.gg.uma.base

/**
 * Base repository for any common functionality Repo should extend
 */
abstract class BaseRepository
