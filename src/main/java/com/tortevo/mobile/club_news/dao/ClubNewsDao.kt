package com.tortevo.mobile.club_news.dao

import androidx.room.Dao

/**
 * The club_news table: the club's news items (club_news.model.ClubNewsItem). No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface ClubNewsDao
