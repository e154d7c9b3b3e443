package com.tortevo.mobile.support.feedbacktopics.dao

import androidx.room.Dao

/**
 * The feedback_topics table: the topics members can send feedback on. No code reads or writes it through this DAO yet; the queries come with their callers.
 */
@Dao
interface FeedbackTopicDao
