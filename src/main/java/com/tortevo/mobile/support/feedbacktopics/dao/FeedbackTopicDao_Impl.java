/*
 * Room implementation of the empty FeedbackTopicDao; it keeps only the database reference.
 */
package com.tortevo.mobile.support.feedbacktopics.dao;

import androidx.room.RoomDatabase;

public final class FeedbackTopicDao_Impl implements FeedbackTopicDao {
  private final RoomDatabase __db;

  public FeedbackTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
