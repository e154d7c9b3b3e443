/*
 * Declares the app's Room database as a set of abstract DAO accessors, one per feature area, with
 * no logic of its own. Callers get a DAO from the database object and run their queries through
 * it. The bodies of these methods come from Room's generated subclass.
 */
package com.tortevo.mobile.core.storage.room;

import androidx.room.RoomDatabase;

import com.tortevo.mobile.club_news.dao.ClubNewsDao;
import com.tortevo.mobile.connected_apps.shealth.dao.SHealthCategoryMappingDAO;
import com.tortevo.mobile.container.storage.BrandingConfigDAO;
import com.tortevo.mobile.container.storage.MetValuesDAO;
import com.tortevo.mobile.container.storage.WorkoutCategoriesDAO;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.dynamic_localisations.data.DynamicLocalisationsDao;
import com.tortevo.mobile.findaclass.dao.ClubPurchaseDao;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.groupx.storage.dao.ClassesDao;
import com.tortevo.mobile.challenges.dao.ChallengesDAO;
import com.tortevo.mobile.my_account2.my_expenses.dao.MyAccountExpensesDAO;
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountSessionDAO;
import com.tortevo.mobile.notificationcenter.dao.NotificationDao;
import com.tortevo.mobile.support.feedbacktopics.dao.FeedbackTopicDao;

/**
 * The app's Room database ("tortevo_database", version 45); Room's TortevoDatabase_Impl implements it, one DAO per
 * table.
 */
public abstract class TortevoDatabase extends RoomDatabase {

    /**
     * Room's generated code creates each DAO on its first call and returns that same instance on
     * later calls to this database object.
     */
    public abstract BrandingConfigDAO brandingConfig();

    public abstract MetValuesDAO metValues();

    public abstract WorkoutCategoriesDAO workoutCategories();

    public abstract SHealthCategoryMappingDAO sHealthCategoryMapping();

    public abstract MyAccountSessionDAO myAccountSessions();

    public abstract MyAccountExpensesDAO myAccountExpenses();

    public abstract FeedbackTopicDao feedbackTopicDao();

    public abstract ClubPurchaseDao clubPurchaseDao();

    public abstract ClassesDao classesDao();

    public abstract AllowedOptionsDAO allowedOptionsDao();

    /**
     * CompaniesDao is the store that UpdateCompaniesTask fills with the clubs it fetches from the
     * server.
     */
    public abstract CompaniesDao companiesDao();

    public abstract NotificationDao notificationsDao();

    public abstract DynamicLocalisationsDao dynamicLocalisationsDao();

    public abstract ClubNewsDao clubNewsDao();

    /**
     * Room matches these accessors by return type, not by name, so renaming one only affects its
     * callers.
     */
    public abstract ChallengesDAO challengesDao();
}
