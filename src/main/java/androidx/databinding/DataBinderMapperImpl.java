// The app's merged mapper, which the data-binding compiler would write (it is not run here). It starts from the
// app module's mapper, whose collectDependencies() brings in the feature modules' mappers. Until the app module's
// mapper compiles (it is on left-out.txt while some bindings it names wait for their part's classes), the feature
// modules' mappers that compile are added one by one.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortevo.mobile.advanced_workouts.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.analysis.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.base.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.campaign.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.challenges2.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.checkin_history.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.deals.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.egym.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.email_settings.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.goal_center_2.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.my_account2.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.preventioncourses.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.referrals.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.rewards.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.service_feedback.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.social.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.support.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.virtual_classes.DataBinderMapperImpl());
        addMapper(new com.tortevo.mobile.xid_settings.DataBinderMapperImpl());
    }
}
