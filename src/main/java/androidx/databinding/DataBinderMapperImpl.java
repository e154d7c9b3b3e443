// The app's merged mapper, which the data-binding compiler would write (it is not run here). It starts from the
// app module's mapper, whose collectDependencies() brings in the feature modules' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortevo.mobile.DataBinderMapperImpl());
    }
}
