package com.tortevo.mobile.virtual_classes.search.dao

import androidx.room.Dao

/**
 * The searches made on the virtual classes search screen. The app provides it from the database; nothing in
 * this build reads or writes it yet, so it declares no queries.
 */
@Dao
interface VirtualClassesSearchHistoryDAO
